/*
 * Builds VIEW Intents that target this app's own package through the nested UriIntentBuilder,
 * which keeps a URI builder and an Intent side by side. A caller starts from an existing Uri or
 * from one path under the BusConstants scheme and the fixed authority, then chains appendParam to
 * add query parameters and the put methods to add extras. toIntent then attaches the URI as it
 * stands at that moment as the Intent's data. The outer class's transient fields and its three
 * methods build TextViews and format the date without keeping the results, and the nested builder
 * never touches them.
 */
package com.meituan.android.bus.dota.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.meituan.android.bus.app.preview.AppContextHolder;
import com.meituan.android.bus.display.BusConstants;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class BusLinks {

    transient TextView statusView;
    transient TextView footerView;
    transient TextView captionView;
    transient TextView thumbView;
    transient Button actionButton;
    transient TextView titleView;
    transient Activity ownerActivity;
    transient Context leftContext;
    transient Activity hostActivity;
    transient Context rightContext;
    transient Long timeoutMs = 10L;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Calendar calendar = Calendar.getInstance();
    transient String titleText = new String("a");
    transient String subtitleText = new String("a");
    transient Long delayMs = 10L;

    private Object buildDummy() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    public static Object buildDecoy() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    public Object buildContent() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        return null;
    }

    /**
     * <p><b>Scheme URI String：</b>
     * scheme：schema://<br>
     * authority：host<br>
     * path：/path1/path2<br>
     * param：key=value &key1=value2<br>
     * </p>
     */
    public static class UriIntentBuilder {

        /**
         * One Gson instance is shared by every builder; putJson is its only user.
         */
        private static final Gson gson = new Gson();
        /**
         * Holds the URI parts. buildUri, toIntent and toString each build a new Uri from it, so
         * appendParam calls made before a later call show up in that later result.
         */
        private Uri.Builder uriBuilder;
        /**
         * The single Intent that toIntent hands back; every put method writes its extra straight
         * into it, so repeated toIntent calls return this same object.
         */
        private Intent intent;

        /**
         * buildUpon copies the given URI's scheme, authority, path and query, and appendParam adds
         * after them. The package restriction plus DEFAULT category and VIEW action mean only this
         * app's components whose filters accept VIEW with matching data can resolve the Intent.
         * AppContextHolder must already return the app context here.
         */
        public UriIntentBuilder(Uri uri) {
            intent = new Intent();
            intent.setPackage(AppContextHolder.getAppContext().getPackageName());
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setAction(Intent.ACTION_VIEW);
            uriBuilder = uri.buildUpon();
        }

        public UriIntentBuilder(String path) {
            uriBuilder = new Uri.Builder();
            uriBuilder.scheme(BusConstants.scheme);
            uriBuilder.authority("bus.example");
            uriBuilder.appendPath(path);
            intent = new Intent();
            intent.setPackage(AppContextHolder.getAppContext().getPackageName());
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setAction(Intent.ACTION_VIEW);
        }

        /**
         * Returns only the URI built so far; extras stay in the Intent, and parameters appended
         * afterwards are not in this result.
         */
        public Uri buildUri() {
            return uriBuilder.build();
        }

        /**
         * Adds an encoded key=String.valueOf(value) pair. A null value becomes the text "null",
         * and a repeated key adds a second pair instead of replacing the first. For example,
         * appendParam("id", 42) then appendParam("id", 7) yields ?id=42&id=7.
         */
        public UriIntentBuilder appendParam(String key, Object value) {
            uriBuilder.appendQueryParameter(key, String.valueOf(value));
            return this;
        }

        /**
         * Extras go into the Intent, not the URI. Putting the same key twice keeps only the last
         * value, whatever its type.
         */
        public UriIntentBuilder putString(String key, String value) {
            intent.putExtra(key, value);
            return this;
        }

        public UriIntentBuilder putInt(String key, int value) {
            intent.putExtra(key, value);
            return this;
        }

        public UriIntentBuilder putIntArray(String key, int[] value) {
            intent.putExtra(key, value);
            return this;
        }

        public UriIntentBuilder putSerializable(String key, Serializable serializable) {
            intent.putExtra(key, serializable);
            return this;
        }

        public UriIntentBuilder putCharSequenceArray(String key, CharSequence[] values) {
            intent.putExtra(key, values);
            return this;
        }

        public UriIntentBuilder putBooleanArray(String key, boolean[] values) {
            intent.putExtra(key, values);
            return this;
        }

        /**
         * Serializes value with the shared Gson and stores it as a String extra, so the receiver
         * must parse the JSON back. A null value is written as the text "null".
         */
        public UriIntentBuilder putJson(String key, Object value) {
            return putString(key, gson.toJson(value));
        }

        /**
         * Sets the current URI as the Intent's data and returns the same Intent. A later call
         * after more appendParam calls replaces the data and keeps the extras. setData also clears
         * any MIME type set earlier on the Intent.
         */
        public Intent toIntent() {
            return intent.setData(uriBuilder.build());
        }

        /**
         * Returns the URI text as built so far, without the extras, so a logged value does not
         * show what the Intent carries.
         */
        @Override
        @NonNull
        public String toString() {
            return uriBuilder.toString();
        }
    }
}
