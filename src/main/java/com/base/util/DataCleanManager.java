/*
 * Totals and empties the app's internal cache directory and, when present, its external one, using
 * utilcode file helpers.
 */
package com.base.util;

import android.content.Context;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;

import java.io.File;

/**
 * 应用缓存（内部和外部缓存目录）的统计与清除
 */
public class DataCleanManager {

    /**
     * 缓存总大小，如 "1.25MB"
     */
    public static String getTotalCacheSize(Context context) {
        long size = FileUtils.getLength(context.getCacheDir());
        File externalCacheDir = context.getExternalCacheDir();
        // getExternalCacheDir is null when shared storage is unavailable; then only the internal
        // cache counts.
        if (externalCacheDir != null) {
            size += FileUtils.getLength(externalCacheDir);
        }
        return ConvertUtils.byte2FitMemorySize(size, 2);
    }

    public static void clearAllCache(Context context) {
        // deleteAllInDir removes the contents but keeps the directory.
        FileUtils.deleteAllInDir(context.getCacheDir());
        File externalCacheDir = context.getExternalCacheDir();
        if (externalCacheDir != null) {
            FileUtils.deleteAllInDir(externalCacheDir);
        }
    }
}
