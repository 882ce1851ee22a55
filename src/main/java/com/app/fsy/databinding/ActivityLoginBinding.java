/*
 * Binds the activity_login layout's eleven child views, EditTexts, TextViews, the sbLogin
 * RoundTextView and the tvProtocol CheckBox, into final fields. inflate builds the tree and passes
 * the root to bind; bind resolves each id in the order declared and stops at the first one not
 * found. A returned binding therefore holds every view, and getRoot gives the ConstraintLayout to
 * show.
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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText loginEtPhone;

  @NonNull
  public final EditText loginEtPwd;

  @NonNull
  public final RoundTextView sbLogin;

  @NonNull
  public final TextView switchLogin;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLoginEtPwd;

  @NonNull
  public final TextView tvNoCount;

  /**
   * Typed as CheckBox despite its prefix; bind requires the view with id tv_protocol to be a
   * CheckBox or a subclass, or the lookup throws ClassCastException.
   */
  @NonNull
  public final CheckBox tvProtocol;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCode,
      @NonNull EditText loginEtPhone, @NonNull EditText loginEtPwd, @NonNull RoundTextView sbLogin,
      @NonNull TextView switchLogin, @NonNull TextView tvBack, @NonNull TextView tvForgetPwd,
      @NonNull TextView tvGetCode, @NonNull TextView tvLoginEtPwd, @NonNull TextView tvNoCount,
      @NonNull CheckBox tvProtocol) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.loginEtPhone = loginEtPhone;
    this.loginEtPwd = loginEtPwd;
    this.sbLogin = sbLogin;
    this.switchLogin = switchLogin;
    this.tvBack = tvBack;
    this.tvForgetPwd = tvForgetPwd;
    this.tvGetCode = tvGetCode;
    this.tvLoginEtPwd = tvLoginEtPwd;
    this.tvNoCount = tvNoCount;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params to the inflater; the addView below attaches the root when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so on a break it names the view that was
    // missing; if both et_code and login_et_pwd are absent, only et_code is reported.
    missingId: {
      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.login_et_phone;
      EditText loginEtPhone = rootView.findViewById(id);
      if (loginEtPhone == null) {
        break missingId;
      }

      id = R.id.login_et_pwd;
      EditText loginEtPwd = rootView.findViewById(id);
      if (loginEtPwd == null) {
        break missingId;
      }

      id = R.id.sb_login;
      RoundTextView sbLogin = rootView.findViewById(id);
      if (sbLogin == null) {
        break missingId;
      }

      id = R.id.switch_login;
      TextView switchLogin = rootView.findViewById(id);
      if (switchLogin == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      TextView tvForgetPwd = rootView.findViewById(id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_login_et_pwd;
      TextView tvLoginEtPwd = rootView.findViewById(id);
      if (tvLoginEtPwd == null) {
        break missingId;
      }

      id = R.id.tv_no_count;
      TextView tvNoCount = rootView.findViewById(id);
      if (tvNoCount == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      CheckBox tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      // Reached only when all eleven views were found; the root must be a ConstraintLayout for
      // this cast to succeed.
      return new ActivityLoginBinding((ConstraintLayout) rootView, etCode, loginEtPhone, loginEtPwd,
          sbLogin, switchLogin, tvBack, tvForgetPwd, tvGetCode, tvLoginEtPwd, tvNoCount,
          tvProtocol);
    }
    // getResourceName gives the id's package:type/name string, which makes the message readable
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
