package com.app.fsy.ui.login.presenter;

/**
 * 忘记密码Presenter层接口
 */
public interface IForgetPwdPresenter {
    // 获取忘记密码验证码
    void getForgetPwdCode(String mobile);

    // 重置密码
    void resetPwd(String phone, String code, String pwd);

}
