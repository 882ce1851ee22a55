/*
 * Callbacks for the splash screen: an error message string, or the loaded ConfigBean.
 */
package com.app.fsy.ui.view;

import com.app.fsy.bean.ConfigBean;
import com.base.basemvp.IBaseView;

public interface SplashView extends IBaseView {
    void onError(String error);

    void getConfigInfoSuccess(ConfigBean data);

}
