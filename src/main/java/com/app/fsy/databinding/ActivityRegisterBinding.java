/*
 * Binds the activity_register layout. bind looks up eight required views by ID under the given
 * root and hands them to the private constructor. The two inflate methods inflate the layout and
 * pass its root to bind, and the ConstraintLayout root is reached only through getRoot.
 */
package com.app.fsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.fsy.R;
import com.flyco.roundview.RoundTextView;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * The same view that bind received, cast to ConstraintLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbRegisterProtocol;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etEnsurePwd;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final RoundTextView sbRegister;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvGetCode;

  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbRegisterProtocol, @NonNull EditText etCode, @NonNull EditText etEnsurePwd,
      @NonNull EditText etNewPwd, @NonNull EditText etPhone, @NonNull RoundTextView sbRegister,
      @NonNull TextView tvBack, @NonNull TextView tvGetCode) {
    this.rootView = rootView;
    this.cbRegisterProtocol = cbRegisterProtocol;
    this.etCode = etCode;
    this.etEnsurePwd = etEnsurePwd;
    this.etNewPwd = etNewPwd;
    this.etPhone = etPhone;
    this.sbRegister = sbRegister;
    this.tvBack = tvBack;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not applied during inflation, and the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that layout params can be built for the root; attachment happens
    // below, so the View returned here is always the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups follow alphabetical ID order; for example, if both et_code and tv_back are absent,
      // et_code is the one reported.
      id = R.id.cb_register_protocol;
      CheckBox cbRegisterProtocol = rootView.findViewById(id);
      if (cbRegisterProtocol == null) {
        break missingId;
      }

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

      id = R.id.sb_register;
      RoundTextView sbRegister = rootView.findViewById(id);
      if (sbRegister == null) {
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

      // A layout whose root is not a ConstraintLayout fails at this cast with ClassCastException,
      // after all eight lookups succeed.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, cbRegisterProtocol, etCode,
          etEnsurePwd, etNewPwd, etPhone, sbRegister, tvBack, tvGetCode);
    }
    // getResourceName turns the integer ID into a readable name for the message; it throws
    // Resources.NotFoundException instead if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
