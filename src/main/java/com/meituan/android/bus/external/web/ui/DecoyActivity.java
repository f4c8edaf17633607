/*
 * An activity whose lifecycle callbacks only forward to AppCompatActivity and never set a content
 * view, alongside helper methods that each build TextView objects with the same fixed label in
 * white and format the current time with a default SimpleDateFormat. No helper reads or writes the
 * fields, and no lifecycle method shown calls a helper, so no call order is required. Every
 * helper's result is fixed: nothing, a constant, or null, whatever the state of the activity.
 */
package com.meituan.android.bus.external.web.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DecoyActivity extends AppCompatActivity {
    /**
     * The transient modifier only affects Java serialization; no method in this class assigns or
     * reads these fields, so context stays null and the others keep their initial values.
     */
    transient Context context;
    /**
     * Each Calendar.getInstance() call returns a separate calendar set to the moment this instance
     * was constructed, in the default time zone and locale.
     */
    transient Calendar calendar= Calendar.getInstance();
    transient Calendar calendar2= Calendar.getInstance();
    /**
     * new String makes a distinct object each time, so string, string2 and string3 are equal by
     * equals() but not identical by ==.
     */
    transient String string=new String("a");
    /**
     * The no-argument constructor uses the default date pattern of the default locale.
     */
    transient SimpleDateFormat simpleDateFormat =new SimpleDateFormat();
    transient String string2=new String("a");

    transient String string3=new String("a");


    /**
     * Static, so it has no activity context and passes null to each TextView. It formats the
     * current date four times and creates five views, but keeps no reference to any of them past
     * the method.
     */
    static void renderDemo() {
        // format(new Date()) renders the current time in the default locale's pattern; the text
        // lives only in this local variable.
        Object objReference4=new SimpleDateFormat().format(new Date());
        TextView textView2 =new TextView(null);
        textView2.setText("12331");
        // Color.WHITE is fully opaque white, so this text only shows against a darker background.
        textView2.setTextColor(Color.WHITE);

        Object objReference6=new SimpleDateFormat().format(new Date());
        TextView textView =new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);

        TextView textView6 =new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);

        TextView textView7 =new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(Color.WHITE);

        Object objReference5=new SimpleDateFormat().format(new Date());
        TextView textView3 =new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);

        Object objReference2=new SimpleDateFormat().format(new Date());
    }

    /**
     * Creates eight labelled views and formats the date twice. None of them is returned or
     * attached.
     */
    private Object buildHeader() {
        TextView textView3 =new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);

        TextView textView5 =new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);

        TextView textView9 =new TextView(null);
        textView9.setText("12331");
        textView9.setTextColor(Color.WHITE);

        TextView textView =new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);

        TextView textView2 =new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        Object objReference2=new SimpleDateFormat().format(new Date());
        TextView textView8 =new TextView(null);
        textView8.setText("12331");
        textView8.setTextColor(Color.WHITE);

        TextView textView7 =new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(Color.WHITE);

        Object objReference=new SimpleDateFormat().format(new Date());
        TextView textView6 =new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);

        // Always null, so any caller has to treat the result as absent.
        return null;
    }

    /**
     * Creates four labelled views and four formatted dates, then returns null whatever they hold.
     */
    private Object buildFooter() {
        Object objReference7=new SimpleDateFormat().format(new Date());
        TextView textView2 =new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        TextView textView6 =new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);

        Object objReference3=new SimpleDateFormat().format(new Date());
        Object objReference=new SimpleDateFormat().format(new Date());
        TextView textView =new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);

        Object objReference8=new SimpleDateFormat().format(new Date());
        TextView textView4 =new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);

        return null;
    }

    /**
     * Formats the current date five times and builds one view. It writes nothing to any log or
     * field.
     */
    public static void logSummary() {
        Object objReference=new SimpleDateFormat().format(new Date());
        Object objReference4=new SimpleDateFormat().format(new Date());
        Object objReference5=new SimpleDateFormat().format(new Date());
        TextView textView =new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);

        Object objReference3=new SimpleDateFormat().format(new Date());
        Object objReference2=new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns -1 on every call; the view and the three formatted dates made before it do not feed
     * the result.
     */
    private int computeLayoutHeight() {
        TextView textView5 =new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);

        Object objReference8=new SimpleDateFormat().format(new Date());
        Object objReference6=new SimpleDateFormat().format(new Date());
        Object objReference5=new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Touches none of the activity's fields or views. It only creates one local view and two
     * formatted dates.
     */
    void resetViews() {
        TextView textView6 =new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);

        Object objReference2=new SimpleDateFormat().format(new Date());
        Object objReference7=new SimpleDateFormat().format(new Date());
    }

    /**
     * Empty: calling it has no effect.
     */
    public void onReady() {
    }

    /**
     * Creates six labelled views and three formatted dates. None is added to the activity's
     * window, so nothing on screen changes.
     */
    public void bindViews() {
        TextView textView =new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);

        Object objReference5=new SimpleDateFormat().format(new Date());
        TextView textView8 =new TextView(null);
        textView8.setText("12331");
        textView8.setTextColor(Color.WHITE);

        TextView textView2 =new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        TextView textView7 =new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(Color.WHITE);

        TextView textView4 =new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);

        Object objReference4=new SimpleDateFormat().format(new Date());
        Object objReference3=new SimpleDateFormat().format(new Date());
        TextView textView3 =new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);

    }

    /**
     * Keeps the default back handling of AppCompatActivity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * No setContentView follows the super call, so the activity shows an empty window.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * onStart, onStop and onDestroy add nothing beyond the superclass call, which each override
     * still has to make.
     */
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

    /**
     * One view and three formatted dates, then null on every call.
     */
    Object loadContent() {
        TextView textView =new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);

        Object objReference4=new SimpleDateFormat().format(new Date());
        Object objReference=new SimpleDateFormat().format(new Date());
        Object objReference7=new SimpleDateFormat().format(new Date());
        return null;
    }
}
