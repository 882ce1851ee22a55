package com.app.fsy.api;

import com.app.fsy.cons.Cons;
import com.base.bean.ResponseData;

import io.reactivex.functions.Function;

/**
 * 取出 ResponseData 中的 data：code 不是成功码时抛出携带服务端 msg 的异常；
 * data 为 null 时（RxJava 不允许发射 null）返回空字符串，String / Object 类型的回调都能接收
 */
public class HttpResultFunc<T> implements Function<ResponseData<T>, T> {

    @SuppressWarnings("unchecked")
    @Override
    public T apply(ResponseData<T> response) throws Exception {
        if (response.getCode() != Cons.SUCCESS_CODE) {
            throw new Exception(response.getMsg());
        }
        return response.getData() != null ? response.getData() : (T) "";
    }
}
