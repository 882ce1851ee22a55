/*
 * Inflates or binds the item_recycler_case layout, a ConstraintLayout holding a rounded case image
 * and date, title and detail text views. Each inflate overload ends in bind, which resolves the
 * four children by ID in field order and returns a binding only when all exist; otherwise it
 * throws. Once built, the binding holds fixed references that callers fill with data and place on
 * screen through getRoot.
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
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * A view binding for item_recycler_case.xml or other views.
 */
public final class ItemRecyclerCaseBinding implements ViewBinding {
  private final @NonNull ConstraintLayout rootView;

  public final @NonNull RoundedImageView ivCase;

  public final @NonNull TextView tvCaseDate;

  public final @NonNull TextView tvCaseTitle;

  public final @NonNull TextView tvDetail;

  private ItemRecyclerCaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivCase, @NonNull TextView tvCaseDate,
      @NonNull TextView tvCaseTitle, @NonNull TextView tvDetail) {
    this.rootView = rootView;
    this.ivCase = ivCase;
    this.tvCaseDate = tvCaseDate;
    this.tvCaseTitle = tvCaseTitle;
    this.tvDetail = tvDetail;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root (false) instead of the parent lets bind search this layout; when
    // attachToParent is true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_recycler_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerCaseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Example: a layout that has iv_case and tv_case_date but lacks tv_case_title stops at the
    // third check, so the exception names tv_case_title and tv_detail is never looked up.
    missingId: {
      RoundedImageView ivCase = rootView.findViewById(R.id.iv_case);
      if (ivCase == null) {
        id = R.id.iv_case;
        break missingId;
      }
      TextView tvCaseDate = rootView.findViewById(R.id.tv_case_date);
      if (tvCaseDate == null) {
        id = R.id.tv_case_date;
        break missingId;
      }
      TextView tvCaseTitle = rootView.findViewById(R.id.tv_case_title);
      if (tvCaseTitle == null) {
        id = R.id.tv_case_title;
        break missingId;
      }
      TextView tvDetail = rootView.findViewById(R.id.tv_detail);
      if (tvDetail == null) {
        id = R.id.tv_detail;
        break missingId;
      }
      return new ItemRecyclerCaseBinding((ConstraintLayout) rootView, ivCase, tvCaseDate,
          tvCaseTitle, tvDetail);
    }
    // The exception is built from the resource name rather than the raw integer, so the message
    // shows which ID was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
