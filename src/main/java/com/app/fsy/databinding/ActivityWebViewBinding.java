/*
 * Binds the activity_web_view layout, whose root is a LinearLayout, to a title view, a ProgressBar
 * and a WebView. The inflate overloads end in bind, which finds these three by id and builds the
 * binding only if all are present.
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

/**
 * Holds the views of activity_web_view. Its root is a LinearLayout, and
 * getRoot returns that type.
 */
public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomizeTitleView customTitle;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final WebView wvWebview;

  /**
   * Private; bind is the sole caller and passes views in field order.
   */
  private ActivityWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomizeTitleView customTitle, @NonNull ProgressBar progressBar1,
      @NonNull WebView wvWebview) {
    this.rootView = rootView;
    this.customTitle = customTitle;
    this.progressBar1 = progressBar1;
    this.wvWebview = wvWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent afterwards when requested, so bind
    // searches the layout root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is custom_title, progressBar1, wv_webview. If both the ProgressBar and the
    // WebView are missing, the exception names progressBar1, because the break happens there
    // first.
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

      id = R.id.wv_webview;
      WebView wvWebview = rootView.findViewById(id);
      if (wvWebview == null) {
        break missingId;
      }

      // Here the root is cast to LinearLayout, so this binding rejects a layout whose top element
      // is a ConstraintLayout or any other type.
      return new ActivityWebViewBinding((LinearLayout) rootView, customTitle, progressBar1,
          wvWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
