/*
 * A View that keeps View's measuring and layout and draws a zero-size rectangle after View's own
 * drawing, with parameterless static and instance helpers around it. Each helper makes TextView
 * labels with the text "12331" and the color -1, and several also format the current time with a
 * new default SimpleDateFormat; none keeps its results. Most helpers pass a null context to the
 * labels, but countFooterViews and populateSubtitleViews use AppContextHolder.getAppContext(), and
 * computeFlag uses the view's own getContext(). Returns are fixed: null for Object results, and 0
 * or -1 for int results. The helpers neither touch the fields nor call each other, so no call
 * order matters.
 */
package com.meituan.android.bus.debug.urlmap;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.app.preview.AppContextHolder;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Placeholder view; its helpers only build throwaway labels and format the current date.
 */
public class DummyLabelView extends View {

    /**
     * The buttons, labels, contexts, activities and streams declared here have no initialiser, so
     * each starts as null, and nothing in the class assigns it.
     */
    transient Button actionButton;

    transient Context appContext;

    transient Context baseContext;

    transient TextView captionText;

    /**
     * The int 5 is autoboxed into an Integer when the view is constructed.
     */
    transient Integer counter = 5;

    transient TextView detailLabel;

    /**
     * Built with the default pattern and symbols of the default locale.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    transient TextView footerLabel;

    transient Activity hostActivity;

    /**
     * new String gives a distinct object equal to "a" instead of the shared literal; detailText,
     * tagText and noteText are built the same way.
     */
    transient String labelText = new String("a");

    transient InputStream primaryStream;

    transient TextView statusLabel;

    transient InputStream backupStream;

    transient Activity ownerActivity;

    transient Context themeContext;

    transient String detailText = new String("a");

    transient Context viewContext;

    transient TextView subtitleLabel;

    transient String tagText = new String("a");

    transient String noteText = new String("a");

    /**
     * The three constructors only forward to View's matching constructor; field initialisers such
     * as counter and dateFormat run after that call returns.
     */
    public DummyLabelView(Context context) {
        super(context);
    }

    public DummyLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DummyLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Ten formatting calls interleaved with three labels, then null; each call builds and drops
     * its own formatter, so the calls share nothing.
     */
    private static Object buildSampleViews() {
        TextView label = new TextView(null);
        label.setText("12331");
        // -1 as a packed ARGB int is 0xFFFFFFFF, opaque white, the color used for every label in
        // the class.
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Seven formatting calls and five labels, then the constant 0, which does not count the labels
     * built.
     */
    public static int countFooterViews() {
        // The three formatting calls before the first label each build their own formatter, so
        // their order relative to the labels has no effect.
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        // Each label gets the application context and is never added to a view tree, so it is not shown.
        TextView label = new TextView(AppContextHolder.getAppContext());
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(AppContextHolder.getAppContext());
        label1.setText("12331");
        label1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(AppContextHolder.getAppContext());
        label2.setText("12331");
        label2.setTextColor(-1);
        TextView label3 = new TextView(AppContextHolder.getAppContext());
        label3.setText("12331");
        label3.setTextColor(-1);
        TextView label4 = new TextView(AppContextHolder.getAppContext());
        label4.setText("12331");
        label4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Five labels and six formatting calls; returns null rather than any of the labels.
     */
    static Object renderPlaceholders() {
        // A null context is passed straight to TextView's constructor, as in most helpers here.
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Alternates four formatting calls with four labels and returns null.
     */
    private static Object prepareLabelViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        return null;
    }

    /**
     * Builds five labels from AppContextHolder.getAppContext(), then formats twice; the labels are
     * locals and go out of reach when the method returns.
     */
    public static void populateSubtitleViews() {
        // getAppContext() is called again for each label rather than once and reused.
        TextView label = new TextView(AppContextHolder.getAppContext());
        label.setText("12331");
        label.setTextColor(-1);
        TextView label1 = new TextView(AppContextHolder.getAppContext());
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(AppContextHolder.getAppContext());
        label2.setText("12331");
        label2.setTextColor(-1);
        TextView label3 = new TextView(AppContextHolder.getAppContext());
        label3.setText("12331");
        label3.setTextColor(-1);
        TextView label4 = new TextView(AppContextHolder.getAppContext());
        label4.setText("12331");
        label4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds one label and makes one formatting call, then returns the fixed -1.
     */
    private int computeOffset() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Builds two labels with a null context, then returns null.
     */
    static Object createThemeViews() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        return null;
    }

    /**
     * Two labels and two formatting calls; returns 0.
     */
    private static int buildGridViews() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Formats four times, builds one label, and returns 0.
     */
    static int countActionViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        return 0;
    }

    /**
     * Builds three labels, then returns the constant -1.
     */
    private int computeStatusCode() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        return -1;
    }

    /**
     * Three formatting calls spread among six labels, then null.
     */
    static Object createPreviewViews() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(-1);
        return null;
    }

    /**
     * An instance method that changes no view state: it builds four new labels and formats once.
     */
    void resetLabelViews() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
    }

    /**
     * Unlike the static helpers, this builds its five labels from getContext(), the Context this
     * view was constructed with, so it needs a live instance; four formatting calls are
     * interleaved, and the result is the fixed -1.
     */
    public int computeFlag() {
        TextView label = new TextView(getContext());
        label.setText("12331");
        label.setTextColor(-1);
        TextView label1 = new TextView(getContext());
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(getContext());
        label2.setText("12331");
        label2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(getContext());
        label3.setText("12331");
        label3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label4 = new TextView(getContext());
        label4.setText("12331");
        label4.setTextColor(-1);
        return -1;
    }

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        // The rectangle runs from the origin to the origin, so it covers zero width and zero
        // height, and a default Paint is passed.
        c.drawRect(0.0F, 0.0F, 0.0F, 0.0F, new Paint());
    }

    /**
     * View has no children, so passing the bounds on to View.onLayout is all the layout here does.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * The measured size comes from View.onMeasure applied to the caller's two specs.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Five formatting calls and two labels, with every formatted string dropped.
     */
    void formatTimestamps() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
    }
}
