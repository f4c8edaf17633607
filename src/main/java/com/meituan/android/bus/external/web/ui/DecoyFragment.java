/*
 * A support-library fragment whose view is a single empty TextView built from the fragment's
 * context. Its other lifecycle callbacks only call through to Fragment. Two helper methods create
 * labelled white text views and format the current time, and nothing they make reaches the
 * fragment's view or fields. The many fields are initialised per instance and then left untouched.
 */
package com.meituan.android.bus.external.web.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.app.preview.AppContextHolder;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DecoyFragment extends Fragment {
    /**
     * Four separate SimpleDateFormat instances, each with the default locale's pattern.
     */
    transient SimpleDateFormat objReference=new SimpleDateFormat();
    transient Integer integerReference = 5;
    transient Long longReference = 10L;
    /**
     * Never assigned in this class, so these references stay null.
     */
    transient Context context;
    transient Activity activity;
    transient Button button;
    transient Button button2;
    transient Button button3;
    transient InputStream inputStream;
    transient InputStream inputStream2;
    transient Context context2;
    transient Context context3;
    transient TextView textView;
    transient SimpleDateFormat objReference2=new SimpleDateFormat();
    transient SimpleDateFormat objReference3=new SimpleDateFormat();
    transient SimpleDateFormat objReference4=new SimpleDateFormat();
    /**
     * Boxed through Integer.valueOf's cache, so all the Integer fields holding 5 refer to the same
     * object.
     */
    transient Integer integerReference2 = 5;
    transient Integer integerReference3 = 5;
    transient Integer integerReference4 = 5;
    transient Long longReference2 = 10L;
    transient Calendar calendar = Calendar.getInstance();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only a plain TextView with no text is created; container and savedInstanceState are not
        // read.
        TextView view =new TextView(getContext());
        return view;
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
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Static, so it takes its context from AppContextHolder. It creates one view and one formatted
     * date.
     */
    static void buildDemoView() {
        TextView textView =new TextView(AppContextHolder.getAppContext());
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);

        Object objReference=new SimpleDateFormat().format(new Date());
    }

    /**
     * getContext() is null while the fragment is not attached, so this should run only between
     * onAttach and onDetach. It builds three views and three dates, then returns null.
     */
    Object createSampleData() {
        Object objReference=new SimpleDateFormat().format(new Date());
        TextView textView =new TextView(getContext());
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);

        Object objReference2=new SimpleDateFormat().format(new Date());
        TextView textView2 =new TextView(getContext());
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        Object objReference3=new SimpleDateFormat().format(new Date());
        TextView textView3 =new TextView(getContext());
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);

        return null;
    }
}
