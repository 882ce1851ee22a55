/*
 * Sends the user's feedback text with the id and token held by FSYApp and tells the view once it
 * succeeds.
 */
package com.app.fsy.ui.presenter;

import com.app.fsy.FSYApp;
import com.app.fsy.ui.model.MineModel;
import com.app.fsy.ui.view.FeedbackView;
import com.base.basemvp.BasePresenter;
import com.base.helper.progress.ProgressSubscriber;
import com.base.helper.progress.SubscriberOnNextListener;

public class FeedbackPresenter extends BasePresenter<FeedbackView, MineModel> implements IFeedbackPresenter {
    @Override
    public void feedback(String content) {
        getModel().feedback(FSYApp.getInstance().getId(), FSYApp.getInstance().getToken(), content
                , new ProgressSubscriber<>(new SubscriberOnNextListener() {
                    @Override
                    public void onNext(Object o) {
                        getView().feedbackSuccess();
                    }
                }, getView().getContext()));
    }
}
