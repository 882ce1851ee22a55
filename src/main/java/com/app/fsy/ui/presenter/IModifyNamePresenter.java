/*
 * Contract for submitting a new name.
 */
package com.app.fsy.ui.presenter;

public interface IModifyNamePresenter {
    void modifyName(String name);
}
