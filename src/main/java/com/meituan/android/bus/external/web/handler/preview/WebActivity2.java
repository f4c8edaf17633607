/*
 * Activity whose lifecycle callbacks do nothing beyond calling the AppCompatActivity versions, so
 * it sets no content view of its own. The two static methods make fixed labels and date strings
 * without needing any instance.
 */
package com.meituan.android.bus.external.web.handler.preview;

import android.app.Activity;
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

public class WebActivity2 extends AppCompatActivity {
	transient Button actionButton;
	transient Activity attachedActivity;
	transient String tag = new String("a");
	transient Long timeoutValue = 10L;
	transient SimpleDateFormat dateFormat = new SimpleDateFormat();
	/**
	 * Calendar.getInstance captures the current time in the default time zone and locale when the
	 * activity object is constructed, not when it is shown.
	 */
	transient Calendar calendar = Calendar.getInstance();
	transient SimpleDateFormat timeFormat = new SimpleDateFormat();
	transient String label = new String("a");
	transient Activity ownerActivity;
	transient Activity parentActivity;
	transient String title = new String("a");
	transient InputStream inputStream;
	transient Context extraContext;
	transient Activity targetActivity;
	transient SimpleDateFormat logFormat = new SimpleDateFormat();
	transient Integer level = 5;
    transient Activity hostActivity;

    @Override
    protected void onStart() {
        // Android requires these lifecycle overrides to call through to super and throws if they
        // do not, so each super call must stay even where nothing else happens.
        super.onStart();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // Keeps the default back handling, which for a plain activity finishes it.
        super.onBackPressed();


    }

	/**
	 * Four labels and five timestamps.
	 */
	public static void showSampleViews() {
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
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
		TextView textView4 = new TextView(null);
		textView4.setText("12331");
		textView4.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		// savedInstanceState is passed on unchanged; it is null on a fresh start.
		super.onCreate(savedInstanceState);


	}

	/**
	 * One timestamp, then two labels.
	 */
	public static void printSampleLabels() {
		new SimpleDateFormat().format(new Date());
		TextView textView = new TextView(null);
		textView.setText("12331");
		textView.setTextColor(-1);

		TextView textView2 = new TextView(null);
		textView2.setText("12331");
		textView2.setTextColor(-1);
	}
}
