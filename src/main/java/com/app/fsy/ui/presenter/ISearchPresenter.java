/*
 * Paged search contract; keywords select the results for both calls.
 */
package com.app.fsy.ui.presenter;

public interface ISearchPresenter {
    void getRefreshData(String keywords);

    void getMoreData(String keywords);
}
