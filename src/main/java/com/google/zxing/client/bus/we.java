package com.google.zxing.client.bus;

import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;

import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

final class we extends Thread {

    public static final String o = "barcode_bitmap";
    public static final String dota = "barcode_scaled_factor";

    private final CaptureHost hahaha;
    private final Map<DecodeHintType, Object> z;
    private Handler xiaomi;
    private final CountDownLatch me;

    we(CaptureHost captureHost,
       Collection<BarcodeFormat> decodeFormats,
       Map<DecodeHintType, ?> baseHints,
       String characterSet) {

        this.hahaha = captureHost;
        // Released once run has assigned the handler. getHandler() waits on it.
        me = new CountDownLatch(1);

        // The caller's hints are copied, so the entries added below never change baseHints.
        z = new EnumMap<>(DecodeHintType.class);
        if (baseHints != null) {
            z.putAll(baseHints);
        }

        // No formats given: build the set from the flags in Preferences.
        if (decodeFormats == null || decodeFormats.isEmpty()) {
            // If every flag in Preferences is off, the set stays empty and is still stored as
            // POSSIBLE_FORMATS.
            decodeFormats = EnumSet.noneOf(BarcodeFormat.class);
            if (Preferences.decode1dProduct) {
                decodeFormats.addAll(DecodeFormats.PRODUCT_FORMATS);
            }
            if (Preferences.decode1dIndustrial) {
                decodeFormats.addAll(DecodeFormats.INDUSTRIAL_FORMATS);
            }
            if (Preferences.decodeQrCode) {
                decodeFormats.addAll(DecodeFormats.QR_CODE_FORMATS);
            }
            if (Preferences.decodeDataMatrix) {
                decodeFormats.addAll(DecodeFormats.DATA_MATRIX_FORMATS);
            }
            if (Preferences.decodeAztec) {
                decodeFormats.addAll(DecodeFormats.AZTEC_FORMATS);
            }
            if (Preferences.decodePdf417) {
                decodeFormats.addAll(DecodeFormats.PDF417_FORMATS);
            }
        }
        z.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);

        if (characterSet != null) {
            z.put(DecodeHintType.CHARACTER_SET, characterSet);
        }

        z.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, xiaomi);

    }

    Handler getHandler() {
        try {
            // Blocks until run has counted down, so call it only after start(). If interrupted
            // first, the handler may still be null.
            me.await();
        } catch (InterruptedException ie) {
            // interrupted: return the handler as it is
        }
        return xiaomi;
    }

    @Override
    public void run() {
        Looper.prepare();
        xiaomi = new DecodeHandler(hahaha, z);
        // Counted down before loop because Looper.loop blocks for the thread's lifetime.
        me.countDown();
        Looper.loop();
    }
}
