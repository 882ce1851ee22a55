/*
 * Two-step phone change contract: request a code, then submit number and code.
 */
package com.app.fsy.ui.presenter;

public interface IChangePhonePresenter {
    void getChangePhoneCode(String mobile);

    void changePhone(String phone, String code);
}
