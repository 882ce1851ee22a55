/*
 * Keeps direct, typed references to the children of the activity_comment_detail layout, so screen
 * code can reach them without doing its own lookups. Callers either inflate the layout through one
 * of the inflate overloads, which both end in bind, or pass an already inflated tree straight to
 * bind. bind resolves every child by ID and hands them all to the private constructor, the only
 * place the fields are set. Every field is final, so the references cannot be reassigned after
 * construction. A missing child stops binding with an exception instead of leaving a null field.
 */
package com.app.fsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.fsy.R;
import com.base.widget.CustomizeTitleView;
import com.flyco.roundview.RoundTextView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class ActivityCommentDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; it is typed LinearLayout because bind
   * casts the root it was given to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView btn1;

  @NonNull
  public final ConstraintLayout clComment;

  @NonNull
  public final ConstraintLayout clDesStar;

  @NonNull
  public final ConstraintLayout clLogistics;

  @NonNull
  public final ConstraintLayout clOrder;

  @NonNull
  public final ConstraintLayout clService;

  @NonNull
  public final ConstraintLayout clTotal;

  @NonNull
  public final CustomizeTitleView customTitle;

  @NonNull
  public final MaterialRatingBar desRatingBar;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialRatingBar logisticsRatingBar;

  @NonNull
  public final RecyclerView recyclerPhoto;

  @NonNull
  public final TextView service;

  @NonNull
  public final MaterialRatingBar serviceRatingBar;

  @NonNull
  public final MaterialRatingBar totalRatingBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLogistics;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final RoundTextView tvStatus;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private, so bind is the only way to get an instance. Many parameters share a type (eleven
   * TextViews, four rating bars), so a reordered argument list would still compile but would store
   * the wrong view in a field.
   */
  private ActivityCommentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView btn1, @NonNull ConstraintLayout clComment,
      @NonNull ConstraintLayout clDesStar, @NonNull ConstraintLayout clLogistics,
      @NonNull ConstraintLayout clOrder, @NonNull ConstraintLayout clService,
      @NonNull ConstraintLayout clTotal, @NonNull CustomizeTitleView customTitle,
      @NonNull MaterialRatingBar desRatingBar, @NonNull View divider,
      @NonNull MaterialRatingBar logisticsRatingBar, @NonNull RecyclerView recyclerPhoto,
      @NonNull TextView service, @NonNull MaterialRatingBar serviceRatingBar,
      @NonNull MaterialRatingBar totalRatingBar, @NonNull TextView tvAddress,
      @NonNull TextView tvComment, @NonNull TextView tvDesc, @NonNull TextView tvId,
      @NonNull TextView tvLogistics, @NonNull TextView tvPrice, @NonNull TextView tvService,
      @NonNull TextView tvStar, @NonNull RoundTextView tvStatus, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.clComment = clComment;
    this.clDesStar = clDesStar;
    this.clLogistics = clLogistics;
    this.clOrder = clOrder;
    this.clService = clService;
    this.clTotal = clTotal;
    this.customTitle = customTitle;
    this.desRatingBar = desRatingBar;
    this.divider = divider;
    this.logisticsRatingBar = logisticsRatingBar;
    this.recyclerPhoto = recyclerPhoto;
    this.service = service;
    this.serviceRatingBar = serviceRatingBar;
    this.totalRatingBar = totalRatingBar;
    this.tvAddress = tvAddress;
    this.tvComment = tvComment;
    this.tvDesc = tvDesc;
    this.tvId = tvId;
    this.tvLogistics = tvLogistics;
    this.tvPrice = tvPrice;
    this.tvService = tvService;
    this.tvStar = tvStar;
    this.tvStatus = tvStatus;
    this.tvTotal = tvTotal;
  }

  /**
   * Returns the view that was passed to bind; every field refers to a view found inside that tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller decides where the returned root goes.
   */
  @NonNull
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used during inflation to supply the root's layout parameters. It is
   * only added to the parent when attachToParent is true, and a true value needs a non-null
   * parent.
   */
  @NonNull
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater even when attaching is requested, because LayoutInflater
    // returns the parent rather than the new view when it attaches itself. Adding the view
    // manually afterwards keeps root as the layout's own root, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_comment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout and that contains every listed ID at or below
   * the root, because findViewById searches the whole subtree. If a view exists but is not of the
   * field's class, the assignment of the lookup result fails.
   */
  @NonNull
  public static ActivityCommentDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends in an exception naming its ID.
    int id;
    // Each failed check breaks out of this labeled block, skipping the return, while id still
    // holds the ID that was not found. Only a pass where every lookup succeeds reaches the
    // constructor call.
    missingId: {
      // The lookup order decides which ID is reported when several are missing. For example, if
      // both btn_1 and tv_total are absent, the message names btn_1, because the block is left at
      // the first failed check.
      id = R.id.btn_1;
      RoundTextView btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.cl_comment;
      ConstraintLayout clComment = rootView.findViewById(id);
      if (clComment == null) {
        break missingId;
      }

      id = R.id.cl_des_star;
      ConstraintLayout clDesStar = rootView.findViewById(id);
      if (clDesStar == null) {
        break missingId;
      }

      id = R.id.cl_logistics;
      ConstraintLayout clLogistics = rootView.findViewById(id);
      if (clLogistics == null) {
        break missingId;
      }

      id = R.id.cl_order;
      ConstraintLayout clOrder = rootView.findViewById(id);
      if (clOrder == null) {
        break missingId;
      }

      id = R.id.cl_service;
      ConstraintLayout clService = rootView.findViewById(id);
      if (clService == null) {
        break missingId;
      }

      id = R.id.cl_total;
      ConstraintLayout clTotal = rootView.findViewById(id);
      if (clTotal == null) {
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

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.logistics_ratingBar;
      MaterialRatingBar logisticsRatingBar = rootView.findViewById(id);
      if (logisticsRatingBar == null) {
        break missingId;
      }

      id = R.id.recycler_photo;
      RecyclerView recyclerPhoto = rootView.findViewById(id);
      if (recyclerPhoto == null) {
        break missingId;
      }

      id = R.id.service;
      TextView service = rootView.findViewById(id);
      if (service == null) {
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

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_logistics;
      TextView tvLogistics = rootView.findViewById(id);
      if (tvLogistics == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = rootView.findViewById(id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_status;
      RoundTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a missing child is reported before a
      // root of the wrong class would be.
      return new ActivityCommentDetailBinding((LinearLayout) rootView, btn1, clComment, clDesStar,
          clLogistics, clOrder, clService, clTotal, customTitle, desRatingBar, divider,
          logisticsRatingBar, recyclerPhoto, service, serviceRatingBar, totalRatingBar, tvAddress,
          tvComment, tvDesc, tvId, tvLogistics, tvPrice, tvService, tvStar, tvStatus, tvTotal);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so a missing
    // cl_comment produces a message ending in id/cl_comment rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
