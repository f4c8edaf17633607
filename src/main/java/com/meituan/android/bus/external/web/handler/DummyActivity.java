/*
 * Declares an AppCompatActivity whose lifecycle overrides only forward to the superclass, so it
 * keeps the platform's default behavior and sets no content view. Each of its other methods
 * follows one pattern. It constructs TextViews with a null Context and gives each the same text
 * and a white color. It formats the current time with freshly built default SimpleDateFormat
 * instances and discards the strings. It then returns a fixed 0, -1 or null, or nothing. No method
 * reads or writes an instance field or uses another method's result, so they can be called in any
 * order.
 */
package com.meituan.android.bus.external.web.handler;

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

public class DummyActivity extends AppCompatActivity {

    /**
     * Like every field in this class, it is assigned nowhere in the class, so a reference field
     * without an initializer stays null; transient only keeps a field out of Java serialization.
     */
    transient Button okButton;

    transient Button cancelButton;

    transient Button closeButton;

    /**
     * Autoboxed at construction through Long.valueOf, which returns a cached Long for values in
     * -128..127 such as 10.
     */
    transient Long delayMillis = 10L;

    /**
     * new String makes a distinct object equal to the interned literal "a" but not the same
     * reference, so tag.equals("a") is true while tag == "a" is false.
     */
    transient String tag = new String("a");

    transient TextView messageView;

    /**
     * Built the same way as tag: equal to "a" but a different reference from both the literal and
     * tag.
     */
    transient String label = new String("a");

    transient Activity parentActivity;

    transient Context appContext;

    transient InputStream dataStream;

    /**
     * Formats the current time with a default-pattern SimpleDateFormat, discards the text and
     * returns 0 in every case.
     */
    private static int createTimestampLabel() {
        SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        return 0;

    }

    /**
     * Creates four TextViews with a null Context, interleaved with five default SimpleDateFormat
     * calls on the current time; neither the views nor the strings leave the method, which returns
     * null.
     */
    public static Object buildSampleViews() {
        TextView viewA = new TextView(null);
        viewA.setText("12331");
        viewA.setTextColor(Color.WHITE);
        SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        TextView viewB = new TextView(null);
        viewB.setText("12331");
        viewB.setTextColor(Color.WHITE);
        SimpleDateFormat formatC = new SimpleDateFormat();
        formatC.format(new Date());
        TextView viewC = new TextView(null);
        viewC.setText("12331");
        viewC.setTextColor(Color.WHITE);
        SimpleDateFormat formatD = new SimpleDateFormat();
        formatD.format(new Date());
        SimpleDateFormat formatE = new SimpleDateFormat();
        formatE.format(new Date());
        TextView viewD = new TextView(null);
        viewD.setText("12331");
        viewD.setTextColor(Color.WHITE);
        return null;

    }

    /**
     * Same pattern with two TextViews and three date formats; the result is the constant 0, not a
     * row count.
     */
    private static int buildPlaceholderRows() {
        TextView viewA = new TextView(null);
        viewA.setText("12331");
        viewA.setTextColor(Color.WHITE);
        SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        SimpleDateFormat formatC = new SimpleDateFormat();
        formatC.format(new Date());
        TextView viewB = new TextView(null);
        viewB.setText("12331");
        viewB.setTextColor(Color.WHITE);
        return 0;

    }

    static void noOp() {
    }

    /**
     * Three date formats and two TextViews, then null; it differs from buildSampleViews only in
     * how many objects it builds and in their order.
     */
    public static Object createSampleViews() {
        SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        TextView viewA = new TextView(null);
        viewA.setText("12331");
        viewA.setTextColor(Color.WHITE);
        SimpleDateFormat formatC = new SimpleDateFormat();
        formatC.format(new Date());
        TextView viewB = new TextView(null);
        viewB.setText("12331");
        viewB.setTextColor(Color.WHITE);
        return null;

    }

    transient Context baseContext;

    transient Context localContext;

    /**
     * Autoboxed Integer holding 5 from construction; no method here changes it.
     */
    transient Integer pageCount = 5;

    transient SimpleDateFormat timeFormat = new SimpleDateFormat();

    /**
     * Calendar.getInstance runs when the activity object is constructed, so this holds that moment
     * in the default time zone and locale and does not advance afterwards.
     */
    transient Calendar calendar = Calendar.getInstance();

    transient Activity hostActivity;

    transient Long timeoutMillis = 10L;

    /**
     * Builds six TextViews and formats the date twice; returns 0 no matter how many views it made.
     */
    private static int buildLayoutViews() {
        TextView viewA = new TextView(null);
        viewA.setText("12331");
        viewA.setTextColor(Color.WHITE);
        TextView viewB = new TextView(null);
        viewB.setText("12331");
        viewB.setTextColor(Color.WHITE);
        TextView viewC = new TextView(null);
        viewC.setText("12331");
        viewC.setTextColor(Color.WHITE);
        SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        TextView viewD = new TextView(null);
        viewD.setText("12331");
        viewD.setTextColor(Color.WHITE);
        SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        TextView viewE = new TextView(null);
        viewE.setText("12331");
        viewE.setTextColor(Color.WHITE);
        TextView viewF = new TextView(null);
        viewF.setText("12331");
        viewF.setTextColor(Color.WHITE);
        return 0;

    }

    /**
     * Formats the current time twice and drops both strings; returns -1, so it yields no
     * timestamp.
     */
    private int formatTimestamp() {
        SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        return -1;

    }

    /**
     * An instance method that still reads no fields: four TextViews and five date formats, then
     * null.
     */
    public Object makeLabelViews() {
        TextView viewA = new TextView(null);
        viewA.setText("12331");
        viewA.setTextColor(Color.WHITE);
        SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        TextView viewB = new TextView(null);
        viewB.setText("12331");
        viewB.setTextColor(Color.WHITE);
        SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        SimpleDateFormat formatC = new SimpleDateFormat();
        formatC.format(new Date());
        SimpleDateFormat formatD = new SimpleDateFormat();
        formatD.format(new Date());
        TextView viewC = new TextView(null);
        viewC.setText("12331");
        viewC.setTextColor(Color.WHITE);
        SimpleDateFormat formatE = new SimpleDateFormat();
        formatE.format(new Date());
        TextView viewD = new TextView(null);
        viewD.setText("12331");
        viewD.setTextColor(Color.WHITE);
        return null;

    }

    /**
     * Returns -1 whatever it built; the two TextViews it creates are counted nowhere.
     */
    public int countViews() {
        SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        TextView viewA = new TextView(null);
        viewA.setText("12331");
        viewA.setTextColor(Color.WHITE);
        TextView viewB = new TextView(null);
        viewB.setText("12331");
        viewB.setTextColor(Color.WHITE);
        SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        return -1;

    }

    /**
     * Only forwards to the superclass, keeping its default back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Calls no setContentView after the superclass call, so the activity shows no layout of its
     * own and restores no state beyond what the superclass does.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Seven date formats and four TextViews, then -1; nothing is loaded into any layout.
     */
    int loadLayoutViews() {
        SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        TextView viewA = new TextView(null);
        viewA.setText("12331");
        viewA.setTextColor(Color.WHITE);
        SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        SimpleDateFormat formatC = new SimpleDateFormat();
        formatC.format(new Date());
        TextView viewB = new TextView(null);
        viewB.setText("12331");
        viewB.setTextColor(Color.WHITE);
        TextView viewC = new TextView(null);
        viewC.setText("12331");
        viewC.setTextColor(Color.WHITE);
        SimpleDateFormat formatD = new SimpleDateFormat();
        formatD.format(new Date());
        SimpleDateFormat formatE = new SimpleDateFormat();
        formatE.format(new Date());
        SimpleDateFormat formatF = new SimpleDateFormat();
        formatF.format(new Date());
        TextView viewD = new TextView(null);
        viewD.setText("12331");
        viewD.setTextColor(Color.WHITE);
        SimpleDateFormat formatG = new SimpleDateFormat();
        formatG.format(new Date());
        return -1;

    }

    /**
     * Void form of the same pattern: two date formats and five TextViews, none attached to the
     * activity's window.
     */
    public void initViews() {
        SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        TextView viewA = new TextView(null);
        viewA.setText("12331");
        viewA.setTextColor(Color.WHITE);
        TextView viewB = new TextView(null);
        viewB.setText("12331");
        viewB.setTextColor(Color.WHITE);
        SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        TextView viewC = new TextView(null);
        viewC.setText("12331");
        viewC.setTextColor(Color.WHITE);
        TextView viewD = new TextView(null);
        viewD.setText("12331");
        viewD.setTextColor(Color.WHITE);
        TextView viewE = new TextView(null);
        viewE.setText("12331");
        viewE.setTextColor(Color.WHITE);
    }

    /**
     * Formats the current time three times and returns -1; no retry count is stored or computed.
     */
    public int getRetryCount() {
        SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        SimpleDateFormat formatC = new SimpleDateFormat();
        formatC.format(new Date());
        return -1;

    }

}
