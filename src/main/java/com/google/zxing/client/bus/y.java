package com.google.zxing.client.bus;

import com.google.zxing.BarcodeFormat;

import java.util.EnumSet;
import java.util.Set;
import java.util.regex.Pattern;

final class y {
    private static final Pattern y = Pattern.compile(",");

    /**
     * Each single-format set is added in we when its flag in thank is on: hahaha with x, z with
     * lenovo, xiaomi with and, me with q.
     */
    static final Set<BarcodeFormat> hahaha =
            EnumSet.of(BarcodeFormat.QR_CODE);

    static final Set<BarcodeFormat> z =
            EnumSet.of(BarcodeFormat.DATA_MATRIX);

    static final Set<BarcodeFormat> xiaomi =
            EnumSet.of(BarcodeFormat.AZTEC);

    static final Set<BarcodeFormat> me =
            EnumSet.of(BarcodeFormat.PDF_417);

    /**
     * o is added with thank.exe and dota with thank.we.
     */
    static final Set<BarcodeFormat> o = EnumSet.of(BarcodeFormat.UPC_A,
            BarcodeFormat.UPC_E,
            BarcodeFormat.EAN_13,
            BarcodeFormat.EAN_8,
            BarcodeFormat.RSS_14,
            BarcodeFormat.RSS_EXPANDED);

    static final Set<BarcodeFormat> dota = EnumSet.of(BarcodeFormat.CODE_39,
            BarcodeFormat.CODE_93,
            BarcodeFormat.CODE_128,
            BarcodeFormat.ITF,
            BarcodeFormat.CODABAR);

    private static final Set<BarcodeFormat> exe;
    static {
        // copyOf builds a new set, so addAll leaves o unchanged.
        exe = EnumSet.copyOf(o);
        exe.addAll(dota);
    }

    /**
     * Holds constants only and is never instantiated.
     */
    private y() {
        // do nothing
    }
}
