/*
 * Resolves the nine child views of the activity_search layout, whose root is a LinearLayout, into
 * final fields of one binding object. Control always ends in bind: the inflate overloads inflate
 * the layout and forward its root. bind then either builds the binding with every view present or
 * throws, naming the first absent ID. The fields are assigned only once, so a binding refers to a
 * single inflated tree for its whole lifetime.
 */
package com.app.fsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.fsy.R;
import com.base.widget.CustomizeTitleView;
import com.zhy.view.flowlayout.FlowLayout;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomizeTitleView customTitle;

  @NonNull
  public final EditText etSearch;

  /**
   * This field and flowLayoutRecomment have the same type, so only their IDs keep them apart;
   * swapping those IDs in the layout would not be caught by bind.
   */
  @NonNull
  public final FlowLayout flowLayoutHistory;

  @NonNull
  public final FlowLayout flowLayoutRecomment;

  @NonNull
  public final ImageView ivDeleteHistory;

  /**
   * llHistory and llResult are LinearLayout children found by ID; neither of them is the root,
   * which is held separately in rootView.
   */
  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final RecyclerView recyclerSearch;

  @NonNull
  public final TextView tvNoHistory;

  private ActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull CustomizeTitleView customTitle, @NonNull EditText etSearch,
      @NonNull FlowLayout flowLayoutHistory, @NonNull FlowLayout flowLayoutRecomment,
      @NonNull ImageView ivDeleteHistory, @NonNull LinearLayout llHistory,
      @NonNull LinearLayout llResult, @NonNull RecyclerView recyclerSearch,
      @NonNull TextView tvNoHistory) {
    this.rootView = rootView;
    this.customTitle = customTitle;
    this.etSearch = etSearch;
    this.flowLayoutHistory = flowLayoutHistory;
    this.flowLayoutRecomment = flowLayoutRecomment;
    this.ivDeleteHistory = ivDeleteHistory;
    this.llHistory = llHistory;
    this.llResult = llResult;
    this.recyclerSearch = recyclerSearch;
    this.tvNoHistory = tvNoHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the detached root must be placed in a container by the caller, for
    // example with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // Adding the root by hand after inflation keeps the returned View equal to the layout root;
    // parent may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // findViewById returns the first match it finds in the subtree, so if custom_title appeared
      // twice, only one of them would be bound.
      id = R.id.custom_title;
      CustomizeTitleView customTitle = rootView.findViewById(id);
      if (customTitle == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flow_layout_history;
      FlowLayout flowLayoutHistory = rootView.findViewById(id);
      if (flowLayoutHistory == null) {
        break missingId;
      }

      id = R.id.flow_layout_recomment;
      FlowLayout flowLayoutRecomment = rootView.findViewById(id);
      if (flowLayoutRecomment == null) {
        break missingId;
      }

      id = R.id.iv_delete_history;
      ImageView ivDeleteHistory = rootView.findViewById(id);
      if (ivDeleteHistory == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = rootView.findViewById(id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.ll_result;
      LinearLayout llResult = rootView.findViewById(id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.recycler_search;
      RecyclerView recyclerSearch = rootView.findViewById(id);
      if (recyclerSearch == null) {
        break missingId;
      }

      id = R.id.tv_no_history;
      TextView tvNoHistory = rootView.findViewById(id);
      if (tvNoHistory == null) {
        break missingId;
      }

      // The cast needs the activity_search root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySearchBinding((LinearLayout) rootView, customTitle, etSearch,
          flowLayoutHistory, flowLayoutRecomment, ivDeleteHistory, llHistory, llResult,
          recyclerSearch, tvNoHistory);
    }
    // If et_search and recycler_search are both absent, the break after the et_search lookup fires
    // first, so id holds R.id.et_search and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
