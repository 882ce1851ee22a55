/*
 * Searches materials by keyword for the SearchView. It reuses HomeModel.getMaterialList with 0 for
 * both type arguments and wraps each request in a ProgressSubscriber on the view's context.
 */
package com.app.fsy.ui.presenter;

import com.app.fsy.bean.MaterialBean;
import com.app.fsy.ui.model.HomeModel;
import com.app.fsy.ui.view.SearchView;
import com.base.basemvp.BasePresenter;
import com.base.helper.progress.ProgressSubscriber;
import com.base.helper.progress.SubscriberOnNextListener;

import java.util.List;

public class SearchPresenter extends BasePresenter<SearchView, HomeModel> implements ISearchPresenter {
    @Override
    public void getRefreshData(String keywords) {
        getModel().getMaterialList(0, 0, keywords, new ProgressSubscriber<>(new SubscriberOnNextListener<List<MaterialBean>>() {
            @Override
            public void onNext(List<MaterialBean> materialBeans) {
                getView().getRefreshSuccess(materialBeans);
            }
        }, getView().getContext()));
    }

    @Override
    public void getMoreData(String keywords) {
        getModel().getMaterialList(0, 0, keywords, new ProgressSubscriber<>(new SubscriberOnNextListener<List<MaterialBean>>() {
            @Override
            public void onNext(List<MaterialBean> materialBeans) {
                getView().getMoreSuccess(materialBeans);
            }
        }, getView().getContext()));
    }
}
