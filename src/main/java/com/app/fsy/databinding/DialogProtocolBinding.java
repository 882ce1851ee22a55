/*
 * Gives typed access to the protocol dialog's views: a RelativeLayout root, one TextView and two
 * RoundTextView views. The inflate overloads build the tree from dialog_protocol and pass it to
 * bind. bind checks each id and builds the instance only when all three views are present;
 * otherwise it throws a NullPointerException naming the first missing one.
 */
package com.app.fsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.fsy.R;
import com.flyco.roundview.RoundTextView;

/**
 * Generated class from the {@code dialog_protocol.xml} layout file.
 * Provides direct access to UI elements for the Protocol dialog.
 */
public final class DialogProtocolBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout rather than ConstraintLayout; bind casts to it, so the dialog layout's
   * top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundTextView tvAccept;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final RoundTextView tvRefuse;

  private DialogProtocolBinding(@NonNull RelativeLayout rootView, @NonNull RoundTextView tvAccept,
      @NonNull TextView tvProtocol, @NonNull RoundTextView tvRefuse) {
    this.rootView = rootView;
    this.tvAccept = tvAccept;
    this.tvProtocol = tvProtocol;
    this.tvRefuse = tvRefuse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params here; attaching is left to the
    // addView below so it is not done twice.
    View root = inflater.inflate(R.layout.dialog_protocol, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProtocolBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checked in the order tv_accept, tv_protocol, tv_refuse. If tv_accept is present but
    // tv_protocol is not, id is R.id.tv_protocol when control leaves the block, and tv_refuse is
    // never looked up.
    missingId: {
      id = R.id.tv_accept;
      RoundTextView tvAccept = rootView.findViewById(id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      RoundTextView tvRefuse = rootView.findViewById(id);
      if (tvRefuse == null) {
        break missingId;
      }

      return new DialogProtocolBinding((RelativeLayout) rootView, tvAccept, tvProtocol, tvRefuse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
