/*
 * Defines an activity whose lifecycle callbacks only forward to the framework, so it shows an
 * empty window, along with helper methods that build white TextViews carrying a fixed string and
 * format the current time with default-pattern SimpleDateFormat instances. None of the helpers
 * reads or writes an instance field or calls another helper. Each one returns a constant (null, 0
 * or nothing), so they share no state and need no call order.
 */
package com.meituan.android.bus.external.web.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PlaceholderActivity extends AppCompatActivity {

    /**
     * The fields are transient, so Java serialization skips them. The counters start at 5, and
     * dateFormat gets the default pattern and locale in effect when the activity object is
     * constructed.
     */
    transient Activity activity;
    transient Integer limit = 5;
    transient Integer threshold = 5;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient InputStream firstStream;
    transient Integer retries = 5;
    transient InputStream secondStream;
    transient InputStream thirdStream;

    /**
     * Formats the current time twice, each time with a new formatter. It then builds four
     * TextViews on a null Context, each set to the same literal and to Color.WHITE. Each view is
     * replaced by the next assignment, and the method returns null whatever happens before.
     */
    Object buildTitleViews() {
        SimpleDateFormat tempFormat = new SimpleDateFormat();
        Date obj = new Date();
        Object val = tempFormat.format(obj);
        TextView tempView = new TextView(null);
        String pair1 = "12331";
        tempView.setText(pair1);
        int temp = Color.WHITE;
        tempView.setTextColor(temp);
        tempFormat = new SimpleDateFormat();
        obj = new Date();
        val = tempFormat.format(obj);
        tempView = new TextView(null);
        String x = "12331";
        tempView.setText(x);
        temp = Color.WHITE;
        tempView.setTextColor(temp);
        tempView = new TextView(null);
        x = "12331";
        tempView.setText(x);
        temp = Color.WHITE;
        tempView.setTextColor(temp);
        tempView = new TextView(null);
        x = "12331";
        tempView.setText(x);
        temp = Color.WHITE;
        tempView.setTextColor(temp);
        return null;
    }

    /**
     * Builds two white TextViews with the fixed text and formats the current time once. res is
     * never reassigned, so the result is always 0.
     */
    static int countTitles() {
        int res = 0;
        TextView tempView = new TextView(null);
        String pair1 = "12331";
        tempView.setText(pair1);
        int temp = Color.WHITE;
        tempView.setTextColor(temp);
        tempView = new TextView(null);
        String x = "12331";
        tempView.setText(x);
        temp = Color.WHITE;
        tempView.setTextColor(temp);
        SimpleDateFormat tempFormat = new SimpleDateFormat();
        Date obj = new Date();
        Object val = tempFormat.format(obj);
        return res;
    }

    /**
     * Runs the same view-and-format steps at greater length: six white TextViews on a null
     * Context, interleaved with five default-pattern time formats. No view or string is kept, and
     * the return value is always null.
     */
    public static Object createPlaceholder() {
        TextView tempView = new TextView(null);
        String pair1 = "12331";
        tempView.setText(pair1);
        int temp = Color.WHITE;
        tempView.setTextColor(temp);
        tempView = new TextView(null);
        String x = "12331";
        tempView.setText(x);
        temp = Color.WHITE;
        tempView.setTextColor(temp);
        tempView = new TextView(null);
        x = "12331";
        tempView.setText(x);
        temp = Color.WHITE;
        tempView.setTextColor(temp);
        SimpleDateFormat tempFormat = new SimpleDateFormat();
        Date obj = new Date();
        Object val = tempFormat.format(obj);
        tempView = new TextView(null);
        x = "12331";
        tempView.setText(x);
        temp = Color.WHITE;
        tempView.setTextColor(temp);
        tempView = new TextView(null);
        x = "12331";
        tempView.setText(x);
        temp = Color.WHITE;
        tempView.setTextColor(temp);
        tempFormat = new SimpleDateFormat();
        obj = new Date();
        val = tempFormat.format(obj);
        tempView = new TextView(null);
        x = "12331";
        tempView.setText(x);
        temp = Color.WHITE;
        tempView.setTextColor(temp);
        tempFormat = new SimpleDateFormat();
        obj = new Date();
        val = tempFormat.format(obj);
        tempFormat = new SimpleDateFormat();
        obj = new Date();
        val = tempFormat.format(obj);
        tempFormat = new SimpleDateFormat();
        obj = new Date();
        val = tempFormat.format(obj);
        return null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds one white TextView and formats one timestamp, then returns null.
     */
    public static Object buildEmptyViews() {
        TextView tempView = new TextView(null);
        String pair1 = "12331";
        tempView.setText(pair1);
        int temp = Color.WHITE;
        tempView.setTextColor(temp);
        SimpleDateFormat tempFormat = new SimpleDateFormat();
        Date obj = new Date();
        Object val = tempFormat.format(obj);
        return null;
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
     * Formats the current time three times and builds three white TextViews. The formatted text
     * lives only in the local val and is gone when the method returns.
     */
    public static void formatDates() {
        SimpleDateFormat tempFormat = new SimpleDateFormat();
        Date obj = new Date();
        Object val = tempFormat.format(obj);
        tempFormat = new SimpleDateFormat();
        obj = new Date();
        val = tempFormat.format(obj);
        TextView tempView = new TextView(null);
        String pair1 = "12331";
        tempView.setText(pair1);
        int temp = Color.WHITE;
        tempView.setTextColor(temp);
        tempView = new TextView(null);
        String x = "12331";
        tempView.setText(x);
        temp = Color.WHITE;
        tempView.setTextColor(temp);
        tempFormat = new SimpleDateFormat();
        obj = new Date();
        val = tempFormat.format(obj);
        tempView = new TextView(null);
        x = "12331";
        tempView.setText(x);
        temp = Color.WHITE;
        tempView.setTextColor(temp);
    }
}
