/*
 * An AppCompat activity whose constructor sets up several formatter, calendar and boxed number
 * fields, and whose lifecycle callbacks only forward to the superclass without setting a layout.
 * Its helpers, static and instance alike, create TextViews with a null Context, the text "12331"
 * and white color, format the current time with default SimpleDateFormat instances, or both,
 * keeping every result in locals. No helper reads the fields or another helper, so there is no
 * required call order. Object helpers return null and int helpers return 0 or -1.
 */
package com.meituan.android.bus.external.web.location;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PlaceholderActivity extends AppCompatActivity {
    /**
     * The constructor assigns none of the Context, Activity or TextView fields, so they start as
     * null.
     */
    transient Context appContext;
    transient Context hostContext;
    transient Activity rootActivity;
    transient TextView titleView;
    transient TextView messageView;
    transient TextView statusView;
    transient TextView footerView;
    /**
     * Formatters built in the constructor with the default pattern; SimpleDateFormat is not
     * thread-safe, so one instance used from several threads needs outside locking.
     */
    transient SimpleDateFormat startFormat;
    transient SimpleDateFormat endFormat;
    /**
     * Each Calendar.getInstance() call captures the moment the activity object is constructed; the
     * four calendars are separate objects and do not update on their own.
     */
    transient Calendar startCalendar;
    transient Calendar endCalendar;
    transient SimpleDateFormat displayFormat;
    transient Calendar currentCalendar;
    transient Calendar tempCalendar;
    /**
     * Boxed defaults of 10 and 5, which must be non-null when unboxed.
     */
    transient Long timeoutMillis;
    transient Integer maxRetries;

    /**
     * The system creates activities through a public no-argument constructor, before the activity
     * is attached to its Context, so only Context-free fields are set here.
     */
    public PlaceholderActivity() {
        this.startFormat = new SimpleDateFormat();
        this.endFormat = new SimpleDateFormat();
        this.startCalendar = Calendar.getInstance();
        this.endCalendar = Calendar.getInstance();
        this.displayFormat = new SimpleDateFormat();
        this.currentCalendar = Calendar.getInstance();
        this.tempCalendar = Calendar.getInstance();
        this.timeoutMillis = 10L;
        this.maxRetries = 5;
    }

    /**
     * Formats the current time three times and creates one TextView; the result is always 0.
     */
    static int computeDelay() {
        SimpleDateFormat timeA = new SimpleDateFormat();
        timeA.format(new Date());
        TextView mutableComponent = new TextView(null);
        mutableComponent.setText("12331");
        mutableComponent.setTextColor(-1);
        SimpleDateFormat timeB = new SimpleDateFormat();
        timeB.format(new Date());
        SimpleDateFormat timeC = new SimpleDateFormat();
        timeC.format(new Date());
        return 0;
    }

    /**
     * Creates six TextViews, all plain TextViews whatever their names, each with the shared text
     * and white color; none is attached to the window.
     */
    private void clearViews() {
        TextView descriptionText = new TextView(null);
        descriptionText.setText("12331");
        descriptionText.setTextColor(-1);
        TextView cancelButton = new TextView(null);
        cancelButton.setText("12331");
        cancelButton.setTextColor(-1);
        TextView backButton = new TextView(null);
        backButton.setText("12331");
        backButton.setTextColor(-1);
        TextView retryButton = new TextView(null);
        retryButton.setText("12331");
        retryButton.setTextColor(-1);
        TextView imageView = new TextView(null);
        imageView.setText("12331");
        imageView.setTextColor(-1);
        TextView loadingView = new TextView(null);
        loadingView.setText("12331");
        loadingView.setTextColor(-1);
    }

    /**
     * Formats the current time three times and creates one TextView, then returns null.
     */
    static Object buildFooter() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView infoText = new TextView(null);
        infoText.setText("12331");
        infoText.setTextColor(-1);
        String dateText = new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Formats the current time once and returns 0.
     */
    static public int computeStatus() {
        SimpleDateFormat timeA = new SimpleDateFormat();
        timeA.format(new Date());
        return 0;
    }

    /**
     * Formats the current time once and returns -1 on every call.
     */
    private int checkState() {
        String contentType = new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Creates two TextViews and formats the current time five times, then returns null.
     */
    static private Object createBanner() {
        TextView messageA = new TextView(null);
        messageA.setText("12331");
        messageA.setTextColor(-1);
        String contentA = new SimpleDateFormat().format(new Date());
        TextView messageB = new TextView(null);
        messageB.setText("12331");
        messageB.setTextColor(-1);
        String contentB = new SimpleDateFormat().format(new Date());
        String contentC = new SimpleDateFormat().format(new Date());
        SimpleDateFormat contentType = new SimpleDateFormat();
        contentType.format(new Date());
        SimpleDateFormat contentTypeA = new SimpleDateFormat();
        contentTypeA.format(new Date());
        return null;
    }

    /**
     * Creates three TextViews and formats the current time six times; all results stay local and
     * null is returned.
     */
    public Object buildContent() {
        TextView textD = new TextView(null);
        textD.setText("12331");
        textD.setTextColor(-1);
        TextView textC = new TextView(null);
        textC.setText("12331");
        textC.setTextColor(-1);
        String viewA = new SimpleDateFormat().format(new Date());
        String viewB = new SimpleDateFormat().format(new Date());
        String details = new SimpleDateFormat().format(new Date());
        String message = new SimpleDateFormat().format(new Date());
        String contentType = new SimpleDateFormat().format(new Date());
        // The declared type is Object, but it holds the String returned by format.
        Object extraData = new SimpleDateFormat().format(new Date());
        TextView textA = new TextView(null);
        textA.setText("12331");
        textA.setTextColor(-1);
        return null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * No setContentView call follows, so the activity sets no layout of its own.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * onDestroy, onStart and onStop each run only the superclass step.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Creates three TextViews and formats the current time once, then returns null.
     */
    Object buildSubtitle() {
        TextView messageA = new TextView(null);
        messageA.setText("12331");
        messageA.setTextColor(-1);
        TextView messageB = new TextView(null);
        messageB.setText("12331");
        messageB.setTextColor(-1);
        TextView messageC = new TextView(null);
        messageC.setText("12331");
        messageC.setTextColor(-1);
        String contentA = new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Formats the current time twice and creates three TextViews before returning a fixed code.
     */
    public int resolveCode() {
        SimpleDateFormat timeA = new SimpleDateFormat();
        timeA.format(new Date());
        TextView messageC = new TextView(null);
        messageC.setText("12331");
        messageC.setTextColor(-1);
        TextView messageB = new TextView(null);
        messageB.setText("12331");
        messageB.setTextColor(-1);
        TextView messageA = new TextView(null);
        messageA.setText("12331");
        messageA.setTextColor(-1);
        SimpleDateFormat timeB = new SimpleDateFormat();
        timeB.format(new Date());
        // code is not changed after this, so the method returns -1.
        int code = -1;
        return code;
    }
}
