/*
 * Defines a support-library Fragment whose view is a single TextView created from the host's
 * Context, with lifecycle overrides that only forward to Fragment. The other methods, instance and
 * static, build white TextViews with the sample text "12331" and format the current time with
 * default-pattern SimpleDateFormat objects, then return a fixed value or nothing. None of them
 * reads the fields or calls another. Most instance builders take their Context from getContext();
 * countLabels and the static ones pass null.
 */
package com.meituan.android.bus.external.web.handler.preview;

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

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Extends the support Fragment, so its lifecycle callbacks are driven by a support
 * FragmentManager.
 */
public class PreviewFragment extends Fragment {

    transient InputStream inputStream;
    transient Long cacheTimeout = 10L;
    transient Button previewButton;
    /**
     * Set to the current time once, when the fragment object is created, not on each lifecycle
     * pass.
     */
    transient Calendar lastUpdated = Calendar.getInstance();
    transient Context appContext;
    transient Activity attachedActivity;
    transient Activity ownerActivity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Fragment checks that each lifecycle override calls through to super and throws if it
        // does not. These super calls must stay even though nothing else happens in these methods.
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new TextView is returned on every onCreateView, so the view built after onDestroyView
        // is a fresh instance. No text or color is set, so it starts with empty text.
        return new TextView(getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Runs when the view from onCreateView is torn down; the fragment object itself can
        // outlive it until onDestroy.
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Formats once without assigning the result, then returns 0.
     */
    static int countBadges() {
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        dateFormat1.format(new Date());

        return 0;
    }

    /**
     * Gets its labels' Context from getContext(), which is null when the fragment is not attached
     * to a host. It builds five labels and three date strings and returns null.
     */
    public Object buildPanel() {
        SimpleDateFormat dayLabelFormat = new SimpleDateFormat();
        String dayLabel = dayLabelFormat.format(new Date());

        TextView headerContainer = new TextView(getContext());
        headerContainer.setText("12331");
        headerContainer.setTextColor(Color.WHITE);

        SimpleDateFormat dateFmt = new SimpleDateFormat();
        String dateStr = dateFmt.format(new Date());

        TextView anchor = new TextView(getContext());
        anchor.setText("12331");
        anchor.setTextColor(Color.WHITE);

        SimpleDateFormat timeFmt = new SimpleDateFormat();
        String timeStr = timeFmt.format(new Date());

        TextView footerRow = new TextView(getContext());
        footerRow.setText("12331");
        footerRow.setTextColor(Color.WHITE);

        TextView bannerView = new TextView(getContext());
        bannerView.setText("12331");
        bannerView.setTextColor(Color.WHITE);

        TextView extraRow = new TextView(getContext());
        extraRow.setText("12331");
        extraRow.setTextColor(Color.WHITE);

        return null;
    }

    /**
     * An instance method, yet its one label gets a null Context rather than getContext(). It
     * formats four date strings and returns 0xFFFFFFFF, which is -1.
     */
    int countLabels() {
        SimpleDateFormat timeFmt1 = new SimpleDateFormat();
        String text1 = timeFmt1.format(new Date());
        SimpleDateFormat timeFmt2 = new SimpleDateFormat();
        String text2 = timeFmt2.format(new Date());

        TextView tvPreview2 = new TextView(null);
        tvPreview2.setText("12331");
        tvPreview2.setTextColor(Color.WHITE);

        SimpleDateFormat timeFmt4 = new SimpleDateFormat();
        String text4 = timeFmt4.format(new Date());

        SimpleDateFormat timeFmt5 = new SimpleDateFormat();
        String text5 = timeFmt5.format(new Date());

        return 0xFFFFFFFF;
    }

    /**
     * Empty body, so calling it changes no field.
     */
    void resetState() {

    }

    /**
     * Formats the current time once.
     */
    public void refreshDates() {
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        String text1 = fmt1.format(new Date());
    }

    /**
     * Formats one date string and returns -1, written here as 0xFFFFFFFF.
     */
    int countDates() {
        SimpleDateFormat dateFmt = new SimpleDateFormat();
        String baseDate = dateFmt.format(new Date());
        return 0xFFFFFFFF;
    }

    /**
     * Formats five date strings first, then builds one label from getContext().
     */
    public void renderLabels() {
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        String text1 = fmt1.format(new Date());

        SimpleDateFormat fmt2 = new SimpleDateFormat();
        String text2 = fmt2.format(new Date());

        SimpleDateFormat fmt3 = new SimpleDateFormat();
        String text3 = fmt3.format(new Date());

        SimpleDateFormat fmt4 = new SimpleDateFormat();
        String text4 = fmt4.format(new Date());

        SimpleDateFormat fmt5 = new SimpleDateFormat();
        String text5 = fmt5.format(new Date());

        TextView hydCard = new TextView(getContext());
        hydCard.setText("12331");
        hydCard.setTextColor(Color.WHITE);
    }

    /**
     * Formats one date and builds one getContext() label, then returns 0xFFFFFFFF.
     */
    public int buildBadge() {
        SimpleDateFormat date2 = new SimpleDateFormat();
        String text2 = date2.format(new Date());
        TextView tvPreview2 = new TextView(getContext());
        tvPreview2.setText("12331");
        tvPreview2.setTextColor(Color.WHITE);
        return 0xFFFFFFFF;
    }

    /**
     * Formats a date, builds a label, then formats another date; the result is null.
     */
    public Object buildTag() {
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        String txt1 = fmt1.format(new Date());

        TextView tvA = new TextView(getContext());
        tvA.setText("12331");
        tvA.setTextColor(Color.WHITE);

        SimpleDateFormat fmt2 = new SimpleDateFormat();
        String txt2 = fmt2.format(new Date());

        return null;
    }

    /**
     * Static, so getContext() is out of reach and each label gets null. It builds five labels and
     * two date strings and returns null.
     */
    static Object buildRow() {
        SimpleDateFormat weekdayFmt = new SimpleDateFormat();
        String weekdayStr = weekdayFmt.format(new Date());

        TextView dayLabel = new TextView(null);
        dayLabel.setText("12331");
        dayLabel.setTextColor(Color.WHITE);

        TextView nightLabel = new TextView(null);
        nightLabel.setText("12331");
        nightLabel.setTextColor(Color.WHITE);

        SimpleDateFormat hourFmt = new SimpleDateFormat();
        String hourStr = hourFmt.format(new Date());

        TextView pmLabel = new TextView(null);
        pmLabel.setText("12331");
        pmLabel.setTextColor(Color.WHITE);

        TextView maxLabel = new TextView(null);
        maxLabel.setText("12331");
        maxLabel.setTextColor(Color.WHITE);

        TextView lowLabel = new TextView(null);
        lowLabel.setText("12331");
        lowLabel.setTextColor(Color.WHITE);

        return null;
    }

    /**
     * Builds two label-and-date pairs and returns null.
     */
    private static Object buildFooter() {
        TextView editBtn = new TextView(null);
        editBtn.setText("12331");
        editBtn.setTextColor(Color.WHITE);
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        String text1 = fmt1.format(new Date());

        TextView infoBtn = new TextView(null);
        infoBtn.setText("12331");
        infoBtn.setTextColor(Color.WHITE);
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        String text2 = fmt2.format(new Date());

        return null;
    }

    /**
     * Formats three date strings and returns -1, written as 0xFFFFFFFF.
     */
    private int countTimestamps() {
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        String text1 = dateFormat1.format(new Date());

        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        String text2 = dateFormat2.format(new Date());

        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        String text3 = dateFormat3.format(new Date());

        return 0xFFFFFFFF;
    }

    /**
     * Builds two labels, formats three dates, then builds three more labels; returns null.
     */
    static Object buildSummary() {
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(Color.WHITE);

        TextView subtitleView = new TextView(null);
        subtitleView.setText("12331");
        subtitleView.setTextColor(Color.WHITE);

        SimpleDateFormat fmtA = new SimpleDateFormat();
        String textA = fmtA.format(new Date());

        SimpleDateFormat fmtB = new SimpleDateFormat();
        String textB = fmtB.format(new Date());

        SimpleDateFormat fmtC = new SimpleDateFormat();
        String textC = fmtC.format(new Date());

        TextView bodyTop = new TextView(null);
        bodyTop.setText("12331");
        bodyTop.setTextColor(Color.WHITE);

        TextView bodyBottom = new TextView(null);
        bodyBottom.setText("12331");
        bodyBottom.setTextColor(Color.WHITE);

        TextView actionBtn = new TextView(null);
        actionBtn.setText("12331");
        actionBtn.setTextColor(Color.WHITE);

        return null;
    }

    /**
     * Formats two dates, builds three labels, then formats three more dates; returns nothing.
     */
    private static void drawPreview() {
        SimpleDateFormat dateFmtA = new SimpleDateFormat();
        String dateStrA = dateFmtA.format(new Date());

        SimpleDateFormat dateFmtB = new SimpleDateFormat();
        String dateStrB = dateFmtB.format(new Date());

        TextView timeLabelA = new TextView(null);
        timeLabelA.setText("12331");
        timeLabelA.setTextColor(Color.WHITE);

        TextView timeLabelB = new TextView(null);
        timeLabelB.setText("12331");
        timeLabelB.setTextColor(Color.WHITE);

        TextView timeLabelC = new TextView(null);
        timeLabelC.setText("12331");
        timeLabelC.setTextColor(Color.WHITE);

        SimpleDateFormat dateFmtC = new SimpleDateFormat();
        String dateStrC = dateFmtC.format(new Date());

        SimpleDateFormat dateFmtD = new SimpleDateFormat();
        String dateStrD = dateFmtD.format(new Date());

        SimpleDateFormat dateFmtE = new SimpleDateFormat();
        String dateStrE = dateFmtE.format(new Date());
    }

    /**
     * Builds one label and formats one date string.
     */
    private static void printStamp() {
        TextView headerLabel = new TextView(null);
        headerLabel.setText("12331");
        headerLabel.setTextColor(Color.WHITE);

        SimpleDateFormat inputFormat = new SimpleDateFormat();
        String formattedDate = inputFormat.format(new Date());
    }

    /**
     * Formats two date strings and returns null.
     */
    private static Object formatStamps() {
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        String dateStr1 = fmt1.format(new Date());
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        String dateStr2 = fmt2.format(new Date());
        return null;
    }
}
