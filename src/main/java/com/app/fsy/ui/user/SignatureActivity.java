/*
 * Captures a hand-drawn signature for an order and submits it. Saving writes the drawing to a file
 * in the app's download directory. The file is then encoded as a base64 PNG data URL and sent
 * through orderSign with the user id, token and order id. On success the screen finishes with
 * RESULT_OK and a "sign" extra of true, which SignActivity's launcher callback reads.
 */
package com.app.fsy.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.app.fsy.FSYApp;
import com.app.fsy.api.ApiServiceImp;
import com.app.fsy.databinding.ActivitySignatureBinding;
import com.base.basemvp.BaseActivity;
import com.base.helper.progress.ProgressSubscriber;
import com.base.helper.progress.SubscriberOnNextListener;
import com.base.util.MyUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.io.IOException;

public class SignatureActivity extends BaseActivity {
    private ActivitySignatureBinding binding;
    private String orderId;

    /**
     * A plain startActivity gives the caller no result, so the "sign" extra reaches only a caller
     * that launched this screen for a result, as SignActivity does.
     */
    public static void jump2SignatureActivity(Context context, String orderId) {
        Intent intent = new Intent(context, SignatureActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = ActivitySignatureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // Read once; orderSign sends whatever value is stored here, including null when the extra
        // is absent.
        orderId = getIntent().getStringExtra("orderId");
    }

    @Override
    public void initListener() {
        binding.customTitle.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        BarUtils.addMarginTopEqualStatusBarHeight(binding.customTitle);

        binding.tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.gsvSignature.clear();

            }
        });
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If nothing has been drawn on the pad, no file is written and only a toast is
                // shown.
                if (binding.gsvSignature.getTouched()) {

                    try {
                        File file = binding.gsvSignature.save(PathUtils.getExternalAppDownloadPath(), true, 10);
                        // The file's bytes become the payload of the data URL, so the image
                        // travels inline in a request field rather than as a file part.
                        String signatureDataUrl = "data:image/png;base64," + MyUtils.encodeBase64Img(file.getAbsolutePath());
                        ApiServiceImp.getInstance().orderSign(FSYApp.getInstance().getId(), FSYApp.getInstance().getToken(), orderId, signatureDataUrl, "200", "100", new ProgressSubscriber<>(new SubscriberOnNextListener() {
                            @Override
                            public void onNext(Object o) {
                                ToastUtils.showShort("签名成功");
                                // The result intent has to be set before finish() for the caller's
                                // callback to receive it.
                                Intent intent =new Intent();
                                intent.putExtra("sign",true);
                                setResult(RESULT_OK,intent);
                                finish();
                            }
                        }, getContext()));

                    } catch (IOException e) {
                        // On IOException nothing is sent, the user is told, and the screen stays
                        // open.
                        e.printStackTrace();
                        ToastUtils.showShort("签名保存失败");
                    }
                } else {
                    ToastUtils.showShort("请先签名");

                }
            }
        });
    }
}
