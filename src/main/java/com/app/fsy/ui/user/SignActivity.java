/*
 * Shows an order's contract page in a WebView and blocks payment until the order is signed. The
 * order id arrives as the "orderId" extra and is read in initData, which builds the page address
 * from it; initView must configure the WebView before that first load. The sign button opens
 * SignatureActivity through signLauncher. Its callback sets the shared sign flag and reloads the
 * page once signing succeeds. The pay button opens PayActivity only while that flag is true.
 */
package com.app.fsy.ui.user;

import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.app.fsy.R;
import com.app.fsy.databinding.ActivitySignBinding;
import com.base.basemvp.BaseActivity;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;

public class SignActivity extends BaseActivity implements View.OnClickListener {
    private ActivitySignBinding binding;
    private String orderId;
    /**
     * Starts false for each new instance of this screen and changes only in the signLauncher
     * callback; onClick reads it to decide whether payment may start.
     */
    private boolean sign = false;
    /**
     * Assigned in onCreate, because registerForActivityResult has to be called before the activity
     * is started; the sign button launches through it.
     */
    private ActivityResultLauncher<Intent> signLauncher;

    /**
     * A plain startActivity returns no result to the caller; the extra key must match the one read
     * in initData.
     */
    public static void jump2SignActivity(Context context, String orderId) {
        Intent intent = new Intent(context, SignActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = ActivitySignBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        signLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == RESULT_OK) {
                    // The flag is overwritten with whatever the returned intent carries, so a
                    // RESULT_OK without the "sign" extra sets it back to false.
                    sign = result.getData().getBooleanExtra("sign", false);
                    if (sign) {
                        // Loading the same address again after signing makes the page fetch fresh
                        // content; nothing reloads while sign is false.
                        binding.wvWebview.loadUrl("https://app.contract.example//app/h5/hetong_show?id=" + orderId);
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Settings and clients are applied before loadUrl, so the first load already runs with
        // JavaScript, DOM storage and the progress handling.
        initView();
        // A missing extra gives null, and string concatenation then puts the text "null" into the
        // query.
        orderId = getIntent().getStringExtra("orderId");
        binding.wvWebview.loadUrl("https://app.contract.example//app/h5/hetong_show?id=" + orderId);

        binding.customTitle.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.customTitle);

        WebSettings settings = binding.wvWebview.getSettings();

        settings.setAppCacheEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        try {
            settings.setDomStorageEnabled(true);
            settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
            settings.setUseWideViewPort(true);// 设置此属性，可任意比例缩放
            settings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.wvWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true for any scheme other than http or https stops the WebView from
                // loading the link, and nothing else handles it, so such links do nothing. Web
                // links return false and load inside the WebView.
                if (!url.startsWith("http:") && !url.startsWith("https:")) {
                    return true;
                }
                return false;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书校验失败时中止加载
                handler.cancel();
            }
        });
        binding.wvWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden. Any lower value shows it again and sets its value, so
                // a new navigation makes it reappear.
                if (newProgress == 100) {
                    binding.progressBar1.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    binding.progressBar1.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                    binding.progressBar1.setProgress(newProgress);//设置进度值
                }

            }
        });
    }


    @Override
    public void initListener() {
        binding.tvSign.setOnClickListener(this);
        binding.tvPay.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        // The WebView is removed from its parent before destroy(), so it is no longer in the
        // layout when it is torn down.
        if (binding.wvWebview != null) {
            ViewParent parent = binding.wvWebview.getParent();
            if (parent != null) ((ViewGroup) parent).removeView(binding.wvWebview);
            binding.wvWebview.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the page history inside the WebView and closes the screen only
        // when there is no history left.
        if (binding.wvWebview.canGoBack()) {
            binding.wvWebview.goBack();
        } else {
            finish();
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_sign) {
            Intent intent = new Intent(this, SignatureActivity.class);
            intent.putExtra("orderId", orderId);
            // Launched through signLauncher so the outcome reaches the callback registered in
            // onCreate.
            signLauncher.launch(intent);

        } else if (id == R.id.tv_pay) {
            // Unless a signature succeeded in this instance of the screen, payment is refused with
            // a toast.
            if (sign) {
                PayActivity.jump2PayActivity(this, orderId);
            }else {
                ToastUtils.showShort("请先签名");
            }

        }
    }
}
