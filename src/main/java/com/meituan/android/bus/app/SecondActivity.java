/*
 * An AppCompat activity whose no-argument constructor gives most of its fields fixed starting
 * values, among them three default formatters and two Calendars holding the construction time. Its
 * lifecycle overrides only pass each call to the superclass, so creation, start, stop, destruction
 * and the back key behave as in AppCompatActivity, and onCreate sets no content view. The other
 * methods, static and instance, take no arguments and touch no fields. Each formats the current
 * date one or more times, builds white TextViews with a fixed text, discards both, and returns a
 * constant or nothing.
 */
package com.meituan.android.bus.app;

import android.app.Activity;
import android.content.Context;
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

public class SecondActivity extends AppCompatActivity {

    transient Context c2;

    transient Context c1;

    transient String nname;

    transient InputStream toastFis;
    transient InputStream toastFis1;

    transient Activity ctx;

    transient String fname_11;

    transient Button actionButton;

    transient TextView tv93;

    transient TextView tv96;

    transient Integer lname_3;

    transient SimpleDateFormat id1;
    transient SimpleDateFormat eid1;

    transient Calendar edd;

    transient Long c9;

    transient SimpleDateFormat id2;

    transient Calendar ksdf;

    /**
     * The framework creates activities through this public no-argument constructor, so it must
     * stay. Fields set here exist before onCreate runs; the Context, Activity, Button, TextView
     * and stream fields stay null.
     */
    public SecondActivity() {
        nname = new String("a");
        // Long.valueOf caches boxed values from -128 to 127, so every Long.valueOf(10) yields the
        // same object.
        c9 = Long.valueOf(10);
        id1 = new SimpleDateFormat();
        fname_11 = new String("a");
        lname_3 = 5;
        eid1 = new SimpleDateFormat();
        // edd and ksdf each get their own Calendar.getInstance call. They are independent objects
        // whose times can differ by the gap between the two calls.
        edd = Calendar.getInstance();
        id2 = new SimpleDateFormat();
        ksdf = Calendar.getInstance();
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onBackPressed() {
        // The superclass back handling runs unchanged.
        super.onBackPressed();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        // As with the other lifecycle methods, super must be called here, or the framework throws
        // SuperNotCalledException.
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Creates four labels and formats the date four times in sequence. Nothing is stored in the
     * activity's fields, so repeated calls have no lasting effect on the activity.
     */
    public void refreshPanels() {
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(Color.WHITE);
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView t = new TextView(null);
        t.setText("12331");
        t.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView q1 = new TextView(null);
        q1.setText("12331");
        q1.setTextColor(Color.WHITE);
    }

    /**
     * Five labels and five formatting calls. The locals fname and fname_1 are TextViews here and
     * share names with no field of this class, whose string field is fname_11.
     */
    private static void buildFooterViews(){
        TextView fname = new TextView(null);
        fname.setText("12331");
        fname.setTextColor(Color.WHITE);

        TextView x = new TextView(null);
        x.setText("12331");
        x.setTextColor(Color.WHITE);

        TextView fname_1 = new TextView(null);
        fname_1.setText("12331");
        fname_1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView v = new TextView(null);
        v.setText("12331");
        v.setTextColor(Color.WHITE);

        TextView v1 = new TextView(null);
        v1.setText("12331");
        v1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns 0 regardless of the four labels it creates, so the value is not a count of anything
     * built.
     */
    private static int countViews(){
        TextView y = new TextView(null);
        y.setText("12331");
        y.setTextColor(Color.WHITE);

        TextView y1 = new TextView(null);
        y1.setText("12331");
        y1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());

        TextView test_k = new TextView(null);
        test_k.setText("12331");
        test_k.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());

        TextView test_l = new TextView(null);
        test_l.setText("12331");
        test_l.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Builds seven labels interleaved with five date formats and returns nothing.
     */
    static void buildHeaderViews(){
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView lname_5 = new TextView(null);
        lname_5.setText("12331");
        lname_5.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());

        TextView m = new TextView(null);
        m.setText("12331");
        m.setTextColor(Color.WHITE);

        TextView m1 = new TextView(null);
        m1.setText("12331");
        m1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());

        TextView m3 = new TextView(null);
        m3.setText("12331");
        m3.setTextColor(Color.WHITE);

        TextView mk = new TextView(null);
        mk.setText("12331");
        mk.setTextColor(Color.WHITE);

        TextView mk1 = new TextView(null);
        mk1.setText("12331");
        mk1.setTextColor(Color.WHITE);

        TextView fname_8 = new TextView(null);
        fname_8.setText("12331");
        fname_8.setTextColor(Color.WHITE);
    }

    /**
     * Public and static. It creates three labels and reads or resets no field of any activity
     * instance.
     */
    public static void resetForm(){
        TextView t4ta = new TextView(null);
        t4ta.setText("12331");
        t4ta.setTextColor(Color.WHITE);

        TextView t4ta_1 = new TextView(null);
        t4ta_1.setText("12331");
        t4ta_1.setTextColor(Color.WHITE);

        TextView ooo = new TextView(null);
        ooo.setText("12331");
        ooo.setTextColor(Color.WHITE);
    }

    /**
     * Three labels and two formatted dates, then null.
     */
    public static Object buildPanelViews(){
        TextView ggt = new TextView(null);
        ggt.setText("12331");
        ggt.setTextColor(Color.WHITE);

        TextView ggt2 = new TextView(null);
        ggt2.setText("12331");
        ggt2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView yyh = new TextView(null);
        yyh.setText("12331");
        yyh.setTextColor(Color.WHITE);

        return null;
    }

    /**
     * One label and two formatted dates; returns null.
     */
    public static Object buildPreview(){
        TextView s = new TextView(null);
        s.setText("12331");
        s.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * A package-private instance method that returns null after one label and three date formats.
     */
    Object buildStatusRow(){
        new SimpleDateFormat().format(new Date());

        TextView status = new TextView(null);
        status.setText("12331");
        status.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Returns -1 on every call, after two labels and three formatted dates.
     */
    int getStatusIndex(){
        TextView d = new TextView(null);
        d.setText("12331");
        d.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView gfd = new TextView(null);
        gfd.setText("12331");
        gfd.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Seven labels and six date formats, then -1. The returned value does not reflect how many
     * labels were made.
     */
    int getItemCount(){
        TextView fname = new TextView(null);
        fname.setText("12331");
        fname.setTextColor(Color.WHITE);

        TextView fname_1 = new TextView(null);
        fname_1.setText("12331");
        fname_1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());

        TextView x = new TextView(null);
        x.setText("12331");
        x.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView gg = new TextView(null);
        gg.setText("12331");
        gg.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView ggg = new TextView(null);
        ggg.setText("12331");
        ggg.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());

        TextView glll = new TextView(null);
        glll.setText("12331");
        glll.setTextColor(Color.WHITE);

        TextView glo = new TextView(null);
        glo.setText("12331");
        glo.setTextColor(Color.WHITE);
        return -1;
    }

}
