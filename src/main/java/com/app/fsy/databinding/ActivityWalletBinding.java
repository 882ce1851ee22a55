/*
 * Binds the activity_wallet layout: a title view, two TextViews and a RoundTextView under a
 * ConstraintLayout root. inflate produces the view tree and passes its root to bind, which
 * resolves the four children by id and throws on the first one missing.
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
import com.base.widget.CustomizeTitleView;
import com.flyco.roundview.RoundTextView;

public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomizeTitleView customTitle;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final RoundTextView tvWithdraw;

  @NonNull
  public final TextView tvYue;

  /**
   * Reached only from bind, once all four lookups have returned non-null views.
   */
  private ActivityWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomizeTitleView customTitle, @NonNull TextView tvMoney,
      @NonNull RoundTextView tvWithdraw, @NonNull TextView tvYue) {
    this.rootView = rootView;
    this.customTitle = customTitle;
    this.tvMoney = tvMoney;
    this.tvWithdraw = tvWithdraw;
    this.tvYue = tvYue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false and attached by hand afterwards, so root is the layout's own top view
    // and not parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block is left either by return on success or by break. Only the break path reaches the
    // exception below, with id naming the failed lookup, such as R.id.tv_withdraw if that view is
    // absent.
    missingId: {
      id = R.id.custom_title;
      CustomizeTitleView customTitle = rootView.findViewById(id);
      if (customTitle == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      RoundTextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_yue;
      TextView tvYue = rootView.findViewById(id);
      if (tvYue == null) {
        break missingId;
      }

      return new ActivityWalletBinding((ConstraintLayout) rootView, customTitle, tvMoney,
          tvWithdraw, tvYue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
