/*
 * Callbacks for the home screen's data: the ConfigBean, the banners, the order banners, and an
 * order list. The order list arrives through two calls, a refresh result and a load-more result,
 * so the receiver knows which page request finished.
 */
package com.app.fsy.ui.view;

import com.app.fsy.bean.BannerBean;
import com.app.fsy.bean.ConfigBean;
import com.app.fsy.bean.OrderBannerBean;
import com.app.fsy.bean.OrderBean;
import com.base.basemvp.IBaseView;

import java.util.List;

public interface HomeView extends IBaseView {
    void getConfigSuccess(ConfigBean configBean);

    void getBannerSuccess(List<BannerBean> data);

    void getOrderBannerSuccess(List<OrderBannerBean> data);

    void getRefreshOrderListSuccess(List<OrderBean> data);

    void getMoreOrderListSuccess(List<OrderBean> data);

}
