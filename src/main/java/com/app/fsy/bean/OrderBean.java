/*
 * Read-only summary of one order. order_id and order_no are separate strings, and status is a bare
 * int code.
 */
package com.app.fsy.bean;

/**
 * 订单列表项（order/order_list）；status 1 待上门 2 报价核算/待签约 3 物料运输 4 施工中 5 已完成 6 待报价 7 已取消。
 */
public class OrderBean {
    private String order_id;
    private String order_no;
    /**
     * Kept as the raw int with no constants or checks here, so a code outside the listed range
     * passes through unchanged.
     */
    private int status;
    private String name;
    private String phone;
    private String address_xiangxi;

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public int getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress_xiangxi() {
        return address_xiangxi;
    }
}
