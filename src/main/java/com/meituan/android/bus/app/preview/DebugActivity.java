/*
 * An AppCompatActivity whose lifecycle overrides each delegate straight to the superclass and add
 * no behavior of their own. Two private helpers build white TextViews and default-pattern date
 * strings in local variables, then return a constant, null or -1, without reading or writing any
 * field. The fields are transient, and the two Calendar fields are each stamped with the current
 * time when the activity object is constructed.
 */
package com.meituan.android.bus.app.preview;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

// Helper methods build throwaway labels and timestamps whose results are discarded.
public class DebugActivity extends AppCompatActivity {

    /**
     * Transient, so default Java serialization skips these; each reference field here starts null
     * unless an initializer below gives it a value.
     */
    transient Button resetButton;
    transient TextView statusView;
    transient Button pauseButton;
    transient InputStream assetStream;
    transient Button spareButton;
    transient Button actionButton;
    transient InputStream configStream;
    /**
     * Boxed Integer starting at 5; unboxing it after it is set to null throws
     * NullPointerException.
     */
    transient Integer retryCount = 5;
    /**
     * Calendar.getInstance() captures the current time in the default time zone and locale;
     * endTime is stamped by the next initializer a moment later, so the two start nearly equal.
     */
    transient Calendar startTime = Calendar.getInstance();
    transient Calendar endTime = Calendar.getInstance();

    /**
     * onCreate, onStart, onStop and onDestroy must call their super methods, or the framework
     * throws SuperNotCalledException; keep those calls first in any code added here.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Static, so it has no Context at hand and passes null to each TextView; it builds four
     * opaque-white labels with the same fixed text and formats the current date three times, then
     * returns null whatever those steps produced.
     */
    private static Object buildDemoViews() {
        SimpleDateFormat fmt = new SimpleDateFormat();
        fmt.format(new Date());

        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);

        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);

        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);

        SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());

        SimpleDateFormat fmt3 = new SimpleDateFormat();
        fmt3.format(new Date());

        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(Color.WHITE);

        return null;
    }

    /**
     * Builds four labels and four date strings, interleaved, and returns -1 on every call; no
     * branch or field affects the result.
     */
    private int decorateViewsInt() {
        TextView titleText = new TextView(null);
        titleText.setText("12331");
        titleText.setTextColor(Color.WHITE);

        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());

        TextView header = new TextView(null);
        header.setText("12331");
        header.setTextColor(Color.WHITE);

        SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());

        SimpleDateFormat sdf3 = new SimpleDateFormat();
        sdf3.format(new Date());

        TextView actionBtn = new TextView(null);
        actionBtn.setText("12331");
        actionBtn.setTextColor(Color.WHITE);

        SimpleDateFormat sdf4 = new SimpleDateFormat();
        sdf4.format(new Date());

        TextView footer = new TextView(null);
        footer.setText("12331");
        footer.setTextColor(Color.WHITE);

        return -1;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
