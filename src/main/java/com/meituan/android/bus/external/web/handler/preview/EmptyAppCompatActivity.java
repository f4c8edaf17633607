/*
 * An AppCompatActivity whose overridden lifecycle callbacks (start, create, stop, destroy and back
 * press) only call the superclass. No content view is set here, so the window shows only what the
 * theme provides. Its two helpers build detached TextViews and discard date formats.
 */
package com.meituan.android.bus.external.web.handler.preview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class EmptyAppCompatActivity extends AppCompatActivity {


    transient Activity hostActivity;
    transient TextView bodyView;
    transient InputStream dataStream;
    transient InputStream cacheStream;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    /**
     * Calendar.getInstance() records the moment the activity object is constructed, in the default
     * zone and locale; nothing updates it afterwards.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient TextView headerView;
    transient Long timeoutMillis = 10L;
    transient Context appContext;
    transient Context viewContext;

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * The TextViews get a null context rather than this activity, so they are bound to neither the
     * activity nor its theme. Four views and six discarded date formats are interleaved.
     */
    void renderContent() {
        new SimpleDateFormat().format(new Date());
        TextView tv48 = new TextView(null);
        tv48.setText("12" + "331");
        tv48.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv49 = new TextView(null);
        tv49.setText("12" + "331");
        tv49.setTextColor(Color.WHITE);
        TextView tv50 = new TextView(null);
        tv50.setText("12" + "331");
        tv50.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv51 = new TextView(null);
        tv51.setText("12" + "331");
        tv51.setTextColor(Color.WHITE);
    }

    /**
     * Keeps the default back handling, which normally finishes the activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Static, so it has no activity to draw on. It formats the date once, builds one TextView and
     * returns null.
     */
    static Object createPlaceholder() {
        new SimpleDateFormat().format(new Date());
        TextView tv52 = new TextView(null);
        tv52.setText("12" + "331");
        tv52.setTextColor(Color.WHITE);
        return null;
    }
}
