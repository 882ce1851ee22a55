/*
 * Inflates or binds the item_recycler_fix layout, whose ConstraintLayout root holds a single
 * CheckBox exposed as cbPosition. Both inflate overloads hand the inflated view to bind, which
 * finds the check box by ID and throws if it is absent, so callers always receive a non-null
 * cbPosition.
 */
package com.app.fsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.fsy.R;

/**
 * A view binding for item_recycler_fix.xml or other views.
 */
public final class ItemRecyclerFixBinding implements ViewBinding {
  private final @NonNull ConstraintLayout rootView;

  public final @NonNull CheckBox cbPosition;

  private ItemRecyclerFixBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbPosition) {
    this.rootView = rootView;
    this.cbPosition = cbPosition;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerFixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerFixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; attachToParent true then adds it by hand
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_fix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerFixBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      CheckBox cbPosition = rootView.findViewById(R.id.cb_position);
      if (cbPosition == null) {
        id = R.id.cb_position;
        break missingId;
      }
      // The root must be a ConstraintLayout or this cast throws ClassCastException, even though
      // the check box was found.
      return new ItemRecyclerFixBinding((ConstraintLayout) rootView, cbPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
