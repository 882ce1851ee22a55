/*
 * Inflates or binds the item_recycler_msg layout, a ConstraintLayout row with a divider, title,
 * content, time and a to-detail text view. Both inflate overloads route the inflated root to bind,
 * which finds the five children in field order and returns a binding only if each is present. The
 * divider is typed as a plain View, so no widget-specific methods are available on it. Callers
 * fill the text views and attach getRoot.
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

/**
 * A view binding for item_recycler_msg.xml or other views.
 */
public final class ItemRecyclerMsgBinding implements ViewBinding {
  private final @NonNull ConstraintLayout rootView;

  public final @NonNull View divider;

  public final @NonNull TextView tvMsgContent;

  public final @NonNull TextView tvMsgTitle;

  public final @NonNull TextView tvTime;

  public final @NonNull TextView tvToDetail;

  private ItemRecyclerMsgBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView tvMsgContent, @NonNull TextView tvMsgTitle, @NonNull TextView tvTime,
      @NonNull TextView tvToDetail) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvMsgContent = tvMsgContent;
    this.tvMsgTitle = tvMsgTitle;
    this.tvTime = tvTime;
    this.tvToDetail = tvToDetail;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than the parent, which bind needs; a true
    // attachToParent then adds it below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerMsgBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Example: if tv_time and tv_to_detail are both missing, the first three checks pass, the
    // fourth breaks out with id set to R.id.tv_time, and tv_to_detail is never looked up.
    missingId: {
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        id = R.id.divider;
        break missingId;
      }
      TextView tvMsgContent = rootView.findViewById(R.id.tv_msg_content);
      if (tvMsgContent == null) {
        id = R.id.tv_msg_content;
        break missingId;
      }
      TextView tvMsgTitle = rootView.findViewById(R.id.tv_msg_title);
      if (tvMsgTitle == null) {
        id = R.id.tv_msg_title;
        break missingId;
      }
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        id = R.id.tv_time;
        break missingId;
      }
      TextView tvToDetail = rootView.findViewById(R.id.tv_to_detail);
      if (tvToDetail == null) {
        id = R.id.tv_to_detail;
        break missingId;
      }
      return new ItemRecyclerMsgBinding((ConstraintLayout) rootView, divider, tvMsgContent,
          tvMsgTitle, tvTime, tvToDetail);
    }
    // getResourceName itself throws Resources.NotFoundException if the ID is unknown to these
    // resources, which would replace this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
