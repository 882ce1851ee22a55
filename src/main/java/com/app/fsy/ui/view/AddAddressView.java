/*
 * Callbacks for a finished address add, which carries the resulting AddressBean, or an address
 * edit, which carries nothing.
 */
package com.app.fsy.ui.view;

import com.app.fsy.bean.AddressBean;
import com.base.basemvp.IBaseView;

public interface AddAddressView extends IBaseView {

    void addAddressSuccess(AddressBean bean);

    void editAddressSuccess();

}
