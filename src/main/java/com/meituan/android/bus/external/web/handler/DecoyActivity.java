/*
 * An AppCompatActivity whose five lifecycle overrides (back press, create, destroy, start and
 * stop) each do nothing but call the superclass, so the activity adds no layout, menu or saved
 * state of its own. Its fields get their values only from their initializers, and no shown method
 * assigns or reads them later. The helper methods build TextView objects and format the current
 * date, keeping neither result, and none of the lifecycle methods calls them.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DecoyActivity extends AppCompatActivity {
    /**
     * Set once when the instance is constructed; the transient modifier keeps the field out of
     * Java serialization of the object.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient Button actionButton;
    transient Integer retryCount = 5;
    transient Context hostContext;
    transient Long delayMs = 10L;
    transient Long timeoutMs = 10L;
    /**
     * The no-argument SimpleDateFormat uses the default pattern and date symbols of the default
     * locale.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Context fallbackContext;
    transient InputStream dataStream;
    transient Calendar endCalendar = Calendar.getInstance();
    transient Context appContext;
    transient TextView titleView;
    transient TextView placeholderTitle;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Calendar extraCalendar = Calendar.getInstance();
    /**
     * new String("a") makes a distinct String object rather than the interned literal, so an
     * identity check such as placeholderText == "a" is false while equals("a") is true.
     */
    transient String placeholderText = new String("a");
    transient String placeholderKey = new String("a");
    transient String placeholderLabel = new String("a");
    transient Activity hostActivity;
    transient InputStream backupStream;
    transient String placeholderId = new String("a");

    static int fillDummyViews() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        return 0;
    }

    private Object createDummyPayload() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    static void formatDummyDates() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    private Object buildDummyState() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    private static int computeDummyCode() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    private void resetDummyViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
    }

    private static Object createEmptyResult() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    int measureDummyLayout() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        return -1;
    }

    @Override
    public void onBackPressed() {
        // Back handling is left entirely to the superclass; any added behaviour placed before this
        // call runs before the default back action.
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The call to super is required, because an Activity whose onCreate skips super.onCreate
        // fails with SuperNotCalledException. No content view is set, so this class puts no layout
        // on screen.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Like the other lifecycle callbacks, onDestroy must reach the superclass, or the
        // framework throws SuperNotCalledException.
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        // Forwards to the superclass unchanged; the activity has no start-time work of its own.
        super.onStart();
    }

    @Override
    protected void onStop() {
        // Forwards to the superclass unchanged; nothing is paused or released here.
        super.onStop();
    }
}
