/*
 * Loads a paged withdrawal record list for the WithdrawRecordView from MineModel. It sends the id
 * and token held by FSYApp and the fixed string "0" as the third argument. currentPage links the
 * two methods. getRefreshData sets it to 1 and reports through getRefreshDataSuccess, while
 * getMoreData asks for currentPage + 1 and reports through getMoreDataSuccess.
 */
package com.app.fsy.ui.presenter;

import com.app.fsy.FSYApp;
import com.app.fsy.bean.WithdrawBean;
import com.app.fsy.ui.model.MineModel;
import com.app.fsy.ui.view.WithdrawRecordView;
import com.base.basemvp.BasePresenter;
import com.base.helper.progress.NoProgressSubscriber;
import com.base.helper.progress.SubscriberOnNextListener;

import java.util.List;

public class WithdrawRecordPresenter extends BasePresenter<WithdrawRecordView, MineModel> implements IWithdrawRecordPresenter {
    /**
     * Starts at 0, so a getMoreData before any refresh asks for page 1. After a refresh it is 1,
     * and the next load asks for page 2.
     */
    int currentPage;

    @Override
    public void getRefreshData() {
        currentPage = 1;
        getModel().getWithdrawRecord(FSYApp.getInstance().getId(), FSYApp.getInstance().getToken(), "0", currentPage, new NoProgressSubscriber<>(new SubscriberOnNextListener<List<WithdrawBean>>() {
            @Override
            public void onNext(List<WithdrawBean> withdrawBeans) {
                getView().getRefreshDataSuccess(withdrawBeans);
            }
        }, getView().getContext()));
    }

    @Override
    public void getMoreData() {
        // The page advances only when the next page arrives, so a failed request is asked again.
        getModel().getWithdrawRecord(FSYApp.getInstance().getId(), FSYApp.getInstance().getToken(), "0", currentPage + 1, new NoProgressSubscriber<>(new SubscriberOnNextListener<List<WithdrawBean>>() {
            @Override
            public void onNext(List<WithdrawBean> withdrawBeans) {
                currentPage++;
                getView().getMoreDataSuccess(withdrawBeans);
            }
        }, getView().getContext()));
    }
}
