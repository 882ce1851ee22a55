/*
 * Receives each value a ProgressSubscriber gets in onNext.
 */
package com.base.helper.progress;

/**
 * 请求成功回调
 */
public interface SubscriberOnNextListener<T> {
    void onNext(T t);
}
