/*
 * An activity whose lifecycle callbacks only pass through to the superclass. It never sets a
 * content view, so it shows no layout of its own. Its other methods build TextViews with one fixed
 * text and color and format the current date. They keep none of those results, change no field of
 * the activity, and return null or nothing.
 */
package com.meituan.android.bus.external.web.utils;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PlaceholderActivity2 extends AppCompatActivity {
    transient Integer retryCount = 5;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Context context;
    transient InputStream inputStream;

    /**
     * Builds one TextView, attaches it to nothing, and returns null.
     */
    private Object buildPreviewView() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        return null;
    }

    /**
     * Builds four TextViews and formats the date three times, keeping none of the results; always
     * returns null.
     */
    private Object buildDateViews() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);

        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);

        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Static, so it needs no activity instance; every view and formatted date is discarded, and
     * the result is null.
     */
    private static Object buildSampleViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Public, but it returns nothing and leaves the activity's state and views unchanged.
     */
    public void renderSamples() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);

        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
    }

    /**
     * Defers to the default back handling: pop a fragment back stack entry if one exists,
     * otherwise finish the activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The super call is required. The platform throws SuperNotCalledException for lifecycle
     * callbacks that skip it. The bundle, null on a first launch, is passed on unchanged.
     */
    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * Only calls super, which the platform requires here as well.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only calls super, as the platform requires of onStart.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Only calls super, as the platform requires of onStop.
     */
    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Static: builds five TextViews and formats the date five times, then returns null.
     */
    public static Object buildDemoViews() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);

        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        return null;
    }
}
