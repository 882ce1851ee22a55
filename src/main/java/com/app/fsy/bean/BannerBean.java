/*
 * One carousel entry; only its picture URL is read, by IBannerAdapter.
 */
package com.app.fsy.bean;

/**
 * 首页轮播图（ad/ad_list）。
 */
public class BannerBean {
    private String pic;

    public String getPic() {
        return pic;
    }
}
