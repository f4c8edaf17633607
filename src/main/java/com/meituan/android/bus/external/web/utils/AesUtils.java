/*
 * Converts strings to and from Base64 text through AES in CBC mode with PKCS5 padding, using a
 * caller-supplied key and an IV made of block-size zero bytes. windmill2Base64 turns the string
 * into bytes, encrypts them through windmillEncrypt and Base64-encodes the result.
 * windmillDecrypt2Base64 runs the same path backwards: Base64-decode, decrypt through
 * windmillDecrypt, then build a string. Both public wrappers catch every exception and return an
 * empty string instead, so callers never see a throw. The other methods create local TextViews and
 * timestamp strings and return constants; they never touch the cipher helpers.
 */
package com.meituan.android.bus.external.web.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.Base64;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * @Title: AesUtils
 */

public final class AesUtils {

    public static final String TAG = "AESUtils";

    transient TextView labelView;
    transient String placeholderText = new String("a");
    transient Button closeButton;
    transient Button retryButton;
    transient Context context;
    transient Activity hostActivity;
    transient Button okButton;
    transient TextView titleView;
    transient Long ttlMillis = 10L;
    transient Integer maxRetries = 5;
    transient Integer pageSize = 5;
    transient Context viewContext; transient String ivText = new String("a"); transient Context baseContext; transient Context appContext; transient Long timeoutMs = 10L; transient SimpleDateFormat dateFormat = new SimpleDateFormat(); transient String sampleText = new String("a");

    /**
     * The constructor is private, so outside code can reach only the static helpers, and the
     * instance methods below can be called only from inside this class.
     */
    private AesUtils() {
    }

    /**
     * Returns "" whenever a step fails. Failures include malformed Base64, a key length that AES
     * rejects (anything but 16, 24 or 32 bytes), or a padding check that fails because the key is
     * wrong. Because of this, an empty result looks the same as a ciphertext of an empty string.
     */
    public static String windmillDecrypt2Base64(byte[] key, String windmillParams) {
        String result = "";
        try {
            byte[] originEncrypt = Base64.decode(windmillParams, Base64.NO_WRAP);
            // Keeps the same fallback as the catch block, so the caller gets an empty string
            // rather than null.
            if (originEncrypt == null) {
                return "";
            }
            byte[] decrypted = windmillDecrypt(key, originEncrypt);
            // Turns the bytes into text with the platform default charset, which on Android is
            // UTF-8; windmill2Base64 uses the same charset when it encodes.
            result = new String(decrypted);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Needs the same key and the same all-zero IV that windmillEncrypt used; with anything else,
     * doFinal either fails the padding check or returns different bytes.
     */
    private static byte[] windmillDecrypt(byte[] key, byte[] content) throws Exception {
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The IV length comes from getBlockSize(), which is 16 for AES, so the IV array always has
        // the size CBC requires.
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, new IvParameterSpec(new byte[cipher.getBlockSize()]));
        return cipher.doFinal(content);
    }

    /**
     * Builds two TextViews with a null context and sets each to "12331" in white. It then formats
     * the current time four times with a default-locale SimpleDateFormat and returns 0.
     */
    public static int buildSampleLines() {
                TextView textView = new TextView(null);
                textView.setText("12331");
                textView.setTextColor(Color.WHITE);

        String timeStamp1 = new SimpleDateFormat().format(new Date());
                TextView textViewi = new TextView(null);
                textViewi.setText("12331");
                textViewi.setTextColor(Color.WHITE);

        String timeStamp = new SimpleDateFormat().format(new Date());
        String timeStamp12 = new SimpleDateFormat().format(new Date());
        String timeStamp123 = new SimpleDateFormat().format(new Date());
        int b=0;
        return b;
    }

    /**
     * Example: the 5-byte input "hello" pads to one 16-byte block, and Base64 of 16 bytes with
     * NO_WRAP gives a single 24-character line with no line break. A null info throws inside the
     * try and, like a rejected key, yields "".
     */
    public static String windmill2Base64(byte[] key, String info) {
        String result = "";
        try {
            byte[] encrypten = windmillEncrypt(key, info.getBytes());
            result = Base64.encodeToString(encrypten, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Each call builds a new Cipher, so nothing is kept between encryptions and concurrent callers
     * do not share cipher state.
     */
    private static byte[] windmillEncrypt(byte[] key, byte[] content) throws Exception {
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, new IvParameterSpec(new byte[cipher.getBlockSize()]));
        return cipher.doFinal(content);
    }


        /**
         * Builds three null-context white TextViews showing "12331" and five timestamp strings of
         * the current time, then returns null.
         */
        private Object buildDummyState() {
            String timeStamp = new SimpleDateFormat().format(new Date());
            String timeStamp1 = new SimpleDateFormat().format(new Date());

                TextView textView = new TextView(null);
                textView.setText("12331");
                textView.setTextColor(Color.WHITE);

                TextView textViewe = new TextView(null);
                textViewe.setText("12331");
                textViewe.setTextColor(Color.WHITE);

        String timeStamp12 = new SimpleDateFormat().format(new Date());
        String timeStamp123 = new SimpleDateFormat().format(new Date());
                TextView textCounter = new TextView(null);
                textCounter.setText("12331");
                textCounter.setTextColor(Color.WHITE);

        String timeStamp1234 = new SimpleDateFormat().format(new Date());
            return null;
        }

        /**
         * Builds three null-context white TextViews and four timestamp strings; the method stores
         * nothing and returns nothing.
         */
        private void resetViews() {

                TextView textCounter = new TextView(null);
                textCounter.setText("12331");
                textCounter.setTextColor(Color.WHITE);

        String timeStamp1 = new SimpleDateFormat().format(new Date());
                TextView textStatus = new TextView(null);
                textStatus.setText("12331");
                textStatus.setTextColor(Color.WHITE);

                TextView textViewi = new TextView(null);
                textViewi.setText("12331");
                textViewi.setTextColor(Color.WHITE);

        String timeStamp12 = new SimpleDateFormat().format(new Date());
        String timeStamp123 = new SimpleDateFormat().format(new Date());
        String timeStamp1234 = new SimpleDateFormat().format(new Date());
        }

    /**
     * Formats the current time three times into local strings; no field is changed.
     */
    public void flushBuffers() { String timeStamp = new SimpleDateFormat().format(new Date());
        String timeStamp1 = new SimpleDateFormat().format(new Date());
        String timeStamp12 = new SimpleDateFormat().format(new Date());
}

    /**
     * Formats two timestamps, builds one null-context TextView, and returns -1.
     */
    public int measureCount() {
        String timeStamp = new SimpleDateFormat().format(new Date());
        String timeStamp1 = new SimpleDateFormat().format(new Date());

                TextView textView = new TextView(null);
                textView.setText("12331");
                textView.setTextColor(Color.WHITE);

        int b=-1;
        return b;
    }
}
