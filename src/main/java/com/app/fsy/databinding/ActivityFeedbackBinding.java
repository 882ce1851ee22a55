/*
 * Wraps the activity_feedback layout's views in one object. inflate builds the view tree and hands
 * its root to bind, which finds each required child by id and fails at once if one is absent. The
 * fields are set once in the constructor and never change, so callers read btnComment, customTitle
 * and etFeedback directly and use getRoot as the content view.
 */
package com.app.fsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.fsy.R;
import com.base.widget.CustomizeTitleView;
import com.flyco.roundview.RoundTextView;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView btnComment;

  @NonNull
  public final CustomizeTitleView customTitle;

  @NonNull
  public final EditText etFeedback;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView btnComment, @NonNull CustomizeTitleView customTitle,
      @NonNull EditText etFeedback) {
    this.rootView = rootView;
    this.btnComment = btnComment;
    this.customTitle = customTitle;
    this.etFeedback = etFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent, when given, only supplies layout params,
    // and the addView below does the attaching so the same root can then be bound.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in a fixed order and id keeps the last one tried, so a break leaves it
    // naming the first missing view: if btn_comment is found but custom_title is not, the error
    // names custom_title.
    missingId: {
      id = R.id.btn_comment;
      RoundTextView btnComment = rootView.findViewById(id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.custom_title;
      CustomizeTitleView customTitle = rootView.findViewById(id);
      if (customTitle == null) {
        break missingId;
      }

      id = R.id.et_feedback;
      EditText etFeedback = rootView.findViewById(id);
      if (etFeedback == null) {
        break missingId;
      }

      return new ActivityFeedbackBinding((LinearLayout) rootView, btnComment, customTitle,
          etFeedback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
