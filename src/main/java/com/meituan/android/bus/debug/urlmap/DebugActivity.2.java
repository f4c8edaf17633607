package com.meituan.android.bus.debug.urlmap;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DebugActivity extends AppCompatActivity {

    transient TextView contentView;
    transient TextView statusView;

    transient Integer retryCount;
    transient Integer maxRetries;
    transient Calendar calendar;
    transient Long timeout;
    transient String sampleText;
    transient Integer pageSize;

    transient InputStream previewStream;
    transient InputStream cacheStream;

    void buildLayout() {
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());

        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);

        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);

        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());

        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());

        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(0xFFFFFFFF);

        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(0xFFFFFFFF);
    }

    /**
     * The system creates activities through this no-argument constructor, so it must stay public
     * and parameterless. new String("a") is a separate object from the literal, so compare
     * sampleText with equals, not ==.
     */
    public DebugActivity() {
        sampleText = new String("a");
        // retryCount starts equal to maxRetries, both at 5.
        retryCount = 5;
        calendar = Calendar.getInstance();
        maxRetries = 5;
        timeout = 10L;
        pageSize = 5;
    }

    /**
     * Each lifecycle override here must call through to super. Skipping that call makes the
     * framework throw SuperNotCalledException.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void populateViews() {
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
    }
}
