/*
 * Callbacks delivering MaterialBean search results, with a refresh result kept apart from a
 * load-more result.
 */
package com.app.fsy.ui.view;

import com.app.fsy.bean.MaterialBean;
import com.base.basemvp.IBaseView;

import java.util.List;

public interface SearchView extends IBaseView {

    void getRefreshSuccess(List<MaterialBean> data);

    void getMoreSuccess(List<MaterialBean> data);

}
