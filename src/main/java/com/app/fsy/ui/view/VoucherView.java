/*
 * Callbacks delivering VoucherBean lists, with a refresh result kept apart from a load-more
 * result.
 */
package com.app.fsy.ui.view;

import com.app.fsy.bean.VoucherBean;
import com.base.basemvp.IBaseView;

import java.util.List;

public interface VoucherView extends IBaseView{

    void getRefreshDataSuccess(List<VoucherBean> list);

    void getMoreDataSuccess(List<VoucherBean> list);

}
