/*
 * Contract for submitting one piece of feedback text.
 */
package com.app.fsy.ui.presenter;

public interface IFeedbackPresenter {
    void feedback(String content);
}
