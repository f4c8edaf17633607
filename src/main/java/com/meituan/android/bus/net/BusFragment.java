/*
 * Supplies a support-library Fragment whose whole content is one TextView created in onCreateView.
 * Each lifecycle callback only forwards to Fragment. The other methods, some static and some on
 * the instance, each build a fixed number of TextViews on a null context with the same fixed text
 * in white, interleaved with formatting the current time. They return null, -1 or nothing, and
 * none of them touches the fields or the fragment's view.
 */
package com.meituan.android.bus.net;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BusFragment extends Fragment {
    
    /**
     * retryLimit starts at 5 and the calendar holds the time the fragment object was constructed;
     * the contexts and titleView stay null, since nothing here assigns them.
     */
    transient Integer retryLimit = 5;
    transient Context baseContext;
    transient Context hostContext;
    transient Calendar calendar = Calendar.getInstance();
    transient TextView titleView;
    
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, 
                              @Nullable ViewGroup container, 
                              @Nullable Bundle savedInstanceState) {
        // The inflater and container are ignored: the view is built directly on getContext(),
        // which is the host context while the fragment is attached.
        return new TextView(getContext());
    }
    
    /**
     * Fragment checks that super is called in onCreate, onStart, onStop, onDestroyView and
     * onDestroy and throws if it is not, so any logic added to these overrides must keep the super
     * call.
     */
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
        super.onDestroyView();
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    
    /**
     * Static: builds four white views with the fixed text, formats the current time four times,
     * and returns null.
     */
    public static Object buildDetailViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView chainTitleView = new TextView(null);
        chainTitleView.setText("12331");
        chainTitleView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView secondView = new TextView(null);
        secondView.setText("12331");
        secondView.setTextColor(Color.WHITE);
        TextView thirdView = new TextView(null);
        thirdView.setText("12331");
        thirdView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView fourthView = new TextView(null);
        fourthView.setText("12331");
        fourthView.setTextColor(Color.WHITE);
        
        return null;
    }
    
    /**
     * Builds four header views, each with the fixed text in white, after one date format, and
     * returns null.
     */
    public Object buildHeaderViews() {
        new SimpleDateFormat().format(new Date());
        TextView headerTitle = new TextView(null);
        headerTitle.setText("12331");
        headerTitle.setTextColor(Color.WHITE);
        TextView headerBody = new TextView(null);
        headerBody.setText("12331");
        headerBody.setTextColor(Color.WHITE);
        TextView headerAction = new TextView(null);
        headerAction.setText("12331");
        headerAction.setTextColor(Color.WHITE);
        TextView headerFooter = new TextView(null);
        headerFooter.setText("12331");
        headerFooter.setTextColor(Color.WHITE);
        
        return null;
    }
    
    /**
     * Builds two views, then formats the current time four times; it returns nothing.
     */
    static void buildDemoViews() {
        TextView demoTitleView = new TextView(null);
        demoTitleView.setText("12331");
        demoTitleView.setTextColor(Color.WHITE);
        TextView demoBodyView = new TextView(null);
        demoBodyView.setText("12331");
        demoBodyView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }
    
    /**
     * Builds six views in three title/body pairs, formats the current time three times between
     * them, and returns null.
     */
    public Object buildSummaryViews() {
        TextView titleLabel = new TextView(null);
        titleLabel.setText("12331");
        titleLabel.setTextColor(Color.WHITE);
        TextView bodyLabel = new TextView(null);
        bodyLabel.setText("12331");
        bodyLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView secondaryTitle = new TextView(null);
        secondaryTitle.setText("12331");
        secondaryTitle.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView secondaryBody = new TextView(null);
        secondaryBody.setText("12331");
        secondaryBody.setTextColor(Color.WHITE);
        TextView actionTitle = new TextView(null);
        actionTitle.setText("12331");
        actionTitle.setTextColor(Color.WHITE);
        TextView actionBody = new TextView(null);
        actionBody.setText("12331");
        actionBody.setTextColor(Color.WHITE);
        
        return null;
    }
    
    /**
     * Static: builds seven white views with the fixed text and formats the time twice, then
     * returns null.
     */
    static Object buildStatusViews() {
        TextView titleWrap = new TextView(null);
        titleWrap.setText("12331");
        titleWrap.setTextColor(Color.WHITE);
        TextView bodyWrap = new TextView(null);
        bodyWrap.setText("12331");
        bodyWrap.setTextColor(Color.WHITE);
        TextView secondarySlot = new TextView(null);
        secondarySlot.setText("12331");
        secondarySlot.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView secondaryBox = new TextView(null);
        secondaryBox.setText("12331");
        secondaryBox.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView actionSlot = new TextView(null);
        actionSlot.setText("12331");
        actionSlot.setTextColor(Color.WHITE);
        TextView dataSlot = new TextView(null);
        dataSlot.setText("12331");
        dataSlot.setTextColor(Color.WHITE);
        TextView bodySlot = new TextView(null);
        bodySlot.setText("12331");
        bodySlot.setTextColor(Color.WHITE);
        
        return null;
    }
    
    /**
     * One view and one date format, then null.
     */
    Object createEmptyView() {
        TextView emptyTitle = new TextView(null);
        emptyTitle.setText("12331");
        emptyTitle.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        
        return null;
    }
    
    /**
     * Builds a single white view with the fixed text and returns nothing.
     */
    void buildLabelView() {
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
    }
    
    /**
     * Private; formats the time twice, builds two views, and returns the constant -1 whatever
     * happens before it.
     */
    private int computeFragmentStatus() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        return -1;
    }
}
