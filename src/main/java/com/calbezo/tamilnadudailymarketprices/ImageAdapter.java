package com.calbezo.tamilnadudailymarketprices;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

/**
 * One Volley request queue and image loader for the whole app, with a small bitmap cache.
 */
public class ImageAdapter {

    private static ImageAdapter mInstance;
    private final ImageLoader imageLoader;

    private ImageAdapter(Context context) {
        imageLoader = new ImageLoader(Volley.newRequestQueue(context.getApplicationContext()),
                new ImageLoader.ImageCache() {
                    private final LruCache<String, Bitmap> cache = new LruCache<>(20);

                    @Override
                    public Bitmap getBitmap(String url) {
                        return cache.get(url);
                    }

                    @Override
                    public void putBitmap(String url, Bitmap bitmap) {
                        cache.put(url, bitmap);
                    }
                });
    }

    public static synchronized ImageAdapter getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new ImageAdapter(context);
        }
        return mInstance;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }
}
