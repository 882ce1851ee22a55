/*
 * Single callback delivering a UserBean once the user info has loaded.
 */
package com.app.fsy.ui.view;

import com.app.fsy.bean.UserBean;
import com.base.basemvp.IBaseView;

public interface MineView extends IBaseView{

    void getUserInfoSuccess(UserBean data);

}
