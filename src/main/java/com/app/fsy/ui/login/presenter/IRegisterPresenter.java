package com.app.fsy.ui.login.presenter;

/**
 * 注册Presenter层接口
 */
public interface IRegisterPresenter {
    //用户注册
    void userRegister(String mobile, String mobile_code, String pwd);

    //获取注册验证码
    void getRegisterCode(String mobile);
}
