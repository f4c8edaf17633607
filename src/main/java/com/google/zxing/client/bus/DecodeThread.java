/*
 * Runs a dedicated thread with its own Android message loop that hosts a DecodeHandler built from
 * a hints map. The constructor assembles that map from the base hints, the given formats (or the
 * Preferences flags), the character set and a result point entry. A caller constructs the thread,
 * starts it, then calls getHandler, which waits on a one-shot latch until run has created the
 * handler.
 */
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

final class DecodeThread extends Thread {

    public static final String BARCODE_BITMAP = "barcode_bitmap";
    public static final String BARCODE_SCALED_FACTOR = "barcode_scaled_factor";

    private final CaptureHost captureHost;
    private final Map<DecodeHintType, Object> hints;
    private Handler handler;
    private final CountDownLatch handlerReady;

    DecodeThread(CaptureHost captureHost,
       Collection<BarcodeFormat> decodeFormats,
       Map<DecodeHintType, ?> baseHints,
       String characterSet) {

        this.captureHost = captureHost;
        // Released once run has assigned the handler. getHandler() waits on it.
        handlerReady = new CountDownLatch(1);

        // A fresh EnumMap, so the puts below never change the caller's baseHints map; only the map
        // is new, not the values in it.
        hints = new EnumMap<>(DecodeHintType.class);
        if (baseHints != null) {
            hints.putAll(baseHints);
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
        // Stored whether the formats came from the caller or were built from Preferences.
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);

        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }

        hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, handler);

    }

    /**
     * Waits until run has counted the latch down, so calling this before start() blocks until the
     * thread starts or the caller is interrupted.
     */
    Handler getHandler() {
        try {
            handlerReady.await();
        } catch (InterruptedException ie) {
            // interrupted: return the handler as it is
        }
        return handler;
    }

    @Override
    public void run() {
        Looper.prepare();
        handler = new DecodeHandler(captureHost, hints);
        // Counted down only after the handler is assigned, so a thread released from await in
        // getHandler sees the assigned handler.
        handlerReady.countDown();
        // Blocks here dispatching messages to the handler until the looper quits, which ends the
        // thread.
        Looper.loop();
    }
}
