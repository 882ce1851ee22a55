/*
 * Gives the picture library's cache engine the local path of a Glide-cached image, through one
 * lazily created shared instance. onCachePath returns the absolute path of the file from
 * ImageCacheUtils, or an empty string when none is found.
 */
package com.base.helper.glide;

import android.content.Context;

import com.luck.picture.lib.engine.CacheResourcesEngine;

import java.io.File;

/**
 * Glide缓存引擎
 */

public class GlideCacheEngine implements CacheResourcesEngine {
    private static final int GLIDE_VERSION = 4;
    private static GlideCacheEngine instance;

    @Override
    public String onCachePath(Context context, String url) {
        File cacheFile = ImageCacheUtils.getCacheFileTo4x(context, url);
        return cacheFile != null ? cacheFile.getAbsolutePath() : "";
    }

    private GlideCacheEngine() {
        super();
    }

    /**
     * The second null check inside the lock keeps two threads that both saw null from making two
     * instances.
     */
    public static GlideCacheEngine createCacheEngine() {
        if (instance == null) {
            synchronized (GlideCacheEngine.class) {
                if (instance == null) {
                    instance = new GlideCacheEngine();
                }
            }
        }
        return instance;
    }
}
