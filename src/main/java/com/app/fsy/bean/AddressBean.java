package com.app.fsy.bean;

/**
 * 新增地址成功后返回的地址。
 */
public class AddressBean {
}
