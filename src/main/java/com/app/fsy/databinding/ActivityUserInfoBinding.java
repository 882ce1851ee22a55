/*
 * Holds the seventeen child views of the activity_user_info layout, rooted at a LinearLayout, as
 * final fields resolved once by bind. The inflate overloads inflate the layout without letting
 * LayoutInflater attach it, add it to the parent when asked, and then call bind on the root. bind
 * checks every lookup before it constructs anything, so a binding never exists with only some
 * fields set.
 */
package com.app.fsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.fsy.R;
import com.base.widget.CustomizeTitleView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddressManage;

  /**
   * The view with ID iv_head must be a RoundedImageView or a subclass of it, because assigning the
   * lookup result to this field casts it to that type.
   */
  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivHeadArrow;

  @NonNull
  public final ImageView ivNameArrow;

  @NonNull
  public final ImageView ivPhoneArrow;

  @NonNull
  public final ImageView ivSexArrow;

  /**
   * The five ll_ IDs are bound as ConstraintLayout, so those elements must have that type in the
   * layout or bind throws ClassCastException on assignment.
   */
  @NonNull
  public final ConstraintLayout llAddressManage;

  @NonNull
  public final ConstraintLayout llHead;

  @NonNull
  public final ConstraintLayout llNickname;

  @NonNull
  public final ConstraintLayout llPhone;

  @NonNull
  public final ConstraintLayout llSex;

  /**
   * The title view here uses the ID topbar, not custom_title as in the other layouts, so code
   * shared across these bindings cannot reach it through the same field name.
   */
  @NonNull
  public final CustomizeTitleView topbar;

  @NonNull
  public final TextView tvAddressManage;

  @NonNull
  public final TextView tvLivingAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSex;

  /**
   * Takes the seventeen views in the same alphabetical order in which bind finds them; several
   * parameters share the type ImageView or ConstraintLayout, so two of the same type passed in
   * swapped order would still compile.
   */
  private ActivityUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddressManage, @NonNull RoundedImageView ivHead,
      @NonNull ImageView ivHeadArrow, @NonNull ImageView ivNameArrow,
      @NonNull ImageView ivPhoneArrow, @NonNull ImageView ivSexArrow,
      @NonNull ConstraintLayout llAddressManage, @NonNull ConstraintLayout llHead,
      @NonNull ConstraintLayout llNickname, @NonNull ConstraintLayout llPhone,
      @NonNull ConstraintLayout llSex, @NonNull CustomizeTitleView topbar,
      @NonNull TextView tvAddressManage, @NonNull TextView tvLivingAddress,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.ivAddressManage = ivAddressManage;
    this.ivHead = ivHead;
    this.ivHeadArrow = ivHeadArrow;
    this.ivNameArrow = ivNameArrow;
    this.ivPhoneArrow = ivPhoneArrow;
    this.ivSexArrow = ivSexArrow;
    this.llAddressManage = llAddressManage;
    this.llHead = llHead;
    this.llNickname = llNickname;
    this.llPhone = llPhone;
    this.llSex = llSex;
    this.topbar = topbar;
    this.tvAddressManage = tvAddressManage;
    this.tvLivingAddress = tvLivingAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied, and the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the branch below, so the View passed to bind is the layout root rather
    // than parent.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The first view not found breaks out with
    // id set to it, so a layout missing several views reports only the earliest one in this order.
    missingId: {
      id = R.id.iv_address_manage;
      ImageView ivAddressManage = rootView.findViewById(id);
      if (ivAddressManage == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundedImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_head_arrow;
      ImageView ivHeadArrow = rootView.findViewById(id);
      if (ivHeadArrow == null) {
        break missingId;
      }

      id = R.id.iv_name_arrow;
      ImageView ivNameArrow = rootView.findViewById(id);
      if (ivNameArrow == null) {
        break missingId;
      }

      id = R.id.iv_phone_arrow;
      ImageView ivPhoneArrow = rootView.findViewById(id);
      if (ivPhoneArrow == null) {
        break missingId;
      }

      id = R.id.iv_sex_arrow;
      ImageView ivSexArrow = rootView.findViewById(id);
      if (ivSexArrow == null) {
        break missingId;
      }

      id = R.id.ll_address_manage;
      ConstraintLayout llAddressManage = rootView.findViewById(id);
      if (llAddressManage == null) {
        break missingId;
      }

      id = R.id.ll_head;
      ConstraintLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_nickname;
      ConstraintLayout llNickname = rootView.findViewById(id);
      if (llNickname == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      ConstraintLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      ConstraintLayout llSex = rootView.findViewById(id);
      if (llSex == null) {
        break missingId;
      }

      // topbar is checked after the five ll_ views; for example, with ll_sex and topbar both
      // absent, ll_sex is the ID reported.
      id = R.id.topbar;
      CustomizeTitleView topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_address_manage;
      TextView tvAddressManage = rootView.findViewById(id);
      if (tvAddressManage == null) {
        break missingId;
      }

      id = R.id.tv_living_address;
      TextView tvLivingAddress = rootView.findViewById(id);
      if (tvLivingAddress == null) {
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

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      // All seventeen references are non-null at this point; the cast to LinearLayout is the last
      // check and throws ClassCastException if the layout root has another type.
      return new ActivityUserInfoBinding((LinearLayout) rootView, ivAddressManage, ivHead,
          ivHeadArrow, ivNameArrow, ivPhoneArrow, ivSexArrow, llAddressManage, llHead, llNickname,
          llPhone, llSex, topbar, tvAddressManage, tvLivingAddress, tvName, tvPhone, tvSex);
    }
    // getResourceName returns the package:type/entry form, so an absent tv_sex gives a name ending
    // in id/tv_sex.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException even though the cause is an absent view, so any
    // catch block for that type also catches this.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
