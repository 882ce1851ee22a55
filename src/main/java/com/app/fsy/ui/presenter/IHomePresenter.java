/*
 * Home screen contract: banners, order banners, config, a paged order list filtered by status and
 * type, and a location update.
 */
package com.app.fsy.ui.presenter;

public interface IHomePresenter {

    void getBanner();

    void getOrderBanner();

    void getConfig();

    void getRefreshData(String status,String type);

    void getMoreData(String status,String type);

    void updateLocation(String city1, String city2, String city3, String address, String jingdu, String weidu);
}
