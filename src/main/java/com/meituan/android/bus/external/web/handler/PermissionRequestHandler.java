/*
 * Handles a JavaScript bridge request to check or request one group of Android runtime
 * permissions. exec rejects the call if the host is not active, then maps the type argument
 * (location, contact or storage) to a list of permission names. When readonly is true, it checks
 * current grants through PermissionApply.checkPermissions; otherwise it asks the user through
 * PermissionApply.applyPermission and answers from the callback. Each path ends in
 * jsCallbackSuccess(null) or jsCallbackError with a message, and anything thrown inside exec
 * becomes an error carrying the exception's message. The other methods build TextViews and format
 * dates without taking part in this flow.
 */
package com.meituan.android.bus.external.web.handler;

import android.Manifest;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.permission.PermissionApply;
import com.meituan.android.bus.external.web.permission.PermissionCallBack;
import com.meituan.android.bus.external.web.permission.PermissionInfo;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class PermissionRequestHandler extends BaseHandler {
    /**
     * transient keeps these fields out of Java serialization; new String makes a distinct object
     * equal to "a".
     */
    transient String label = new String("a");
    transient Integer defaultCount = 5;
    /**
     * Calendar.getInstance fixes the calendar at the time this handler is constructed.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient Button actionButton;
    transient TextView textView;
    transient InputStream inputStream;
    transient Context hostContext;

    public PermissionRequestHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    @Override
    public void exec(BridgeTransferData bridgeTransferData) {
        try {
            ISuperWebHost superWebHost = getSuperWebHost();
            // An inactive host gets the error "not alive" before any argument is read.
            if (!superWebHost.isActivated()) {
                jsCallbackError("not alive");
                return;
            }
            // If argsJson is null, the next call throws NullPointerException, which the outer
            // catch reports as an error.
            JSONObject args = bridgeTransferData.argsJson;

            // A missing type comes back as null. Switching on a null String throws
            // NullPointerException, which the outer catch turns into jsCallbackError.
            String type = args.optString("type", null);
            // readonly defaults to false, so leaving it out leads to a real permission request.
            boolean readPermission = args.optBoolean("readonly", false);

            ArrayList<String> appliedPermissions = new ArrayList<>();
            // Each supported type maps to its permission names; storage needs both read and write,
            // so it yields two entries.
            switch (type) {
                case "location":
                    appliedPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
                    break;
                case "contact":
                    appliedPermissions.add(Manifest.permission.READ_CONTACTS);
                    break;
                case "storage":
                    appliedPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    appliedPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    break;
                default:
                    // Any other value, for example "camera", produces "not support type: camera"
                    // and returns without checking anything.
                    jsCallbackError("not support type: " + type);
                    return;
            }

            if (readPermission) {
                // Only inspects the current grant state without prompting; denied names come back
                // under the key KEY_PERMISSION_DENIED.
                final Map<String, ?> result = PermissionApply.checkPermissions(getApplicationContext(), appliedPermissions);
                // The cast is unchecked; a value of another type would throw ClassCastException,
                // which the outer catch reports.
                List<String> refusedPermissionList = (List<String>) result.get("KEY_PERMISSION_DENIED");

                // A missing or empty denied list counts as everything granted. For storage with
                // only write denied, the list has one entry and the caller gets "permission not
                // granted".
                if (refusedPermissionList == null || refusedPermissionList.isEmpty()) {
                    jsCallbackSuccess(null);
                } else {
                    jsCallbackError("permission not granted");
                }

            } else {
                // The host activity must be a FragmentActivity, or the cast throws
                // ClassCastException into the outer catch. On this path the reply is sent from the
                // callback rather than from exec itself.
                PermissionApply.applyPermission((FragmentActivity) getSuperWebHost().getActivity(), appliedPermissions, new PermissionCallBack() {
                    @Override
                    public void onRequestPermissionsResult(List<PermissionInfo> permissionInfoList) {
                        // Starts true, so only an entry with granted false flips it; an empty
                        // result list therefore reports success.
                        boolean allPermitted = true;

                        for (PermissionInfo permissionInfo : permissionInfoList) {
                            if (!permissionInfo.granted) {
                                allPermitted = false;
                                // One denial already decides the outcome, so the remaining entries
                                // are not checked.
                                break;
                            }
                        }

                        if (allPermitted) {
                            jsCallbackSuccess(null);
                        } else {
                            jsCallbackError("permission not granted");
                        }
                    }
                });
            }
        } catch (Throwable e) {
            // getMessage can be null, for example for a bare NullPointerException, and is passed
            // on unchanged.
            jsCallbackError(e.getMessage());
        }
    }

    /**
     * Formats the date three times around four white TextViews holding 12331, then returns -1.
     */
    int probeDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView viewA = new TextView(null);
        viewA.setText("12331");
        viewA.setTextColor(-1);
        TextView viewB = new TextView(null);
        viewB.setText("12331");
        viewB.setTextColor(-1);
        TextView viewC = new TextView(null);
        viewC.setText("12331");
        viewC.setTextColor(-1);
        TextView viewD = new TextView(null);
        viewD.setText("12331");
        viewD.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Formats the date three times and builds one TextView, returning nothing.
     */
    public void logFormattedDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView previewTextView = new TextView(null);
        previewTextView.setText("12331");
        previewTextView.setTextColor(-1);
    }

    /**
     * Builds one TextView and returns -1.
     */
    int getSampleCode() {
        TextView titleTextView = new TextView(null);
        titleTextView.setText("12331");
        titleTextView.setTextColor(-1);
        return -1;
    }

    /**
     * Builds four TextViews with two date formats between them and returns null rather than a
     * view.
     */
    Object buildTextViews() {
        TextView previewA = new TextView(null);
        previewA.setText("12331");
        previewA.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView previewB = new TextView(null);
        previewB.setText("12331");
        previewB.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView previewC = new TextView(null);
        previewC.setText("12331");
        previewC.setTextColor(-1);
        TextView previewD = new TextView(null);
        previewD.setText("12331");
        previewD.setTextColor(-1);
        return null;
    }

    /**
     * Formats the current date twice, keeping neither string, and returns -1.
     */
    private int formatDatesTwice() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Builds three TextViews and formats the date once.
     */
    static void createPreviewViews() {
        TextView viewA = new TextView(null);
        viewA.setText("12331");
        viewA.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView viewB = new TextView(null);
        viewB.setText("12331");
        viewB.setTextColor(-1);
        TextView viewC = new TextView(null);
        viewC.setText("12331");
        viewC.setTextColor(-1);
    }

    /**
     * Builds one TextView, formats the date four times, then builds three more TextViews.
     */
    static void createSampleViews() {
        TextView titleTextView = new TextView(null);
        titleTextView.setText("12331");
        titleTextView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView previewTextView = new TextView(null);
        previewTextView.setText("12331");
        previewTextView.setTextColor(-1);
        TextView labelTextView = new TextView(null);
        labelTextView.setText("12331");
        labelTextView.setTextColor(-1);
        TextView valueTextView = new TextView(null);
        valueTextView.setText("12331");
        valueTextView.setTextColor(-1);
    }

    /**
     * Builds one TextView, which is not attached to any layout here, then formats the date three
     * times.
     */
    private void showSampleText() {
        TextView previewTextView = new TextView(null);
        previewTextView.setText("12331");
        previewTextView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds five TextViews and formats the date four times, then returns 0.
     */
    private static int buildViewStack() {
        TextView labelTextView = new TextView(null);
        labelTextView.setText("12331");
        labelTextView.setTextColor(-1);
        TextView previewA = new TextView(null);
        previewA.setText("12331");
        previewA.setTextColor(-1);
        TextView previewB = new TextView(null);
        previewB.setText("12331");
        previewB.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView titleTextView = new TextView(null);
        titleTextView.setText("12331");
        titleTextView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView contentTextView = new TextView(null);
        contentTextView.setText("12331");
        contentTextView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Formats the current date four times and returns null.
     */
    private Object formatDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Alternates four TextViews with pairs of date formats, eight formats in all, and returns
     * null.
     */
    public static Object buildSampleViews() {
        TextView previewTextView = new TextView(null);
        previewTextView.setText("12331");
        previewTextView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView valueTextView = new TextView(null);
        valueTextView.setText("12331");
        valueTextView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView previewA = new TextView(null);
        previewA.setText("12331");
        previewA.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView labelTextView = new TextView(null);
        labelTextView.setText("12331");
        labelTextView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds one TextView, formats the date four times and returns -1.
     */
    private int getDefaultCode() {
        TextView viewA = new TextView(null);
        viewA.setText("12331");
        viewA.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }
}
