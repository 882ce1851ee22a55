/*
 * Drives the change-phone screen in two steps: getChangePhoneCode requests a code for the given
 * number, then changePhone submits number and code with the FSYApp id and token.
 */
package com.app.fsy.ui.presenter;

import com.app.fsy.FSYApp;
import com.app.fsy.ui.model.MineModel;
import com.app.fsy.ui.view.ChangePhoneView;
import com.base.basemvp.BasePresenter;
import com.base.helper.progress.ProgressSubscriber;

public class ChangePhonePresenter extends BasePresenter<ChangePhoneView, MineModel> implements IChangePhonePresenter {
    @Override
    public void getChangePhoneCode(String mobile) {
        getModel().getChangePhoneCode(mobile, new ProgressSubscriber<Object>(code -> {
            getView().getChangePhoneCodeSuccess(code);
        }, getView().getContext()));
    }

    @Override
    public void changePhone(String phone, String code) {
        getModel().resetMobile(FSYApp.getInstance().getId(), FSYApp.getInstance().getToken(),
                phone, code, new ProgressSubscriber<String>(s -> {
                    // The String the server returns is ignored; the view only learns that the
                    // change succeeded.
                    getView().changePhoneSuccess();
                }, getView().getContext()));

    }
}
