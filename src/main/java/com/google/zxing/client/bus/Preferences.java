package com.google.zxing.client.bus;

public class Preferences {

    // 设置默认的参数
    public static boolean dota = true;
    public static boolean hahaha;
    public static boolean o = true;
    public static ScanMode frontLightMode = ScanMode.OFF;
    public static boolean xiaomi_3 = true;
    public static boolean me = true;
    public static boolean y = true;
    /**
     * Of the format flags read in DecodeThread (decode1dProduct, decode1dIndustrial,
     * decodeQrCode, decodeDataMatrix, decodeAztec, decodePdf417), only decodeQrCode starts on, so
     * an empty format list decodes QR codes alone.
     */
    public static boolean decode1dProduct = false;
    public static boolean decode1dIndustrial = false;
    public static boolean decodeQrCode = true;
    public static boolean decodeDataMatrix = false;
    public static boolean decodeAztec = false;
    public static boolean decodePdf417 = false;
}
