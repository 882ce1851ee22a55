package com.app.fsy.bean;

/**
 * 优惠券列表项（列表只显示布局本身）。
 */
public class VoucherBean {
}
