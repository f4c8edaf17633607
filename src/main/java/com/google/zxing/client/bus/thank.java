package com.google.zxing.client.bus;

public class thank {

    // 设置默认的参数
    public static boolean dota = true;
    public static boolean hahaha;
    public static boolean o = true;
    public static ScanMode z = ScanMode.OFF;
    public static boolean xiaomi_3 = true;
    public static boolean me = true;
    public static boolean y = true;
    /**
     * Of the format flags read in we (exe, we, x, lenovo, and, q), only x starts on, so an empty
     * format list decodes QR codes alone.
     */
    public static boolean exe = false;
    public static boolean we = false;
    public static boolean x = true;
    public static boolean lenovo = false;
    public static boolean and = false;
    public static boolean q = false;
}
