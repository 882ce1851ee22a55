/*
 * Callbacks delivering OrderBean lists, with a refresh result kept apart from a load-more result
 * so the receiver can tell them apart.
 */
package com.app.fsy.ui.view;

import com.app.fsy.bean.OrderBean;
import com.base.basemvp.IBaseView;

import java.util.List;

public interface OrderView extends IBaseView{

    void getRefreshDataSuccess(List<OrderBean> list);

    void getMoreDataSuccess(List<OrderBean> list);

}
