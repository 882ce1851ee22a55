/*
 * Read-only holder for the config response. Every field is a raw String, so splitting
 * comma-separated values such as hot_search is left to callers.
 */
package com.app.fsy.bean;

/**
 * 系统配置（home/config）：客服、热门搜索、安卓版本更新信息；多个值以英文逗号分隔。
 */
public class ConfigBean {
    private String kefu;
    private String kefu_phone;
    private String hot_search;
    /**
     * Version and update values are kept as text; nothing here compares or parses them.
     */
    private String version_android;
    private String update_android;
    private String app_android;

    public String getKefu() {
        return kefu;
    }

    public String getKefu_phone() {
        return kefu_phone;
    }

    public String getHot_search() {
        return hot_search;
    }

    public String getVersion_android() {
        return version_android;
    }

    public String getUpdate_android() {
        return update_android;
    }

    public String getApp_android() {
        return app_android;
    }
}
