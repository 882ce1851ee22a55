/*
 * Loads the home screen: banners, order banners and config each make one request and hand the
 * result to a view callback, while the order list is paged with the page field. updateLocation
 * sends the location fields to the server without notifying the view.
 */
package com.app.fsy.ui.presenter;

import com.app.fsy.ui.model.HomeModel;
import com.app.fsy.ui.view.HomeView;
import com.base.basemvp.BasePresenter;
import com.base.helper.progress.ProgressSubscriber;

public class HomePresenter extends BasePresenter<HomeView, HomeModel> implements IHomePresenter {
    /**
     * Defaults to 0, so calling getMoreData before getRefreshData requests page 1.
     */
    int page;

    @Override
    public void getBanner() {
        getModel().homeBanner(new ProgressSubscriber<>(beanList -> getView().getBannerSuccess(beanList), getView().getContext()));
    }

    @Override
    public void getOrderBanner() {
        getModel().orderBanner(new ProgressSubscriber<>(beanList -> getView().getOrderBannerSuccess(beanList), getView().getContext()));
    }

    @Override
    public void getConfig() {
        getModel().config(new ProgressSubscriber<>(configBean -> getView().getConfigSuccess(configBean), getView().getContext()));
    }

    @Override
    public void getRefreshData(String status,String type) {
        page = 1;
        getModel().orderList(status,type, page, new ProgressSubscriber<>(beanList -> {
            getView().getRefreshOrderListSuccess(beanList);
        }, getView().getContext()));
    }

    @Override
    public void getMoreData(String status,String type) {
        // After getRefreshData, the first getMoreData requests page 2; the page advances only when
        // it arrives.
        getModel().orderList(status,type,page + 1, new ProgressSubscriber<>(beanList -> {
            page++;
            getView().getMoreOrderListSuccess(beanList);
        }, getView().getContext()));
    }

    @Override
    public void updateLocation(String city1, String city2, String city3, String address, String jingdu, String weidu) {
        getModel().updateLocation(city1, city2, city3,address, jingdu, weidu,
                new ProgressSubscriber<Object>(object -> {
        }, getView().getContext()));
    }
}
