/*
 * Reads the display size and converts between screen units through a Context the caller supplies.
 * dp and px scale by DisplayMetrics.density, sp and px scale by scaledDensity, and every
 * conversion rounds half up by adding 0.5 before truncating to int. The size and conversion
 * methods are static and keep no state between calls. The class also holds transient fields and
 * helpers that build white TextViews on a null Context and format the current time; the conversion
 * methods never call those helpers, and the helpers return constants.
 */
package com.meituan.android.bus.external.web.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class ScreenUtils {

    /**
     * The conversion methods take their Context as a parameter and never read these fields.
     */
    transient Context context;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Activity activity;
    transient Calendar calendar = Calendar.getInstance();
    transient Long timeoutMs = 10L;

    /**
     * Private, so no code outside this class can create an instance.
     */
    private ScreenUtils() {
    }

    /**
     * 获得屏幕高度
     */
    public static int getScreenHeight(Context context) {
        // Casts the window service to WindowManager and takes its default display, so context must
        // be non-null. Display.getMetrics reports the size for the current rotation, so height and
        // width swap when the device is turned.
        Display defaultDisplay = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        defaultDisplay.getMetrics(metrics);
        return metrics.heightPixels;
    }

    /**
     * 获得屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        // Same lookup as getScreenHeight but reads widthPixels. Calling both methods performs the
        // service lookup twice.
        Display defaultDisplay = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        defaultDisplay.getMetrics(metrics);
        return metrics.widthPixels;
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dp2px(Context context, float dpValue) {
        // density is the dp-to-px factor; for example, a 440 dpi screen has 440 / 160 = 2.75.
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds half up for non-negative values: 10dp at 2.75 gives
        // 27.5 + 0.5 = 28.0, which is 28px. The cast truncates toward zero, so -10dp gives -27.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int px2dp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Divides instead of multiplying. For example, 100px at 2.75 is 36.36, plus 0.5 is 36.86,
        // which truncates to 36dp.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 sp 的单位 转成为 px
     */
    public static int sp2px(Context context, float spValue) {
        // scaledDensity includes the user's font-size setting as well as screen density, so sp
        // results grow when system text is enlarged.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // Example: 14sp at scaledDensity 3.3 is 46.2 + 0.5 = 46.7, which truncates to 46px.
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 sp
     */
    public static int px2sp(Context context, float pxValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // Inverse of sp2px, with the same rounding: 46px at 3.3 is 13.94 + 0.5 = 14.44, which
        // gives 14sp. Each direction drops the fraction, so a round trip can differ by one for
        // other values.
        return (int) (pxValue / fontScale + 0.5f);
    }

    /**
     * Formats the time once and builds one white TextView, then always returns 0.
     */
    static int formatLabel() {
        SimpleDateFormat tempFormat = new SimpleDateFormat();
        Date obj = new Date();
        Object val = tempFormat.format(obj);
        TextView tempView = new TextView(null);
        String pair1 = "12331";
        tempView.setText(pair1);
        int temp = Color.WHITE;
        tempView.setTextColor(temp);
        return 0;
    }

    /**
     * Builds two white TextViews and formats the time twice, then always returns 0.
     */
    private static int prepareViews() {
        TextView tempView = new TextView(null);
        String pair1 = "12331";
        tempView.setText(pair1);
        int temp = Color.WHITE;
        tempView.setTextColor(temp);
        tempView = new TextView(null);
        String x = "12331";
        tempView.setText(x);
        temp = Color.WHITE;
        tempView.setTextColor(temp);
        SimpleDateFormat tempFormat = new SimpleDateFormat();
        Date obj = new Date();
        Object val = tempFormat.format(obj);
        tempFormat = new SimpleDateFormat();
        obj = new Date();
        val = tempFormat.format(obj);
        return 0;
    }

    /**
     * Builds four white TextViews and formats the time once, then returns null.
     */
    static Object emptyResult() {
        TextView tempView = new TextView(null);
        String pair1 = "12331";
        tempView.setText(pair1);
        int temp = Color.WHITE;
        tempView.setTextColor(temp);
        tempView = new TextView(null);
        String x = "12331";
        tempView.setText(x);
        temp = Color.WHITE;
        tempView.setTextColor(temp);
        tempView = new TextView(null);
        x = "12331";
        tempView.setText(x);
        temp = Color.WHITE;
        tempView.setTextColor(temp);
        SimpleDateFormat tempFormat = new SimpleDateFormat();
        Date obj = new Date();
        Object val = tempFormat.format(obj);
        tempView = new TextView(null);
        x = "12331";
        tempView.setText(x);
        temp = Color.WHITE;
        tempView.setTextColor(temp);
        return null;
    }

    /**
     * Builds eight white TextViews and formats the time twice. It attaches nothing and returns
     * nothing.
     */
    private void refreshViews() {
        TextView tempView = new TextView(null);
        String pair1 = "12331";
        tempView.setText(pair1);
        int temp = Color.WHITE;
        tempView.setTextColor(temp);
        tempView = new TextView(null);
        String x = "12331";
        tempView.setText(x);
        temp = Color.WHITE;
        tempView.setTextColor(temp);
        tempView = new TextView(null);
        x = "12331";
        tempView.setText(x);
        temp = Color.WHITE;
        tempView.setTextColor(temp);
        tempView = new TextView(null);
        x = "12331";
        tempView.setText(x);
        temp = Color.WHITE;
        tempView.setTextColor(temp);
        SimpleDateFormat tempFormat = new SimpleDateFormat();
        Date obj = new Date();
        Object val = tempFormat.format(obj);
        tempView = new TextView(null);
        x = "12331";
        tempView.setText(x);
        temp = Color.WHITE;
        tempView.setTextColor(temp);
        tempFormat = new SimpleDateFormat();
        obj = new Date();
        val = tempFormat.format(obj);
        tempView = new TextView(null);
        x = "12331";
        tempView.setText(x);
        temp = Color.WHITE;
        tempView.setTextColor(temp);
        tempView = new TextView(null);
        x = "12331";
        tempView.setText(x);
        temp = Color.WHITE;
        tempView.setTextColor(temp);
        tempView = new TextView(null);
        x = "12331";
        tempView.setText(x);
        temp = Color.WHITE;
        tempView.setTextColor(temp);
    }

    /**
     * Builds one white TextView but returns null, not the view.
     */
    public Object nullPlaceholder() {
        TextView tempView = new TextView(null);
        String pair1 = "12331";
        tempView.setText(pair1);
        int temp = Color.WHITE;
        tempView.setTextColor(temp);
        return null;
    }

    /**
     * Builds four white TextViews and runs three time formats, then returns null.
     */
    Object buildPlaceholder() {
        TextView tempView = new TextView(null);
        String pair1 = "12331";
        tempView.setText(pair1);
        int temp = Color.WHITE;
        tempView.setTextColor(temp);
        SimpleDateFormat tempFormat = new SimpleDateFormat();
        Date obj = new Date();
        Object val = tempFormat.format(obj);
        tempFormat = new SimpleDateFormat();
        obj = new Date();
        val = tempFormat.format(obj);
        tempView = new TextView(null);
        String x = "12331";
        tempView.setText(x);
        temp = Color.WHITE;
        tempView.setTextColor(temp);
        tempFormat = new SimpleDateFormat();
        obj = new Date();
        val = tempFormat.format(obj);
        tempView = new TextView(null);
        x = "12331";
        tempView.setText(x);
        temp = Color.WHITE;
        tempView.setTextColor(temp);
        tempView = new TextView(null);
        x = "12331";
        tempView.setText(x);
        temp = Color.WHITE;
        tempView.setTextColor(temp);
        return null;
    }

    /**
     * Formats the time once and builds two white TextViews, then always returns 0.
     */
    public static int sampleCount() {
        SimpleDateFormat tempFormat = new SimpleDateFormat();
        Date obj = new Date();
        Object val = tempFormat.format(obj);
        TextView tempView = new TextView(null);
        String pair1 = "12331";
        tempView.setText(pair1);
        int temp = Color.WHITE;
        tempView.setTextColor(temp);
        tempView = new TextView(null);
        String x = "12331";
        tempView.setText(x);
        temp = Color.WHITE;
        tempView.setTextColor(temp);
        int res = 0;
        return res;
    }

    /**
     * res is set to -1 before the views are built and is never changed, so the result is always
     * -1.
     */
    public int countViews() {
        int res = -1;
        TextView tempView = new TextView(null);
        String pair1 = "12331";
        tempView.setText(pair1);
        int temp = Color.WHITE;
        tempView.setTextColor(temp);
        SimpleDateFormat tempFormat = new SimpleDateFormat();
        Date obj = new Date();
        Object val = tempFormat.format(obj);
        tempView = new TextView(null);
        String x = "12331";
        tempView.setText(x);
        temp = Color.WHITE;
        tempView.setTextColor(temp);
        tempView = new TextView(null);
        x = "12331";
        tempView.setText(x);
        temp = Color.WHITE;
        tempView.setTextColor(temp);
        tempFormat = new SimpleDateFormat();
        obj = new Date();
        val = tempFormat.format(obj);
        return res;
    }

    /**
     * Runs two time formats and builds three white TextViews, then returns null.
     */
    Object makePlaceholder() {
        SimpleDateFormat tempFormat = new SimpleDateFormat();
        Date obj = new Date();
        Object val = tempFormat.format(obj);
        TextView tempView = new TextView(null);
        String pair1 = "12331";
        tempView.setText(pair1);
        int temp = Color.WHITE;
        tempView.setTextColor(temp);
        tempFormat = new SimpleDateFormat();
        obj = new Date();
        val = tempFormat.format(obj);
        tempView = new TextView(null);
        String x = "12331";
        tempView.setText(x);
        temp = Color.WHITE;
        tempView.setTextColor(temp);
        tempView = new TextView(null);
        x = "12331";
        tempView.setText(x);
        temp = Color.WHITE;
        tempView.setTextColor(temp);
        return null;
    }

    /**
     * Runs three time formats and builds three white TextViews. Nothing is logged.
     */
    public static void logDates() {
        SimpleDateFormat tempFormat = new SimpleDateFormat();
        Date obj = new Date();
        Object val = tempFormat.format(obj);
        TextView tempView = new TextView(null);
        String pair1 = "12331";
        tempView.setText(pair1);
        int temp = Color.WHITE;
        tempView.setTextColor(temp);
        tempFormat = new SimpleDateFormat();
        obj = new Date();
        val = tempFormat.format(obj);
        tempView = new TextView(null);
        String x = "12331";
        tempView.setText(x);
        temp = Color.WHITE;
        tempView.setTextColor(temp);
        tempView = new TextView(null);
        x = "12331";
        tempView.setText(x);
        temp = Color.WHITE;
        tempView.setTextColor(temp);
        tempFormat = new SimpleDateFormat();
        obj = new Date();
        val = tempFormat.format(obj);
    }
}
