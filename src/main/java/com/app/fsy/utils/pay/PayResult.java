/*
 * Picks resultStatus and result out of the raw result map. A null map leaves both fields null, and
 * keys other than these two are ignored.
 */
package com.app.fsy.utils.pay;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付宝同步返回结果：resultStatus（9000 为成功）、result（需验证的信息）。
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        // TextUtils.equals compares without throwing on a null key.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
