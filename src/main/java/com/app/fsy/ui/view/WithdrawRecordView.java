/*
 * Callbacks delivering WithdrawBean record lists, with a refresh result kept apart from a
 * load-more result so the receiver knows which finished.
 */
package com.app.fsy.ui.view;

import com.app.fsy.bean.WithdrawBean;
import com.base.basemvp.IBaseView;

import java.util.List;

public interface WithdrawRecordView extends IBaseView {

    void getRefreshDataSuccess(List<WithdrawBean> list);

    void getMoreDataSuccess(List<WithdrawBean> list);
}
