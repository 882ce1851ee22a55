/*
 * Connects the forgot-password view to LoginModel. It requests an SMS code with type "2" and
 * resets the password through backPwd. Each call wraps a view callback in a ProgressSubscriber
 * built with the view's context, and only the success path calls back into the view.
 */
package com.app.fsy.ui.login.presenter;

import com.app.fsy.ui.login.model.LoginModel;
import com.app.fsy.ui.login.view.ForgetPwdView;
import com.base.basemvp.BasePresenter;
import com.base.helper.progress.ProgressSubscriber;
import com.base.helper.progress.SubscriberOnNextListener;

/**
 * 忘记密码界面
 */
public class ForgetPwdPresenter extends BasePresenter<ForgetPwdView, LoginModel> implements IForgetPwdPresenter {
    @Override
    public void getForgetPwdCode(String mobile) {
        // Passes the raw response to the view so that it can react once the code has been sent.
        getModel().mobileCode(mobile, "2", new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object data) {
                getView().getForgetPwdCodeSuccess(data);
            }
        }, getView().getContext()));
    }

    @Override
    public void resetPwd(String phone, String code, String pwd) {
        // The returned String is ignored; only arrival of a result triggers resetPwdSuccess.
        getModel().backPwd(phone, code, pwd, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String data) {
                getView().resetPwdSuccess();
            }
        }, getView().getContext()));
    }
}
