/*
 * Inflates or binds the item_recycler_order layout, a ConstraintLayout row with a divider,
 * address, description, detail and ID text views and a rounded status label. Both inflate
 * overloads send the inflated root to bind, which searches the six children in field order and
 * builds the binding only after every lookup succeeds. The resulting object holds fixed
 * references; callers write text through them and display getRoot.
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
import com.flyco.roundview.RoundTextView;

/**
 * A view binding for item_recycler_order.xml or other views.
 */
public final class ItemRecyclerOrderBinding implements ViewBinding {
  private final @NonNull ConstraintLayout rootView;

  public final @NonNull View divider;

  public final @NonNull TextView tvAddress;

  public final @NonNull TextView tvDesc;

  public final @NonNull TextView tvDetail;

  public final @NonNull TextView tvId;

  /**
   * tvStatus is a RoundTextView, so the view found under tv_status is assigned to that type; a
   * plain TextView under that ID would fail with ClassCastException at the assignment in bind.
   */
  public final @NonNull RoundTextView tvStatus;

  private ItemRecyclerOrderBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView tvAddress, @NonNull TextView tvDesc, @NonNull TextView tvDetail,
      @NonNull TextView tvId, @NonNull RoundTextView tvStatus) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvAddress = tvAddress;
    this.tvDesc = tvDesc;
    this.tvDetail = tvDetail;
    this.tvId = tvId;
    this.tvStatus = tvStatus;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the inflated root for bind while the parent still supplies
    // layout params; attaching to a null parent fails at addView below.
    View root = inflater.inflate(R.layout.item_recycler_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerOrderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Example: a row lacking only tv_status passes five checks and stops at the last, so id is
    // R.id.tv_status and the exception message names it.
    missingId: {
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        id = R.id.divider;
        break missingId;
      }
      TextView tvAddress = rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        id = R.id.tv_address;
        break missingId;
      }
      TextView tvDesc = rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        id = R.id.tv_desc;
        break missingId;
      }
      TextView tvDetail = rootView.findViewById(R.id.tv_detail);
      if (tvDetail == null) {
        id = R.id.tv_detail;
        break missingId;
      }
      TextView tvId = rootView.findViewById(R.id.tv_id);
      if (tvId == null) {
        id = R.id.tv_id;
        break missingId;
      }
      RoundTextView tvStatus = rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        id = R.id.tv_status;
        break missingId;
      }
      // The root must itself be a ConstraintLayout; this cast runs only after all six lookups
      // succeeded.
      return new ItemRecyclerOrderBinding((ConstraintLayout) rootView, divider, tvAddress, tvDesc,
          tvDetail, tvId, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
