/*
 * Paged order list contract; status selects the list for both calls.
 */
package com.app.fsy.ui.presenter;

public interface IOrderPresenter {
    void getRefreshData(String status);

    void getMoreData(String status);
}
