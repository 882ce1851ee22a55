/*
 * Sends a new name through MineModel.changeUserInfo, with the id and token held by FSYApp and
 * empty strings for the other three text fields.
 */
package com.app.fsy.ui.presenter;

import com.app.fsy.FSYApp;
import com.app.fsy.ui.model.MineModel;
import com.app.fsy.ui.view.ModifyNameView;
import com.base.basemvp.BasePresenter;
import com.base.helper.progress.ProgressSubscriber;
import com.base.helper.progress.SubscriberOnNextListener;

public class ModifyNamePresenter extends BasePresenter<ModifyNameView,MineModel> implements IModifyNamePresenter{

    @Override
    public void modifyName(final String name) {
        getModel().changeUserInfo(FSYApp.getInstance().getId(), FSYApp.getInstance().getToken(),name,"","","", new ProgressSubscriber<>(new SubscriberOnNextListener() {
            @Override
            public void onNext(Object o) {
                getView().modifyNameSuccess(name);
            }
        }, getView().getContext()));
    }
}
