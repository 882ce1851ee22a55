/*
 * Loads a paged message list for the MsgView from MineModel. It sends the id and token held by
 * FSYApp and the "type" string stored in SPUtils, or "1" when none is stored. currentPage is
 * shared by the two methods. getRefreshData resets it and reports through getRefreshDataSuccess.
 * getMoreData asks for the page after it and reports through getMoreDataSuccess.
 */
package com.app.fsy.ui.presenter;

import com.app.fsy.FSYApp;
import com.app.fsy.bean.MsgBean;
import com.app.fsy.ui.model.MineModel;
import com.app.fsy.ui.view.MsgView;
import com.base.basemvp.BasePresenter;
import com.base.helper.progress.NoProgressSubscriber;
import com.base.helper.progress.SubscriberOnNextListener;
import com.blankj.utilcode.util.SPUtils;

import java.util.List;

public class MsgPresenter extends BasePresenter<MsgView, MineModel> implements IMsgPresenter{

    /**
     * Starts at 0. Refresh sets it to 1, and each successful getMoreData raises it by one.
     */
    int currentPage;

    @Override
    public void getRefreshData() {
        // This is set before the request goes out, so a following getMoreData asks for page 2 and
        // moves the counter to 2 when that page arrives.
        currentPage=1;
        getModel().getMsg(FSYApp.getInstance().getId(), FSYApp.getInstance().getToken(), SPUtils.getInstance().getString("type","1"),currentPage,new NoProgressSubscriber<>(new SubscriberOnNextListener<List<MsgBean>>() {
            @Override
            public void onNext(List<MsgBean> msgBeans) {
                getView().getRefreshDataSuccess(msgBeans);
            }
        }, getView().getContext()));
    }

    @Override
    public void getMoreData() {
        // The page advances only when the next page arrives, so a failed request is asked again.
        getModel().getMsg(FSYApp.getInstance().getId(), FSYApp.getInstance().getToken(), SPUtils.getInstance().getString("type","1"),currentPage + 1,new NoProgressSubscriber<>(new SubscriberOnNextListener<List<MsgBean>>() {
            @Override
            public void onNext(List<MsgBean> msgBeans) {
                currentPage++;
                getView().getMoreDataSuccess(msgBeans);
            }
        }, getView().getContext()));
    }
}
