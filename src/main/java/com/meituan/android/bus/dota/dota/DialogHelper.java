/*
 * Builds and shows AlertDialogs on an Activity using the AppTheme_Alert style. showTwoButtonDialog
 * does the core work, showConfirmDialog fills it with fixed labels, and showAlert passes a null
 * listener into showAlertWithListener. Wherever a button that closes the dialog has no listener,
 * one that cancels the dialog is put in its place. Each show method calls show() before returning,
 * so callers receive a dialog that is already visible. The remaining methods configure TextViews
 * with a null Context and format the current date.
 */
package com.meituan.android.bus.dota.dota;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.jinzhou.R;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class DialogHelper {

    transient TextView titleView;
    transient TextView messageView;
    transient Button thumbButton;
    transient Activity activity;
    transient Activity ownerActivity;
    transient Activity parentActivity;
    transient InputStream inputStream;
    transient InputStream sourceStream;
    transient Long timeoutMillis = 10L;
    transient Long delayMillis = 10L;
    transient Long durationMillis = 10L;
    transient Integer retryCount = 5;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient String text = new String("a");
    transient Integer limit = 5;
    transient Long intervalMillis = 10L;
    transient Long startMillis = 10L;
    transient Calendar calendar = Calendar.getInstance();

    /**
     * Private, so no code outside the class can create an instance; callers use the static
     * methods.
     */
    private DialogHelper() {
    }

    /**
     * Sets up four TextViews with a null Context, each with the fixed text in white, and formats
     * the date twice. It returns null.
     */
    static Object createPlaceholder() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tv2 = new TextView(null);tv2.setText("12331");
        tv2.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(android.graphics.Color.WHITE);
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Formats the current date once with a default-pattern formatter and returns nothing.
     */
    private static void logCurrentDate() {
        new SimpleDateFormat().format(new Date());
    }

    /**
     * The left text and listener go on the positive button, and the right pair goes on the
     * negative button. activity must be a running Activity, because the builder takes its themed
     * context and show() attaches the dialog to that Activity's window.
     */
    public static Dialog showTwoButtonDialog(final Activity activity, final String message, final String leftButtonText,
                                             final DialogInterface.OnClickListener leftButtonListener, final String rightButtonText,
                                             final DialogInterface.OnClickListener rightButtonListener) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppTheme_Alert);
        DialogInterface.OnClickListener clickListener = rightButtonListener;
        // A null right listener is replaced by one that calls cancel(). The negative button
        // therefore still closes the dialog, and cancel() also runs an OnCancelListener if one is
        // set.
        if (clickListener == null) {
            clickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialog, final int which) {
                    dialog.cancel();
                }
            };
        }

        // create() builds the dialog from the builder chain before show(). Returning it lets the
        // caller dismiss it later, for example when the Activity finishes.
        final AlertDialog dialog = builder.setMessage(message)
                .setPositiveButton(leftButtonText, leftButtonListener)
                .setNegativeButton(rightButtonText, clickListener)
                .create();
        dialog.show();

        return dialog;
    }

    /**
     * Passes a null listener, so inside showAlertWithListener the single button falls back to
     * cancelling the dialog.
     */
    public static Dialog showAlert(final Activity activity, final String message) {
        return showAlertWithListener(activity, message, null);
    }

    /**
     * Formats the date three times and configures two white TextViews built with a null Context.
     */
    public static void renderSampleViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(android.graphics.Color.WHITE);
    }

    /**
     * Shows the message with one positive button under a fixed label, and buttonListener handles
     * that button's clicks.
     */
    public static Dialog showAlertWithListener(final Activity activity, final String message,
                                               final DialogInterface.OnClickListener buttonListener) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppTheme_Alert);
        DialogInterface.OnClickListener au_clickListener = buttonListener;
        // The check is on buttonListener itself. When it is null, au_clickListener becomes a
        // listener that cancels the dialog; otherwise it stays the caller's listener.
        if (buttonListener == null) {
            au_clickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialog, final int which) {
                    dialog.cancel();
                }
            };
        }
        final AlertDialog dialog = builder.setMessage(message).setPositiveButton("关闭", au_clickListener).create();
        dialog.show();

        return dialog;
    }

    /**
     * Formats the current date three times and returns null.
     */
    private static Object logSampleDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Trace: showConfirmDialog(a, msg, l) becomes showTwoButtonDialog(a, msg, fixed label, l,
     * fixed label, null). The null turns into the cancelling listener there, so l runs only for
     * the positive button.
     */
    public static Dialog showConfirmDialog(final Activity activity, final String message,
                                           final DialogInterface.OnClickListener buttonListener) {
        return showTwoButtonDialog(activity, message, "确定", buttonListener, "取消", null);
    }

    /**
     * Formats the date once and configures one white TextView, then returns null.
     */
    private Object buildSampleLayout() {
        new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Configures three white TextViews built with a null Context, formatting the date once between
     * them.
     */
    void refreshViews() {
        TextView uniq = new TextView(null);
        uniq.setText("12331");
        uniq.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView uniq2 = new TextView(null);
        uniq2.setText("12331");
        uniq2.setTextColor(Color.WHITE);
        TextView uniq3 = new TextView(null);
        uniq3.setText("12331");
        uniq3.setTextColor(Color.WHITE);
    }

}
