/*
 * Callbacks for image uploads, returned as a list of strings, and for a finished booking.
 */
package com.app.fsy.ui.view;

import com.base.basemvp.IBaseView;

import java.util.List;

public interface FillFormView extends IBaseView{

    void uploadImgSuccess(List<String> data);

    void bookSuccess();

}
