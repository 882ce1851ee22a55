/*
 * Reads and edits the profile shown by the UserInfoView, passing the id and token held by FSYApp
 * to MineModel on every call. getUserInfo loads the UserBean. changeHead sends an avatar string.
 * changeUserInfo sends name, sex, city and address together. Each reports to a matching view
 * callback.
 */
package com.app.fsy.ui.presenter;

import com.app.fsy.FSYApp;
import com.app.fsy.bean.UserBean;
import com.app.fsy.ui.model.MineModel;
import com.app.fsy.ui.view.UserInfoView;
import com.base.basemvp.BasePresenter;
import com.base.helper.progress.ProgressSubscriber;
import com.base.helper.progress.SubscriberOnNextListener;

public class UserInfoPresenter extends BasePresenter<UserInfoView, MineModel> implements IUserInfoPresenter {

    @Override
    public void getUserInfo() {
        getModel().userInfo(FSYApp.getInstance().getId(), FSYApp.getInstance().getToken(), new ProgressSubscriber<>(new SubscriberOnNextListener<UserBean>() {
            @Override
            public void onNext(UserBean userInfoBean) {
                getView().getUserInfoSuccess(userInfoBean);
            }
        }, getView().getContext()));

    }

    @Override
    public void changeHead(String avatar) {
        getModel().modifyUserHead(FSYApp.getInstance().getId(), FSYApp.getInstance().getToken(), avatar, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String head) {
                getView().changeHeadSuccess(head);
            }
        }, getView().getContext()));
    }

    @Override
    public void changeUserInfo(final String name, final String sex, String city, String address) {
        getModel().changeUserInfo(FSYApp.getInstance().getId(), FSYApp.getInstance().getToken(), name, sex, city, address, new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                getView().changeUserInfo(name, sex);
            }
        }, getView().getContext()));
    }

}
