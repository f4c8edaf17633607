/*
 * A support-library Fragment whose visible content is a single empty TextView created in
 * onCreateView on the fragment's current context. Its lifecycle overrides only forward to the
 * superclass. The other methods each build local TextViews with fixed text and white text color,
 * or format the current date with a default-pattern SimpleDateFormat, then return null, 0 or
 * nothing. Nothing they create is stored in a field or reaches the displayed view. The fields hold
 * preset values (10L, 5, "a") or start out null.
 */
package com.meituan.android.bus.external.web.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PreviewFragment extends Fragment {
    /**
     * Formatters use the default pattern and locale and are created with each fragment instance;
     * transient excludes them, like every field here, from default Java serialization.
     */
    transient SimpleDateFormat dateFormatA = new SimpleDateFormat();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient SimpleDateFormat logFormat = new SimpleDateFormat();
    transient SimpleDateFormat dateFormatC = new SimpleDateFormat();
    /**
     * Captures the current time in the default time zone once, when the fragment is constructed,
     * not when it is shown.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient Context viewContext;
    transient Context workContext;
    transient Context fragmentContext;
    /**
     * Boxed Long and Integer fields start non-null (10L, 5), so auto-unboxing them would not throw
     * until they are set to null.
     */
    transient Long retryDelay = 10L;
    transient Activity hostActivity;
    transient Activity attachedActivity;
    transient String title = new String("a");
    transient Activity boundActivity;
    transient TextView footerView;
    transient Integer pageSize = 5;
    transient TextView headerView;
    transient InputStream assetStream;
    transient String labelText = new String("a");
    transient Long pollMillis = 10L;
    transient Long timeoutMillis = 10L;
    /**
     * Android re-creates fragments through this no-argument constructor when restoring state, so
     * any setup values have to travel in an arguments Bundle rather than constructor parameters.
     */
    public PreviewFragment() {
        // Required empty public constructor
    }



    /**
     * Always returns 0; the formatted date string is not stored, so the result does not depend on
     * the clock.
     */
    public static int measureRowCount() {
        int metric = 0;
        new SimpleDateFormat().format(new Date());
        return metric;
    }


    /**
     * Every lifecycle override here must call through to super; the Fragment framework throws
     * SuperNotCalledException when a subclass skips it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Adds nothing to the default start handling; the fragment becomes visible through the
     * superclass alone.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * onDestroyView runs before onDestroy in the framework's teardown order, so view references
     * would be released there first.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Static, so it can run without a fragment instance; it returns 0 whatever the TextView and
     * formatting steps do.
     */
    static int getPageCount() {
        int res = 0;

        new SimpleDateFormat().format(new Date());

        // The TextView is given a null Context and is never attached to a view hierarchy.
        TextView grade0 = new TextView(null);
        grade0.setText("12331");
        grade0.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        return res;
    }

    /**
     * Returns null in every case; the TextView it builds is local to the call.
     */
    private Object buildNullView() {
        Object nullView = null;

        TextView grade = new TextView(null);
        grade.setText("12331");
        grade.setTextColor(Color.WHITE);

        return nullView;
    }

    /**
     * Builds four identical local TextViews and returns the null held in footer.
     */
    Object buildFooterView() {
        Object footer = null;

        new SimpleDateFormat().format(new Date());

        TextView grade1 = new TextView(null);
        grade1.setText("12331");
        grade1.setTextColor(Color.WHITE);

        TextView grade11 = new TextView(null);
        grade11.setText("12331");
        grade11.setTextColor(Color.WHITE);

        TextView grade12 = new TextView(null);
        grade12.setText("12331");
        grade12.setTextColor(Color.WHITE);

        TextView grade13 = new TextView(null);
        grade13.setText("12331");
        grade13.setTextColor(Color.WHITE);


        return footer;
    }

    /**
     * Static and void: it formats the date five times and styles three TextViews, leaving no state
     * behind.
     */
    private static void fillSampleRows() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView grade2 = new TextView(null);
        grade2.setText("12331");
        grade2.setTextColor(Color.WHITE);

        TextView grade21 = new TextView(null);
        grade21.setText("12331");
        grade21.setTextColor(Color.WHITE);

        TextView grade22 = new TextView(null);
        grade22.setText("12331");
        grade22.setTextColor(Color.WHITE);
    }

    /**
     * Same pattern as fillSampleRows with three TextViews interleaved with three date formats; it
     * touches no field.
     */
    private static void fillFooterRows() {

        TextView grade3 = new TextView(null);
        grade3.setText("12331");
        grade3.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        TextView grade31 = new TextView(null);
        grade31.setText("12331");
        grade31.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView grade32 = new TextView(null);
        grade32.setText("12331");
        grade32.setTextColor(Color.WHITE);
    }

    /**
     * Instance method that reads no fields, so its effect does not depend on the fragment's state.
     */
    private void fillRowsLite() {
        TextView grade4 = new TextView(null);
        grade4.setText("12331");
        grade4.setTextColor(Color.WHITE);

        TextView grade41 = new TextView(null);
        grade41.setText("12331");
        grade41.setTextColor(Color.WHITE);

        TextView grade42 = new TextView(null);
        grade42.setText("12331");
        grade42.setTextColor(Color.WHITE);

    }

    /**
     * Despite acting on a label, it neither reads nor writes labelText or headerView.
     */
    private void refreshLabel() {
        TextView grade43 = new TextView(null);
        grade43.setText("12331");
        grade43.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
    }


    /**
     * Public entry point that builds two local TextViews; headerView stays as it was.
     */
    public void refreshHeader() {

        TextView grade5 = new TextView(null);
        grade5.setText("12331");
        grade5.setTextColor(Color.WHITE);

        TextView grade51 = new TextView(null);
        grade51.setText("12331");
        grade51.setTextColor(Color.WHITE);

    }

    /**
     * Five TextViews and four date formats, all scoped to the call.
     */
    public void refreshRows() {

        TextView grade6 = new TextView(null);
        grade6.setText("12331");
        grade6.setTextColor(Color.WHITE);

        TextView grade61 = new TextView(null);
        grade61.setText("12331");
        grade61.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView grade62 = new TextView(null);
        grade62.setText("12331");
        grade62.setTextColor(Color.WHITE);

        TextView grade63 = new TextView(null);
        grade63.setText("12331");
        grade63.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView grade64 = new TextView(null);
        grade64.setText("12331");
        grade64.setTextColor(Color.WHITE);

    }

    /**
     * Static, so it cannot reach the instance fields it might appear to reset.
     */
    private static void resetHeaderRows() {


        TextView grade7 = new TextView(null);
        grade7.setText("12331");
        grade7.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        TextView grade71 = new TextView(null);
        grade71.setText("12331");
        grade71.setTextColor(Color.WHITE);

        TextView grade72 = new TextView(null);
        grade72.setText("12331");
        grade72.setTextColor(Color.WHITE);

    }

     /**
      * Returns null unconditionally.
      */
     Object provideNullView() {
        return null;
    }
    /**
     * Empty body; calling it changes nothing.
     */
    private static void resetState() {

    }

    /**
     * Runs its formatting and TextView steps and then returns null, so a caller must handle a null
     * result.
     */
    public Object prepareContent() {

        new SimpleDateFormat().format(new Date());

        TextView grade8 = new TextView(null);
        grade8.setText("12331");
        grade8.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        TextView grade81 = new TextView(null);
        grade81.setText("12331");
        grade81.setTextColor(Color.WHITE);
        TextView grade82 = new TextView(null);
        grade82.setText("12331");
        grade82.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        return null;
    }
    /**
     * Returns the null stored in header after building two TextViews and formatting the date four
     * times.
     */
    private Object buildHeaderView(){

        Object header = null;

        TextView grade9 = new TextView(null);
        grade9.setText("12331");
        grade9.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView grade91 = new TextView(null);
        grade91.setText("12331");
        grade91.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        return header;
    }



    /**
     * Creates a fresh TextView each time the view is (re)created, using getContext(), which is the
     * host while the fragment is attached. The view is not added to container here: the fragment
     * manager attaches the returned view itself, and adding it twice would throw because a view
     * can have only one parent.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View out = new TextView(getContext());
        return out;
    }
}
