/*
 * Loads the profile of the user whose id and token FSYApp holds, reading both each time
 * getUserInfo runs. The UserBean from MineModel goes straight to the MineView's
 * getUserInfoSuccess.
 */
package com.app.fsy.ui.presenter;

import com.app.fsy.FSYApp;
import com.app.fsy.bean.UserBean;
import com.app.fsy.ui.model.MineModel;
import com.app.fsy.ui.view.MineView;
import com.base.basemvp.BasePresenter;
import com.base.helper.progress.ProgressSubscriber;
import com.base.helper.progress.SubscriberOnNextListener;

public class MinePresenter extends BasePresenter<MineView, MineModel> implements IMinePresenter {
    @Override
    public void getUserInfo() {
        getModel().userInfo(FSYApp.getInstance().getId(), FSYApp.getInstance().getToken(), new ProgressSubscriber<>(new SubscriberOnNextListener<UserBean>() {
            @Override
            public void onNext(UserBean userInfoBean) {
                getView().getUserInfoSuccess(userInfoBean);
            }
        }, getView().getContext()));
    }
}
