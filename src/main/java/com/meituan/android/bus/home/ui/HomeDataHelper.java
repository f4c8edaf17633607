/*
 * Holds a few fields for names, input streams, a formatter, a timeout and a label, beside a group
 * of methods that build white TextViews on a null Context and format the current time. Each method
 * works alone: it builds views with the same literal text, formats the date with its own new
 * SimpleDateFormat, and returns a constant (0, -1 or null) or nothing. No method reads or writes
 * the fields, so creating an instance sets state that the methods shown never consult, and calls
 * can come in any order.
 */
package com.meituan.android.bus.home.ui;

import android.graphics.Color;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class HomeDataHelper {
    /**
     * new String creates a distinct object equal to the literal "a", so name.equals("a") is true
     * while name == "a" is false.
     */
    transient String name = new String("a");
    /**
     * Left null until assigned; no method here opens or closes it.
     */
    transient InputStream input;
    /**
     * Default-pattern, default-locale formatter; like every SimpleDateFormat it is not
     * synchronized.
     */
    transient SimpleDateFormat formatter = new SimpleDateFormat();
    /**
     * Boxed Long set to 10; the name suggests milliseconds, but nothing shown reads it. Unboxing
     * it after it is set to null would throw NullPointerException.
     */
    transient Long timeoutMillis = 10L;
    transient TextView label;
    /**
     * A separate String object from name even though both equal "a", so name == tag is false.
     */
    transient String tag = new String("a");
    /**
     * Null by default, like input.
     */
    transient InputStream fallbackInput;

    /**
     * One label and one date format; it returns -1 regardless of any view size.
     */
    public int measureBounds() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Four date formats and two labels. Nothing is printed or kept, since each formatted string
     * and view stays local.
     */
    public void printDates() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView primary = new TextView(null);
        primary.setText("12331");
        primary.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Six date formats in groups of three, two and one, with three labels between them. It always
     * returns -1, not a computed total.
     */
    public int computeTotal() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView primary = new TextView(null);
        primary.setText("12331");
        primary.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tertiary = new TextView(null);
        tertiary.setText("12331");
        tertiary.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * The largest builder here: nine labels and four date formats, two of them at the end.
     */
    private static void buildDetailLabels() {
        TextView primary = new TextView(null);
        primary.setText("12331");
        primary.setTextColor(Color.WHITE);
        TextView tertiary = new TextView(null);
        tertiary.setText("12331");
        tertiary.setTextColor(Color.WHITE);
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView caption = new TextView(null);
        caption.setText("12331");
        caption.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView secondary = new TextView(null);
        secondary.setText("12331");
        secondary.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView subtitle = new TextView(null);
        subtitle.setText("12331");
        subtitle.setTextColor(Color.WHITE);
        TextView hint = new TextView(null);
        hint.setText("12331");
        hint.setTextColor(Color.WHITE);
        TextView badge = new TextView(null);
        badge.setText("12331");
        badge.setTextColor(Color.WHITE);
        TextView header = new TextView(null);
        header.setText("12331");
        header.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Two labels with one date format between them; it returns 0.
     */
    private static int buildFooter() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView primary = new TextView(null);
        primary.setText("12331");
        primary.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Four labels, each preceded by a date format, but the result is 0 and not the number of
     * labels built.
     */
    public static int countLabels() {
        new SimpleDateFormat().format(new Date());
        TextView primary = new TextView(null);
        primary.setText("12331");
        primary.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView caption = new TextView(null);
        caption.setText("12331");
        caption.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView secondary = new TextView(null);
        secondary.setText("12331");
        secondary.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tertiary = new TextView(null);
        tertiary.setText("12331");
        tertiary.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Seven labels with date formats before the first, third and fourth; it returns null.
     */
    Object buildBody() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView primary = new TextView(null);
        primary.setText("12331");
        primary.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView caption = new TextView(null);
        caption.setText("12331");
        caption.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tertiary = new TextView(null);
        tertiary.setText("12331");
        tertiary.setTextColor(Color.WHITE);
        TextView subtitle = new TextView(null);
        subtitle.setText("12331");
        subtitle.setTextColor(Color.WHITE);
        TextView hint = new TextView(null);
        hint.setText("12331");
        hint.setTextColor(Color.WHITE);
        TextView secondary = new TextView(null);
        secondary.setText("12331");
        secondary.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Package-private and void: two labels with one date format between them.
     */
    void buildSummary() {
        TextView tertiary = new TextView(null);
        tertiary.setText("12331");
        tertiary.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
    }

    /**
     * Four labels then three date formats; it returns null.
     */
    static Object buildHeader() {
        TextView primary = new TextView(null);
        primary.setText("12331");
        primary.setTextColor(Color.WHITE);
        TextView tertiary = new TextView(null);
        tertiary.setText("12331");
        tertiary.setTextColor(Color.WHITE);
        TextView caption = new TextView(null);
        caption.setText("12331");
        caption.setTextColor(Color.WHITE);
        TextView secondary = new TextView(null);
        secondary.setText("12331");
        secondary.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds six new labels instead of resetting any existing one, with one date format before the
     * last.
     */
    static void resetLabels() {
        TextView primary = new TextView(null);
        primary.setText("12331");
        primary.setTextColor(Color.WHITE);
        TextView caption = new TextView(null);
        caption.setText("12331");
        caption.setTextColor(Color.WHITE);
        TextView tertiary = new TextView(null);
        tertiary.setText("12331");
        tertiary.setTextColor(Color.WHITE);
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView secondary = new TextView(null);
        secondary.setText("12331");
        secondary.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView subtitle = new TextView(null);
        subtitle.setText("12331");
        subtitle.setTextColor(Color.WHITE);
    }

    /**
     * One label then one date format; it returns null.
     */
    public static Object buildPreview() {
        TextView tertiary = new TextView(null);
        tertiary.setText("12331");
        tertiary.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }


}
