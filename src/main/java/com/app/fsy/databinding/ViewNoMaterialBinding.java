/*
 * Wraps view_no_material: a ConstraintLayout root with one required TextView, tv_add. inflate
 * builds the tree and then calls bind. bind throws if tv_add is missing and otherwise wraps the
 * root.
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

public final class ViewNoMaterialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAdd;

  private ViewNoMaterialBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_no_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoMaterialBinding bind(@NonNull View rootView) {
    // The root is searched for the child by id. A null result means the inflated layout does not
    // contain tv_add.
    TextView tvAdd = rootView.findViewById(R.id.tv_add);
    if (tvAdd == null) {
      // The resource name turns the error into readable text, for example com.app.fsy:id/tv_add.
      String missingId = rootView.getResources().getResourceName(R.id.tv_add);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the root to be a ConstraintLayout.
    return new ViewNoMaterialBinding((ConstraintLayout) rootView, tvAdd);
  }
}
