/*
 * Wraps the views of the activity_pay layout in one object, with a final non-null field for each
 * of its twelve child views and the ConstraintLayout root kept privately. Callers either inflate
 * the layout with one of the two inflate methods or pass an already-inflated tree to bind. Both
 * routes end in bind, which finds every view below the root before building the object. The fields
 * are assigned once, so a binding stays tied to the one tree it was built from.
 */
package com.app.fsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.fsy.R;
import com.base.widget.CustomizeTitleView;
import com.flyco.roundview.RoundTextView;

/**
 * Instances come only from bind, since the constructor is private, and each field then holds a
 * view found under rootView.
 */
public final class ActivityPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOrder;

  @NonNull
  public final CustomizeTitleView customTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final RadioButton rbAli;

  @NonNull
  public final RadioButton rbWechat;

  @NonNull
  public final RadioGroup rgPay;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLeakageLocation;

  @NonNull
  public final RoundTextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final RoundTextView tvStatus;

  private ActivityPayBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clOrder,
      @NonNull CustomizeTitleView customTitle, @NonNull View divider, @NonNull RadioButton rbAli,
      @NonNull RadioButton rbWechat, @NonNull RadioGroup rgPay, @NonNull TextView tvAddress,
      @NonNull TextView tvId, @NonNull TextView tvLeakageLocation, @NonNull RoundTextView tvPay,
      @NonNull TextView tvPrice, @NonNull RoundTextView tvStatus) {
    this.rootView = rootView;
    this.clOrder = clOrder;
    this.customTitle = customTitle;
    this.divider = divider;
    this.rbAli = rbAli;
    this.rbWechat = rbWechat;
    this.rgPay = rgPay;
    this.tvAddress = tvAddress;
    this.tvId = tvId;
    this.tvLeakageLocation = tvLeakageLocation;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true, so inflate returns the
    // layout root itself while parent still supplies the root's layout params; attaching inside
    // LayoutInflater would return parent instead, and bind would get the wrong view.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cl_order;
      // findViewById searches rootView and all of its descendants, so a view nested at any depth
      // passes.
      ConstraintLayout clOrder = rootView.findViewById(id);
      if (clOrder == null) {
        break missingId;
      }

      id = R.id.custom_title;
      CustomizeTitleView customTitle = rootView.findViewById(id);
      if (customTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rb_ali;
      RadioButton rbAli = rootView.findViewById(id);
      if (rbAli == null) {
        break missingId;
      }

      id = R.id.rb_wechat;
      RadioButton rbWechat = rootView.findViewById(id);
      if (rbWechat == null) {
        break missingId;
      }

      id = R.id.rg_pay;
      RadioGroup rgPay = rootView.findViewById(id);
      if (rgPay == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_leakage_location;
      TextView tvLeakageLocation = rootView.findViewById(id);
      if (tvLeakageLocation == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      RoundTextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      RoundTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even after all twelve lookups succeed.
      return new ActivityPayBinding((ConstraintLayout) rootView, clOrder, customTitle, divider,
          rbAli, rbWechat, rgPay, tvAddress, tvId, tvLeakageLocation, tvPay, tvPrice, tvStatus);
    }
    // Reached only through a break, so id holds the lookup that returned null; for example, with
    // cl_order present and custom_title absent, id is R.id.custom_title and the message ends in
    // id/custom_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
