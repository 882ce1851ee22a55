package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付宝 SDK PayTask 的替身（计费服务不在本机：真实 SDK 需要支付宝 App 或其网页收银台）。
 * 只有应用调用的 payV2；它总是回答未支付（resultStatus 6001，用户中途取消），不确认任何付款。
 */
public class PayTask {
    private static final String UNPAID = "6001";
    private static String resultStatus = UNPAID;

    public PayTask(Activity activity) {
    }

    /**
     * Ignores orderInfo and showLoading; the real SDK opens Alipay checkout with them.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("result", "");
        return result;
    }
}
