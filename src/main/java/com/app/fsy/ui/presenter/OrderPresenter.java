/*
 * Loads a paged order list for the OrderView. It filters by the caller's status string and the
 * "type" string stored in SPUtils, with "1" as the default. getRefreshData resets currentPage to 1
 * and reports through getRefreshDataSuccess. getMoreData asks for the following page and reports
 * through getMoreDataSuccess. Unlike MsgPresenter, it sends no id or token.
 */
package com.app.fsy.ui.presenter;

import com.app.fsy.bean.OrderBean;
import com.app.fsy.ui.model.MineModel;
import com.app.fsy.ui.view.OrderView;
import com.base.basemvp.BasePresenter;
import com.base.helper.progress.NoProgressSubscriber;
import com.base.helper.progress.SubscriberOnNextListener;
import com.blankj.utilcode.util.SPUtils;

import java.util.List;

public class OrderPresenter extends BasePresenter<OrderView, MineModel> implements IOrderPresenter {
    int currentPage;


    @Override
    public void getRefreshData(String status) {
        // This is reset before the request, so a getMoreData after a refresh asks for page 2 and
        // sets the counter to 2 on success.
        currentPage = 1;
        getModel().orderList(status, SPUtils.getInstance().getString("type", "1"), currentPage, new NoProgressSubscriber<>(new SubscriberOnNextListener<List<OrderBean>>() {
            @Override
            public void onNext(List<OrderBean> orderBeans) {
                getView().getRefreshDataSuccess(orderBeans);
            }
        }, getView().getContext()));
    }

    @Override
    public void getMoreData(String status) {
        // Asks for the next page and advances only when it arrives, so a failed request is asked
        // again. It starts at 0 when no refresh has run.
        getModel().orderList(status, SPUtils.getInstance().getString("type", "1"), currentPage + 1, new NoProgressSubscriber<>(new SubscriberOnNextListener<List<OrderBean>>() {
            @Override
            public void onNext(List<OrderBean> orderBeans) {
                currentPage++;
                getView().getMoreDataSuccess(orderBeans);
            }
        }, getView().getContext()));
    }
}
