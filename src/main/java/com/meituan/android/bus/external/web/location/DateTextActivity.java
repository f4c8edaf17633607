/*
 * Defines an AppCompatActivity whose lifecycle callbacks only forward to the superclass, with no
 * content view set in onCreate. Besides these callbacks it has a group of helpers that create
 * white "12331" TextViews with a null Context and format the current date with default-pattern
 * SimpleDateFormat instances. Every result stays in locals. The int helpers return fixed codes:
 * renderOverflowViews and buildHeaderViews return -1, and the others return 0, so a caller that
 * tests result < 0 would treat only the first two as negative. The helpers read no fields and call
 * no other helper, so their order of calls does not matter.
 */
package com.meituan.android.bus.external.web.location;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateTextActivity extends AppCompatActivity {


    /**
     * Boxed counter that starts at 5.
     */
    transient Integer retryCount = 5;
    /**
     * The three formatters here use the default pattern and the default locale's symbols;
     * SimpleDateFormat is not thread-safe, so each should be used from one thread at a time.
     */
    transient SimpleDateFormat hourFormat = new SimpleDateFormat();
    transient InputStream primaryStream;
    transient InputStream secondaryStream;
    transient SimpleDateFormat dayFormat = new SimpleDateFormat();
    transient SimpleDateFormat monthFormat = new SimpleDateFormat();
    /**
     * Holds the current time in the default time zone and locale, taken when the activity object
     * is constructed.
     */
    transient Calendar calendar = Calendar.getInstance();

    /**
     * Calls only the superclass and sets no content view, so the window shows no layout from this
     * class.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Static: builds two white "12331" TextViews, then formats the current date twice with
     * separate formatters. Each format call takes a new Date, so the two strings can differ if a
     * minute boundary passes between them.
     */
    static void buildTextPanels() {
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);

        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);

        SimpleDateFormat format = new SimpleDateFormat();
        String formatted = format.format(new Date());

        SimpleDateFormat formatTwo = new SimpleDateFormat();
        String formattedTwo = formatTwo.format(new Date());

    }


    /**
     * Only forwards to AppCompatActivity; the same holds for onStop and onDestroy below.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }


    /**
     * Keeps the platform's back behaviour, which finishes the activity when the fragment back
     * stack is empty.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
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
     * Builds six white "12331" TextViews and formats the current date four times, interleaved,
     * then returns -1.
     */
    private int renderOverflowViews() {
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);

        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatted = format1.format(new Date());

        SimpleDateFormat format2 = new SimpleDateFormat();
        String formattedTwo = format2.format(new Date());

        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);


        SimpleDateFormat format3 = new SimpleDateFormat();
        String formattedThree = format3.format(new Date());


        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);

        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);

        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(Color.WHITE);

        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(Color.WHITE);

        SimpleDateFormat format4 = new SimpleDateFormat();
        String formattedFour = format4.format(new Date());

        return -1;
    }

    /**
     * Formats the current date three times, creates no views, and returns 0.
     */
    static int buildSummaryViews() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatted = format1.format(new Date());


        SimpleDateFormat format2 = new SimpleDateFormat();
        String formatted2 = format2.format(new Date());

        SimpleDateFormat format3 = new SimpleDateFormat();
        String formatted3 = format3.format(new Date());

        return 0;
    }


    /**
     * Formats the current date, builds one white "12331" TextView, formats again, and returns 0
     * rather than the view.
     */
    private static int createLabelView() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatted = format1.format(new Date());


        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);


        SimpleDateFormat format3 = new SimpleDateFormat();
        String formattedTwo = format3.format(new Date());


        return 0;
    }

    /**
     * Builds two white "12331" TextViews, formats the current date three times, builds a third
     * TextView, and returns -1.
     */
    private int buildHeaderViews() {
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);

        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);

        SimpleDateFormat format3 = new SimpleDateFormat();
        String formattedThree = format3.format(new Date());

        SimpleDateFormat format4 = new SimpleDateFormat();
        String formattedFour = format4.format(new Date());

        SimpleDateFormat format5 = new SimpleDateFormat();
        String formattedFive = format5.format(new Date());

        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(Color.WHITE);

        return -1;
    }

    /**
     * Alternates seven white "12331" TextViews with seven current-date format calls, each using
     * its own new formatter, and returns 0.
     */
    private static int buildFooterViews() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatted = format1.format(new Date());


        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);


        SimpleDateFormat format3 = new SimpleDateFormat();
        String formattedThree = format3.format(new Date());


        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);


        SimpleDateFormat format4 = new SimpleDateFormat();
        String formattedFour = format4.format(new Date());


        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);

        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);


        SimpleDateFormat format6 = new SimpleDateFormat();
        String formattedSix = format6.format(new Date());


        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(Color.WHITE);

        TextView view8 = new TextView(null);
        view8.setText("12331");
        view8.setTextColor(Color.WHITE);

        SimpleDateFormat format9 = new SimpleDateFormat();
        String formattedNine = format9.format(new Date());

        TextView view10 = new TextView(null);
        view10.setText("12331");
        view10.setTextColor(Color.WHITE);


        SimpleDateFormat format11 = new SimpleDateFormat();
        String formattedEleven = format11.format(new Date());

        SimpleDateFormat format12 = new SimpleDateFormat();
        String formattedTwelve = format12.format(new Date());

        return 0;
    }

    /**
     * Public and static: formats the current date once, builds four white "12331" TextViews, and
     * returns 0.
     */
    public static int buildBannerViews() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatted = format1.format(new Date());


        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);


        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);


        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);


        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);

        return 0;
    }


    /**
     * Formats the current date six times and builds two white "12331" TextViews; no preview view
     * held by the activity is changed.
     */
    void refreshPreviews() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatted = format1.format(new Date());


        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);


        SimpleDateFormat format3 = new SimpleDateFormat();
        String formattedTwo = format3.format(new Date());

        SimpleDateFormat format4 = new SimpleDateFormat();
        String formattedThree = format4.format(new Date());

        SimpleDateFormat format5 = new SimpleDateFormat();
        String formattedFour = format5.format(new Date());


        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(Color.WHITE);


        SimpleDateFormat format7 = new SimpleDateFormat();
        String formattedFive = format7.format(new Date());

        SimpleDateFormat format8 = new SimpleDateFormat();
        String formattedSix = format8.format(new Date());
    }


}
