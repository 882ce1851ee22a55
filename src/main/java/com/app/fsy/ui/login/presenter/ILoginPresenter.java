package com.app.fsy.ui.login.presenter;

/**
 * 登录Presenter层接口
 */
public interface ILoginPresenter {
    //密码登录
    void pwdLogin(String phone, String pwd);

    //验证码登录
    void codeLogin(String phone, String code);

    //获取验证码
    void getCode(String phone);
}
