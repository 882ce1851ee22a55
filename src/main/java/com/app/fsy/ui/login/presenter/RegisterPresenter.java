/*
 * Carries RegisterActivity's two requests to LoginModel and reports the results back through
 * RegisterView. A registration returns a UserBean to registerSuccess, and a code request with type
 * "1" calls getRegisterCodeSuccess. Each subscriber is built with the view's context, and only a
 * successful response reaches the view.
 */
package com.app.fsy.ui.login.presenter;

import com.app.fsy.bean.UserBean;
import com.app.fsy.ui.login.model.LoginModel;
import com.app.fsy.ui.login.view.RegisterView;
import com.base.basemvp.BasePresenter;
import com.base.helper.progress.ProgressSubscriber;
import com.base.helper.progress.SubscriberOnNextListener;

/**
 * 注册Presenter层实现
 */
public class RegisterPresenter extends BasePresenter<RegisterView, LoginModel> implements IRegisterPresenter {
    @Override
    public void userRegister(String mobile, String mobile_code, String pwd) {
        // The mobile, code and password arrive already trimmed and validated by checkPhoneAndPwd.
        getModel().userRegister(mobile, mobile_code, pwd, new ProgressSubscriber<>(new SubscriberOnNextListener<UserBean>() {
            @Override
            public void onNext(UserBean userInfoBean) {
                getView().registerSuccess(userInfoBean);
            }
        }, getView().getContext()));
    }

    @Override
    public void getRegisterCode(String mobile) {
        // Type "1" marks this as a registration code. The view starts its resend countdown only
        // when this onNext fires.
        getModel().mobileCode(mobile, "1", new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object data) {
                getView().getRegisterCodeSuccess(data);
            }
        }, getView().getContext()));
    }
}
