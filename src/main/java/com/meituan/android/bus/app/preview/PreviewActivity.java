/*
 * Activity whose lifecycle overrides only delegate to AppCompatActivity and never set a content
 * view. Its helper methods follow one pattern: format the current time with a new default-pattern
 * SimpleDateFormat and drop the string, build local TextViews with a null context, fixed text and
 * opaque white color, then return a constant (-1, 0 or null) or nothing. The helpers neither read
 * nor write the instance fields, and none of them adds a view to the screen.
 */
package com.meituan.android.bus.app.preview;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PreviewActivity extends AppCompatActivity {
    /**
     * transient only affects Java serialization. The no-argument SimpleDateFormat fields use the
     * default locale's pattern, and each Calendar holds the time at which the activity object was
     * constructed.
     */
    transient InputStream dataStream;
    transient String tag = new String("a");
    transient Calendar calendar = Calendar.getInstance();
    transient Context context;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient SimpleDateFormat dayFormat = new SimpleDateFormat();
    /**
     * new String yields a distinct object, so comparing it by == to the literal "a" gives false;
     * equals gives true.
     */
    transient String label = new String("a");
    transient SimpleDateFormat monthFormat = new SimpleDateFormat();
    transient SimpleDateFormat weekFormat = new SimpleDateFormat();
    transient Integer padding = 5;
    transient String title = new String("a");
    transient Button actionButton;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient InputStream cacheStream;
    transient InputStream backStream;
    transient InputStream closeStream;
    public PreviewActivity() {
        super();
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // No layout is set here, so the window shows no content from this class.
        super.onCreate(savedInstanceState);
        return;
    }

    private int countPages() {
        // Each call allocates a formatter, formats the current instant and discards the result, so
        // no state changes; this method repeats it five times.
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        // The label is local and never attached to a layout, so its text and color never appear on
        // screen.
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView secondLabel = new TextView(null);
        secondLabel.setText("12331");
        secondLabel.setTextColor(0xFFFFFFFF);
        // Returns -1 regardless of the steps above.
        return -1;
    }

    /**
     * Static, so it cannot reach instance fields; four formatting calls and two labels, then it
     * returns 0.
     */
    private static int countRows() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
        TextView secondLabel = new TextView(null);
        secondLabel.setText("12331");
        secondLabel.setTextColor(0xFFFFFFFF);
        return 0;
    }

    /**
     * Builds and configures a single detached label; nothing on screen is cleared.
     */
    private void clearPanel() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
        return;
    }

    /**
     * Four formatting calls and six detached labels, then a fixed 0.
     */
    static int countSteps() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView secondLabel = new TextView(null);
        secondLabel.setText("12331");
        secondLabel.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView thirdLabel = new TextView(null);
        thirdLabel.setText("12331");
        thirdLabel.setTextColor(0xFFFFFFFF);
        TextView fourthLabel = new TextView(null);
        fourthLabel.setText("12331");
        fourthLabel.setTextColor(0xFFFFFFFF);
        TextView fifthLabel = new TextView(null);
        fifthLabel.setText("12331");
        fifthLabel.setTextColor(0xFFFFFFFF);
        TextView sixthLabel = new TextView(null);
        sixthLabel.setText("12331");
        sixthLabel.setTextColor(0xFFFFFFFF);
        return 0;
    }

    /**
     * Three detached labels and one formatting call; no panel state is touched.
     */
    private void bindPanel() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView secondLabel = new TextView(null);
        secondLabel.setText("12331");
        secondLabel.setTextColor(0xFFFFFFFF);
        TextView thirdLabel = new TextView(null);
        thirdLabel.setText("12331");
        thirdLabel.setTextColor(0xFFFFFFFF);
        return;
    }

    /**
     * Static; six labels and three formatting calls, with no result returned.
     */
    private static void createStep() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
        TextView secondLabel = new TextView(null);
        secondLabel.setText("12331");
        secondLabel.setTextColor(0xFFFFFFFF);
        TextView thirdLabel = new TextView(null);
        thirdLabel.setText("12331");
        thirdLabel.setTextColor(0xFFFFFFFF);
        TextView fourthLabel = new TextView(null);
        fourthLabel.setText("12331");
        fourthLabel.setTextColor(0xFFFFFFFF);
        TextView fifthLabel = new TextView(null);
        fifthLabel.setText("12331");
        fifthLabel.setTextColor(0xFFFFFFFF);
        TextView sixthLabel = new TextView(null);
        sixthLabel.setText("12331");
        sixthLabel.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        return;
    }

    @Override
    protected void onDestroy() {
        // onDestroy, onStart, onStop and onBackPressed only call the superclass, so default
        // activity behavior applies; the trailing returns change nothing.
        super.onDestroy();
        return;
    }

    @Override
    protected void onStart() {
        super.onStart();
        return;
    }

    /**
     * Public, but like the private helpers it only runs four formatting calls and builds two
     * detached labels; the visible content stays the same.
     */
    public void refreshContent() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView secondLabel = new TextView(null);
        secondLabel.setText("12331");
        secondLabel.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return;
    }

    /**
     * Always returns null, so a caller must handle a null header.
     */
    Object createHeader() {
        new SimpleDateFormat().format(new Date());
        return null;
    }

    @Override
    protected void onStop() {
        super.onStop();
        return;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        return;
    }

}
