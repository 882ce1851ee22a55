/*
 * Drives the login screen through LoginModel, for password login, code login and requesting a
 * login SMS code with type "4". Each request wraps a view callback in a ProgressSubscriber built
 * from the view's context, and the view is called only from onNext.
 */
package com.app.fsy.ui.login.presenter;

import com.app.fsy.ui.login.model.LoginModel;
import com.app.fsy.ui.login.view.LoginView;
import com.base.basemvp.BasePresenter;
import com.base.helper.progress.ProgressSubscriber;
import com.base.helper.progress.SubscriberOnNextListener;

/**
 * 登录界面Presenter
 */

public class LoginPresenter extends BasePresenter<LoginView, LoginModel> implements ILoginPresenter {

    @Override
    public void pwdLogin(String phone, String pwd) {
        // The UserBean from the server goes straight to pwdLoginSuccess; the presenter keeps no
        // copy.
        getModel().pwdLogin(phone, pwd, new ProgressSubscriber<>(userInfoBean -> getView().pwdLoginSuccess(userInfoBean), getView().getContext()));
    }

    @Override
    public void codeLogin(String phone, String code) {
        getModel().codeLogin(phone, code, new ProgressSubscriber<>(userInfoBean -> getView().codeLoginSuccess(userInfoBean), getView().getContext()));
    }

    @Override
    public void getCode(String phone) {
        // Requests a code with type "4", matching what the login screen uses, and forwards the
        // received data to getCodeSuccess.
        getModel().mobileCode(phone, "4", new ProgressSubscriber(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String data) {
                getView().getCodeSuccess(data);
            }
        }, getView().getContext()));
    }

}
