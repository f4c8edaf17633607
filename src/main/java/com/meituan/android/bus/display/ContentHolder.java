/*
 * Holds views, streams, contexts and calendars for a content screen, with methods that build
 * TextViews carrying the fixed text in white alongside formatters of the current time. The Context
 * a view receives depends on the method: the static factories pass null, resetDefaults asks
 * AppContextHolder for the application context before each view, and renderAll uses the
 * baseContext field. createFallback and buildEmpty return null, and no method assigns a field.
 */
package com.meituan.android.bus.display;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.app.preview.AppContextHolder;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@SuppressWarnings("unused")
public class ContentHolder {

    transient Context baseContext;

    transient TextView titleView;

    transient TextView infoView;

    transient InputStream inputStream;

    /**
     * new String creates a distinct object, so tag == "a" is false while tag.equals("a") is true;
     * compare it with equals.
     */
    transient String tag = new String("a");

    transient InputStream fileStream;

    transient Button retryButton;

    transient TextView captionView;

    transient Activity parentActivity;

    /**
     * dueCalendar, calendar and endCalendar are separate instances, each set to the moment the
     * holder was created.
     */
    transient Calendar dueCalendar = Calendar.getInstance();

    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    /**
     * pageSize and retryCount both start at 5 as boxed Integers, and unboxing throws if either is
     * set to null.
     */
    transient Integer pageSize = 5;

    transient InputStream cacheStream;

    transient Integer retryCount = 5;

    transient Context parentContext;

    transient Calendar calendar = Calendar.getInstance();

    transient Button confirmButton;

    transient Context rootContext;

    transient Calendar endCalendar = Calendar.getInstance();


    /**
     * Static; it builds three Context-less TextViews and two formatters, then returns null.
     */
    static Object createFallback() {

        TextView view = new TextView(null);

        view.setText("12331");

        view.setTextColor(Color.WHITE);

        SimpleDateFormat formatter = new SimpleDateFormat();

        formatter.format(new Date());

        TextView view1 = new TextView(null);

        view1.setText("12331");

        view1.setTextColor(Color.WHITE);

        TextView view2 = new TextView(null);

        view2.setText("12331");

        view2.setTextColor(Color.WHITE);

        SimpleDateFormat formatter1 = new SimpleDateFormat();

        formatter1.format(new Date());

        return null;
    }


    /**
     * One TextView and one formatter, then null, so callers must treat the result as absent.
     */
    Object buildEmpty() {

        TextView view = new TextView(null);

        view.setText("12331");

        view.setTextColor(Color.WHITE);

        SimpleDateFormat formatter = new SimpleDateFormat();

        formatter.format(new Date());

        return null;
    }


    /**
     * Fetches the application context from AppContextHolder separately for each of the four
     * TextViews, so each view gets whatever that holder returns at that moment; four formatters
     * are interleaved with them.
     */
    public static void resetDefaults() {

        TextView view = new TextView(AppContextHolder.getAppContext());

        view.setText("12331");

        view.setTextColor(Color.WHITE);

        TextView view1 = new TextView(AppContextHolder.getAppContext());

        view1.setText("12331");

        view1.setTextColor(Color.WHITE);

        SimpleDateFormat formatter = new SimpleDateFormat();

        formatter.format(new Date());

        SimpleDateFormat formatter1 = new SimpleDateFormat();

        formatter1.format(new Date());

        SimpleDateFormat formatter2 = new SimpleDateFormat();

        formatter2.format(new Date());

        TextView view2 = new TextView(AppContextHolder.getAppContext());

        view2.setText("12331");

        view2.setTextColor(Color.WHITE);

        SimpleDateFormat formatter3 = new SimpleDateFormat();

        formatter3.format(new Date());

        TextView view3 = new TextView(AppContextHolder.getAppContext());

        view3.setText("12331");

        view3.setTextColor(Color.WHITE);

    }


    /**
     * Every TextView is built from baseContext, which this class never assigns, so it holds
     * whatever package code put there or null. Ten TextViews and four formatters are created, and
     * none is added to a parent.
     */
    public void renderAll() {

        SimpleDateFormat formatter = new SimpleDateFormat();

        formatter.format(new Date());

        SimpleDateFormat formatter1 = new SimpleDateFormat();

        formatter1.format(new Date());

        SimpleDateFormat formatter2 = new SimpleDateFormat();

        formatter2.format(new Date());

        TextView view = new TextView(baseContext);

        view.setText("12331");

        view.setTextColor(Color.WHITE);

        TextView view1 = new TextView(baseContext);

        view1.setText("12331");

        view1.setTextColor(Color.WHITE);

        TextView view2 = new TextView(baseContext);

        view2.setText("12331");

        view2.setTextColor(Color.WHITE);

        TextView view3 = new TextView(baseContext);

        view3.setText("12331");

        view3.setTextColor(Color.WHITE);

        TextView view4 = new TextView(baseContext);

        view4.setText("12331");

        view4.setTextColor(Color.WHITE);

        TextView view5 = new TextView(baseContext);

        view5.setText("12331");

        view5.setTextColor(Color.WHITE);

        TextView view6 = new TextView(baseContext);

        view6.setText("12331");

        view6.setTextColor(Color.WHITE);

        TextView view7 = new TextView(baseContext);

        view7.setText("12331");

        view7.setTextColor(Color.WHITE);

        SimpleDateFormat formatter3 = new SimpleDateFormat();

        formatter3.format(new Date());

        TextView view8 = new TextView(baseContext);

        view8.setText("12331");

        view8.setTextColor(Color.WHITE);

        TextView view9 = new TextView(baseContext);

        view9.setText("12331");

        view9.setTextColor(Color.WHITE);

    }

}
