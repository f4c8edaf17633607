/*
 * A plain class whose fields are set to fixed starting values, with parameterless static and
 * instance methods that leave those fields untouched. Each method creates TextView labels with a
 * null context and sets their text to "12331" and their color to -1, or formats the current time
 * with a new default SimpleDateFormat, or does both, and then discards everything it made. Each
 * return value is a constant fixed by the method's own code: null for Object results, and 0 or -1
 * for int results. No method calls another, so nothing carries over between calls and they can run
 * in any order.
 */
package com.meituan.android.bus.debug.urlmap;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Placeholder helper; its methods only build throwaway labels and format the current date.
 */
public class DummyHelper {

    /**
     * new String yields a distinct object equal to "a" rather than the literal's shared instance;
     * summaryText gets another such object.
     */
    transient String subjectText = new String("a");

    transient InputStream bufferStream;

    /**
     * A no-argument SimpleDateFormat uses the default pattern and symbols for the default locale;
     * shortFormat is built the same way.
     */
    transient SimpleDateFormat longFormat = new SimpleDateFormat();

    /**
     * 10L is autoboxed into a Long; intervalMillis and startMillis get the same value the same
     * way.
     */
    transient Long durationMillis = 10L;

    transient String summaryText = new String("a");

    /**
     * The buttons, labels, contexts, activities and streams here have no initialiser, so each
     * starts as null, and no method of the class assigns it.
     */
    transient Button confirmButton;

    /**
     * Calendar.getInstance() returns a new calendar for the instant the object is built;
     * openedCalendar, initialised later in declaration order, is a separate instance.
     */
    transient Calendar closedCalendar = Calendar.getInstance();

    transient Long intervalMillis = 10L;

    transient Long startMillis = 10L;

    transient Context appContext;

    transient Activity parentActivity;

    transient TextView messageLabel;

    transient Context rootContext;

    transient SimpleDateFormat shortFormat = new SimpleDateFormat();

    transient TextView nameLabel;

    transient Context hostContext;

    /**
     * The int 5 is autoboxed into an Integer.
     */
    transient Integer priority = 5;

    transient Calendar openedCalendar = Calendar.getInstance();

    transient Button cancelButton;

    transient InputStream dataStream;

    transient Activity ownerActivity;

    /**
     * Formats the time once and builds one label; the label is a local and becomes unreachable
     * when the method returns.
     */
    static void resetNameLabel() {
        new SimpleDateFormat().format(new Date());
        // The null context goes straight to TextView's constructor; every label in this class is
        // made this way.
        TextView label = new TextView(null);
        label.setText("12331");
        // -1 packed as ARGB is 0xFFFFFFFF, opaque white; every label in the class uses it.
        label.setTextColor(-1);
    }

    /**
     * Formats the current time twice without creating any label and returns null.
     */
    private Object buildSummary() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds five new labels and formats the time twice; no existing view or field is changed.
     */
    public static void clearLabels() {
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
    }

    /**
     * Builds two labels and formats twice, then returns 0 whatever happened.
     */
    static int countGridRows() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        return 0;
    }

    /**
     * Returns 0 after two labels and three formatting calls; the count is fixed and is not taken
     * from the labels.
     */
    private static int computeCellCount() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Creates six identically styled labels after two formatting calls and returns null, not the
     * labels.
     */
    private static Object createSubjectViews() {
        new SimpleDateFormat().format(new Date());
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
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(-1);
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(-1);
        return null;
    }

    /**
     * Builds three labels, then makes one formatting call; returns nothing.
     */
    private static void resetMessageLabels() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Interleaves four labels with four formatting calls; the order affects no shared state, since
     * each call builds its own formatter.
     */
    private void refreshSummary() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
    }

    /**
     * Builds two labels and returns 0.
     */
    static int measureRows() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        return 0;
    }

    /**
     * Returns -1 after two labels and one formatting call.
     */
    int computeGridWidth() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * The longest method: eight labels and seven formatting calls, ending in a fixed -1.
     */
    int countDetailRows() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(-1);
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(-1);
        TextView label6 = new TextView(null);
        label6.setText("12331");
        label6.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label7 = new TextView(null);
        label7.setText("12331");
        label7.setTextColor(-1);
        return -1;
    }

    /**
     * Formats the time eight times around two labels and returns nothing; each formatted string is
     * dropped.
     */
    public void showSummaryText() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds one label, then returns the constant -1.
     */
    public int computeLevel() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        return -1;
    }

    /**
     * Makes four formatting calls and builds three labels, then returns null.
     */
    public Object createDetailViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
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
        return null;
    }

    /**
     * Builds a single label; no field or session state is touched.
     */
    public void clearSession() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
    }

    /**
     * Formats the time once and builds one label; nothing is logged or returned.
     */
    void logDate() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
    }

    /**
     * Four labels and two formatting calls, then the constant -1, independent of any stream field.
     */
    int countBuffers() {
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
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Eight formatting calls around three labels; returns null.
     */
    public Object createMessageViews() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        return null;
    }

    /**
     * Five labels and five formatting calls, then -1; the value is unrelated to the priority field
     * or to any count.
     */
    public int computeMaxItems() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }
}
