/*
 * Presenter for the booking form: uploadImg sends picture parts and returns their String list to
 * the view, and book submits the filled form. book prepends the FSYApp member id and token, so the
 * view does not pass them.
 */
package com.app.fsy.ui.presenter;

import com.app.fsy.FSYApp;
import com.app.fsy.ui.model.FillFormModel;
import com.app.fsy.ui.view.FillFormView;
import com.base.basemvp.BasePresenter;
import com.base.helper.progress.ProgressSubscriber;
import com.base.helper.progress.SubscriberOnNextListener;

import java.util.List;

import okhttp3.MultipartBody;

public class FillFormPresenter extends BasePresenter<FillFormView, FillFormModel> implements IFillFormPresenter {
    @Override
    public void uploadImg(List<MultipartBody.Part> files) {
        getModel().uploadImg(files, new ProgressSubscriber<>(new SubscriberOnNextListener<List<String>>() {
            @Override
            public void onNext(List<String> imageUrls) {
                getView().uploadImgSuccess(imageUrls);
            }
        }, getView().getContext()));
    }

    @Override
    public void book(String name, String sex, String phone, String address, String jingdu, String weidu, String yuyue_time, String weixiu_weizhi, String weixiu_desc, String pic_json) {
        // Argument order must match FillFormModel.book exactly: ten form Strings follow id and
        // token, all positional, so a swap is not caught by the compiler.
        getModel().book(FSYApp.getInstance().getId(), FSYApp.getInstance().getToken(),
                name, sex, phone, address, jingdu, weidu, yuyue_time, weixiu_weizhi, weixiu_desc, pic_json
                , new ProgressSubscriber<>(new SubscriberOnNextListener() {
                    @Override
                    public void onNext(Object o) {
                        getView().bookSuccess();
                    }
                }, getView().getContext()));
    }
}
