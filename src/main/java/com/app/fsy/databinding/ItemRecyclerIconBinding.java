/*
 * Inflates or binds the item_recycler_icon layout, a LinearLayout holding an icon image and its
 * name label. Both inflate overloads feed the inflated root into bind, which looks up iv_icon and
 * then tv_icon_name and builds the binding only if both exist. The references are final, so
 * callers set the icon and text through them and show getRoot.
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
import androidx.viewbinding.ViewBinding;

import com.app.fsy.R;

/**
 * A view binding for item_recycler_icon.xml or other views.
 */
public final class ItemRecyclerIconBinding implements ViewBinding {
  private final @NonNull LinearLayout rootView;

  public final @NonNull ImageView ivIcon;

  public final @NonNull TextView tvIconName;

  private ItemRecyclerIconBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvIconName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvIconName = tvIconName;
  }

  @Override
  public @NonNull LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and asking to attach
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_recycler_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerIconBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // With both children absent, iv_icon is checked first, so the exception names iv_icon alone.
    missingId: {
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
      return new ItemRecyclerIconBinding((LinearLayout) rootView, ivIcon, tvIconName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
