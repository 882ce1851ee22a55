/*
 * Holds a CommonTabLayout and a ViewPager found under a LinearLayout root. inflate builds the tree
 * from fragment_service_porcess and delegates to bind. bind confirms both ids exist before
 * creating the binding, so neither public field can be null. The binding itself does not connect
 * the two views; its users must do that.
 */
package com.app.fsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.fsy.R;
import com.base.tab_layout.CommonTabLayout;

/**
 * Generated class from the {@code fragment_service_porcess.xml} layout file.
 * Provides direct access to UI elements for the Service Process fragment.
 */
public final class FragmentServicePorcessBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout tab;

  @NonNull
  public final ViewPager viewpager;

  private FragmentServicePorcessBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTabLayout tab, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.tab = tab;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServicePorcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServicePorcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachToParent is honoured only by the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_service_porcess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServicePorcessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // tab is checked before viewpager. If tab is missing, id is R.id.tab at the break and
    // viewpager is never looked up.
    missingId: {
      id = R.id.tab;
      CommonTabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new FragmentServicePorcessBinding((LinearLayout) rootView, tab, viewpager);
    }
    // The resource name of whichever id failed becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
