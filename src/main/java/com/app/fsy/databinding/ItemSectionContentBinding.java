/*
 * Wraps item_section_content: a ConstraintLayout root holding one TextView, tv_child_name. inflate
 * builds the tree, optionally adds it to a parent, then binds it. bind fails fast if the child is
 * missing.
 */
package com.app.fsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.fsy.R;

public final class ItemSectionContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvChildName;

  private ItemSectionContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvChildName) {
    this.rootView = rootView;
    this.tvChildName = tvChildName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent would call addView on null, so callers that attach
    // must pass a parent.
    View root = inflater.inflate(R.layout.item_section_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionContentBinding bind(@NonNull View rootView) {
    // With a single child, a direct check is used instead of the labeled block that tracks ids.
    TextView tvChildName = rootView.findViewById(R.id.tv_child_name);
    if (tvChildName == null) {
      // The resource name, not the numeric id, goes into the message, so a missing view reads as,
      // for example, com.app.fsy:id/tv_child_name.
      String missingId = rootView.getResources().getResourceName(R.id.tv_child_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemSectionContentBinding((ConstraintLayout) rootView, tvChildName);
  }
}
