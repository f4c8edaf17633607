/*
 * Stand-in for the distribution-channel reader library (not served by any registry): reads the
 * channel tag packaged with the app, here a META-INF/channel entry of the installed package.
 * Without one it answers null and the app keeps its configured channel.
 */
package com.meituan.android.channel;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class ChannelReader {

    private ChannelReader() {
    }

    public static String getChannel(Context context) {
        String apk = context.getApplicationInfo().sourceDir;
        if (apk == null) {
            return null;
        }
        try (ZipFile zip = new ZipFile(apk)) {
            ZipEntry entry = zip.getEntry("META-INF/channel");
            if (entry == null) {
                return null;
            }
            try (InputStream in = zip.getInputStream(entry)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[256];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                return out.toString("UTF-8").trim();
            }
        } catch (Exception e) {
            return null;
        }
    }
}
