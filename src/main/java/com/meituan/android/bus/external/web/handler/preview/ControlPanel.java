/*
 * Groups transient fields for counts, labels, buttons and a Context with helper methods, instance
 * and static, that build TextViews holding the white sample text "12331" and format the current
 * time with default-pattern SimpleDateFormat objects. No helper reads or writes a field or calls
 * another, so there is no shared state and no required call order. Values leave the methods only
 * through fixed returns: 0, -1, 0xFFFFFFFF (also -1), null or nothing.
 */
package com.meituan.android.bus.external.web.handler.preview;

import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ControlPanel {
    /**
     * The transient keyword marks these fields to be skipped by Java serialization. The Integer
     * fields start boxed at 5 and the String fields at a fresh "a" object each.
     */
    transient Integer count = 5;
    transient String label = new String("a");
    transient Button okButton;
    transient Button cancelButton;
    transient String caption = new String("a");

    transient Context ownerContext;
    transient Integer level = 5;

    /**
     * Formats the time twice and builds two labels. It writes no field of the panel.
     */
    public void refreshLabel() {
        SimpleDateFormat fmtRefresh = new SimpleDateFormat();
        String refreshText = fmtRefresh.format(new Date());
        TextView tvPreview = new TextView(null);
        tvPreview.setText("12331");
        tvPreview.setTextColor(Color.WHITE);

        SimpleDateFormat fmtA = new SimpleDateFormat();
        String dateA = fmtA.format(new Date());

        TextView tvPreview2 = new TextView(null);
        tvPreview2.setText("12331");
        tvPreview2.setTextColor(Color.WHITE);
    }

    /**
     * Formats the current time once with the default-locale pattern.
     */
    public void refreshTitle() {
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        String updatedTitle = fmt1.format(new Date());
    }

    /**
     * Builds four labels and returns -1 whatever they hold.
     */
    public int computeTotal() {
        TextView tvA = new TextView(null);
        tvA.setText("12331");
        tvA.setTextColor(Color.WHITE);

        TextView tvB = new TextView(null);
        tvB.setText("12331");
        tvB.setTextColor(Color.WHITE);

        TextView tvC = new TextView(null);
        tvC.setText("12331");
        tvC.setTextColor(Color.WHITE);

        TextView tvD = new TextView(null);
        tvD.setText("12331");
        tvD.setTextColor(Color.WHITE);

        return -1;
    }

    /**
     * Static; it formats the time twice and returns 0.
     */
    static int tallyRows() {
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        String labelA = fmt1.format(new Date());
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        String labelB = fmt2.format(new Date());
        return 0;
    }

    /**
     * Returns 0xFFFFFFFF, which is -1 as a Java int, the same value that computeTotal and
     * countSelected return written in decimal.
     */
    public int countVisible() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String formattedDate = dateFormat.format(new Date());

        SimpleDateFormat headerFormat = new SimpleDateFormat();
        String headerDate = headerFormat.format(new Date());

        TextView statusLabel = new TextView(null);
        statusLabel.setText("12331");
        statusLabel.setTextColor(Color.WHITE);

        return 0xFFFFFFFF;
    }

    /**
     * Builds four labels and three date strings, then returns -1.
     */
    public int countSelected() {
        TextView titleLabel = new TextView(null);
        titleLabel.setText("12331");
        titleLabel.setTextColor(Color.WHITE);

        SimpleDateFormat fmtA = new SimpleDateFormat();
        String dateA = fmtA.format(new Date());

        SimpleDateFormat fmtB = new SimpleDateFormat();
        String dateB = fmtB.format(new Date());

        TextView subtitleLabel = new TextView(null);
        subtitleLabel.setText("12331");
        subtitleLabel.setTextColor(Color.WHITE);

        TextView bannerLabel = new TextView(null);
        bannerLabel.setText("12331");
        bannerLabel.setTextColor(Color.WHITE);

        TextView footerLabel = new TextView(null);
        footerLabel.setText("12331");
        footerLabel.setTextColor(Color.WHITE);

        SimpleDateFormat fmtC = new SimpleDateFormat();
        String dateC = fmtC.format(new Date());

        return -1;
    }

    /**
     * Public static variant with two labels and two date strings; the result is 0.
     */
    public static int sumCounts() {
        TextView lblA = new TextView(null);
        lblA.setText("12331");
        lblA.setTextColor(Color.WHITE);

        TextView lblB = new TextView(null);
        lblB.setText("12331");
        lblB.setTextColor(Color.WHITE);

        SimpleDateFormat fmtSum = new SimpleDateFormat();
        String txtSum = fmtSum.format(new Date());

        SimpleDateFormat fmtCount = new SimpleDateFormat();
        String txtCount = fmtCount.format(new Date());

        return 0;
    }

    /**
     * Formats the current time once and returns null.
     */
    Object buildHeaderRow() {
        SimpleDateFormat todayFormat = new SimpleDateFormat();
        String todayDate = todayFormat.format(new Date());

        return null;
    }

    /**
     * Two labels placed around three date strings; returns null.
     */
    static Object buildFooterRow() {
        TextView infoLabel = new TextView(null);
        infoLabel.setText("12331");
        infoLabel.setTextColor(Color.WHITE);

        SimpleDateFormat timeA = new SimpleDateFormat();
        String tA = timeA.format(new Date());
        SimpleDateFormat timeB = new SimpleDateFormat();
        String tB = timeB.format(new Date());

        TextView statusLabel = new TextView(null);
        statusLabel.setText("12331");
        statusLabel.setTextColor(Color.WHITE);

        SimpleDateFormat timeC = new SimpleDateFormat();
        String tC = timeC.format(new Date());

        return null;
    }

    /**
     * Creates seven labels and five date strings in interleaved order, then returns 0. Reordering
     * the steps would change only which clock reading each string gets.
     */
    static int countRows() {
        SimpleDateFormat dateVal1 = new SimpleDateFormat();
        String d1 = dateVal1.format(new Date());

        TextView headerCell = new TextView(null);
        headerCell.setText("12331");
        headerCell.setTextColor(Color.WHITE);

        SimpleDateFormat dateVal2 = new SimpleDateFormat();
        String d2 = dateVal2.format(new Date());

        TextView statusCell = new TextView(null);
        statusCell.setText("12331");
        statusCell.setTextColor(Color.WHITE);

        SimpleDateFormat dateVal3 = new SimpleDateFormat();
        String d3 = dateVal3.format(new Date());

        TextView firstCell = new TextView(null);
        firstCell.setText("12331");
        firstCell.setTextColor(Color.WHITE);

        TextView secondCell = new TextView(null);
        secondCell.setText("12331");
        secondCell.setTextColor(Color.WHITE);

        TextView thirdCell = new TextView(null);
        thirdCell.setText("12331");
        thirdCell.setTextColor(Color.WHITE);

        TextView fourthCell = new TextView(null);
        fourthCell.setText("12331");
        fourthCell.setTextColor(Color.WHITE);

        SimpleDateFormat dateVal4 = new SimpleDateFormat();
        String d4 = dateVal4.format(new Date());

        SimpleDateFormat dateVal5 = new SimpleDateFormat();
        String d5 = dateVal5.format(new Date());

        TextView footerCell = new TextView(null);
        footerCell.setText("12331");
        footerCell.setTextColor(Color.WHITE);

        return 0;
    }

    /**
     * Builds three labels and one date string; returns nothing.
     */
    static void resetRows() {
        TextView labelA = new TextView(null);
        labelA.setText("12331");
        labelA.setTextColor(Color.WHITE);

        SimpleDateFormat dateFmt1 = new SimpleDateFormat();
        String dateStr1 = dateFmt1.format(new Date());

        TextView labelB = new TextView(null);
        labelB.setText("12331");
        labelB.setTextColor(Color.WHITE);

        TextView labelC = new TextView(null);
        labelC.setText("12331");
        labelC.setTextColor(Color.WHITE);
    }

    /**
     * Alternates five date strings with six labels. Each new Date() is read at its own call, so
     * later strings can show a later time than earlier ones.
     */
    void updateAll() {
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        String label1 = fmt1.format(new Date());
        TextView tvPreview = new TextView(null);
        tvPreview.setText("12331");
        tvPreview.setTextColor(Color.WHITE);
        TextView tvPreview2 = new TextView(null);
        tvPreview2.setText("12331");
        tvPreview2.setTextColor(Color.WHITE);
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        String label2 = fmt2.format(new Date());
        TextView tvPreview3 = new TextView(null);
        tvPreview3.setText("12331");
        tvPreview3.setTextColor(Color.WHITE);
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        String label3 = fmt3.format(new Date());
        SimpleDateFormat fmt4 = new SimpleDateFormat();
        String label4 = fmt4.format(new Date());
        TextView tvPreview4 = new TextView(null);
        tvPreview4.setText("12331");
        tvPreview4.setTextColor(Color.WHITE);
        TextView tvPreview5 = new TextView(null);
        tvPreview5.setText("12331");
        tvPreview5.setTextColor(Color.WHITE);
        SimpleDateFormat fmt5 = new SimpleDateFormat();
        String label5 = fmt5.format(new Date());
        TextView tvPreview6 = new TextView(null);
        tvPreview6.setText("12331");
        tvPreview6.setTextColor(Color.WHITE);
    }

    /**
     * Private; builds two labels and two date strings, then returns 0xFFFFFFFF, which is -1.
     */
    private int tallyEntries() {
        TextView cellA = new TextView(null);
        cellA.setText("12331");
        cellA.setTextColor(Color.WHITE);
        TextView cellB = new TextView(null);
        cellB.setText("12331");
        cellB.setTextColor(Color.WHITE);

        SimpleDateFormat dateFmt1 = new SimpleDateFormat();
        String txtDate1 = dateFmt1.format(new Date());
        SimpleDateFormat dateFmt2 = new SimpleDateFormat();
        String txtDate2 = dateFmt2.format(new Date());

        return 0xFFFFFFFF;
    }

}
