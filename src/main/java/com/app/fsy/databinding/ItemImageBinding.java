/*
 * Wraps the item_image layout, whose root view is itself the ImageView exposed as ivPic, so
 * getRoot and ivPic always return the same object. Both inflate overloads go through bind, which
 * checks for null and casts rather than searching for children.
 */
package com.app.fsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.fsy.R;

import java.util.Objects;

/**
 * A view binding for item_image.xml or other views.
 */
public final class ItemImageBinding implements ViewBinding {
  private final @NonNull ImageView rootView;

  public final @NonNull ImageView ivPic;

  private ItemImageBinding(@NonNull ImageView rootView, @NonNull ImageView ivPic) {
    this.rootView = rootView;
    this.ivPic = ivPic;
  }

  @Override
  public @NonNull ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is "rootView", before the
    // cast is attempted.
    Objects.requireNonNull(rootView, "rootView");

    // The root view itself is the bound image view.
    ImageView ivPic = (ImageView) rootView;
    // The same view fills both slots; a root that is not an ImageView has already thrown
    // ClassCastException at the cast above.
    return new ItemImageBinding(ivPic, ivPic);
  }
}
