/*
 * Sends a WeChat pay request built from server-provided order fields. doWXPay registers the app id
 * with the WeChat API, then fills a JSONObject and a PayReq with the same six values, signs the
 * JSON with getSign and passes the PayReq to sendReq. getSign sorts the JSON keys, joins them as
 * key=value& pairs, appends key= and the given signing key, and returns the uppercased MD5 of that
 * string. The two objects must hold identical values, since the signature is computed from the
 * JSON but sent with the PayReq.
 */
package com.app.fsy.utils.pay;

import android.content.Context;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WechatPayUtils {
    /**
     * param supplies app id, partner id, prepay id, nonce and the signing key appended in getSign.
     */
    public static void doWXPay(Context context, PayDetailBean.PayDataDTO param){
        //微信支付
        IWXAPI api = WXAPIFactory.createWXAPI(context, param.getAppid(), false);
        //注册应用
        api.registerApp(param.getAppid());
        //调起微信APP的代码
        JSONObject jsonObject = new JSONObject();
        try {
            // 签名与请求使用同一个时间戳
            String timestamp = System.currentTimeMillis() / 1000 + "";
            jsonObject.put("appid", param.getAppid());
            jsonObject.put("noncestr", param.getNoncestr());
            // This literal must match packageValue below, or the signed string differs from what
            // is sent.
            jsonObject.put("package", "Sign=WXPay");
            jsonObject.put("partnerid", param.getPartnerid());
            jsonObject.put("prepayid", param.getPrepayid());
            jsonObject.put("timestamp", timestamp);
            PayReq request = new PayReq();
            request.appId = param.getAppid();
            request.partnerId = param.getPartnerid();
            request.prepayId = param.getPrepayid();
            request.packageValue = "Sign=WXPay";
            request.nonceStr = param.getNoncestr();
            request.timeStamp = timestamp;
            // The signature covers exactly the six keys put above; adding a field to PayReq
            // without putting it here leaves it unsigned.
            request.sign = getSign(jsonObject, param.getSignMd5());
            // A different toast is shown depending on whether sendReq accepted the request.
            if (api.sendReq(request)) {
                Toast.makeText(context,"\u5fae\u4fe1\u652f\u4ed8",Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context,"\u652f\u4ed8\u9519\u8bef",Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            // On a JSON error only the stack trace is logged; no request is sent and no toast
            // appears.
            e.printStackTrace();
        }
    }

    public static String getSign(JSONObject obj, String signMd5) {
        StringBuilder sb = new StringBuilder();
        List<String> list = new ArrayList<>();
        Iterator<String> keys = obj.keys();
        while (keys.hasNext()) {
            list.add(keys.next());
        }
        // Natural String order, so the six keys come out as appid, noncestr, package, partnerid,
        // prepayid, timestamp.
        Collections.sort(list);
        for (int i = 0; i < list.size(); i++) {
            String key = list.get(i);
            // Every pair ends with "&", which is why "key=" can follow directly:
            // "appid=A&noncestr=N&...&timestamp=1234&key=K".
            sb.append(key).append("=").append(obj.optString(key)).append("&");
        }
        sb.append("key=").append(signMd5);
        // Uppercasing is applied to whatever MD5Util returns, so the format depends on it.
        return MD5Util.encrypt(sb.toString()).toUpperCase();
    }
}
