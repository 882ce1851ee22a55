/*
 * User info contract: load it, change the avatar, or change name, sex, city and address.
 */
package com.app.fsy.ui.presenter;

public interface IUserInfoPresenter {
    void getUserInfo();

    void changeHead(String avatar);

    void changeUserInfo(String name,String sex,String city,String address);
}
