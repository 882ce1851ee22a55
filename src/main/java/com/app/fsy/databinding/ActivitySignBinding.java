/*
 * Binds the five child views of the activity_sign layout, including a WebView and a ProgressBar,
 * to final fields under a LinearLayout root. The inflate overloads produce the layout root and
 * pass it to bind. bind checks each view and either returns the binding or throws with the name of
 * the first absent ID.
 */
package com.app.fsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.fsy.R;
import com.base.widget.CustomizeTitleView;
import com.flyco.roundview.RoundTextView;

public final class ActivitySignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomizeTitleView customTitle;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final RoundTextView tvPay;

  @NonNull
  public final RoundTextView tvSign;

  /**
   * The WebView is only looked up and stored; this binding applies no settings or content to it.
   */
  @NonNull
  public final WebView wvWebview;

  private ActivitySignBinding(@NonNull LinearLayout rootView, @NonNull CustomizeTitleView customTitle,
      @NonNull ProgressBar progressBar1, @NonNull RoundTextView tvPay,
      @NonNull RoundTextView tvSign, @NonNull WebView wvWebview) {
    this.rootView = rootView;
    this.customTitle = customTitle;
    this.progressBar1 = progressBar1;
    this.tvPay = tvPay;
    this.tvSign = tvSign;
    this.wvWebview = wvWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets LayoutParams be built for the root, while attaching it is left to the check
    // below so that bind always receives the root.
    View root = inflater.inflate(R.layout.activity_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.custom_title;
      CustomizeTitleView customTitle = rootView.findViewById(id);
      if (customTitle == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = rootView.findViewById(id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      RoundTextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      RoundTextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.wv_webview;
      WebView wvWebview = rootView.findViewById(id);
      if (wvWebview == null) {
        break missingId;
      }

      // Reached only when all five lookups return non-null; the LinearLayout cast is the last
      // check that can fail.
      return new ActivitySignBinding((LinearLayout) rootView, customTitle, progressBar1, tvPay,
          tvSign, wvWebview);
    }
    // If wv_webview alone is absent, the first four lookups pass, id ends as R.id.wv_webview, and
    // that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
