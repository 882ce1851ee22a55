/*
 * Wraps view_no_record: a RelativeLayout root, exposed again as rlNoData, holding one required
 * ImageView, iv_no_data. inflate builds the tree and calls bind. bind looks up the image and
 * throws if it is absent; otherwise it wraps the root.
 */
package com.app.fsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.fsy.R;

public final class ViewNoRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RelativeLayout rlNoData;

  private ViewNoRecordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNoData,
      @NonNull RelativeLayout rlNoData) {
    this.rootView = rootView;
    this.ivNoData = ivNoData;
    this.rlNoData = rlNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens after inflation when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_no_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoRecordBinding bind(@NonNull View rootView) {
    // The image lookup comes first, so a missing iv_no_data is reported before the root's class is
    // checked.
    ImageView ivNoData = rootView.findViewById(R.id.iv_no_data);
    if (ivNoData == null) {
      // The message carries the resource name, for example com.app.fsy:id/iv_no_data, not the
      // numeric id.
      String missingId = rootView.getResources().getResourceName(R.id.iv_no_data);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root doubles as rlNoData, and a root that is not a RelativeLayout fails with a
    // ClassCastException.
    RelativeLayout rlNoData = (RelativeLayout) rootView;

    return new ViewNoRecordBinding((RelativeLayout) rootView, ivNoData, rlNoData);
  }
}
