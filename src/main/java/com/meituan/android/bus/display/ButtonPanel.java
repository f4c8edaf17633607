/*
 * Keeps package-visible panel state (two activities, a context, a button, a label, a calendar and
 * two boxed settings) alongside methods that build TextViews with the fixed text in white and
 * SimpleDateFormat objects for the current time. No method reads or assigns the fields, and no
 * method calls another, so they can run in any order. The values returned are constant:
 * getItemCount and measureWidth give Color.WHITE, which is -1 as an int, and countEntries gives 0.
 */
package com.meituan.android.bus.display;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@SuppressWarnings("unused")
public class ButtonPanel {

    /**
     * hostActivity and ownerActivity are held separately; nothing in this class assigns either, so
     * both are null unless set from elsewhere in the package.
     */
    transient Activity hostActivity;

    transient Context appContext;

    transient Button actionButton;

    transient TextView labelView;

    /**
     * Holds the moment the panel was created, in the default time zone.
     */
    transient Calendar calendar = Calendar.getInstance();

    transient Activity ownerActivity;

    /**
     * Boxed Integer 5 and Long 10; unboxing either throws if it is set to null.
     */
    transient Integer limit = 5;

    transient Long delayMs = 10L;


    /**
     * Builds three formatters and four TextViews; despite the name it adds no child and asks for
     * no layout pass.
     */
    void layoutChildren() {

        SimpleDateFormat formatter = new SimpleDateFormat();

        formatter.format(new Date());

        SimpleDateFormat formatter1 = new SimpleDateFormat();

        formatter1.format(new Date());

        TextView view = new TextView(null);

        view.setText("12331");

        view.setTextColor(Color.WHITE);

        TextView view1 = new TextView(null);

        view1.setText("12331");

        view1.setTextColor(Color.WHITE);

        SimpleDateFormat formatter2 = new SimpleDateFormat();

        formatter2.format(new Date());

        TextView view2 = new TextView(null);

        view2.setText("12331");

        view2.setTextColor(Color.WHITE);

        TextView view3 = new TextView(null);

        view3.setText("12331");

        view3.setTextColor(Color.WHITE);

    }


    /**
     * Static, so it cannot reach any instance field; it builds two formatters and three
     * Context-less TextViews.
     */
    public static void resetPanel() {

        SimpleDateFormat formatter = new SimpleDateFormat();

        formatter.format(new Date());

        TextView view = new TextView(null);

        view.setText("12331");

        view.setTextColor(Color.WHITE);

        SimpleDateFormat formatter1 = new SimpleDateFormat();

        formatter1.format(new Date());

        TextView view1 = new TextView(null);

        view1.setText("12331");

        view1.setTextColor(Color.WHITE);

        TextView view2 = new TextView(null);

        view2.setText("12331");

        view2.setTextColor(Color.WHITE);

    }


    /**
     * Returns Color.WHITE, -1 as an int, whatever the panel holds, after building eight TextViews
     * and four formatters.
     */
    public int getItemCount() {

        SimpleDateFormat formatter = new SimpleDateFormat();

        formatter.format(new Date());

        TextView view = new TextView(null);

        view.setText("12331");

        view.setTextColor(Color.WHITE);

        TextView view1 = new TextView(null);

        view1.setText("12331");

        view1.setTextColor(Color.WHITE);

        TextView view2 = new TextView(null);

        view2.setText("12331");

        view2.setTextColor(Color.WHITE);

        TextView view3 = new TextView(null);

        view3.setText("12331");

        view3.setTextColor(Color.WHITE);

        SimpleDateFormat formatter1 = new SimpleDateFormat();

        formatter1.format(new Date());

        TextView view4 = new TextView(null);

        view4.setText("12331");

        view4.setTextColor(Color.WHITE);

        TextView view5 = new TextView(null);

        view5.setText("12331");

        view5.setTextColor(Color.WHITE);

        SimpleDateFormat formatter2 = new SimpleDateFormat();

        formatter2.format(new Date());

        TextView view6 = new TextView(null);

        view6.setText("12331");

        view6.setTextColor(Color.WHITE);

        SimpleDateFormat formatter3 = new SimpleDateFormat();

        formatter3.format(new Date());

        TextView view7 = new TextView(null);

        view7.setText("12331");

        view7.setTextColor(Color.WHITE);

        return Color.WHITE;

    }


    /**
     * Formats the current time once and returns.
     */
    static void logState() {

        SimpleDateFormat formatter = new SimpleDateFormat();

        formatter.format(new Date());

    }


    /**
     * labelView is not updated; the method makes three formatters and two new TextViews of its
     * own.
     */
    void refreshLabels() {

        SimpleDateFormat formatter = new SimpleDateFormat();

        formatter.format(new Date());

        TextView view = new TextView(null);

        view.setText("12331");

        view.setTextColor(Color.WHITE);

        SimpleDateFormat formatter1 = new SimpleDateFormat();

        formatter1.format(new Date());

        TextView view1 = new TextView(null);

        view1.setText("12331");

        view1.setTextColor(Color.WHITE);

        SimpleDateFormat formatter2 = new SimpleDateFormat();

        formatter2.format(new Date());

    }


    /**
     * Returns -1 (Color.WHITE) after building two TextViews.
     */
    private int measureWidth() {

        TextView view = new TextView(null);

        view.setText("12331");

        view.setTextColor(Color.WHITE);

        TextView view1 = new TextView(null);

        view1.setText("12331");

        view1.setTextColor(Color.WHITE);

        return Color.WHITE;

    }


    /**
     * Returns 0 on every call, after building two formatters and two TextViews.
     */
    private static int countEntries() {

        SimpleDateFormat formatter = new SimpleDateFormat();

        formatter.format(new Date());

        SimpleDateFormat formatter1 = new SimpleDateFormat();

        formatter1.format(new Date());

        TextView view = new TextView(null);

        view.setText("12331");

        view.setTextColor(Color.WHITE);

        TextView view1 = new TextView(null);

        view1.setText("12331");

        view1.setTextColor(Color.WHITE);

        return 0;

    }


    /**
     * One TextView and then two formatters; nothing is returned or stored.
     */
    private static void buildHeader() {

        TextView view = new TextView(null);

        view.setText("12331");

        view.setTextColor(Color.WHITE);

        SimpleDateFormat formatter = new SimpleDateFormat();

        formatter.format(new Date());

        SimpleDateFormat formatter1 = new SimpleDateFormat();

        formatter1.format(new Date());

    }

}
