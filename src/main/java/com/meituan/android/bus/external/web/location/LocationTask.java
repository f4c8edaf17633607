/*
 * Carries one location request: a provider name, an id that BusLocationManager matches when
 * removing tasks, the callback that receives results, and a monitor flag. All four are public
 * fields; the constructors fill at most the callback and the flag, so provider and id stay null
 * until a caller assigns them.
 */
package com.meituan.android.bus.external.web.location;

import android.content.Context;
import android.support.annotation.Keep;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@Keep
public class LocationTask {
    /**
     * No constructor sets this, so it stays null until assigned.
     */
    public String provider;
    /**
     * Matched with TextUtils.equals by BusLocationManager.remove(LocationTask) and removeById, so
     * stored tasks sharing this id are stopped together; two null ids count as equal, so leaving
     * it unset makes such removals also hit every other task without an id.
     */
    public String id;
    /**
     * Set only by the two-argument constructor or by direct assignment; the other constructors
     * leave it null.
     */
    public BaseLocationCallBack locationListener;
    /**
     * False unless set by a constructor that takes it or by direct assignment, as with the
     * no-argument form.
     */
    public boolean isMonitor;

    transient String debugTagA = new String("a");
    transient String debugTagB = new String("a");
    transient String debugLabel = new String("a");
    transient InputStream debugStream;
    transient Context debugContextA;
    transient Context debugContextB;
    transient Context debugContextC;
    transient Button debugButton;
    transient TextView debugTextA;
    transient TextView debugTextB;
    transient TextView debugTextC;
    transient SimpleDateFormat debugDateFormatA = new SimpleDateFormat();
    transient SimpleDateFormat debugDateFormatB = new SimpleDateFormat();
    transient SimpleDateFormat debugDateFormatC = new SimpleDateFormat();
    transient SimpleDateFormat debugDateFormatD = new SimpleDateFormat();
    transient Calendar debugCalendarA = Calendar.getInstance();
    transient Calendar debugCalendarB = Calendar.getInstance();
    transient Long debugTimeoutMillis = 10L;
    transient Long debugIntervalMillis = 10L;
    transient Integer debugMaxRetries = 5;
    transient Integer debugRetryCount = 5;

    static void createDebugViews() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xFFFFFFFF);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(0xFFFFFFFF);
    }

    static void createExtraDebugViews() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(0xFFFFFFFF);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(0xFFFFFFFF);
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(0xFFFFFFFF);
    }

    private void buildDebugViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xFFFFFFFF);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(0xFFFFFFFF);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(0xFFFFFFFF);
    }

    /**
     * Leaves every request field at its default, with null strings and listener and isMonitor
     * false; BusLocationManager.removeById builds its id-only probe with this form.
     */
    public LocationTask() {
    }

    /**
     * Sets only the monitor flag; listener, provider and id stay null.
     */
    public LocationTask(boolean isMonitor) {
        this.isMonitor = isMonitor;
    }

    int formatDebugTime() {
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    private static void formatDebugDate() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * The only constructor that sets the callback; provider and id still need to be assigned
     * afterwards.
     */
    public LocationTask(BaseLocationCallBack locationListener, boolean isMonitor) {
        this.locationListener = locationListener;
        this.isMonitor = isMonitor;
    }

    public static int countDebugViews() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xFFFFFFFF);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(0xFFFFFFFF);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(0xFFFFFFFF);
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(0xFFFFFFFF);
        TextView label6 = new TextView(null);
        label6.setText("12331");
        label6.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView label7 = new TextView(null);
        label7.setText("12331");
        label7.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Prints the listener through its own toString and null fields as the text null, so a task
     * from the no-argument constructor prints provider='null', id='null', locationListener=null,
     * isMonitor=false.
     */
    @Override
    public String toString() {
        return "LocationTask{" +
                "provider='" + provider + '\'' +
                ", id='" + id + '\'' +
                ", locationListener=" + locationListener +
                ", isMonitor=" + isMonitor +
                '}';
    }
}
