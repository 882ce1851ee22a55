/*
 * Resolves the home fragment's views under a ConstraintLayout root: a nested ConstraintLayout, an
 * AppCompatImageView, a TextView, a RecyclerView and a SwipeRefreshLayout. inflate builds the tree
 * from fragment_home and delegates to bind. bind locates every child by id and constructs the
 * binding only when all five are found, so each public field is non-null.
 */
package com.app.fsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.app.fsy.R;

/**
 * Generated class from the {@code fragment_home.xml} layout file.
 * Provides direct access to UI elements for the Home fragment.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout, found by id inside the tree; it is separate from rootView, which is
   * the top element itself.
   */
  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final AppCompatImageView ivService;

  @NonNull
  public final RecyclerView recyclerHome;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvAddress;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clHead,
      @NonNull AppCompatImageView ivService, @NonNull RecyclerView recyclerHome,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.clHead = clHead;
    this.ivService = ivService;
    this.recyclerHome = recyclerHome;
    this.swipeRefresh = swipeRefresh;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating without a parent means layout attributes on the root element are not turned into
   * LayoutParams until the view is added to a container.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // The only place the root is attached; callers passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findViewById searches rootView and its descendants, so these ids may sit at any depth. The
    // first id not found ends the block, with id naming it.
    missingId: {
      id = R.id.cl_head;
      ConstraintLayout clHead = rootView.findViewById(id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.iv_service;
      AppCompatImageView ivService = rootView.findViewById(id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.recycler_home;
      RecyclerView recyclerHome = rootView.findViewById(id);
      if (recyclerHome == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      // The cast assumes fragment_home's top element is a ConstraintLayout; any other type throws
      // ClassCastException.
      return new FragmentHomeBinding((ConstraintLayout) rootView, clHead, ivService, recyclerHome,
          swipeRefresh, tvAddress);
    }
    // Example: a layout lacking iv_service stops after cl_head, and the message carries the
    // resource name of iv_service; recycler_home and later ids are never reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
