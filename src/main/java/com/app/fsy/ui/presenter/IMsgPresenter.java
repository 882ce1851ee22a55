/*
 * Paged message list contract: reload from the start or load more.
 */
package com.app.fsy.ui.presenter;

public interface IMsgPresenter {
     void getRefreshData();

    void getMoreData();
}
