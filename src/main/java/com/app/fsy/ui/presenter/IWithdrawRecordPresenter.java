/*
 * Paged withdraw record contract: reload from the start or load more.
 */
package com.app.fsy.ui.presenter;

public interface IWithdrawRecordPresenter {
    void getRefreshData();

    void getMoreData();
}
