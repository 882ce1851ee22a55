/*
 * Contract for loading the current user's info.
 */
package com.app.fsy.ui.presenter;

public interface IMinePresenter {
    void getUserInfo();
}
