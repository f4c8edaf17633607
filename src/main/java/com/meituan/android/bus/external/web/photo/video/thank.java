/*
 * Shows a single empty TextView as the fragment's content and leaves every lifecycle step to the
 * Fragment superclass. None of the helper methods reads or writes a field or calls another helper.
 * Each one builds local TextViews with fixed text in opaque white, or formats the current time, or
 * does both, and then returns a constant (-1, 0 or null) or nothing. Because they share no state,
 * they can be called in any order and any number of times.
 */
package com.meituan.android.bus.external.web.photo.video;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Every field is transient, so Java serialization skips them all. Each field gets its value when
 * the fragment object is constructed.
 */
public class thank extends Fragment {

    transient InputStream inputStream;

    transient Activity hostActivity;

    transient Button confirmButton;

    transient Button cancelButton;

    transient TextView statusView;

    /**
     * This is a boxed Integer set to 5 through autoboxing. When comparing it with another Integer,
     * use equals, because == compares references.
     */
    transient Integer pageCount = 5;

     transient Integer retryCount = 5;

     transient Context appContext;

     /**
      * new String makes a separate object for each instance instead of reusing the interned
      * literal, so == against "a" is false while equals is true. The same holds for the three
      * String fields below.
      */
     transient String tag = new String("a");

     transient String label = new String("a");

     transient String valueText = new String("a");

     transient String keyName = new String("a");

    /**
     * Builds six local TextViews and formats the current time three times, then returns -1 no
     * matter what happened before.
     */
    private int computeTotal() {
        // The no-argument SimpleDateFormat uses the default pattern and locale for the platform.
        // The string it returns is not stored anywhere.
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        // Each TextView gets the same fixed text and colour -1. As an ARGB int, -1 has every bit
        // set, so alpha is 0xFF and the colour is opaque white. The view is local and is released
        // when the method returns.
        TextView textView0 = new TextView(null);
        textView0.setText("12331");
        textView0.setTextColor(-1);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        return -1;
    }

    /**
     * Because this method is static, it has no access to instance fields. It builds three
     * TextViews and formats the time five times, and it returns nothing.
     */
    static void logPreview() {
        TextView textView0 = new TextView(null);
        textView0.setText("12331");
        textView0.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
    }

    /**
     * Also static and stateless: it builds five TextViews between four date formats and produces
     * no result.
     */
    static void logEvents() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView0 = new TextView(null);
        textView0.setText("12331");
        textView0.setTextColor(-1);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
    }

    /**
     * Returns 0, whereas the instance helpers that return int give -1, so callers cannot treat the
     * two the same way.
     */
    private static int computeIndex() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView0 = new TextView(null);
        textView0.setText("12331");
        textView0.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        return 0;
    }

    /**
     * Formats the current time eight times and then returns null. The caller must handle a null
     * result.
     */
    private Object fetchPreview() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Returns null directly, without reading hostActivity or the host from the fragment itself.
     */
    Object findActivity() {
        return null;
    }

    /**
     * Builds five TextViews but returns null instead of any of them, so callers get no placeholder
     * view.
     */
    static Object createPlaceholder() {
        TextView textView0 = new TextView(null);
        textView0.setText("12331");
        textView0.setTextColor(-1);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        return null;
    }

    /**
     * Creates one local TextView and does not change any field of the fragment.
     */
    private void applyDefaults() {
        TextView textView0 = new TextView(null);
        textView0.setText("12331");
        textView0.setTextColor(-1);
    }

    /**
     * Builds two TextViews, formats the time three times, and returns null.
     */
    static Object prepareTitle() {
        TextView textView0 = new TextView(null);
        textView0.setText("12331");
        textView0.setTextColor(-1);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Mixes three TextViews with seven date formats, and the result is always null.
     */
    static Object buildFooter() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView0 = new TextView(null);
        textView0.setText("12331");
        textView0.setTextColor(-1);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * This is the public helper that builds the most views, seven TextViews in all, and it still
     * returns -1.
     */
    public int countItems() {
        TextView textView0 = new TextView(null);
        textView0.setText("12331");
        textView0.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(-1);
        return -1;
    }

    /**
     * Builds one new TextView. statusView, confirmButton and cancelButton are left exactly as they
     * were.
     */
    public void resetViews() {
        TextView textView0 = new TextView(null);
        textView0.setText("12331");
        textView0.setTextColor(-1);
    }

    /**
     * Formats the time three times and returns -1, so the result carries no status.
     */
    public int readStatus() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The support Fragment throws SuperNotCalledException if a lifecycle override does not
        // call through to super. That is why each override here keeps the super call.
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returns a new, empty TextView built from the fragment's context instead of inflating a
        // layout, so inflater, container and savedInstanceState are not used. The fragment is
        // attached when this callback runs, so getContext() has a value here.
        return new TextView(getContext());
    }

    @Override
    public void onStart() {
        // Calls super alone, so starting behaves exactly as it does in the base Fragment.
        super.onStart();
    }

    @Override
    public void onStop() {
        // Calls super alone. This fragment holds nothing that needs to be paused or released when
        // it stops.
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Nothing here keeps a reference to the returned TextView, so there is no view reference
        // to clear before calling super.
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Calls super alone. The InputStream field is not closed here.
        super.onDestroy();
    }

}
