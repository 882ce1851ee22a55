/*
 * Binds the activity_forget_pwd layout's eight child views, four EditTexts plus rfl, sbReset,
 * tvBack and tvGetCode, to final fields on one object. inflate builds the views and delegates to
 * bind; bind looks each id up in declaration order and either returns a fully populated binding or
 * throws naming the first id it could not find.
 */
package com.app.fsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.fsy.R;
import com.flyco.roundview.RoundFrameLayout;
import com.flyco.roundview.RoundTextView;

public final class ActivityForgetPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etEnsurePwd;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final RoundFrameLayout rfl;

  @NonNull
  public final RoundTextView sbReset;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvGetCode;

  private ActivityForgetPwdBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etEnsurePwd, @NonNull EditText etNewPwd, @NonNull EditText etPhone,
      @NonNull RoundFrameLayout rfl, @NonNull RoundTextView sbReset, @NonNull TextView tvBack,
      @NonNull TextView tvGetCode) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etEnsurePwd = etEnsurePwd;
    this.etNewPwd = etNewPwd;
    this.etPhone = etPhone;
    this.rfl = rfl;
    this.sbReset = sbReset;
    this.tvBack = tvBack;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own here; attachToParent decides whether addView runs, and
    // either way the root is then bound.
    View root = inflater.inflate(R.layout.activity_forget_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPwdBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so its value survives the break and can be named in
    // the exception.
    int id;
    missingId: {
      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_ensure_pwd;
      EditText etEnsurePwd = rootView.findViewById(id);
      if (etEnsurePwd == null) {
        break missingId;
      }

      id = R.id.et_new_pwd;
      EditText etNewPwd = rootView.findViewById(id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.rfl;
      RoundFrameLayout rfl = rootView.findViewById(id);
      if (rfl == null) {
        break missingId;
      }

      id = R.id.sb_reset;
      RoundTextView sbReset = rootView.findViewById(id);
      if (sbReset == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityForgetPwdBinding((ConstraintLayout) rootView, etCode, etEnsurePwd,
          etNewPwd, etPhone, rfl, sbReset, tvBack, tvGetCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
