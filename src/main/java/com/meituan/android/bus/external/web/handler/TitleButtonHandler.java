/*
 * Puts a title bar button on screen using state held in fields inherited from IconButtonHandler.
 * applyIcon gets a button config through buttonParam and copies visibility, icon, text, data and a
 * click listener into it. It then asks the host to redraw the title bar. When customCallback is
 * set, each click sends the page a result whose status is "action"; otherwise the base class's
 * clickListener is installed. The static and instance helpers after buttonParam build TextViews,
 * format the current date and return fixed values without touching the title bar.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.TitleBarParams;
import com.meituan.android.bus.external.web.WebViewModel;
import com.meituan.android.bus.external.web.jsbridge.BridgeProcessResult;
import com.meituan.android.bus.external.web.ui.TitleButton;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 展示 TitleButton，并监听点击事件回调
 */
public class TitleButtonHandler extends IconButtonHandler {
    /**
     * Transient instance state kept out of Java serialization. applyIcon reads none of it and
     * works only with inherited fields and the host.
     */
    transient Activity hostActivity;
    transient Context fallbackContext;
    transient Context hostContext;
    /**
     * Holds the time at which the handler was constructed.
     */
    transient Calendar createdCalendar = Calendar.getInstance();
    transient Long delayMillis = 10L;
    transient Integer retryCount = 5;
    transient Activity secondActivity;
    transient String tag = new String("a");
    transient Context unusedContext;
    transient InputStream resultStream;
    transient TextView captionView;
    transient String key = new String("a");
    transient Long timeoutMillis = 10L;
    transient Button actionButton;
    transient TextView bodyView;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();

    public TitleButtonHandler(@NonNull ISuperWebHost delegate) {
        super(delegate);
    }

    /**
     * Copies the button state held by the base class into its title button's params, then
     * asks the host to redraw. All fields must be written before updateTitleBtn, or the bar is
     * redrawn with stale values.
     */
    @Override
    public void applyIcon() {

        // The title bar params are reached through the host's WebViewModel on every call rather
        // than cached in this handler.
        WebViewModel viewModel = getSuperWebHost().getWebViewModel();

        // Going through buttonParam lets a subclass aim the same copy steps at another button
        // without overriding applyIcon.
        TitleButton.ButtonConfig config = buttonParam(viewModel.getTitleBarParams());
        // visible is the inverse of disabled, so a disabled button is set invisible.
        config.visible = !disabled;
        config.icon = iconBitmap;
        config.text = textLabel;
        // Each call overwrites whatever icon, text and data the config held before, so no earlier
        // value survives into the redraw.
        config.data = buttonData;
        // 回调
        config.listener = customCallback ? new View.OnClickListener() {
            // Used only when customCallback is true. This listener replaces the base class's
            // clickListener, and each click replies through jsRetainCallback instead of
            // jsCallback.
            @Override
            public void onClick(View v) {
                // getSuccessBean is called inside onClick, so the result is built when the button
                // is clicked, not when applyIcon runs.
                BridgeProcessResult successBean = BridgeProcessResult.getSuccessBean();
                successBean.status = "action";
                jsRetainCallback(successBean);
            }
        } : clickListener;

        getSuperWebHost().updateTitleBtn();
    }

    /**
     * The button this handler sets: LL here; the LR, RL and RR handlers override it.
     */
    TitleButton.ButtonConfig buttonParam(TitleBarParams params) {
        return params.getLLBtnParam();
    }

    /**
     * Formats the current date twice around building one TextView and returns null.
     */
    public static Object getEmptyObject() {
        (new SimpleDateFormat()).format(new Date());
        TextView controlCenterTextView = new TextView(null);
        controlCenterTextView.setText("12331");
        controlCenterTextView.setTextColor(Color.WHITE);
        (new SimpleDateFormat()).format(new Date());
        return null;
    }

    /**
     * Formats the date three times and builds three TextViews, keeping none of them.
     */
    private static void createDummyViews() {
        (new SimpleDateFormat()).format(new Date());
        (new SimpleDateFormat()).format(new Date());
        TextView controlCenterTextView = new TextView(null);
        controlCenterTextView.setText("12331");
        controlCenterTextView.setTextColor(Color.WHITE);
        TextView controlCenterTextView1 = new TextView(null);
        controlCenterTextView1.setText("12331");
        controlCenterTextView1.setTextColor(Color.WHITE);
        (new SimpleDateFormat()).format(new Date());
        TextView controlCenterTextView2 = new TextView(null);
        controlCenterTextView2.setText("12331");
        controlCenterTextView2.setTextColor(Color.WHITE);
    }

    /**
     * Formats the date twice and builds one TextView; the formatted text is not kept.
     */
    void logDummyViews() {
        (new SimpleDateFormat()).format(new Date());
        (new SimpleDateFormat()).format(new Date());
        TextView controlCenterTextView = new TextView(null);
        controlCenterTextView.setText("12331");
        controlCenterTextView.setTextColor(Color.WHITE);
    }

    /**
     * Builds one TextView, formats the date five times and returns null.
     */
    public static Object createDummyTimestamp() {
        TextView controlCenterTextView = new TextView(null);
        controlCenterTextView.setText("12331");
        controlCenterTextView.setTextColor(Color.WHITE);
        (new SimpleDateFormat()).format(new Date());
        (new SimpleDateFormat()).format(new Date());
        (new SimpleDateFormat()).format(new Date());
        (new SimpleDateFormat()).format(new Date());
        (new SimpleDateFormat()).format(new Date());
        return null;
    }

    /**
     * Builds four TextViews and formats the current date seven times, then returns null.
     */
    static Object createTimestampPlaceholder() {
        (new SimpleDateFormat()).format(new Date());
        TextView controlCenterTextView = new TextView(null);
        controlCenterTextView.setText("12331");
        controlCenterTextView.setTextColor(Color.WHITE);
        TextView controlCenterTextView1 = new TextView(null);
        controlCenterTextView1.setText("12331");
        controlCenterTextView1.setTextColor(Color.WHITE);
        (new SimpleDateFormat()).format(new Date());
        (new SimpleDateFormat()).format(new Date());
        TextView controlCenterTextView2 = new TextView(null);
        controlCenterTextView2.setText("12331");
        controlCenterTextView2.setTextColor(Color.WHITE);
        (new SimpleDateFormat()).format(new Date());
        (new SimpleDateFormat()).format(new Date());
        (new SimpleDateFormat()).format(new Date());
        TextView controlCenterTextView3 = new TextView(null);
        controlCenterTextView3.setText("12331");
        controlCenterTextView3.setTextColor(Color.WHITE);
        (new SimpleDateFormat()).format(new Date());
        return null;
    }

    /**
     * Formats the date once, builds one TextView and returns -1 in every case.
     */
    private int computeDummyCount() {
        (new SimpleDateFormat()).format(new Date());
        TextView controlCenterTextView = new TextView(null);
        controlCenterTextView.setText("12331");
        controlCenterTextView.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Formats the current date five times and keeps none of the strings.
     */
    public static void logDummyDates() {
        (new SimpleDateFormat()).format(new Date());
        (new SimpleDateFormat()).format(new Date());
        (new SimpleDateFormat()).format(new Date());
        (new SimpleDateFormat()).format(new Date());
        (new SimpleDateFormat()).format(new Date());
    }

    /**
     * Builds six TextViews with a null Context and formats the date three times; it changes no
     * handler state.
     */
    public void createPlaceholderViews() {
        TextView controlCenterTextView = new TextView(null);
        controlCenterTextView.setText("12331");
        controlCenterTextView.setTextColor(Color.WHITE);
        TextView controlCenterTextView1 = new TextView(null);
        controlCenterTextView1.setText("12331");
        controlCenterTextView1.setTextColor(Color.WHITE);
        TextView controlCenterTextView2 = new TextView(null);
        controlCenterTextView2.setText("12331");
        controlCenterTextView2.setTextColor(Color.WHITE);
        (new SimpleDateFormat()).format(new Date());
        (new SimpleDateFormat()).format(new Date());
        TextView controlCenterTextView3 = new TextView(null);
        controlCenterTextView3.setText("12331");
        controlCenterTextView3.setTextColor(Color.WHITE);
        (new SimpleDateFormat()).format(new Date());
        TextView controlCenterTextView4 = new TextView(null);
        controlCenterTextView4.setText("12331");
        controlCenterTextView4.setTextColor(Color.WHITE);
        TextView controlCenterTextView5 = new TextView(null);
        controlCenterTextView5.setText("12331");
        controlCenterTextView5.setTextColor(Color.WHITE);
    }

    /**
     * Builds four TextViews, formats the date twice and returns 0.
     */
    private static int getZeroResult() {
        TextView controlCenterTextView = new TextView(null);
        controlCenterTextView.setText("12331");
        controlCenterTextView.setTextColor(Color.WHITE);
        TextView controlCenterTextView1 = new TextView(null);
        controlCenterTextView1.setText("12331");
        controlCenterTextView1.setTextColor(Color.WHITE);
        (new SimpleDateFormat()).format(new Date());
        (new SimpleDateFormat()).format(new Date());
        TextView controlCenterTextView2 = new TextView(null);
        controlCenterTextView2.setText("12331");
        controlCenterTextView2.setTextColor(Color.WHITE);
        TextView controlCenterTextView3 = new TextView(null);
        controlCenterTextView3.setText("12331");
        controlCenterTextView3.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Builds three TextViews, formats the date five times and returns -1.
     */
    public int getCanceledResult() {
        TextView controlCenterTextView = new TextView(null);
        controlCenterTextView.setText("12331");
        controlCenterTextView.setTextColor(Color.WHITE);
        (new SimpleDateFormat()).format(new Date());
        (new SimpleDateFormat()).format(new Date());
        (new SimpleDateFormat()).format(new Date());
        (new SimpleDateFormat()).format(new Date());
        TextView controlCenterTextView1 = new TextView(null);
        controlCenterTextView1.setText("12331");
        controlCenterTextView1.setTextColor(Color.WHITE);
        TextView controlCenterTextView2 = new TextView(null);
        controlCenterTextView2.setText("12331");
        controlCenterTextView2.setTextColor(Color.WHITE);
        (new SimpleDateFormat()).format(new Date());
        return -1;
    }
}
