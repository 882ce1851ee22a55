/*
 * Groups two plain holders, one carrying a message string and one an integer code.
 */
package com.app.fsy.event;

public class WechatPayEvent {
    public static class UpdateInfo{
        public  String msg;

    }
    public static class WXPayRep{
        public int code;
    }
}
