/*
 * Model for the home, order, case and material screens that turns each request into one
 * ApiServiceImp call. Apart from homeBanner and config, every method reads the member id and token
 * from the FSYApp singleton at call time, so each request carries whatever id and token the app
 * holds at that moment. Results arrive through the passed ProgressSubscriber; nothing is cached or
 * stored here.
 */
package com.app.fsy.ui.model;

import com.app.fsy.FSYApp;
import com.app.fsy.api.ApiServiceImp;
import com.app.fsy.bean.BannerBean;
import com.app.fsy.bean.CaseBean;
import com.app.fsy.bean.ConfigBean;
import com.app.fsy.bean.MaterialBean;
import com.app.fsy.bean.MaterialTypeBean;
import com.app.fsy.bean.OrderBannerBean;
import com.app.fsy.bean.OrderBean;
import com.base.basemvp.BaseModel;
import com.base.helper.progress.ProgressSubscriber;

import java.util.List;

public class HomeModel extends BaseModel {
    public void homeBanner(ProgressSubscriber<List<BannerBean>> progressSubscriber) {
        ApiServiceImp.getInstance().homeBanner(progressSubscriber);
    }

    public void config(ProgressSubscriber<ConfigBean> progressSubscriber) {
        ApiServiceImp.getInstance().config(progressSubscriber);
    }

    public void orderBanner(ProgressSubscriber<List<OrderBannerBean>> progressSubscriber) {
        ApiServiceImp.getInstance().orderBanner(FSYApp.getInstance().getId(),
                FSYApp.getInstance().getToken(), progressSubscriber);
    }

    public void orderList(String status, String type, int page, ProgressSubscriber<List<OrderBean>> progressSubscriber) {
        ApiServiceImp.getInstance().orderList(FSYApp.getInstance().getId(),
                FSYApp.getInstance().getToken(), status, type, page, progressSubscriber);
    }

    public void getCaseList(int p, ProgressSubscriber<List<CaseBean>> progressSubscriber) {
        // The fixed string "2" is sent as the third argument on every case-list request; only p
        // varies between calls.
        ApiServiceImp.getInstance().getCaseList(FSYApp.getInstance().getId(), FSYApp.getInstance().getToken(),
                "2", p, progressSubscriber);
    }

    public void updateLocation(String city1, String city2, String city3, String address, String jingdu, String weidu, ProgressSubscriber<Object> progressSubscriber) {
        ApiServiceImp.getInstance().updateLocation(FSYApp.getInstance().getId(),
                FSYApp.getInstance().getToken(), city1, city2, city3, address,jingdu, weidu,  progressSubscriber);
    }

    public void getMaterialType(String parent_id, ProgressSubscriber<List<MaterialTypeBean>> progressSubscriber) {
        // Sends the fixed values "1000" and 1 after parent_id and takes no paging input, so
        // repeated calls with the same parent_id send identical requests.
        ApiServiceImp.getInstance().materialTypeList(FSYApp.getInstance().getId(),
                FSYApp.getInstance().getToken(), parent_id, "1000", 1, progressSubscriber);
    }

    public void getMaterialList(int type_step1, int type_step2, String keywords,ProgressSubscriber<List<MaterialBean>> progressSubscriber) {
        // Same fixed "1000" and 1 as getMaterialType; type_step1, type_step2 and keywords are the
        // only inputs that vary.
        ApiServiceImp.getInstance().materialList(FSYApp.getInstance().getId(),
                FSYApp.getInstance().getToken(),  type_step1, type_step2,keywords,"1000", 1, progressSubscriber);
    }

    public void materialDetail(String cailiao_id, ProgressSubscriber<MaterialBean> progressSubscriber) {
        ApiServiceImp.getInstance().materialDetail(FSYApp.getInstance().getId(),
                FSYApp.getInstance().getToken(), cailiao_id, progressSubscriber);
    }
}
