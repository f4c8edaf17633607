/*
 * Adjusts an activity's status bar. It can let content draw under a transparent bar, set the bar
 * color with an optional black overlay, switch the icons between dark and light, and offset views
 * by the bar's height. After setTranslucentStatusBar, content sits under the bar.
 * applyTopMarginOffset then pushes chosen views down by a dimension plus getStatusBarHeight. The
 * methods that change the window check the API level first and do nothing below it. Dark and light
 * modes first try a vendor window call through reflection. On API 23 and above they then replace
 * the decor view's system UI flags.
 */
package com.meituan.android.bus.external.web.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.annotation.DimenRes;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 状态栏相关工具类
 */
public final class StatusBarUtil {
    /**
     * Overlay alpha for setStatusBarColor2. 0x70 is 112, so each channel keeps 1 - 112/255, about
     * 56% of its value.
     */
    private static final int defaultAlpha = 0x70;
    transient Context hostContext;
    transient Activity hostActivity;
    transient TextView titleView;
    transient Activity ownerActivity;
    transient Activity targetActivity;
    transient Activity currentActivity;
    transient Context appContext;
    transient Context baseContext;
    transient Activity parentActivity;
    transient Long timeoutMillis = 10L;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient String label = new String("a");
    transient Calendar calendar = Calendar.getInstance();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient String tag = new String("a");
    transient Long intervalMillis = 10L;
    transient Integer retryCount = 5;
    transient SimpleDateFormat dayFormat = new SimpleDateFormat();
    transient SimpleDateFormat displayFormat = new SimpleDateFormat();
    transient Long delayMillis = 10L;

    private StatusBarUtil() {}

    /**
     * 高于 Android 4.4 的版本可设置，重点是设置状态栏透明，设置完成后记得处理顶部间距方便适配异形屏
     */
    public static void setTranslucentStatusBar(Activity activity) {
        // Requires an API level above 19, but setLayoutFullscreen itself needs 21, so on API 20
        // only the content children change. The fullscreen layout is applied first; then the
        // children stop fitting system windows, so they draw under the bar.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            // 设置状态栏透明
            setLayoutFullscreen(activity);
            // 设置根布局的参数
            setContentFitsWindow(activity, false);
        }
    }

    /**
     * 设置状态栏颜色 （不叠加黑色）
     *
     * @param color 颜色值
     */
    public static void setStatusBarColor(Activity activity, @ColorInt int color) {
        // Alpha 0 makes blendColor return the color untouched, including its own alpha channel.
        setStatusBarColorAlpha(activity, color, 0);
    }

    /**
     * 设置状态栏颜色和透明度，兼容5.0以上
     *
     * @param color 颜色
     * @param alpha 透明度
     */
    public static void setStatusBarColorAlpha(Activity activity, @ColorInt int color, @IntRange(from = 0, to = 255) int alpha) {
        // Below API 21 nothing happens. The color only shows once the window draws system bar
        // backgrounds and translucent status is cleared, so both flag changes come before
        // setStatusBarColor.
        if(Build.VERSION.SDK_INT >= 21) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(blendColor(color, alpha));
        }
    }

    public static void setStatusBarColor2(Activity activity, @ColorInt int color) {
        // Example: 0xFF808080 has 128 per channel. 128 × 0.561 + 0.5 truncates to 72, giving
        // 0xFF484848.
        setStatusBarColorAlpha(activity, color, defaultAlpha);
    }

    /**
     * 设置状态栏为深色文字模式。
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static void setDarkStatusBar(Activity activity) {
        //android4.4以下不需要处理
        if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            return;
        }
        // The reflective vendor call and applyLightMode also run on APIs 20 to 22, where the
        // platform flag below is not used.
        setMiuiDarkMode(activity, true);
        applyLightMode(activity, true);

        if (Build.VERSION.SDK_INT >= 23) {
            // setSystemUiVisibility replaces the whole flag set, so flags set earlier on the decor
            // view are dropped. LIGHT_STATUS_BAR gives dark icons, and the two layout flags keep
            // content drawn under the bar.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * Mirror of setDarkStatusBar. It clears the vendor dark flag, and on API 23 and above it sets
     * only the layout flags, without LIGHT_STATUS_BAR, so the icons return to light.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static void setLightStatusBar(Activity activity) {
        //android4.4以下不需要处理
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            return;
        }
        setMiuiDarkMode(activity, false);
        applyLightMode(activity, false);

        if (Build.VERSION.SDK_INT >= 23) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * 设置MIUI状态栏样式
     *
     * @param dark  true 深色  false 浅色
     */
    private static void setMiuiDarkMode(@NonNull Activity activity, boolean dark) {
        Class<? extends Window> clazz = activity.getWindow().getClass();
        try {
            // On devices without this class, Class.forName throws and the empty catch turns the
            // whole method into a no-op.
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            // The field is static, so the object passed to getInt is ignored.
            int darkModeFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            // setExtraFlags takes a value and a mask. Passing true sets the flag bits; passing
            // false writes 0 under the same mask, which clears only those bits.
            extraFlagField.invoke(activity.getWindow(), dark ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception e) {}
    }

    /**
     * 其他设备的状态栏文字颜色处理，暂无
     * @param colorful true 深色  false 浅色
     */
    private static void applyLightMode(@NonNull Activity activity, boolean colorful) {
    }

    /**
     * 在颜色上叠加一层黑色
     *
     * @param srcColor  背景色
     * @param alpha  叠加黑色的透明度，0x00 时颜色不变，0xff 时为纯黑
     */
    private static int blendColor(@ColorInt int srcColor, int alpha) {
        if (alpha == 0) {
            return srcColor;
        }
        // Each channel is scaled toward black by this factor. Alpha 255 makes the factor 0, and
        // the result is pure black, 0xFF000000.
        float a = 1 - alpha / 255f;
        int pred = srcColor >> 16 & 0xFF;
        int pgreen = srcColor >> 8 & 0xFF;
        int pblue = srcColor & 0xFF;
        // Adding 0.5 before the int cast rounds to the nearest value instead of truncating.
        pred = (int) (pred * a + 0.5);
        pgreen = (int) (pgreen * a + 0.5);
        pblue = (int) (pblue * a + 0.5);
        // The source alpha channel is discarded, so any blended result is fully opaque.
        return 0xFF << 24 | pred << 16 | pgreen << 8 | pblue;
    }

    /**
     * 获取状态栏高度，取不到时返回0
     */
    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's own dimen by name. getIdentifier returns 0 when the name is not
        // found, hence the > 0 check.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }

        return 0;
    }

    /**
     * 设置根布局参数
     */
    public static void setContentFitsWindow(Activity activity, boolean fits) {
        // Only the direct children of the content frame are visited. Nested views and children
        // that are not ViewGroups are left alone.
        ViewGroup contentFrameLayout = (ViewGroup) activity.findViewById(Window.ID_ANDROID_CONTENT);
        int count = contentFrameLayout.getChildCount();

        for (int i = 0; i < count; i++) {
            View v = contentFrameLayout.getChildAt(i);
            if (v instanceof ViewGroup) {
                // With fits false, a child gets no inset padding and its content starts under the
                // status bar. Turning off clip-to-padding lets children draw into any padding that
                // remains.
                v.setFitsSystemWindows(fits);
                ((ViewGroup)v).setClipToPadding(false);
            }
        }

        // Requests a new layout so the changed flags take effect.
        contentFrameLayout.requestLayout();
    }

    /**
     * 设置View的顶部外边距为尺寸资源值加状态栏高度
     *
     * @param dimenId R.dimen 资源
     */
    public static void applyTopMarginOffset(Context context, @DimenRes int dimenId, View... viewList) {
        for (View view : viewList) {
            // Checked for each view; on API 19 and below, no view changes.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                // Each view's layout params must be MarginLayoutParams, or this cast throws.
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                // Replaces any existing top margin rather than adding to it. For example, a 16px
                // dimen with a 72px bar gives a top margin of 88px.
                params.topMargin = context.getResources().getDimensionPixelOffset(dimenId) + getStatusBarHeight(context);
                view.setLayoutParams(params);
            }
        }
    }

    /**
     * 布局内容全屏显示，状态栏透明
     */
    private static void setLayoutFullscreen(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            View decorView = window.getDecorView();
            // LAYOUT_FULLSCREEN lets content extend under the status bar, and LAYOUT_STABLE keeps
            // the reported insets steady. The bar is then made transparent so the content shows
            // through.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            decorView.setFitsSystemWindows(false);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * 保持布局状态
     */
    private static void setLayoutStable(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            View decorView = window.getDecorView();
            // Drops LAYOUT_FULLSCREEN, so content lays out below the bar again, and the window
            // stops drawing bar backgrounds.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
    }

    /**
     * Builds TextViews and formats dates without keeping any of them; always returns -1.
     */
    public int dateViewCount() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Builds seven TextViews and formats the date five times; returns null.
     */
    public Object buildSampleViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);

        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);

        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(-1);

        TextView textView7 = new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(-1);
        return null;
    }

    /**
     * Same pattern as buildSampleViews; always returns -1.
     */
    public int sampleViewCount() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);

        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);

        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(-1);
        return -1;
    }

    /**
     * Builds two TextViews and formats the date once; returns -1.
     */
    public int labelViewCount() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        return -1;
    }
}
