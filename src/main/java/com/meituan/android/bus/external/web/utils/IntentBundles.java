package com.meituan.android.bus.external.web.utils;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.meituan.android.bus.display.BusConstants;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Turns a web page intent into page arguments, and reads files whole.
 */
public final class IntentBundles {
    private IntentBundles() {}

    /**
     * The intent's extras as page arguments; an intent that carries only a data URI gets it as
     * "url". Returns null when there is no page to open (no "url").
     */
    public static Bundle toBundle(Intent intent) {
        Bundle bundle = intent.getExtras() == null ? new Bundle() : new Bundle(intent.getExtras());
        Uri data = intent.getData();
        if (data != null && TextUtils.isEmpty(bundle.getString("url"))) {
            // The app's own link, scheme://bus.example/web?url=..., names the page in "url".
            String page = BusConstants.scheme.equals(data.getScheme()) ? data.getQueryParameter("url") : null;
            bundle.putString("url", TextUtils.isEmpty(page) ? data.toString() : page);
        }
        return TextUtils.isEmpty(bundle.getString("url")) ? null : bundle;
    }

    /**
     * The whole file, or null when it cannot be read.
     */
    public static byte[] readBytes(String path) {
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }
}
