/*
 * Inflates or binds the item_material_list layout, a rounded linear container holding a rounded
 * material image and a name text view. Both inflate overloads funnel into bind, which resolves the
 * two children by ID in a fixed order and only then builds the binding. Callers fill the public
 * fields and attach getRoot where they show the row.
 */
package com.app.fsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.fsy.R;
import com.flyco.roundview.RoundLinearLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * A view binding for item_material_list.xml or other views.
 */
public final class ItemMaterialListBinding implements ViewBinding {
  private final @NonNull RoundLinearLayout rootView;

  public final @NonNull RoundedImageView ivMaterial;

  public final @NonNull TextView tvMaterialName;

  private ItemMaterialListBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundedImageView ivMaterial, @NonNull TextView tvMaterialName) {
    this.rootView = rootView;
    this.ivMaterial = ivMaterial;
    this.tvMaterialName = tvMaterialName;
  }

  @Override
  public @NonNull RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so the returned view is the inflated layout
    // rather than the parent; with attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.item_material_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw below, with id
    // set to the first child not found; reaching the return means both lookups succeeded.
    missingId: {
      RoundedImageView ivMaterial = rootView.findViewById(R.id.iv_material);
      if (ivMaterial == null) {
        id = R.id.iv_material;
        break missingId;
      }
      TextView tvMaterialName = rootView.findViewById(R.id.tv_material_name);
      if (tvMaterialName == null) {
        id = R.id.tv_material_name;
        break missingId;
      }
      return new ItemMaterialListBinding((RoundLinearLayout) rootView, ivMaterial, tvMaterialName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
