/*
 * Gathers the four child views of the activity_signature layout into one object whose root is a
 * LinearLayout; one of them is a GestureSignatureView from this app's utils package. Both inflate
 * overloads route through bind, which returns a binding only when every one of the four views
 * exists.
 */
package com.app.fsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.fsy.R;
import com.app.fsy.utils.GestureSignatureView;
import com.base.widget.CustomizeTitleView;
import com.flyco.roundview.RoundTextView;

public final class ActivitySignatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomizeTitleView customTitle;

  /**
   * Because the field is typed GestureSignatureView, the element with ID gsv_signature must be
   * that class or a subclass; otherwise assigning the lookup result in bind throws
   * ClassCastException.
   */
  @NonNull
  public final GestureSignatureView gsvSignature;

  @NonNull
  public final RoundTextView tvClear;

  @NonNull
  public final RoundTextView tvSave;

  private ActivitySignatureBinding(@NonNull LinearLayout rootView,
      @NonNull CustomizeTitleView customTitle, @NonNull GestureSignatureView gsvSignature,
      @NonNull RoundTextView tvClear, @NonNull RoundTextView tvSave) {
    this.rootView = rootView;
    this.customTitle = customTitle;
    this.gsvSignature = gsvSignature;
    this.tvClear = tvClear;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, which stays unattached until the caller adds getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_signature, parent, false);
    // parent must be non-null on this branch, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignatureBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.custom_title;
      CustomizeTitleView customTitle = rootView.findViewById(id);
      if (customTitle == null) {
        break missingId;
      }

      id = R.id.gsv_signature;
      GestureSignatureView gsvSignature = rootView.findViewById(id);
      if (gsvSignature == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      RoundTextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      // This is the last of the four lookups; if tv_clear is absent, the block is left before this
      // point and tv_clear is the ID reported.
      id = R.id.tv_save;
      RoundTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      return new ActivitySignatureBinding((LinearLayout) rootView, customTitle, gsvSignature,
          tvClear, tvSave);
    }
    // id always names the failing lookup here, because every break comes after an assignment to
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
