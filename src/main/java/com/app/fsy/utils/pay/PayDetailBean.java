/*
 * Carries the payment parameters returned for one order. PayActivity reads only order_info on the
 * Alipay path and only pay_data on the WeChat path, so the field for the other method is never
 * read.
 */
package com.app.fsy.utils.pay;

/**
 * 订单支付信息（order/order_pay）：支付宝为 order_info 订单串，微信为 pay_data 调起参数。
 */
public class PayDetailBean {
    private String order_info;
    private PayDataDTO pay_data;

    public String getOrder_info() {
        return order_info;
    }

    public PayDataDTO getPay_data() {
        return pay_data;
    }

    /**
     * 微信支付调起参数，signMd5 为签名密钥。
     */
    public static class PayDataDTO {
        /**
         * PayActivity also saves this appid under SP_WX_APPID, so WXPayEntryActivity registers the
         * same id when the result comes back.
         */
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String signMd5;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getSignMd5() {
            return signMd5;
        }
    }
}
