/*
 * A thin data layer for the login screens. Each method forwards its arguments and the caller's
 * ProgressSubscriber to the ApiServiceImp singleton, and results come back through that subscriber
 * rather than a return value. The presenters choose which method to call and what subscriber to
 * build.
 */
package com.app.fsy.ui.login.model;

import com.app.fsy.api.ApiServiceImp;
import com.app.fsy.bean.UserBean;
import com.base.basemvp.BaseModel;
import com.base.helper.progress.ProgressSubscriber;

/**
 * 登录模块数据
 */
public class LoginModel extends BaseModel {

    /**
     * 找回密码
     */
    public void backPwd(String phone, String code, String pwd, ProgressSubscriber<String> subscriber) {
        ApiServiceImp.getInstance().backPwd(phone, code, pwd, subscriber);
    }

    /**
     * 密码登录
     */
    public void pwdLogin(String phone, String pwd, ProgressSubscriber<UserBean> subscriber) {
        ApiServiceImp.getInstance().pwdLogin(phone, pwd, subscriber);
    }

    /**
     * 验证码登录
     */
    public void codeLogin(String phone, String code, ProgressSubscriber<UserBean> subscriber) {
        ApiServiceImp.getInstance().codeLogin(phone, code, subscriber);
    }

    /**
     * 获取验证码
     */
    public void mobileCode(String phone, String code_type, ProgressSubscriber<Object> subscriber) {
        // code_type tells the server what the SMS code is for. The presenters pass "1" for
        // registration, "2" for password reset and "4" for login, and the result type is left as
        // Object.
        ApiServiceImp.getInstance().mobileCode(phone, code_type, subscriber);
    }

    /**
     * 换绑手机号
     */
    public void changePhone(String phone, String code, ProgressSubscriber<String> subscriber) {

    }

    /**
     * 用户注册
     */
    public void userRegister(String mobile, String mobile_code, String pwd, ProgressSubscriber<UserBean> subscriber) {
        // On success, the subscriber receives the new account as a UserBean.
        ApiServiceImp.getInstance().register(mobile, mobile_code, pwd, subscriber);
    }

}
