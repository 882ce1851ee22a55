package com.base.bean;

/**
 * 接口返回的统一结构 {code, msg, data}
 */
public class ResponseData<T> {

    /**
     * code : 1
     * msg : 成功
     * data : {}
     */

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
