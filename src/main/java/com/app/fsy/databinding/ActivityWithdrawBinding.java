/*
 * Holds typed references to the withdraw form's views: a title bar, six EditText inputs each
 * paired with a TextView label, and a RoundTextView button, all under a ConstraintLayout root.
 * Callers get an instance from an inflate overload, which inflates activity_withdraw and delegates
 * to bind, or call bind directly on a tree that is already inflated. bind resolves every child by
 * id before the private constructor runs, so each public field is non-null for the life of the
 * object. A missing id aborts with a NullPointerException, so no partly filled binding is ever
 * returned.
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
import com.base.widget.CustomizeTitleView;
import com.flyco.roundview.RoundTextView;

/**
 * Generated class from the {@code activity_withdraw.xml} layout file.
 * Provides direct access to UI elements for the Withdraw activity.
 */
public final class ActivityWithdrawBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; bind casts the view it receives to ConstraintLayout, so a root
   * of any other type throws ClassCastException before this field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomizeTitleView customTitle;

  @NonNull
  public final EditText etBank;

  @NonNull
  public final EditText etCardNo;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final RoundTextView tvWithdraw;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check there.
   */
  private ActivityWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomizeTitleView customTitle, @NonNull EditText etBank,
      @NonNull EditText etCardNo, @NonNull EditText etDesc, @NonNull EditText etMoney,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull TextView tvBank,
      @NonNull TextView tvCardNo, @NonNull TextView tvDesc, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull RoundTextView tvWithdraw) {
    this.rootView = rootView;
    this.customTitle = customTitle;
    this.etBank = etBank;
    this.etCardNo = etCardNo;
    this.etDesc = etDesc;
    this.etMoney = etMoney;
    this.etName = etName;
    this.etPhone = etPhone;
    this.tvBank = tvBank;
    this.tvCardNo = tvCardNo;
    this.tvDesc = tvDesc;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent means layout attributes on the root element are not turned into
   * LayoutParams until the view is added to a container.
   */
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. parent is
    // passed only so the root's layout attributes are resolved against it, and the explicit
    // addView below attaches the root exactly once.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id tried last, so breaking out of this labeled block leaves the failing
    // id for the error message below; reaching the return means all fourteen lookups succeeded.
    missingId: {
      id = R.id.custom_title;
      CustomizeTitleView customTitle = rootView.findViewById(id);
      if (customTitle == null) {
        break missingId;
      }

      id = R.id.et_bank;
      EditText etBank = rootView.findViewById(id);
      if (etBank == null) {
        break missingId;
      }

      id = R.id.et_card_no;
      EditText etCardNo = rootView.findViewById(id);
      if (etCardNo == null) {
        break missingId;
      }

      id = R.id.et_desc;
      EditText etDesc = rootView.findViewById(id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = rootView.findViewById(id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = rootView.findViewById(id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_card_no;
      TextView tvCardNo = rootView.findViewById(id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      RoundTextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      return new ActivityWithdrawBinding((ConstraintLayout) rootView, customTitle, etBank, etCardNo,
          etDesc, etMoney, etName, etPhone, tvBank, tvCardNo, tvDesc, tvMoney, tvName, tvPhone,
          tvWithdraw);
    }
    // Example: if custom_title and et_bank are found but et_card_no is not, id equals
    // R.id.et_card_no here, and getResourceName turns it into its full package:type/entry name
    // ending in id/et_card_no. Later ids are never checked, so only the first missing view is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
