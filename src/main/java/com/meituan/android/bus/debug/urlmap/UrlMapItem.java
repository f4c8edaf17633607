/*
 * Holds one URL rewrite rule, where the prefix before is replaced by after, plus a selected flag
 * used by the list screen. Equality and hashCode use only before and after. List lookups such as
 * contains and remove therefore find a rule whatever its selected state, and a copy read back from
 * JSON matches the one on screen. The fields are public and the class is kept through code
 * shrinking.
 */
package com.meituan.android.bus.debug.urlmap;

import android.support.annotation.Keep;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

@Keep
public class UrlMapItem {
    transient Button button;
    transient InputStream inputStream;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    /**
     * The URL prefix a rule matches at the start of an address; it may be null, which equals and
     * hashCode handle.
     */
    public String before;
    /**
     * The text that replaces before in a rewritten address.
     */
    public String after;
    /**
     * Whether the rule is checked in the list. It is not part of equality and is recomputed from
     * the saved selection when the list loads.
     */
    public boolean selected;


    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        UrlMapItem that = (UrlMapItem) o;

        if (before != null ? !before.equals(that.before) : that.before != null)
            return false;
        return after != null ? after.equals(that.after) : that.after == null;

    }

    @Override
    public int hashCode() {
        // Computes 31 * hash(before) + hash(after), with null counting as 0, so equal items get
        // equal hashes; before and after both null give 0.
        int result = before != null ? before.hashCode() : 0;
        result = 31 * result + (after != null ? after.hashCode() : 0);
        return result;
    }

    /**
     * selected starts false, so a rule made this way is unchecked.
     */
    UrlMapItem(String before, String after) {
        this.before = before;
        this.after = after;
    }

    /**
     * Sets all three fields; equality still ignores selected.
     */
    UrlMapItem(String before, String after, boolean selected) {
        this.before = before;
        this.after = after;
        this.selected = selected;
    }

    private static Object createLabelWithDates() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    private static Object createLabels() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(-1);
        return null;
    }

    private static Object formatDatesAndCreateLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    public static Object createLabelsAfterDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        return null;
    }

    public int createLabelAndFormatDates() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    public int formatDatesAroundLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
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
        new SimpleDateFormat().format(new Date());
        return -1;
    }
}
