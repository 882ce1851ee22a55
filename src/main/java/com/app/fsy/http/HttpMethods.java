/*
 * Base class for request classes. The protected constructor builds an OkHttpClient with 15-second
 * timeouts and a Retrofit ApiService that uses Gson for bodies and RxJava 2 Observables for calls.
 * Subclasses pair apiService calls with toSubscribe. Each instance builds its own client and
 * service.
 */
package com.app.fsy.http;

import com.app.fsy.api.ApiService;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求基类：构建 Retrofit 的 ApiService，并统一线程切换
 */
public class HttpMethods {
    /** 服务器地址，可用系统属性 fsy.base_url 指定 */
    private static final String BASE_URL = System.getProperty("fsy.base_url", "http://127.0.0.1:8089/");
    /**
     * Seconds, applied separately to connect, read and write.
     */
    private static final int DEFAULT_TIMEOUT = 15;

    protected ApiService apiService;

    protected HttpMethods() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .build();
        // Retrofit rejects a base URL whose path does not end in a slash, so a value set through
        // fsy.base_url must keep the trailing slash.
        apiService = new Retrofit.Builder()
                .client(client)
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    /**
     * 在 io 线程请求，主线程回调
     */
    protected <T> void toSubscribe(Observable<T> observable, Observer<T> observer) {
        // Observer callbacks, including onError, run on the Android main thread, so they can touch
        // views but must not block.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
