/*
 * Callbacks carrying material data: a list of materials, one material's detail, and the list of
 * material types, each through its own success call.
 */
package com.app.fsy.ui.view;

import com.app.fsy.bean.MaterialBean;
import com.app.fsy.bean.MaterialTypeBean;
import com.base.basemvp.IBaseView;

import java.util.List;

public interface MaterialView extends IBaseView{

    void getMaterialListSuccess(List<MaterialBean> data);

    void getMaterialDetailSuccess(MaterialBean data);

    void getMaterialTypeSuccess(List<MaterialTypeBean> list);

}
