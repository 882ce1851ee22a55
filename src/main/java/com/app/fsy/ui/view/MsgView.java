/*
 * Callbacks delivering MsgBean lists, with refresh results kept apart from load-more results.
 */
package com.app.fsy.ui.view;

import com.app.fsy.bean.MsgBean;
import com.base.basemvp.IBaseView;

import java.util.List;

public interface MsgView extends IBaseView{

    void getRefreshDataSuccess(List<MsgBean> list);

    void getMoreDataSuccess(List<MsgBean> list);

}
