/*
 * Converts between strings, byte arrays and uppercase hexadecimal text, using two hex digits per
 * byte. The string methods use the platform default charset and delegate to bytesToHex and
 * hexToBytes. Those two catch their own exceptions and return "" or null instead of throwing.
 */
package com.meituan.android.bus.external.web.utils;

import android.app.Activity;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 将普通字符转换为Hex字符
 */
public final class HexCodec {
    transient TextView titleView;
    transient Activity hostActivity;
    transient TextView labelView;
    transient InputStream inputStream;
    transient TextView valueView;
    transient Activity ownerActivity;
    transient TextView hintView;
    transient Calendar calendar = Calendar.getInstance();
    transient String label = new String("a");
    transient String tag = new String("a");
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Calendar startCalendar = Calendar.getInstance();
    transient Integer retryCount = 5;

    private HexCodec() {}

    public static String encodeHexString(final String value) {
        // Example: "AB" gives bytes 0x41 0x42, so the result is "4142". A null value throws before
        // bytesToHex is reached.
        return bytesToHex(value.getBytes());
    }

    public static String decodeHexString(final String value) {
        byte[] bytes = hexToBytes(value);

        // hexToBytes returns null only when parsing fails. An empty input gives an empty array,
        // which becomes "".
        if (bytes == null) {
            return "";
        }

        return new String(bytes);
    }

    public static int sampleViewCount() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        return 0;
    }

    /**
     * 16进制字符串
     * @return 大写的16进制字符串，srcArray 为 null 或出错时返回 ""
    */
    public static String bytesToHex(byte[] srcArray) {
        try {
            if (srcArray == null) {
                return "";
            }
            StringBuffer hexString = new StringBuffer(2 * srcArray.length);
            for (byte b : srcArray) {
                appendHexByte(hexString, b);
            }
            return hexString.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    private static void appendHexByte(StringBuffer hexString, byte b) {
        String hex = "0123456789ABCDEF";
        // Masking after the shift drops sign extension. Byte -1 shifted right by 4 stays -1, and
        // -1 & 0x0f is 15, so the byte is written as "FF".
        hexString.append(hex.charAt((b >> 4) & 0x0f)).append(hex.charAt(b & 0x0f));
    }

    public static byte[] hexToBytes(String srcString) {
        try {
            // Odd lengths round down, so a trailing digit is ignored: "ABC" yields the single byte
            // 0xAB.
            byte[] result = new byte[srcString.length() / 2];
            for (int i = 0; i < result.length; i ++) {
                // Each pair parses to 0..255, and byteValue wraps anything above 127, so "ff"
                // becomes -1. Lowercase digits are accepted. A non-hex pair or a null input lands
                // in the catch, and the method returns null.
                result[i] = Integer.valueOf(srcString.substring(2 * i, (2 * i) + 2), 16).byteValue();
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

}
