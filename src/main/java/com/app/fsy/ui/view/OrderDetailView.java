/*
 * Callbacks for an order's detail: the loaded OrderDetailBean, the cancel, shangmen, offer, ensure
 * and complete actions each finishing without data, and uploaded images as strings.
 */
package com.app.fsy.ui.view;

import com.app.fsy.bean.OrderDetailBean;
import com.base.basemvp.IBaseView;

import java.util.List;

public interface OrderDetailView extends IBaseView {
    void getOrderDetailSuccess(OrderDetailBean data);

    void orderCancelSuccess();

    void orderShangmenSuccess();

    void orderOfferSuccess();

    void orderEnsureSuccess();

    void orderCompleteSuccess();

    void uploadImgSuccess(List<String> list);
}
