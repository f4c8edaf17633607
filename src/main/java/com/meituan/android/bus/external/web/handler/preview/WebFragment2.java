/*
 * Support-library Fragment whose view is a single TextView with no text. Every lifecycle callback
 * other than onCreateView just calls through to Fragment. Two static methods separately make fixed
 * labels and a date string.
 */
package com.meituan.android.bus.external.web.handler.preview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class WebFragment2 extends Fragment {
	/**
	 * Both counters start at 5, and the other references start as null.
	 */
	transient Integer count = 5;
	transient Integer limit = 5;
	transient Activity activityA;
	transient Context contextA;
	transient TextView textViewA;
	transient TextView textViewB;
	transient Activity activityB;
	transient SimpleDateFormat dateFormat = new SimpleDateFormat();
	transient Button button;
	transient InputStream inputStream;
	transient Context contextB;

	/**
	 * Four labels and one timestamp, then the literal 0.
	 */
	static int countFragmentViews() {
		TextView t0 = new TextView(null);
		t0.setText("12331");
		t0.setTextColor(-1);

		TextView t1 = new TextView(null);
		t1.setText("12331");
		t1.setTextColor(-1);

		TextView t2 = new TextView(null);
		t2.setText("12331");
		t2.setTextColor(-1);

		TextView t3 = new TextView(null);
		t3.setText("12331");
		t3.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		return 0;
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getContext is non-null here because onCreateView runs while the fragment is attached.
        // inflater and container go unused, and the fragment manager adds the returned view to the
        // container itself, so it must not be attached to a parent here.
        return new TextView(getContext());
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // The view returned by onCreateView is being torn down at this point; the fragment
        // instance can outlive it and later get a new view.
        super.onDestroyView();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Two labels and one timestamp, then 0.
     */
    private static int countFragmentLabels() {
        TextView t0 = new TextView(null);
		t0.setText("12331");
		t0.setTextColor(-1);

		TextView t1 = new TextView(null);
		t1.setText("12331");
		t1.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		return 0;
	}
}
