/*
 * Declares storage for OkHttp cookies keyed by HttpUrl. Cookies can be saved one at a time or as a
 * list, and read back per url or all at once. They can be removed by cookie, by url or all
 * together, and each removal returns a boolean.
 */
package com.app.fsy.http;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public interface CookieStore {

    /** 保存url对应所有cookie */
    void saveCookie(HttpUrl url, List<Cookie> cookie); //保存url下全部cookie信息

    void saveCookie(HttpUrl url, Cookie cookie); //为url设置一个cookie

    /** 加载url所有的cookie */
    List<Cookie> loadCookie(HttpUrl url); //获取该url下的所有cookie

    /** 获取所有的保存的cookie */
    List<Cookie> getAllCookie();

    /** 获取url对应的所有cookie */
    List<Cookie> getCookie(HttpUrl url); //为该url获取cookie

    /** 移除指定url对应的cookie */
    boolean removeCookie(HttpUrl url, Cookie cookie); //移除指定url对应的cookie

    /** 移除url对应的所有的cookie */
    boolean removeCookie(HttpUrl url); //移除该url下所用cookie

    /** 清空所有cookie */
    boolean removeAllCookie(); //移除所有URL对应在的cookie
}
