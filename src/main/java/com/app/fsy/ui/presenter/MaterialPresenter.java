/*
 * Fetches material data through HomeModel and passes each result to the MaterialView: categories
 * for a parent id, a filtered list, and one item's details. Each method builds a
 * ProgressSubscriber on the view's context. Its listener calls the view's matching success method
 * with the model's result. The context is read when the request goes out, and getView() is read
 * again when the result arrives. No state is kept between calls.
 */
package com.app.fsy.ui.presenter;

import com.app.fsy.bean.MaterialBean;
import com.app.fsy.bean.MaterialTypeBean;
import com.app.fsy.ui.model.HomeModel;
import com.app.fsy.ui.view.MaterialView;
import com.base.basemvp.BasePresenter;
import com.base.helper.progress.ProgressSubscriber;
import com.base.helper.progress.SubscriberOnNextListener;

import java.util.List;

public class MaterialPresenter extends BasePresenter<MaterialView, HomeModel> implements IMaterialPresenter {

    @Override
    public void getMaterialType(String parent_id) {
        getModel().getMaterialType(parent_id, new ProgressSubscriber<>(new SubscriberOnNextListener<List<MaterialTypeBean>>() {
            @Override
            public void onNext(List<MaterialTypeBean> materialTypeBeans) {
                getView().getMaterialTypeSuccess(materialTypeBeans);
            }
        }, getView().getContext()));
    }

    @Override
    public void getMaterialList(int type_step1,int type_step2,String keyword) {
        getModel().getMaterialList(type_step1,type_step2,keyword, new ProgressSubscriber<>(new SubscriberOnNextListener<List<MaterialBean>>() {
            @Override
            public void onNext(List<MaterialBean> materialBeans) {
                getView().getMaterialListSuccess(materialBeans);
            }
        }, getView().getContext()));
    }


    @Override
    public void getMaterialDetail(String cailiao_id) {
        getModel().materialDetail(cailiao_id, new ProgressSubscriber<>(new SubscriberOnNextListener<MaterialBean>() {
            @Override
            public void onNext(MaterialBean materialBean) {
                getView().getMaterialDetailSuccess(materialBean);
            }
        }, getView().getContext()));
    }

   }
