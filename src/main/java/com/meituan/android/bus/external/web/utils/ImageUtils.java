package com.meituan.android.bus.external.web.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Image download and density scaling for title bar icons.
 */
public final class ImageUtils {
    private ImageUtils() {}

    /**
     * Blocks until the image is read; null on any failure.
     */
    public static Bitmap downloadBitmap(String url, int timeoutMs) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(timeoutMs);
            connection.setReadTimeout(timeoutMs);
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Scales a bitmap drawn for a 3x (xxhdpi) screen to this screen's density; with upscale false
     * it is never enlarged.
     */
    public static Bitmap scaleBitmap(Context context, Bitmap bitmap, boolean upscale) {
        float scale = context.getResources().getDisplayMetrics().density / 3f;
        if (scale == 1f || (!upscale && scale > 1f)) {
            return bitmap;
        }
        int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
