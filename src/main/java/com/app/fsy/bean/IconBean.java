/*
 * Pairs a display name with a drawable resource id; both are fixed in the constructor.
 */
package com.app.fsy.bean;

/**
 * 图标项：名称与本地图片资源。
 */
public class IconBean {
    private String name;
    /**
     * An R.drawable id, not a URL.
     */
    private int drawableRes;

    public String getName() {
        return name;
    }

    public int getDrawableRes() {
        return drawableRes;
    }

    public IconBean(String name, int drawableRes) {
        this.name = name;
        this.drawableRes = drawableRes;
    }
}
