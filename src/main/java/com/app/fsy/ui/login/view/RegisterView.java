/*
 * View callbacks for a registration code request and a finished registration.
 */
package com.app.fsy.ui.login.view;

import com.app.fsy.bean.UserBean;
import com.base.basemvp.IBaseView;

public interface RegisterView extends IBaseView {
    void getRegisterCodeSuccess(Object data);

    void registerSuccess(UserBean data);
}
