/*
 * View callbacks for a sent reset code and a completed password reset.
 */
package com.app.fsy.ui.login.view;

import com.base.basemvp.IBaseView;

public interface ForgetPwdView extends IBaseView {
    void getForgetPwdCodeSuccess(Object data);

    void resetPwdSuccess();
}
