/*
 * Callbacks delivering CaseBean lists, with a refresh result kept apart from a load-more result so
 * the receiver knows which page request finished.
 */
package com.app.fsy.ui.view;

import com.app.fsy.bean.CaseBean;
import com.base.basemvp.IBaseView;

import java.util.List;

public interface CaseView extends IBaseView {

    void getRefreshCaseListSuccess(List<CaseBean> data);

    void getMoreCaseListSuccess(List<CaseBean> data);

}
