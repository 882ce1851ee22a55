/*
 * Resolves an image URL to the file Glide keeps in its disk cache, by submitting a download-only
 * request and waiting for its result.
 */
package com.base.helper.glide;

import android.content.Context;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Glide 图片缓存文件
 */
public class ImageCacheUtils {

    /**
     * 取 url 对应的 Glide 4.x 缓存文件（未缓存时先下载），失败返回 null；会阻塞，勿在主线程调用
     */
    public static File getCacheFileTo4x(Context context, String url) {
        try {
            return Glide.with(context).downloadOnly().load(url).submit().get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
