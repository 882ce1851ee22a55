/*
 * Paged case list contract: reload from page one or fetch the next.
 */
package com.app.fsy.ui.presenter;

public interface ICasePresenter {
    void getRefreshData();

    void getMoreData();
}
