/*
 * Backs the order comment screen, forwarding image uploads, the comment itself and the order
 * detail lookup to MineModel. Each call builds a ProgressSubscriber on the view's context and
 * passes the result straight to the matching view callback. The three requests are independent;
 * nothing here chains the upload into the comment, so uploaded images reach comment only through
 * the pic_json the caller builds.
 */
package com.app.fsy.ui.presenter;

import com.app.fsy.bean.OrderDetailBean;
import com.app.fsy.ui.model.MineModel;
import com.app.fsy.ui.view.CommentView;
import com.base.basemvp.BasePresenter;
import com.base.helper.progress.ProgressSubscriber;
import com.base.helper.progress.SubscriberOnNextListener;

import java.util.List;

import okhttp3.MultipartBody;

public class CommentPresenter extends BasePresenter<CommentView, MineModel> implements ICommentPresenter {
    @Override
    public void uploadImg(List<MultipartBody.Part> files) {
        // The String list is passed on unchanged; it is neither stored nor merged with earlier
        // uploads.
        getModel().uploadImg(files, new ProgressSubscriber<>(new SubscriberOnNextListener<List<String>>() {
            @Override
            public void onNext(List<String> imageUrls) {
                getView().uploadImgSuccess(imageUrls);
            }
        }, getView().getContext()));
    }

    @Override
    public void comment(String order_id, String content, String pic_json, String xiangfu_star, String wuliu_star, String fuwu_star, String auto_star) {
        getModel().orderComment(order_id, content, pic_json, xiangfu_star, wuliu_star, fuwu_star, auto_star
                , new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                    @Override
                    public void onNext(Object o) {
                        // commentSuccess receives no data; the response object is dropped.
                        getView().commentSuccess();
                    }
                }, getView().getContext()));
    }

    @Override
    public void getOrderDetail(String order_id) {
        getModel().getOrderDetail(order_id, new ProgressSubscriber<>(new SubscriberOnNextListener<OrderDetailBean>() {
            @Override
            public void onNext(OrderDetailBean bean) {
                getView().orderDetailSuccess(bean);
            }
        }, getView().getContext()));
    }
}
