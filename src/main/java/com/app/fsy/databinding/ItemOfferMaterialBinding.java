/*
 * Inflates or binds the item_offer_material layout: a ConstraintLayout root with one image view
 * and eight text views, among them tv_add, tv_less and tv_delete next to the name and price views.
 * Both inflate overloads hand the inflated root to bind, which checks all nine children in a fixed
 * order and creates the binding only if each one is found. The fields are final, so a binding
 * points at the same views for its whole life; callers update content through them and show
 * getRoot.
 */
package com.app.fsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.fsy.R;

/**
 * A view binding for item_offer_material.xml or other views.
 */
public final class ItemOfferMaterialBinding implements ViewBinding {
  private final @NonNull ConstraintLayout rootView;

  public final @NonNull ImageView ivPic;

  /**
   * num and tvNum are separate required views with their own IDs, R.id.num and R.id.tv_num, and
   * each must be present for bind to succeed.
   */
  public final @NonNull TextView num;

  public final @NonNull TextView tvAdd;

  public final @NonNull TextView tvDelete;

  public final @NonNull TextView tvLess;

  public final @NonNull TextView tvMaterialName;

  public final @NonNull TextView tvNum;

  public final @NonNull TextView tvPrice;

  public final @NonNull TextView tvPriceDesc;

  private ItemOfferMaterialBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPic,
      @NonNull TextView num, @NonNull TextView tvAdd, @NonNull TextView tvDelete,
      @NonNull TextView tvLess, @NonNull TextView tvMaterialName, @NonNull TextView tvNum,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceDesc) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.num = num;
    this.tvAdd = tvAdd;
    this.tvDelete = tvDelete;
    this.tvLess = tvLess;
    this.tvMaterialName = tvMaterialName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvPriceDesc = tvPriceDesc;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfferMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; with false it returns the inflated
    // root, which is what bind needs, and the manual addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.item_offer_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferMaterialBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Order matters only for the message: with tv_add and tv_price both absent, the tv_add check
    // comes first, so id ends as R.id.tv_add and the later lookups never run.
    missingId: {
      ImageView ivPic = rootView.findViewById(R.id.iv_pic);
      if (ivPic == null) {
        id = R.id.iv_pic;
        break missingId;
      }
      TextView num = rootView.findViewById(R.id.num);
      if (num == null) {
        id = R.id.num;
        break missingId;
      }
      TextView tvAdd = rootView.findViewById(R.id.tv_add);
      if (tvAdd == null) {
        id = R.id.tv_add;
        break missingId;
      }
      TextView tvDelete = rootView.findViewById(R.id.tv_delete);
      if (tvDelete == null) {
        id = R.id.tv_delete;
        break missingId;
      }
      TextView tvLess = rootView.findViewById(R.id.tv_less);
      if (tvLess == null) {
        id = R.id.tv_less;
        break missingId;
      }
      TextView tvMaterialName = rootView.findViewById(R.id.tv_material_name);
      if (tvMaterialName == null) {
        id = R.id.tv_material_name;
        break missingId;
      }
      TextView tvNum = rootView.findViewById(R.id.tv_num);
      if (tvNum == null) {
        id = R.id.tv_num;
        break missingId;
      }
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        id = R.id.tv_price;
        break missingId;
      }
      TextView tvPriceDesc = rootView.findViewById(R.id.tv_price_desc);
      if (tvPriceDesc == null) {
        id = R.id.tv_price_desc;
        break missingId;
      }
      // Reached only after all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemOfferMaterialBinding((ConstraintLayout) rootView, ivPic, num, tvAdd, tvDelete,
          tvLess, tvMaterialName, tvNum, tvPrice, tvPriceDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
