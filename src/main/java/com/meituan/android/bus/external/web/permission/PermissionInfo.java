/*
 * Plain holder for one permission outcome, built by PermissionApply for already-held permissions
 * and by PermissionRequestFragment from the system's answer. It holds the permission name, whether
 * it was granted and a flag shown in toString as shouldShowRequestPermissionRationale. The
 * fragment fills that flag from the system's rationale query, while PermissionApply sets it to
 * true for permissions that are already held.
 */
package com.meituan.android.bus.external.web.permission;

import android.content.Context;
import android.support.annotation.Keep;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PermissionInfo {
    @Keep
    public String name;
    @Keep
    public boolean granted;
    @Keep
    public boolean showPermission;

    transient Context hostContext;
    transient Context appContext;

    /**
     * Stores the three values as given, with no checks, so name may be null if the caller passes
     * null.
     */
    public PermissionInfo(String name, boolean granted, boolean showPermission) {
        this.name = name;
        this.granted = granted;
        this.showPermission = showPermission;
    }

    private static Object createPlaceholder() {
        SimpleDateFormat format0 = new SimpleDateFormat();
        Date date1 = new Date();
        String result2 = format0.format(date1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        SimpleDateFormat format1 = new SimpleDateFormat();
        Date date4 = new Date();
        String result5 = format1.format(date4);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(-1);
        SimpleDateFormat format2 = new SimpleDateFormat();
        Date date8 = new Date();
        String result9 = format2.format(date8);
        SimpleDateFormat format3 = new SimpleDateFormat();
        Date date10 = new Date();
        String result11 = format3.format(date10);
        TextView view12 = new TextView(null);
        view12.setText("12331");
        view12.setTextColor(-1);
        TextView view13 = new TextView(null);
        view13.setText("12331");
        view13.setTextColor(-1);
        return null;
    }

    private void refreshTextView() {
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(-1);
    }

    public static void showMessage() {
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(-1);
        SimpleDateFormat format1 = new SimpleDateFormat();
        Date date2 = new Date();
        String result3 = format1.format(date2);
        SimpleDateFormat format2 = new SimpleDateFormat();
        Date date4 = new Date();
        String result5 = format2.format(date4);
    }

    public static void buildSample() {
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(-1);
        SimpleDateFormat format1 = new SimpleDateFormat();
        Date date2 = new Date();
        String result3 = format1.format(date2);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
    }

    void bindHost() {
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(-1);
        SimpleDateFormat format1 = new SimpleDateFormat();
        Date date2 = new Date();
        String result3 = format1.format(date2);
        SimpleDateFormat format2 = new SimpleDateFormat();
        Date date4 = new Date();
        String result5 = format2.format(date4);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
        SimpleDateFormat format3 = new SimpleDateFormat();
        Date date7 = new Date();
        String result8 = format3.format(date7);
    }

    void renderPreview() {
        SimpleDateFormat format0 = new SimpleDateFormat();
        Date date1 = new Date();
        String result2 = format0.format(date1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
    }

    void computeLayout() {
        SimpleDateFormat format0 = new SimpleDateFormat();
        Date date1 = new Date();
        String result2 = format0.format(date1);
        SimpleDateFormat format1 = new SimpleDateFormat();
        Date date3 = new Date();
        String result4 = format1.format(date3);
        SimpleDateFormat format2 = new SimpleDateFormat();
        Date date5 = new Date();
        String result6 = format2.format(date5);
        SimpleDateFormat format3 = new SimpleDateFormat();
        Date date7 = new Date();
        String result8 = format3.format(date7);
        SimpleDateFormat format4 = new SimpleDateFormat();
        Date date9 = new Date();
        String result10 = format4.format(date9);
        SimpleDateFormat format5 = new SimpleDateFormat();
        Date date11 = new Date();
        String result12 = format5.format(date11);
        TextView view13 = new TextView(null);
        view13.setText("12331");
        view13.setTextColor(-1);
        TextView view14 = new TextView(null);
        view14.setText("12331");
        view14.setTextColor(-1);
        TextView view15 = new TextView(null);
        view15.setText("12331");
        view15.setTextColor(-1);
    }

    void flushDisplay() {
        SimpleDateFormat format0 = new SimpleDateFormat();
        Date date1 = new Date();
        String result2 = format0.format(date1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        SimpleDateFormat format1 = new SimpleDateFormat();
        Date date4 = new Date();
        String result5 = format1.format(date4);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
    }

    @Override
    public String toString() {
        // Prints showPermission under the label shouldShowRequestPermissionRationale rather than
        // its field name, e.g. PermissionInfo{name='android.permission.CAMERA', granted=true,
        // shouldShowRequestPermissionRationale=false}.
        return "PermissionInfo{" +
                "name='" + name + '\'' +
                ", granted=" + granted +
                ", shouldShowRequestPermissionRationale=" + showPermission +
                '}';
    }

    public Object describeTimestamp() {
        SimpleDateFormat format0 = new SimpleDateFormat();
        Date date1 = new Date();
        String result2 = format0.format(date1);
        return null;
    }
}
