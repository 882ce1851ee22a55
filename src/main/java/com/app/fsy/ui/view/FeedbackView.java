/*
 * Single callback telling the implementer that submitting feedback succeeded.
 */
package com.app.fsy.ui.view;

import com.base.basemvp.IBaseView;

public interface FeedbackView extends IBaseView{

    void feedbackSuccess();

}
