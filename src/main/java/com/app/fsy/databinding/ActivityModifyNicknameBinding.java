/*
 * Binds the activity_modify_nickname layout: btnSave, customTitle, the etNickName EditText and the
 * ivClose ImageView under a ConstraintLayout root. inflate creates the tree and passes the root to
 * bind, which finds the four ids in order; it returns a binding holding all of them or throws
 * naming the first one absent.
 */
package com.app.fsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.fsy.R;
import com.base.widget.CustomizeTitleView;
import com.flyco.roundview.RoundTextView;

public final class ActivityModifyNicknameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView btnSave;

  @NonNull
  public final CustomizeTitleView customTitle;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final ImageView ivClose;

  private ActivityModifyNicknameBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView btnSave, @NonNull CustomizeTitleView customTitle,
      @NonNull EditText etNickName, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.customTitle = customTitle;
    this.etNickName = etNickName;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching happens through addView so the root is
    // bound the same way whether or not it is attached.
    View root = inflater.inflate(R.layout.activity_modify_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyNicknameBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break skips the constructor call and falls through to the
    // exception, so no binding is built with a missing view.
    missingId: {
      id = R.id.btn_save;
      RoundTextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.custom_title;
      CustomizeTitleView customTitle = rootView.findViewById(id);
      if (customTitle == null) {
        break missingId;
      }

      id = R.id.et_nick_name;
      EditText etNickName = rootView.findViewById(id);
      if (etNickName == null) {
        break missingId;
      }

      // Typed as ImageView, so the iv_close view must be an ImageView or a subclass, or the
      // assignment throws ClassCastException.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      return new ActivityModifyNicknameBinding((ConstraintLayout) rootView, btnSave, customTitle,
          etNickName, ivClose);
    }
    // getResourceName converts the failing id to its package:type/name form, so the message names
    // iv_close rather than a number when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
