/*
 * Success listener that also takes the error message instead of a toast.
 */
package com.base.helper.progress;

/**
 * 请求成功和失败回调：失败信息交给调用方处理，不再弹出 Toast
 */
public interface SubscriberNextErrorListener<T> extends SubscriberOnNextListener<T> {
    void onError(String msg);
}
