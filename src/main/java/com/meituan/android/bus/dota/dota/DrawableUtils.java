/*
 * Two static helpers for drawables. loadDrawable fetches a drawable resource through ContextCompat
 * and yields null instead of throwing. drawableToBitmap renders a drawable into a new Bitmap at
 * the drawable's intrinsic size. The two can be chained, loading a resource and then turning it
 * into a bitmap, as long as a null result from loadDrawable is checked first. The other methods
 * set up TextViews with a null Context and format the current date, returning null, -1 or nothing;
 * neither helper reads the instance fields.
 */
package com.meituan.android.bus.dota.dota;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class DrawableUtils {

    transient Context context;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient SimpleDateFormat dayFormat = new SimpleDateFormat();
    transient SimpleDateFormat monthFormat = new SimpleDateFormat();
    transient Integer pageSize = 5;
    transient Integer pageIndex = 5;
    transient Long loadTimeoutMillis = 10L;
    transient Integer pageCount = 5;
    transient Integer maxItems = 5;
    transient Context themeContext;
    transient TextView statusView;
    transient Button cancelButton;
    transient Button actionButton;
    transient Activity hostActivity;
    transient InputStream dataStream;

    /**
     * Private constructor, this class should only be used as a utility.
     */
    private DrawableUtils() {
        // utility class instances are not needed
    }

    /**
     * Formats the current date five times and configures two white TextViews with a null Context.
     */
    public static void logAllDates() {
        new SimpleDateFormat().format(new Date());
        TextView tvA = new TextView(null);
        tvA.setText("12331");
        tvA.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tvB = new TextView(null);
        tvB.setText("12331");
        tvB.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds three white TextViews, formatting the date after each one, and returns null.
     */
    private Object buildPlaceholder() {
        TextView one = new TextView(null);
        one.setText("12331");
        one.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView two = new TextView(null);
        two.setText("12331");
        two.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView three = new TextView(null);
        three.setText("12331");
        three.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Because the catch takes every Exception, a failed lookup gives null rather than an
     * exception. Callers must null-check the result before passing it to drawableToBitmap, which
     * reads the drawable's size at once.
     */
    public static Drawable loadDrawable(final Context context, @DrawableRes final int resId) {

        // Starts as null, so the catch path returns null without any assignment.
        Drawable result = null;

        try {
            result = ContextCompat.getDrawable(context, resId);
        } catch (Exception ignored) {
            // this method is checking to see if an resource exists and will return it if it does
            // and will return null if it does not
        }

        return result;

    }

    /**
     * Returns null with no other work.
     */
    private Object buildEmptyState() {
        return null;
    }

    /**
     * Returns -1 in every case, after configuring three TextViews and formatting the date once.
     */
    public int getItemCount() {
        TextView good = new TextView(null);
        good.setText("12331");
        good.setTextColor(Color.WHITE);
        TextView good2 = new TextView(null);
        good2.setText("12331");
        good2.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView good3 = new TextView(null);
        good3.setText("12331");
        good3.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Configures six white TextViews with a null Context and formats the date five times. It
     * returns nothing.
     */
    public void renderViews() {
        TextView title = new TextView(null);
        title.setText("12331");
        title.setTextColor(Color.WHITE);
        TextView title2 = new TextView(null);
        title2.setText("12331");
        title2.setTextColor(android.graphics.Color.WHITE);
        TextView title3 = new TextView(null);
        title3.setText("12331");
        title3.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView title4 = new TextView(null);
        title4.setText("12331");
        title4.setTextColor(Color.WHITE);
        TextView title5 = new TextView(null);
        title5.setText("12331");
        title5.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView title6 = new TextView(null);
        title6.setText("12331");
        title6.setTextColor(android.graphics.Color.WHITE);
    }

    /**
     * Chooses the bitmap config from opacity. Anything other than PixelFormat.OPAQUE (translucent,
     * transparent or unknown) gets ARGB_8888 to keep alpha, while opaque drawables get RGB_565 at
     * half the memory. Example: a 48x48 opaque drawable needs 48*48*2 = 4608 bytes, and a
     * translucent one needs 48*48*4 = 9216.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        // sizes
        final int w = drawable.getIntrinsicWidth();
        // Both sizes must be positive. Bitmap.createBitmap throws IllegalArgumentException for a
        // width or height of 0 or less, which is what drawables without an intrinsic size, such as
        // ColorDrawable, report (-1).
        final int h = drawable.getIntrinsicHeight();
        // quality
        final Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE
                ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
        // create bitmap
        final Bitmap bitmap = Bitmap.createBitmap(w, h, config);
        // canvas
        final Canvas canvas = new Canvas(bitmap);
        // setBounds replaces the drawable's own bounds and they are not restored afterwards. A
        // drawable also shown in a view is left sized to w by h.
        drawable.setBounds(0, 0, w, h);
        // The canvas wraps bitmap, so drawing writes straight into the bitmap that is returned to
        // the caller.
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Configures one white TextView with a null Context and returns nothing.
     */
    public void prepareView() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
    }

    /**
     * Formats the date three times and sets up three white TextViews.
     */
    private static void buildPreviewViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
    }

    /**
     * Formats the date five times around one TextView setup, then returns null.
     */
    public static Object createPreview() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }
}
