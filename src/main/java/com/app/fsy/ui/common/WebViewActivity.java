/*
 * Full-screen web page host. Callers pass a URL and a title as Intent extras through
 * Jump2WebViewActivity, and initData configures the WebView, sets the title bar and loads the
 * page. The WebViewClient keeps http and https navigation inside the view and blocks other
 * schemes, while the WebChromeClient drives a progress bar. Back presses step through the page
 * history before closing, and onDestroy detaches and destroys the WebView.
 */
package com.app.fsy.ui.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.app.fsy.databinding.ActivityWebViewBinding;
import com.base.basemvp.BaseActivity;
import com.blankj.utilcode.util.BarUtils;

/**
 * H5网页显示
 */
public class WebViewActivity extends BaseActivity {
    /**
     * Set in onCreate before super.onCreate, so initData can reach its views.
     */
    private ActivityWebViewBinding binding;
    private String url;
    private String title;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        initView();

        // Missing extras fall back to empty strings for both the title and the URL.
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        binding.customTitle.setTitle(title == null ? "" : title);
        binding.wvWebview.loadUrl(url != null ? url : "");
        binding.customTitle.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @SuppressLint({"SetJavaScriptEnabled", "ClickableViewAccessibility"})
    public void initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.customTitle);
        WebSettings webSettings = binding.wvWebview.getSettings();
        //开启应用缓存
        webSettings.setAppCacheEnabled(true);
        //是否支持js
        webSettings.setJavaScriptEnabled(true);
        //支持缩放
        webSettings.setSupportZoom(true);
        //是否允许文件访问 file协议
        webSettings.setAllowFileAccess(true);
        // 允许JavaScript自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        // An exception from any of these calls is printed rather than ending setup, so the clients
        // below are still installed.
        try {
            // 开启DOM存储，并适配屏幕宽度
            webSettings.setDomStorageEnabled(true);
            webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.wvWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Returning false lets the WebView load http and https links itself. Returning
                // true swallows any other scheme, such as tel: or intent:, so nothing is opened
                // for it.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    return false;
                }
                return true;
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // cancel() stops the load on any certificate error instead of proceeding.
                sslErrorHandler.cancel();
            }
        });
        binding.wvWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                // At 100 the bar is hidden. Any lower value shows it again and sets its fill to
                // the reported progress, so a new navigation brings it back.
                if (newProgress == 100) {
                    // 网页加载完毕
                    binding.progressBar1.setVisibility(View.GONE);
                } else {
                    // 加载中
                    binding.progressBar1.setVisibility(View.VISIBLE);
                    binding.progressBar1.setProgress(newProgress);
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        if (binding.wvWebview != null) {
            // The WebView is removed from its parent before destroy() so it is detached from the
            // window first.
            ViewGroup parent = (ViewGroup) binding.wvWebview.getParent();
            if (parent != null) {
                parent.removeView(binding.wvWebview);
            }
            binding.wvWebview.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Example: after following two links, two back presses return to the first page and a
        // third closes the activity.
        if (binding.wvWebview.canGoBack()) {
            binding.wvWebview.goBack();
        } else {
            finish();
        }
    }

    /**
     * Either extra may be null; initData substitutes empty strings.
     */
    public static void Jump2WebViewActivity(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }
}
