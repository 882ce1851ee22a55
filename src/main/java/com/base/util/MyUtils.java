/*
 * Static helpers: a countdown on a TextView, phone number masking, Base64 encoding of a file, and
 * decimal-exact double arithmetic.
 */
package com.base.util;

import android.os.CountDownTimer;
import android.util.Base64;
import android.widget.TextView;

import com.blankj.utilcode.util.FileIOUtils;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;

/**
 * 通用工具
 */
public class MyUtils {

    /**
     * 验证码倒计时：按钮不可点并显示剩余秒数，结束后恢复为 text
     *
     * @param seconds 总秒数
     * @param step    每次刷新的间隔秒数
     */
    public static void startTimer(final WeakReference<TextView> tvRef, final String text, int seconds, int step) {
        // The view is held weakly so the timer does not keep a closed screen's TextView alive.
        TextView tv = tvRef.get();
        if (tv == null) return;
        tv.setEnabled(false);
        tv.setText(seconds + "s");
        new CountDownTimer(seconds * 1000L, step * 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                TextView textView = tvRef.get();
                if (textView == null) {
                    // Once the view is gone, cancel stops later ticks and onFinish.
                    cancel();
                    return;
                }
                // Each tick reads a bit under a whole second, such as 58,990 ms; rounding shows 59
                // where truncating would show 58.
                textView.setText(Math.round(millisUntilFinished / 1000.0) + "s");
            }

            @Override
            public void onFinish() {
                TextView textView = tvRef.get();
                if (textView == null) return;
                textView.setEnabled(true);
                textView.setText(text);
            }
        }.start();
    }

    /**
     * 隐藏手机号中间四位：138****1234
     */
    public static String hideNum(String phone) {
        if (phone == null || phone.length() < 11) return phone;
        // 13812345678 keeps indexes 0 to 2 and everything from 7 on, giving 138****5678.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * 图片文件转 Base64 字符串（不含 data:image 前缀）
     */
    public static String encodeBase64Img(String path) {
        return Base64.encodeToString(FileIOUtils.readFile2BytesByStream(path), Base64.NO_WRAP);
    }

    /**
     * 精确乘法
     */
    public static double mul(double v1, double v2) {
        // Double.toString gives the shortest decimal, so 0.1 times 3 yields 0.3 rather than
        // 0.30000000000000004.
        return new BigDecimal(Double.toString(v1)).multiply(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    /**
     * 精确加法
     */
    public static double addDouble(double v1, double v2) {
        // 0.1 plus 0.2 likewise gives 0.3.
        return new BigDecimal(Double.toString(v1)).add(new BigDecimal(Double.toString(v2))).doubleValue();
    }
}
