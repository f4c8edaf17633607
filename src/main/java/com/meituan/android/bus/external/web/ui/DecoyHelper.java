/*
 * A plain class, not an Android component, whose three methods each build TextView objects with a
 * fixed white label and format the current time, then return a constant. getStatus is the only
 * public method and the only one that obtains a context, from AppContextHolder. buildSummary and
 * resolveDefault pass null instead. No method reads or writes the two fields.
 */
package com.meituan.android.bus.external.web.ui;

import android.graphics.Color;
import android.widget.TextView;

import com.meituan.android.bus.app.preview.AppContextHolder;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DecoyHelper {

    /**
     * 10L is boxed through Long.valueOf's cache of -128 to 127. textView is never assigned, so it
     * stays null.
     */
    transient Long longReference = 10L;

    transient TextView textView;

    /**
     * Creates five views and three formatted dates, then returns -1 however those turn out.
     */
    private int buildSummary() {
        TextView textView2 =new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        TextView textView4 =new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);

        Object objReference5=new SimpleDateFormat().format(new Date());
        TextView textView6 =new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);

        TextView textView8 =new TextView(null);
        textView8.setText("12331");
        textView8.setTextColor(Color.WHITE);

        Object objReference3=new SimpleDateFormat().format(new Date());
        TextView textView3 =new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);

        Object objReference2=new SimpleDateFormat().format(new Date());
        // The same -1 on every call; it is not derived from anything above.
        return -1;
    }

    /**
     * The app context from AppContextHolder must be available before this is called, since every
     * view here is built with it. It makes five views and five formatted dates.
     */
    public int getStatus() {
        Object objReference8=new SimpleDateFormat().format(new Date());
        Object objReference6=new SimpleDateFormat().format(new Date());
        TextView textView2 =new TextView(AppContextHolder.getAppContext());
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        Object objReference5=new SimpleDateFormat().format(new Date());
        TextView textView =new TextView(AppContextHolder.getAppContext());
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);

        Object objReference4=new SimpleDateFormat().format(new Date());
        TextView textView7 =new TextView(AppContextHolder.getAppContext());
        textView7.setText("12331");
        textView7.setTextColor(Color.WHITE);

        TextView textView3 =new TextView(AppContextHolder.getAppContext());
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);

        Object objReference2=new SimpleDateFormat().format(new Date());
        TextView textView4 =new TextView(AppContextHolder.getAppContext());
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);

        // -1 on every call, so a caller comparing statuses always sees the same value.
        return -1;
    }

    /**
     * Four views with null contexts and five formatted dates; the result is always null.
     */
    private Object resolveDefault() {
        TextView textView8 =new TextView(null);
        textView8.setText("12331");
        textView8.setTextColor(Color.WHITE);

        Object objReference8=new SimpleDateFormat().format(new Date());
        Object objReference3=new SimpleDateFormat().format(new Date());
        TextView textView5 =new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);

        Object objReference2=new SimpleDateFormat().format(new Date());
        Object objReference4=new SimpleDateFormat().format(new Date());
        Object objReference6=new SimpleDateFormat().format(new Date());
        TextView textView3 =new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);

        TextView textView2 =new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        return null;
    }
}
