/*
 * Order detail contract: load one order by order_id, run ensure, complete, cancel, shangmen and
 * offer actions on it, and upload images.
 */
package com.app.fsy.ui.presenter;

import java.util.List;

import okhttp3.MultipartBody;

public interface IOrderDetailPresenter {
    void getOrderDetail(String order_id);

    void orderEnsure(String order_id);

    void orderComplete(String order_id);

    void orderCancel(String order_id);

    void orderShangmen(String order_id);

    void orderOffer(String order_id, String offer_price, String chicun_mianji, String cailiao_json, String weixiu_json);

    void uploadImg(List<MultipartBody.Part> files);
}
