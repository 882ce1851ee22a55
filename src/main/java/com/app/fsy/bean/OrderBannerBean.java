/*
 * One recent-booking entry. sex is a string here, unlike the int in UserBean.
 */
package com.app.fsy.bean;

/**
 * 最近预约滚动消息（order/order_lunbo），add_time 为秒。
 */
public class OrderBannerBean {
    private String name;
    private String sex;
    private String head_pic;
    /**
     * Multiply by 1000 for millisecond-based time APIs; for example, 1,000,000 becomes
     * 1,000,000,000.
     */
    private long add_time;

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public long getAdd_time() {
        return add_time;
    }
}
