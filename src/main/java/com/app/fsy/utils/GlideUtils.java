/*
 * Static helpers that load images into an ImageView through Glide, optionally cropped to a circle
 * or given rounded corners. The URL loaders add a fixed upload path in front of any url not
 * starting with "http". loadRoundImg uses loadTransform to build a rounded thumbnail of its
 * placeholder resource.
 */
package com.app.fsy.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.app.fsy.R;
import com.base.util.GlideCircleTransform;
import com.base.util.GlideRoundTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtils {
    /**
     * Circle-cropped load that shows empty_id while loading and on failure; url must be non-null,
     * because startsWith is called on it directly.
     */
    public static void loadCircleImg(Context context, String url, ImageView imageView, int empty_id) {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(empty_id);
        requestOptions.error(empty_id);
        requestOptions.transform(new GlideCircleTransform());
        // "http" also matches "https", so both absolute forms load unchanged; a relative url such
        // as "a/b.png" is loaded as the upload path followed by "a/b.png".
        if (url.startsWith("http")) {
            Glide.with(context).load(url).apply(requestOptions).into(imageView);
        } else {
            Glide.with(context).load("https://images.example//upload/app/" + url).apply(requestOptions).into(imageView);
        }
    }
    public static void loadNormalImg(Context context, String url, ImageView imageView, int empty_id) {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(empty_id);
        requestOptions.error(empty_id);
        if (url.startsWith("http")) {
            Glide.with(context).load(url).apply(requestOptions).into(imageView);
        } else {
            Glide.with(context).load("https://images.example//upload/app/" + url).apply(requestOptions).into(imageView);
        }
    }

    /**
     * Loads url exactly as given, with no prefixing, placeholder or error image.
     */
    public static void loadNormalImg(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Rounded load with px handed to GlideRoundTransform for both the main request and the
     * thumbnail. Only a placeholder is set. The thumbnail shows emptyRes with the same rounding,
     * so the image shown before the real one arrives already has its corners shaped.
     */
    public static void loadRoundImg(Context context, String url, ImageView imageView, int emptyRes, int px) {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.transform(new GlideRoundTransform(context, px));
        requestOptions.placeholder(emptyRes);
        if (url.startsWith("http")) {
            Glide.with(context).load(url)
                    .apply(requestOptions)
                    .thumbnail(loadTransform(imageView.getContext(), emptyRes, px))
                    .into(imageView);
        } else {
            Glide.with(context).load("https://images.example//upload/app/" + url)
                    .apply(requestOptions)
                    .thumbnail(loadTransform(imageView.getContext(), emptyRes, px))
                    .into(imageView);
        }
    }

    public static void loadNormalImgRes(Context context, int res, ImageView imageView) {
        Glide.with(context).load(res).into(imageView);
    }
    /**
     * Circle-cropped load of a drawable resource, with R.drawable.empty fixed as the placeholder
     * and error image.
     */
    public static void loadCircleImgRes(Context context, int res, ImageView imageView) {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.empty);
        requestOptions.error(R.drawable.empty);
        requestOptions.transform(new GlideCircleTransform());
        Glide.with(context).load(res).apply(requestOptions).into(imageView);
    }

    /**
     * Builds, without starting, a center-cropped request for resource id rounded through
     * GlideRoundTransform. loadRoundImg attaches it with thumbnail() so it loads alongside the
     * main request.
     */
    private static RequestBuilder<Drawable> loadTransform(Context context, int id, int px) {
        return Glide.with(context).load(id).apply(new RequestOptions().centerCrop()
                .transform(new GlideRoundTransform(context, px)));
    }
}
