/*
 * Requests the app configuration from MineModel for the SplashView. Its listener handles both
 * outcomes. The ConfigBean goes to getConfigInfoSuccess, and a failure's message string goes to
 * the view's onError, which none of the other presenters here forward.
 */
package com.app.fsy.ui.presenter;

import com.app.fsy.bean.ConfigBean;
import com.app.fsy.ui.model.MineModel;
import com.app.fsy.ui.view.SplashView;
import com.base.basemvp.BasePresenter;
import com.base.helper.progress.NoProgressSubscriber;
import com.base.helper.progress.SubscriberNextErrorListener;

public class SplashPresenter extends BasePresenter<SplashView, MineModel> implements ISplashPresenter {
    @Override
    public void config() {
        getModel().config(new NoProgressSubscriber<>(new SubscriberNextErrorListener<ConfigBean>() {

            @Override
            public void onNext(ConfigBean configBean) {
                getView().getConfigInfoSuccess(configBean);
            }

            @Override
            public void onError(String msg) {
                getView().onError(msg);
            }
        }, getView().getContext()));
    }
}
