/*
 * Pages through the case list: getRefreshData resets to page 1 and reports via
 * getRefreshCaseListSuccess, while getMoreData fetches the following page and reports via
 * getMoreCaseListSuccess; page holds the current page number.
 */
package com.app.fsy.ui.presenter;

import com.app.fsy.ui.model.HomeModel;
import com.app.fsy.ui.view.CaseView;
import com.base.basemvp.BasePresenter;
import com.base.helper.progress.ProgressSubscriber;

public class CasePresenter extends BasePresenter<CaseView, HomeModel> implements ICasePresenter {
    /**
     * Starts at 0, so a getMoreData before any refresh requests page 1.
     */
    int page;

    @Override
    public void getRefreshData() {
        page = 1;
        getModel().getCaseList(page, new ProgressSubscriber<>(beanList -> {
            getView().getRefreshCaseListSuccess(beanList);
        }, getView().getContext()));
    }

    @Override
    public void getMoreData() {
        // The first getMoreData after a refresh asks for page 2; the page advances only when it
        // arrives.
        getModel().getCaseList(page + 1, new ProgressSubscriber<>(beanList -> {
            page++;
            getView().getMoreCaseListSuccess(beanList);
        }, getView().getContext()));
    }
}
