/*
 * View callbacks reporting a registration's UserBean and a requested mobile_code string.
 */
package com.app.fsy.ui.login.view;

import com.app.fsy.bean.UserBean;
import com.base.basemvp.IBaseView;

public interface ThirdRegisterView extends IBaseView {
    void thirdRegisterSuccess(UserBean data);

    void getThirdRegisterCodeSuccess(String mobile_code);
}
