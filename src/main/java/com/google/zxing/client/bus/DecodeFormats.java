package com.google.zxing.client.bus;

import com.google.zxing.BarcodeFormat;

import java.util.EnumSet;
import java.util.Set;
import java.util.regex.Pattern;

final class DecodeFormats {
    private static final Pattern COMMA_PATTERN = Pattern.compile(",");

    /**
     * Each single-format set is added in DecodeThread when its flag in Preferences is on:
     * QR_CODE_FORMATS with decodeQrCode, DATA_MATRIX_FORMATS with decodeDataMatrix, AZTEC_FORMATS
     * with decodeAztec, PDF417_FORMATS with decodePdf417.
     */
    static final Set<BarcodeFormat> QR_CODE_FORMATS =
            EnumSet.of(BarcodeFormat.QR_CODE);

    static final Set<BarcodeFormat> DATA_MATRIX_FORMATS =
            EnumSet.of(BarcodeFormat.DATA_MATRIX);

    static final Set<BarcodeFormat> AZTEC_FORMATS =
            EnumSet.of(BarcodeFormat.AZTEC);

    static final Set<BarcodeFormat> PDF417_FORMATS =
            EnumSet.of(BarcodeFormat.PDF_417);

    /**
     * PRODUCT_FORMATS is added with Preferences.decode1dProduct and INDUSTRIAL_FORMATS with
     * Preferences.decode1dIndustrial.
     */
    static final Set<BarcodeFormat> PRODUCT_FORMATS = EnumSet.of(BarcodeFormat.UPC_A,
            BarcodeFormat.UPC_E,
            BarcodeFormat.EAN_13,
            BarcodeFormat.EAN_8,
            BarcodeFormat.RSS_14,
            BarcodeFormat.RSS_EXPANDED);

    static final Set<BarcodeFormat> INDUSTRIAL_FORMATS = EnumSet.of(BarcodeFormat.CODE_39,
            BarcodeFormat.CODE_93,
            BarcodeFormat.CODE_128,
            BarcodeFormat.ITF,
            BarcodeFormat.CODABAR);

    private static final Set<BarcodeFormat> ONE_D_FORMATS;
    static {
        // copyOf builds a new set, so addAll leaves PRODUCT_FORMATS unchanged.
        ONE_D_FORMATS = EnumSet.copyOf(PRODUCT_FORMATS);
        ONE_D_FORMATS.addAll(INDUSTRIAL_FORMATS);
    }

    /**
     * Holds constants only and is never instantiated.
     */
    private DecodeFormats() {
        // do nothing
    }
}
