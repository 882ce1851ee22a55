/*
 * Contract with a single config request.
 */
package com.app.fsy.ui.presenter;

public interface ISplashPresenter {

    void config();
}
