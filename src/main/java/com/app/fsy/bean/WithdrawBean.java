/*
 * Read-only withdrawal record. price is text and status an int code, with no validation of either.
 */
package com.app.fsy.bean;

/**
 * 提现记录（tixian/tixian_list）；status -1 审核中 0 提现成功 1 提现失败。
 */
public class WithdrawBean {
    private String price;
    private int status;
    private String add_date;

    public String getPrice() {
        return price;
    }

    public int getStatus() {
        return status;
    }

    public String getAdd_date() {
        return add_date;
    }
}
