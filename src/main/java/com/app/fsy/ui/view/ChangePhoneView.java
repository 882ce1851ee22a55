/*
 * Callbacks for the phone-change code request, whose untyped result arrives as Object, and for the
 * change itself.
 */
package com.app.fsy.ui.view;

import com.base.basemvp.IBaseView;

public interface ChangePhoneView extends IBaseView{

    void getChangePhoneCodeSuccess(Object data);

    void changePhoneSuccess();

}
