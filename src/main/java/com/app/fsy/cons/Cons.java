package com.app.fsy.cons;

import android.Manifest;

/**
 * 常量
 */
public class Cons {
    /** 接口请求成功的 code */
    public static final int SUCCESS_CODE = 1;

    /** 定位权限组 */
    public static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
}
