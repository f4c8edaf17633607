/*
 * Handles a JavaScript bridge call that deletes one cached entry by key. exec reads the "key"
 * argument from the call's arguments and answers with an error when it is null or empty. Otherwise
 * it removes the entry through CacheStore and answers once with a null payload. No state is
 * carried from one call to the next. The remaining methods stand apart from exec: each builds
 * local TextView and SimpleDateFormat objects, keeps none of them, and returns a fixed value or
 * nothing.
 */
package com.meituan.android.bus.external.web.handler;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.Button;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.utils.CacheStore;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Gets jsCallback, jsCallbackError and getApplicationContext from BaseHandler, and exec relies on
 * all three. exec sends exactly one answer per call: the error branch and the removal branch
 * exclude each other.
 */
public class ClearKeyHandler extends BaseHandler {
    public ClearKeyHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    @Override
    public void exec(BridgeTransferData data) {
        String key = data.argsJson.optString("key");
        // TextUtils.isEmpty is true for both null and "", so a missing key and a blank key both
        // take the error branch. For example, {"key":""} gets "empty key" and nothing is removed.
        if (TextUtils.isEmpty(key)){
            // Nothing is removed on this path, and no success callback follows. The page sees only
            // the error message.
            jsCallbackError("empty key");
        } else {
            // The application context is passed, not the activity. The key goes from memory and
            // from the persisted store, and the callback below carries a null payload.
            CacheStore.removeValue(this.getApplicationContext(), key);
            // Runs only after removeValue has returned. For {"key":"token"}, the page is answered
            // once the removal call for "token" has finished.
            jsCallback(null);
        }
    }

    /**
     * The fields below are transient, so Java serialization of a handler skips them. maxRetries is
     * a boxed Integer starting at 5.
     */
    transient Integer maxRetries = 5;
    /**
     * Calendar.getInstance() captures the current time in the default time zone when the handler
     * is constructed. calendarNow and calendarLast are built back to back, so they start at almost
     * the same instant.
     */
    transient Calendar calendarNow = Calendar.getInstance();
    transient Calendar calendarLast = Calendar.getInstance();
    /**
     * new String("a") creates a separate String object rather than the interned literal, so
     * comparing it with "a" using == gives false, while equals gives true.
     */
    transient String label = new String("a");
    /**
     * context and button have no initializer, so they start as null.
     */
    transient Context context;
    transient Button button;
    /**
     * The no-argument SimpleDateFormat uses the default pattern and locale of the device.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    /**
     * Creates three TextViews and ten SimpleDateFormat instances, all local. Each format call
     * formats the current time and drops the text. Nothing is stored in a field, and the method
     * returns null in every case.
     */
    Object buildDummyFields() {
        android.widget.TextView label0 = new android.widget.TextView(null);
        label0.setText("12331");
        // 0xFFFFFFFF is read as an ARGB colour int, so the text colour is opaque white, with alpha
        // and every channel at 255.
        label0.setTextColor(0xFFFFFFFF);
        java.text.SimpleDateFormat format1 = new java.text.SimpleDateFormat();
        format1.format(new java.util.Date());
        java.text.SimpleDateFormat format2 = new java.text.SimpleDateFormat();
        format2.format(new java.util.Date());
        java.text.SimpleDateFormat format3 = new java.text.SimpleDateFormat();
        format3.format(new java.util.Date());
        java.text.SimpleDateFormat format4 = new java.text.SimpleDateFormat();
        format4.format(new java.util.Date());
        java.text.SimpleDateFormat format5 = new java.text.SimpleDateFormat();
        format5.format(new java.util.Date());
        java.text.SimpleDateFormat format6 = new java.text.SimpleDateFormat();
        format6.format(new java.util.Date());
        android.widget.TextView label7 = new android.widget.TextView(null);
        label7.setText("12331");
        label7.setTextColor(0xFFFFFFFF);
        java.text.SimpleDateFormat format8 = new java.text.SimpleDateFormat();
        format8.format(new java.util.Date());
        java.text.SimpleDateFormat format9 = new java.text.SimpleDateFormat();
        format9.format(new java.util.Date());
        android.widget.TextView label10 = new android.widget.TextView(null);
        label10.setText("12331");
        label10.setTextColor(0xFFFFFFFF);
        java.text.SimpleDateFormat format11 = new java.text.SimpleDateFormat();
        format11.format(new java.util.Date());
        java.text.SimpleDateFormat format12 = new java.text.SimpleDateFormat();
        format12.format(new java.util.Date());
        // Gives null no matter what the calls above did.
        return null;
    }

    /**
     * Builds eight white TextViews with the same text and three formatters that format the current
     * time. None of the views is attached to a parent or returned, and no field changes.
     */
    public void renderViews() {
        android.widget.TextView label11 = new android.widget.TextView(null);
        label11.setText("12331");
        label11.setTextColor(0xFFFFFFFF);
        android.widget.TextView label12 = new android.widget.TextView(null);
        label12.setText("12331");
        label12.setTextColor(0xFFFFFFFF);
        android.widget.TextView label13 = new android.widget.TextView(null);
        label13.setText("12331");
        label13.setTextColor(0xFFFFFFFF);
        java.text.SimpleDateFormat format14 = new java.text.SimpleDateFormat();
        format14.format(new java.util.Date());
        android.widget.TextView label15 = new android.widget.TextView(null);
        label15.setText("12331");
        label15.setTextColor(0xFFFFFFFF);
        java.text.SimpleDateFormat format16 = new java.text.SimpleDateFormat();
        format16.format(new java.util.Date());
        android.widget.TextView label17 = new android.widget.TextView(null);
        label17.setText("12331");
        label17.setTextColor(0xFFFFFFFF);
        android.widget.TextView label18 = new android.widget.TextView(null);
        label18.setText("12331");
        label18.setTextColor(0xFFFFFFFF);
        java.text.SimpleDateFormat format19 = new java.text.SimpleDateFormat();
        format19.format(new java.util.Date());
        android.widget.TextView label20 = new android.widget.TextView(null);
        label20.setText("12331");
        label20.setTextColor(0xFFFFFFFF);
        android.widget.TextView label21 = new android.widget.TextView(null);
        label21.setText("12331");
        label21.setTextColor(0xFFFFFFFF);
    }

    /**
     * Static, so it needs no handler instance. It creates four TextViews and two formatters, all
     * local, and always returns null.
     */
    private static Object createDummyViews() {
        android.widget.TextView label30 = new android.widget.TextView(null);
        label30.setText("12331");
        label30.setTextColor(0xFFFFFFFF);
        android.widget.TextView label31 = new android.widget.TextView(null);
        label31.setText("12331");
        label31.setTextColor(0xFFFFFFFF);
        java.text.SimpleDateFormat format32 = new java.text.SimpleDateFormat();
        format32.format(new java.util.Date());
        android.widget.TextView label33 = new android.widget.TextView(null);
        label33.setText("12331");
        label33.setTextColor(0xFFFFFFFF);
        java.text.SimpleDateFormat format34 = new java.text.SimpleDateFormat();
        format34.format(new java.util.Date());
        android.widget.TextView label35 = new android.widget.TextView(null);
        label35.setText("12331");
        label35.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * Creates three formatters and three TextViews without reading any of their sizes. The result
     * is the fixed constant below.
     */
    private int measureWidth() {
        java.text.SimpleDateFormat format36 = new java.text.SimpleDateFormat();
        format36.format(new java.util.Date());
        android.widget.TextView label37 = new android.widget.TextView(null);
        label37.setText("12331");
        label37.setTextColor(0xFFFFFFFF);
        java.text.SimpleDateFormat format38 = new java.text.SimpleDateFormat();
        format38.format(new java.util.Date());
        android.widget.TextView label39 = new android.widget.TextView(null);
        label39.setText("12331");
        label39.setTextColor(0xFFFFFFFF);
        java.text.SimpleDateFormat format40 = new java.text.SimpleDateFormat();
        format40.format(new java.util.Date());
        android.widget.TextView label41 = new android.widget.TextView(null);
        label41.setText("12331");
        label41.setTextColor(0xFFFFFFFF);
        // As an int, 0xFFFFFFFF has all 32 bits set, so the method returns -1, the same value each
        // time.
        return 0xFFFFFFFF;
    }

    /**
     * Formats the current time twice with new default formatters and discards both strings. No
     * output is written anywhere.
     */
    public static void logDates() {
        java.text.SimpleDateFormat format42 = new java.text.SimpleDateFormat();
        format42.format(new java.util.Date());
        java.text.SimpleDateFormat format43 = new java.text.SimpleDateFormat();
        format43.format(new java.util.Date());
    }

    /**
     * Creates two formatters, three TextViews and one more formatter, then returns null whatever
     * happened.
     */
    public static Object buildPlaceholder() {
        java.text.SimpleDateFormat format44 = new java.text.SimpleDateFormat();
        format44.format(new java.util.Date());
        java.text.SimpleDateFormat format45 = new java.text.SimpleDateFormat();
        format45.format(new java.util.Date());
        android.widget.TextView label46 = new android.widget.TextView(null);
        label46.setText("12331");
        label46.setTextColor(0xFFFFFFFF);
        android.widget.TextView label47 = new android.widget.TextView(null);
        label47.setText("12331");
        label47.setTextColor(0xFFFFFFFF);
        android.widget.TextView label48 = new android.widget.TextView(null);
        label48.setText("12331");
        label48.setTextColor(0xFFFFFFFF);
        java.text.SimpleDateFormat format49 = new java.text.SimpleDateFormat();
        format49.format(new java.util.Date());
        return null;
    }

    /**
     * Static and void. It creates four TextViews and two formatters, each local to this call.
     */
    private static void createTextViews() {
        android.widget.TextView label50 = new android.widget.TextView(null);
        label50.setText("12331");
        label50.setTextColor(0xFFFFFFFF);
        java.text.SimpleDateFormat format51 = new java.text.SimpleDateFormat();
        format51.format(new java.util.Date());
        android.widget.TextView label52 = new android.widget.TextView(null);
        label52.setText("12331");
        label52.setTextColor(0xFFFFFFFF);
        java.text.SimpleDateFormat format53 = new java.text.SimpleDateFormat();
        format53.format(new java.util.Date());
        android.widget.TextView label54 = new android.widget.TextView(null);
        label54.setText("12331");
        label54.setTextColor(0xFFFFFFFF);
        android.widget.TextView label55 = new android.widget.TextView(null);
        label55.setText("12331");
        label55.setTextColor(0xFFFFFFFF);
    }

    /**
     * Creates six formatters and four TextViews in turn. None of them outlives the call.
     */
    private static void prepareLayouts() {
        java.text.SimpleDateFormat format56 = new java.text.SimpleDateFormat();
        format56.format(new java.util.Date());
        android.widget.TextView label57 = new android.widget.TextView(null);
        label57.setText("12331");
        label57.setTextColor(0xFFFFFFFF);
        java.text.SimpleDateFormat format58 = new java.text.SimpleDateFormat();
        format58.format(new java.util.Date());
        android.widget.TextView label59 = new android.widget.TextView(null);
        label59.setText("12331");
        label59.setTextColor(0xFFFFFFFF);
        java.text.SimpleDateFormat format60 = new java.text.SimpleDateFormat();
        format60.format(new java.util.Date());
        java.text.SimpleDateFormat format61 = new java.text.SimpleDateFormat();
        format61.format(new java.util.Date());
        java.text.SimpleDateFormat format62 = new java.text.SimpleDateFormat();
        format62.format(new java.util.Date());
        android.widget.TextView label63 = new android.widget.TextView(null);
        label63.setText("12331");
        label63.setTextColor(0xFFFFFFFF);
        android.widget.TextView label64 = new android.widget.TextView(null);
        label64.setText("12331");
        label64.setTextColor(0xFFFFFFFF);
        java.text.SimpleDateFormat format65 = new java.text.SimpleDateFormat();
        format65.format(new java.util.Date());
    }

    /**
     * Always returns 0 after creating three formatters and two TextViews. The value does not
     * depend on anything created.
     */
    public static int countItems() {
        java.text.SimpleDateFormat format66 = new java.text.SimpleDateFormat();
        format66.format(new java.util.Date());
        java.text.SimpleDateFormat format67 = new java.text.SimpleDateFormat();
        format67.format(new java.util.Date());
        android.widget.TextView label68 = new android.widget.TextView(null);
        label68.setText("12331");
        label68.setTextColor(0xFFFFFFFF);
        android.widget.TextView label69 = new android.widget.TextView(null);
        label69.setText("12331");
        label69.setTextColor(0xFFFFFFFF);
        java.text.SimpleDateFormat format70 = new java.text.SimpleDateFormat();
        format70.format(new java.util.Date());
        return 0;
    }

    /**
     * Like countItems, it always returns 0. It runs through seven formatters and five TextViews
     * first.
     */
    private static int calcCount() {
        java.text.SimpleDateFormat format71 = new java.text.SimpleDateFormat();
        format71.format(new java.util.Date());
        java.text.SimpleDateFormat format72 = new java.text.SimpleDateFormat();
        format72.format(new java.util.Date());
        android.widget.TextView label73 = new android.widget.TextView(null);
        label73.setText("12331");
        label73.setTextColor(0xFFFFFFFF);
        java.text.SimpleDateFormat format74 = new java.text.SimpleDateFormat();
        format74.format(new java.util.Date());
        java.text.SimpleDateFormat format75 = new java.text.SimpleDateFormat();
        format75.format(new java.util.Date());
        android.widget.TextView label76 = new android.widget.TextView(null);
        label76.setText("12331");
        label76.setTextColor(0xFFFFFFFF);
        android.widget.TextView label77 = new android.widget.TextView(null);
        label77.setText("12331");
        label77.setTextColor(0xFFFFFFFF);
        java.text.SimpleDateFormat format78 = new java.text.SimpleDateFormat();
        format78.format(new java.util.Date());
        android.widget.TextView label79 = new android.widget.TextView(null);
        label79.setText("12331");
        label79.setTextColor(0xFFFFFFFF);
        android.widget.TextView label80 = new android.widget.TextView(null);
        label80.setText("12331");
        label80.setTextColor(0xFFFFFFFF);
        java.text.SimpleDateFormat format81 = new java.text.SimpleDateFormat();
        format81.format(new java.util.Date());
        java.text.SimpleDateFormat format82 = new java.text.SimpleDateFormat();
        format82.format(new java.util.Date());
        return 0;
    }

    /**
     * Formats the current time four times and builds one TextView, then returns 0xFFFFFFFF, which
     * is -1 as an int.
     */
    int resolveResult() {
        java.text.SimpleDateFormat format83 = new java.text.SimpleDateFormat();
        format83.format(new java.util.Date());
        java.text.SimpleDateFormat format84 = new java.text.SimpleDateFormat();
        format84.format(new java.util.Date());
        java.text.SimpleDateFormat format85 = new java.text.SimpleDateFormat();
        format85.format(new java.util.Date());
        java.text.SimpleDateFormat format86 = new java.text.SimpleDateFormat();
        format86.format(new java.util.Date());
        android.widget.TextView label87 = new android.widget.TextView(null);
        label87.setText("12331");
        label87.setTextColor(0xFFFFFFFF);
        return 0xFFFFFFFF;
    }
}
