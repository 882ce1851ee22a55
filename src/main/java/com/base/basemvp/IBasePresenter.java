/*
 * Presenter contract: attach to an IBaseView, later detach from it.
 */
package com.base.basemvp;

public interface IBasePresenter {

    void attach(IBaseView view);

    void detach();

}
