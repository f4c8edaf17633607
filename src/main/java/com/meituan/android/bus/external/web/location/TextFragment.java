/*
 * Defines a support-library Fragment whose view is a single empty TextView created from the
 * fragment's context in onCreateView. The other lifecycle callbacks only call the superclass, and
 * resetState has an empty body. The remaining helpers create white "12331" TextViews with a null
 * Context and format the current date with new default-pattern SimpleDateFormat objects. They keep
 * everything in locals and return fixed values: 0 from buildTextGrid, -1 from buildStatusRow and
 * buildStatusViews, and null from the Object-returning ones. None of the helpers touches the
 * Activity, Button, TextView or stream fields, so calling them in any order gives the same
 * results.
 */
package com.meituan.android.bus.external.web.location;

import android.app.Activity;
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

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TextFragment extends Fragment {
    /**
     * The three Activity fields start null and are not assigned in this class.
     */
    transient Activity ownerActivity;
    transient Activity rootActivity;
    /**
     * Boxed values: delayMillis starts at 10L and maxRetries at 5.
     */
    transient Long delayMillis = 10L;
    transient Activity fragmentActivity;
    /**
     * The four Button fields and infoView start null; onCreateView does not assign the view it
     * returns to infoView.
     */
    transient Button retryButton;
    transient Integer maxRetries = 5;
    transient Button submitButton;
    transient Button closeButton;
    transient Button cancelButton;
    transient TextView infoView;
    transient InputStream dataStream;

    /**
     * Forwards to Fragment, as do onStart, onStop, onDestroy and onDestroyView below.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Each call makes a new empty TextView from getContext(), which is non-null while the fragment
     * is attached, as it is during onCreateView. The inflater, container and saved state are
     * ignored; the view is returned, not added to container, so the fragment machinery attaches
     * it.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new TextView(getContext());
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
    public void onDestroy() {
        super.onDestroy();

    }


    /**
     * After this the TextView from onCreateView is detached, and a later onCreateView builds a new
     * one rather than reusing it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Has an empty body, so calling it leaves every field as it was.
     */
    private void resetState() {

    }

    /**
     * Builds one white "12331" TextView, then formats the current date twice with separate
     * formatters.
     */
    private void buildPreviewViews() {
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);


        SimpleDateFormat format2 = new SimpleDateFormat();
        String formatted = format2.format(new Date());


        SimpleDateFormat format3 = new SimpleDateFormat();
        String formattedTwo = format3.format(new Date());

    }

    /**
     * Static: builds five white "12331" TextViews and formats the current date six times, then
     * returns 0.
     */
    static int buildTextGrid() {
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);


        SimpleDateFormat format2 = new SimpleDateFormat();
        String formatted = format2.format(new Date());


        SimpleDateFormat format3 = new SimpleDateFormat();
        String formattedTwo = format3.format(new Date());


        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);


        SimpleDateFormat format5 = new SimpleDateFormat();
        String formattedThree = format5.format(new Date());


        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(Color.WHITE);


        SimpleDateFormat format7 = new SimpleDateFormat();
        String formattedFour = format7.format(new Date());


        TextView view8 = new TextView(null);
        view8.setText("12331");
        view8.setTextColor(Color.WHITE);

        SimpleDateFormat format9 = new SimpleDateFormat();
        String formattedFive = format9.format(new Date());

        SimpleDateFormat format10 = new SimpleDateFormat();
        String formattedSix = format10.format(new Date());

        TextView view11 = new TextView(null);
        view11.setText("12331");
        view11.setTextColor(Color.WHITE);

        return 0;
    }

    /**
     * Formats the current date twice and returns -1.
     */
    private int buildStatusRow() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatted = format1.format(new Date());


        SimpleDateFormat format2 = new SimpleDateFormat();
        String formattedTwo = format2.format(new Date());

        return -1;
    }

    /**
     * Public and static: builds four white "12331" TextViews and formats the current date five
     * times, then returns null, not an item.
     */
    public static Object createDefaultItem() {
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);

        SimpleDateFormat format2 = new SimpleDateFormat();
        String formatted = format2.format(new Date());

        SimpleDateFormat format3 = new SimpleDateFormat();
        String formattedTwo = format3.format(new Date());

        SimpleDateFormat format4 = new SimpleDateFormat();
        String formattedThree = format4.format(new Date());

        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);


        SimpleDateFormat format6 = new SimpleDateFormat();
        String formattedFour = format6.format(new Date());


        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(Color.WHITE);


        SimpleDateFormat format8 = new SimpleDateFormat();
        String formattedFive = format8.format(new Date());


        TextView view8 = new TextView(null);
        view8.setText("12331");
        view8.setTextColor(Color.WHITE);


        return null;
    }

    /**
     * Static: formats the current date once into a local string; nothing is printed or logged.
     */
    static void logFormattedDate() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatted = format1.format(new Date());


    }

    /**
     * Formats the current date three times and returns null.
     */
    private static Object createEmptyState() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatted = format1.format(new Date());


        SimpleDateFormat format2 = new SimpleDateFormat();
        String formattedTwo = format2.format(new Date());

        SimpleDateFormat format3 = new SimpleDateFormat();
        String formattedThree = format3.format(new Date());

        return null;
    }

    /**
     * Builds two white "12331" TextViews, formats the current date once, and returns -1.
     */
    private int buildStatusViews() {
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);


        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);

        SimpleDateFormat format3 = new SimpleDateFormat();
        String formattedTwo = format3.format(new Date());

        return -1;
    }


    /**
     * Does what logFormattedDate does, one current-date format into a local, but as an instance
     * method.
     */
    private void logTimestamp() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatted = format1.format(new Date());


    }

    /**
     * Public and static: builds six white "12331" TextViews between three current-date format
     * calls.
     */
    public static void buildPreviewGrid() {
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


        SimpleDateFormat format5 = new SimpleDateFormat();
        String formattedThree = format5.format(new Date());


        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(Color.WHITE);


        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(Color.WHITE);


        TextView view8 = new TextView(null);
        view8.setText("12331");
        view8.setTextColor(Color.WHITE);


        SimpleDateFormat format9 = new SimpleDateFormat();
        String formattedFive = format9.format(new Date());


    }


    /**
     * Builds five white "12331" TextViews and formats the current date three times, then returns
     * null.
     */
    private Object buildAlertViews() {
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);


        SimpleDateFormat format2 = new SimpleDateFormat();
        String formatted = format2.format(new Date());


        SimpleDateFormat format3 = new SimpleDateFormat();
        String formattedTwo = format3.format(new Date());

        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);


        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);


        SimpleDateFormat format6 = new SimpleDateFormat();
        String formattedThree = format6.format(new Date());


        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(Color.WHITE);


        TextView view8 = new TextView(null);
        view8.setText("12331");
        view8.setTextColor(Color.WHITE);


        return null;
    }

    /**
     * Public and static: builds seven white "12331" TextViews and formats the current date five
     * times, then returns null.
     */
    public static Object buildCardItems() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatted = format1.format(new Date());


        SimpleDateFormat format2 = new SimpleDateFormat();
        String formattedTwo = format2.format(new Date());


        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);


        SimpleDateFormat format4 = new SimpleDateFormat();
        String formattedThree = format4.format(new Date());


        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);


        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(Color.WHITE);


        SimpleDateFormat format7 = new SimpleDateFormat();
        String formattedFour = format7.format(new Date());


        TextView view8 = new TextView(null);
        view8.setText("12331");
        view8.setTextColor(Color.WHITE);

        TextView view9 = new TextView(null);
        view9.setText("12331");
        view9.setTextColor(Color.WHITE);

        TextView view10 = new TextView(null);
        view10.setText("12331");
        view10.setTextColor(Color.WHITE);

        TextView view11 = new TextView(null);
        view11.setText("12331");
        view11.setTextColor(Color.WHITE);


        SimpleDateFormat format12 = new SimpleDateFormat();
        String formattedFive = format12.format(new Date());

        return null;
    }

    /**
     * Static: builds one white "12331" TextView, then formats the current date three times.
     */
    static void buildHeaderPanel() {
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);


        SimpleDateFormat format2 = new SimpleDateFormat();
        String formatted = format2.format(new Date());


        SimpleDateFormat format3 = new SimpleDateFormat();
        String formattedTwo = format3.format(new Date());

        SimpleDateFormat format4 = new SimpleDateFormat();
        String formattedThree = format4.format(new Date());

    }

    /**
     * Builds two white "12331" TextViews, formats the current date four times, and returns null.
     */
    Object buildFooterItems() {
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);


        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);


        SimpleDateFormat format3 = new SimpleDateFormat();
        String formattedTwo = format3.format(new Date());


        SimpleDateFormat format4 = new SimpleDateFormat();
        String formattedThree = format4.format(new Date());

        SimpleDateFormat format5 = new SimpleDateFormat();
        String formattedFour = format5.format(new Date());

        SimpleDateFormat format6 = new SimpleDateFormat();
        String formattedFive = format6.format(new Date());
        return null;
    }


}
