package com.app.fsy.ui.view;

import com.app.fsy.bean.CaseBean;
import com.base.basemvp.IBaseView;

import java.util.List;

/**
 * Refresh and load-more deliver CaseBean lists through separate callbacks.
 */
public interface CaseView extends IBaseView {

    void getRefreshOrderListSuccess(List<CaseBean> data);

    void getMoreOrderListSuccess(List<CaseBean> data);

}
