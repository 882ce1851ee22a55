/*
 * Material contract: types under a parent, a filtered list, and one item's detail.
 */
package com.app.fsy.ui.presenter;

public interface IMaterialPresenter {

    void getMaterialType(String parent_id);

    void getMaterialList(int type_step1,int type_step2,String keywords);

    void getMaterialDetail(String cailiao_id);
}
