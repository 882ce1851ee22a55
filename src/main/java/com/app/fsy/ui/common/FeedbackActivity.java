/*
 * Collects free-text feedback and submits it through the presenter. The trimmed text must be
 * non-empty before it is sent. The presenter's success callback shows a confirmation and closes
 * the screen.
 */
package com.app.fsy.ui.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.app.fsy.databinding.ActivityFeedbackBinding;
import com.app.fsy.ui.presenter.FeedbackPresenter;
import com.app.fsy.ui.view.FeedbackView;
import com.base.basemvp.BaseActivity;
import com.base.basemvp.inject.InjectPresenter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseActivity implements FeedbackView {

    private ActivityFeedbackBinding binding;

    @InjectPresenter
    private FeedbackPresenter feedbackPresenter;

    public static void Jump2FeedbackActivity(Context context) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The views are inflated and set before super.onCreate, so code run from the base class
        // can already reach the binding.
        binding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        binding.customTitle.setTitle("意见反馈");
    }

    @Override
    public void initListener() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.customTitle);
        binding.customTitle.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.btnComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input trims to an empty string and is stopped here, so the
                // presenter is never called with blank text.
                if (StringUtils.isEmpty(binding.etFeedback.getText().toString().trim())) {
                    ToastUtils.showShort("意见反馈");
                    return;
                }
                // The text is re-read and trimmed rather than reused from the check above. Both
                // reads see the same field content within this click.
                feedbackPresenter.feedback(binding.etFeedback.getText().toString().trim());
            }
        });
    }

    /**
     * This runs only after the presenter reports a successful submission. Finishing here drops the
     * typed text.
     */
    @Override
    public void feedbackSuccess() {
        ToastUtils.showShort("意见反馈提交成功");
        finish();
    }
}
