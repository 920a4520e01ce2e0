/*
 * Static shortcuts over Glide. They load a URL into an ImageView, with or without one drawable
 * reused as both placeholder and error image. They also warm the cache without a view and tell GIF
 * URLs apart. Each call starts a fresh request bound to the lifecycle of the Context or Fragment
 * it is given.
 */
package com.baseframework.tools;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestListener;

/**
 * Glide 加载图片
 */
public class GlideTools {

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }

    public static void downloadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * @param placeholder 加载中和加载失败时显示的图
     */
    public static void downloadImage(Context context, String url, ImageView imageView, int placeholder) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    public static void downloadImage(Fragment fragment, String url, ImageView imageView, int placeholder) {
        // Binding to the Fragment stops the request with that fragment's lifecycle rather than the
        // whole activity's.
        Glide.with(fragment).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    /**
     * 预加载到缓存
     */
    public static void preloadImage(Context context, String url, RequestListener<Drawable> listener) {
        // preload fetches into Glide's cache with no target view. The listener hears whether that
        // fetch succeeded or failed.
        Glide.with(context).load(url).listener(listener).preload();
    }

    /**
     * 地址是否是 gif（忽略 ? 之后的参数）
     */
    public static boolean isGif(String url) {
        // Takes the extension from FileUtils.getUrlFormatName and compares it case-insensitively,
        // so "a.GIF" and "a.gif" both count.
        return FileUtils.getUrlFormatName(url).equalsIgnoreCase("gif");
    }
}
