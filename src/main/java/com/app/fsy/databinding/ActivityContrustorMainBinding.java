/*
 * Binds the activity_contrustor_main layout, whose root is a ConstraintLayout, to typed fields for
 * two radio buttons, their radio group and a NoScrollViewPager. inflate loads the layout and
 * defers to bind, which looks up all four children, fails on the first one missing and otherwise
 * builds the immutable binding through the private constructor.
 */
package com.app.fsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.fsy.R;
import com.base.widget.NoScrollViewPager;

public final class ActivityContrustorMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from rb_home; rbMine, rgNavigation and viewpager likewise come from rb_mine,
   * rg_navigation and viewpager.
   */
  @NonNull
  public final RadioButton rbHome;

  @NonNull
  public final RadioButton rbMine;

  @NonNull
  public final RadioGroup rgNavigation;

  @NonNull
  public final NoScrollViewPager viewpager;

  private ActivityContrustorMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rbHome, @NonNull RadioButton rbMine, @NonNull RadioGroup rgNavigation,
      @NonNull NoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.rbHome = rbHome;
    this.rbMine = rbMine;
    this.rgNavigation = rgNavigation;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContrustorMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without letting the inflater attach, so the returned root is the
   * layout root; addView runs only when attachToParent is true, which then requires a non-null
   * parent.
   */
  @NonNull
  public static ActivityContrustorMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contrustor_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContrustorMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends in an exception naming its ID.
    int id;
    missingId: {
      // The buttons are found by searching the whole subtree, so they are located whether or not
      // they sit inside rg_navigation. If rb_home and viewpager are both missing, only rb_home is
      // named.
      id = R.id.rb_home;
      RadioButton rbHome = rootView.findViewById(id);
      if (rbHome == null) {
        break missingId;
      }

      id = R.id.rb_mine;
      RadioButton rbMine = rootView.findViewById(id);
      if (rbMine == null) {
        break missingId;
      }

      id = R.id.rg_navigation;
      RadioGroup rgNavigation = rootView.findViewById(id);
      if (rgNavigation == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NoScrollViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root cast to ConstraintLayout comes last.
      return new ActivityContrustorMainBinding((ConstraintLayout) rootView, rbHome, rbMine,
          rgNavigation, viewpager);
    }
    // The message carries the resource name, e.g. ending in id/rb_mine, rather than the raw
    // integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
