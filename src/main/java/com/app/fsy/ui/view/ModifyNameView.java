/*
 * Callback for a successful name change, passing the name as a String.
 */
package com.app.fsy.ui.view;

import com.base.basemvp.IBaseView;

public interface ModifyNameView extends IBaseView {

    void modifyNameSuccess(String name);

}
