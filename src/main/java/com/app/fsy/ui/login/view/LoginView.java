/*
 * View callbacks for password login, code login and a requested code's result.
 */
package com.app.fsy.ui.login.view;

import com.app.fsy.bean.UserBean;
import com.base.basemvp.IBaseView;

public interface LoginView extends IBaseView {
    void pwdLoginSuccess(UserBean data);

    void codeLoginSuccess(UserBean data);

    void getCodeSuccess(String mobile_code);
}
