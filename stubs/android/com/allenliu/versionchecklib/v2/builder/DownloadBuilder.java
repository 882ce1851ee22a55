// Small stand-in for the CheckVersionLib library (com.allenliu.versionchecklib), which is not served; written from its callers.
package com.allenliu.versionchecklib.v2.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 弹出更新提示框；确认后用 OkHttp 把安装包下载到缓存目录，完成后打开安装。
 */
public class DownloadBuilder {

    private final UIData mUiData;

    public DownloadBuilder(UIData uiData) {
        mUiData = uiData;
    }

    /**
     * 替身不显示下载进度框（调用方都关掉它），只提示已开始下载
     */
    public DownloadBuilder setShowDownloadingDialog(boolean show) {
        // The argument is ignored; the real builder shows a download progress dialog when it is
        // true.
        return this;
    }

    public void executeMission(Context context) {
        new AlertDialog.Builder(context)
                .setTitle(mUiData.getTitle())
                .setMessage(mUiData.getContent())
                .setNegativeButton("取消", null)
                .setPositiveButton("立即更新", (dialog, which) -> download(context))
                .show();
    }

    private void download(Context context) {
        final Handler main = new Handler(Looper.getMainLooper());
        ToastUtils.showShort("正在下载新版本");
        final File file = new File(context.getCacheDir(), "update.apk");
        Request request = new Request.Builder().url(mUiData.getDownloadUrl()).build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> finish(null));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                        }
                    }
                    main.post(() -> finish(file));
                } catch (IOException e) {
                    main.post(() -> finish(null));
                }
            }
        });
    }

    /**
     * 下载结束：成功时打开安装包，失败时提示
     */
    private static void finish(File apk) {
        if (apk == null) {
            ToastUtils.showShort("下载失败");
        } else {
            AppUtils.installApp(apk);
        }
    }
}
