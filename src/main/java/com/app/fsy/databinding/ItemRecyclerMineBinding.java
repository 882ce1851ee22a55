/*
 * Inflates or binds the item_recycler_mine layout: a ConstraintLayout with an arrow image, an icon
 * image and a name text view. Both inflate overloads pass the inflated root to bind, which checks
 * the three children in the order iv_arrow, iv_icon, tv_icon_name and creates the binding only
 * once all are present. Callers then set content through the final public fields and display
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
 * A view binding for item_recycler_mine.xml or other views.
 */
public final class ItemRecyclerMineBinding implements ViewBinding {
  private final @NonNull ConstraintLayout rootView;

  public final @NonNull ImageView ivArrow;

  public final @NonNull ImageView ivIcon;

  public final @NonNull TextView tvIconName;

  private ItemRecyclerMineBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivIcon, @NonNull TextView tvIconName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.tvIconName = tvIconName;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching inside inflate makes the call return the inflated root for bind; the parent,
    // if any, still shapes the layout params.
    View root = inflater.inflate(R.layout.item_recycler_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerMineBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Example: a layout missing only iv_icon passes the iv_arrow check and stops at the second
    // one, so the exception names iv_icon and tv_icon_name is not searched.
    missingId: {
      ImageView ivArrow = rootView.findViewById(R.id.iv_arrow);
      if (ivArrow == null) {
        id = R.id.iv_arrow;
        break missingId;
      }
      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        id = R.id.iv_icon;
        break missingId;
      }
      TextView tvIconName = rootView.findViewById(R.id.tv_icon_name);
      if (tvIconName == null) {
        id = R.id.tv_icon_name;
        break missingId;
      }
      return new ItemRecyclerMineBinding((ConstraintLayout) rootView, ivArrow, ivIcon, tvIconName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
