package com.app.fsy.ui.view;

import com.app.fsy.bean.UserBean;
import com.base.basemvp.IBaseView;

/**
 * changeUserInfo reports the changed field as a type and value string pair.
 */
public interface UserInfoView extends IBaseView{

    void getUserInfoSuccess(UserBean data);

    void changeHeadSuccess(String s);

    void changeUserInfo(String type, String value);

}
