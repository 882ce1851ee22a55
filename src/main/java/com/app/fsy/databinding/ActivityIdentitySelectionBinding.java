/*
 * Binds the activity_identity_selection layout, whose FrameLayout root holds the tvConstructor and
 * tvUser RoundTextViews. inflate creates and optionally attaches the root, then bind finds both
 * views and stores them, or throws naming the first missing id.
 */
package com.app.fsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.fsy.R;
import com.flyco.roundview.RoundTextView;

public final class ActivityIdentitySelectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundTextView tvConstructor;

  @NonNull
  public final RoundTextView tvUser;

  private ActivityIdentitySelectionBinding(@NonNull FrameLayout rootView,
      @NonNull RoundTextView tvConstructor, @NonNull RoundTextView tvUser) {
    this.rootView = rootView;
    this.tvConstructor = tvConstructor;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentitySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentitySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below; with attachToParent false the caller gets an
    // unattached root to place itself.
    View root = inflater.inflate(R.layout.activity_identity_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentitySelectionBinding bind(@NonNull View rootView) {
    int id;
    // With only two lookups, the message names tv_constructor if that view is absent, otherwise
    // tv_user.
    missingId: {
      id = R.id.tv_constructor;
      RoundTextView tvConstructor = rootView.findViewById(id);
      if (tvConstructor == null) {
        break missingId;
      }

      id = R.id.tv_user;
      RoundTextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      return new ActivityIdentitySelectionBinding((FrameLayout) rootView, tvConstructor, tvUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
