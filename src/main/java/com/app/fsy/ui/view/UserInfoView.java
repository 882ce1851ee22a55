package com.app.fsy.ui.view;

import com.app.fsy.bean.UserBean;
import com.base.basemvp.IBaseView;

/**
 * changeUserInfo reports the nickname and sex that were sent; an empty one was left unchanged.
 */
public interface UserInfoView extends IBaseView{

    void getUserInfoSuccess(UserBean data);

    void changeHeadSuccess(String avatar);

    void changeUserInfo(String nickname, String sex);

}
