/*
 * Gives typed access to seven child views of item_recycler_service under a ConstraintLayout root.
 * inflate builds the view tree and returns through bind. bind looks up each id in a fixed order
 * and then does one of two things: it builds the binding once all seven are found, or it throws
 * and names the first id that is missing. The fields are final and set once in the private
 * constructor, so a binding always points into the single tree it was built from.
 */
package com.app.fsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.fsy.R;
import com.flyco.roundview.RoundTextView;

public final class ItemRecyclerServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * tvStatus is a RoundTextView. The view with id tv_status must be of that class, or the typed
   * lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundTextView tvStatus;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a non-null view.
   */
  private ItemRecyclerServiceBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView tvAddress, @NonNull TextView tvDetail, @NonNull TextView tvId,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull RoundTextView tvStatus) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvAddress = tvAddress;
    this.tvDetail = tvDetail;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below. At that
    // point id still holds the resource that was not found. Reaching the return means all seven
    // lookups succeeded.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_status;
      RoundTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemRecyclerServiceBinding((ConstraintLayout) rootView, divider, tvAddress,
          tvDetail, tvId, tvName, tvPhone, tvStatus);
    }
    // For example, if tv_detail is absent, id equals R.id.tv_detail when the break fires. The
    // message then ends with that resource's full name, such as com.app.fsy:id/tv_detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
