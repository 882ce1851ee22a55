/*
 * Inflates or binds the item_offer_material_2 layout and exposes its picture, material name, price
 * and price description views over a ConstraintLayout root. Both inflate overloads pass the
 * inflated root to bind, which checks the four children in field order and builds the binding only
 * when all of them are present. After that the references are fixed: adapters set content through
 * the public fields and display getRoot.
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
 * A view binding for item_offer_material_2.xml or other views.
 */
public final class ItemOfferMaterial2Binding implements ViewBinding {
  private final @NonNull ConstraintLayout rootView;

  public final @NonNull ImageView ivPic;

  public final @NonNull TextView tvMaterialName;

  public final @NonNull TextView tvPrice;

  public final @NonNull TextView tvPriceDesc;

  private ItemOfferMaterial2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPic,
      @NonNull TextView tvMaterialName, @NonNull TextView tvPrice, @NonNull TextView tvPriceDesc) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvMaterialName = tvMaterialName;
    this.tvPrice = tvPrice;
    this.tvPriceDesc = tvPriceDesc;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfferMaterial2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferMaterial2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the call return the inflated root rather than the parent, while the
    // parent still supplies layout params; attaching is done by hand just after.
    View root = inflater.inflate(R.layout.item_offer_material_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferMaterial2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Example: if tv_price and tv_price_desc are both absent, the tv_price check runs first, so id
    // holds R.id.tv_price and only that name is reported.
    missingId: {
      ImageView ivPic = rootView.findViewById(R.id.iv_pic);
      if (ivPic == null) {
        id = R.id.iv_pic;
        break missingId;
      }
      TextView tvMaterialName = rootView.findViewById(R.id.tv_material_name);
      if (tvMaterialName == null) {
        id = R.id.tv_material_name;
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
      return new ItemOfferMaterial2Binding((ConstraintLayout) rootView, ivPic, tvMaterialName,
          tvPrice, tvPriceDesc);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
