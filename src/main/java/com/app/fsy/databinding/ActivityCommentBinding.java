/*
 * Binds the activity_comment layout, whose root is a LinearLayout. The layout holds twelve
 * required children: four rating bars, an EditText, a RecyclerView, three TextViews, two
 * RoundTextViews and the title view. The inflate overloads inflate the layout and hand the root to
 * bind. bind searches for each child by id in alphabetical order of id name and builds the binding
 * only when all twelve are found. If any child is missing, it throws a NullPointerException
 * carrying that id's resource name. Adding, removing or renaming one of these ids in the layout
 * changes what bind requires.
 */
package com.app.fsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.fsy.R;
import com.base.widget.CustomizeTitleView;
import com.flyco.roundview.RoundTextView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Typed handles to the views of activity_comment. bind sets every field or throws.
 */
public final class ActivityCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView btn1;

  @NonNull
  public final CustomizeTitleView customTitle;

  @NonNull
  public final MaterialRatingBar desRatingBar;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final MaterialRatingBar logisticsRatingBar;

  @NonNull
  public final RecyclerView recyclerAdd;

  @NonNull
  public final MaterialRatingBar serviceRatingBar;

  @NonNull
  public final MaterialRatingBar totalRatingBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final RoundTextView tvCommit;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvPrice;

  private ActivityCommentBinding(@NonNull LinearLayout rootView, @NonNull RoundTextView btn1,
      @NonNull CustomizeTitleView customTitle, @NonNull MaterialRatingBar desRatingBar,
      @NonNull EditText etComment, @NonNull MaterialRatingBar logisticsRatingBar,
      @NonNull RecyclerView recyclerAdd, @NonNull MaterialRatingBar serviceRatingBar,
      @NonNull MaterialRatingBar totalRatingBar, @NonNull TextView tvAddress,
      @NonNull RoundTextView tvCommit, @NonNull TextView tvId, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.customTitle = customTitle;
    this.desRatingBar = desRatingBar;
    this.etComment = etComment;
    this.logisticsRatingBar = logisticsRatingBar;
    this.recyclerAdd = recyclerAdd;
    this.serviceRatingBar = serviceRatingBar;
    this.totalRatingBar = totalRatingBar;
    this.tvAddress = tvAddress;
    this.tvCommit = tvCommit;
    this.tvId = tvId;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams from inflation and attachToParent stays
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attaching is requested, so bind always receives the inflated
    // root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_comment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a break skips the constructor call and falls through to the throw, with id
    // left at the id that failed.
    missingId: {
      id = R.id.btn_1;
      RoundTextView btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.custom_title;
      CustomizeTitleView customTitle = rootView.findViewById(id);
      if (customTitle == null) {
        break missingId;
      }

      id = R.id.des_ratingBar;
      MaterialRatingBar desRatingBar = rootView.findViewById(id);
      if (desRatingBar == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.logistics_ratingBar;
      MaterialRatingBar logisticsRatingBar = rootView.findViewById(id);
      if (logisticsRatingBar == null) {
        break missingId;
      }

      id = R.id.recycler_add;
      RecyclerView recyclerAdd = rootView.findViewById(id);
      if (recyclerAdd == null) {
        break missingId;
      }

      id = R.id.service_ratingBar;
      MaterialRatingBar serviceRatingBar = rootView.findViewById(id);
      if (serviceRatingBar == null) {
        break missingId;
      }

      id = R.id.total_ratingBar;
      MaterialRatingBar totalRatingBar = rootView.findViewById(id);
      if (totalRatingBar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      RoundTextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; bind on a view of another type throws
      // ClassCastException.
      return new ActivityCommentBinding((LinearLayout) rootView, btn1, customTitle, desRatingBar,
          etComment, logisticsRatingBar, recyclerAdd, serviceRatingBar, totalRatingBar, tvAddress,
          tvCommit, tvId, tvPrice);
    }
    // The name comes from getResourceName in package:type/name form. If both et_comment and
    // tv_price are missing, the message names et_comment, since it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
