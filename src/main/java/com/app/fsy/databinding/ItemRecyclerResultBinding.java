/*
 * Wraps the item_recycler_result layout, whose root view is itself the only bound TextView. The
 * two-argument inflate builds the view tree and passes it to bind, which checks it and wraps it.
 * Callers then read textAddress or getRoot, and both give the same object.
 */
package com.app.fsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.fsy.R;

public final class ItemRecyclerResultBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textAddress;

  private ItemRecyclerResultBinding(@NonNull TextView rootView, @NonNull TextView textAddress) {
    this.rootView = rootView;
    this.textAddress = textAddress;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent supply layout params without attaching the
    // view. attachToParent then decides attachment on its own, so parent must be non-null when it
    // is true.
    View root = inflater.inflate(R.layout.item_recycler_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerResultBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the root is the text view itself. A root of any other class
    // fails here with a ClassCastException.
    TextView textAddress = (TextView) rootView;

    return new ItemRecyclerResultBinding((TextView) rootView, textAddress);
  }
}
