/*
 * Drives one order's detail screen through MineModel. It loads the order, sends status actions for
 * it, submits an offer and uploads images. Every call builds a ProgressSubscriber on the
 * OrderDetailView's context and reports to a matching success callback on the view. The presenter
 * keeps no state and enforces no order between the calls. The action calls ignore the response
 * object and only signal success, while getOrderDetail and uploadImg pass their data on.
 */
package com.app.fsy.ui.presenter;

import com.app.fsy.bean.OrderDetailBean;
import com.app.fsy.ui.model.MineModel;
import com.app.fsy.ui.view.OrderDetailView;
import com.base.basemvp.BasePresenter;
import com.base.helper.progress.ProgressSubscriber;
import com.base.helper.progress.SubscriberOnNextListener;

import java.util.List;

import okhttp3.MultipartBody;

public class OrderDetailPresenter extends BasePresenter<OrderDetailView, MineModel> implements IOrderDetailPresenter {
    @Override
    public void getOrderDetail(String order_id) {
        getModel().getOrderDetail(order_id, new ProgressSubscriber<>(new SubscriberOnNextListener<OrderDetailBean>() {
            @Override
            public void onNext(OrderDetailBean bean) {
                getView().getOrderDetailSuccess(bean);
            }
        }, getView().getContext()));
    }

    @Override
    public void orderEnsure(String order_id) {
        getModel().orderEnsure(order_id, new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                getView().orderEnsureSuccess();
            }
        }, getView().getContext()));
    }

    @Override
    public void orderComplete(String order_id) {
        getModel().orderComplete(order_id, new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                getView().orderCompleteSuccess();
            }
        }, getView().getContext()));
    }

    @Override
    public void orderCancel(String order_id) {
        getModel().orderCancel(order_id, new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                getView().orderCancelSuccess();
            }
        }, getView().getContext()));
    }

    @Override
    public void orderShangmen(String order_id) {
        getModel().orderShangmen(order_id, new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                getView().orderShangmenSuccess();
            }
        }, getView().getContext()));
    }

    @Override
    public void orderOffer(String orderId, String price, String mianji, String cailiao_json, String weixiu_json) {
        getModel().orderOffer(orderId, price, mianji, cailiao_json, weixiu_json, new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                getView().orderOfferSuccess();
            }
        }, getView().getContext()));
    }

    @Override
    public void uploadImg(List<MultipartBody.Part> list) {
        getModel().uploadImg(list, new ProgressSubscriber<>(new SubscriberOnNextListener<List<String>>() {
            @Override
            public void onNext(List<String> imageUrls) {
                getView().uploadImgSuccess(imageUrls);
            }
        }, getView().getContext()));
    }
}
