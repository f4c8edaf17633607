/*
 * Fragment that shows one empty TextView from onCreateView and otherwise forwards each lifecycle
 * callback to the superclass. Twelve transient fields are set up when the object is constructed,
 * but none of the methods shown reads them. The helpers repeat the same steps: format the current
 * time through a fresh SimpleDateFormat, build TextViews against a null context with a fixed text
 * and color -1, then return null, 0 or -1 depending on the declared type. Because they share no
 * state, the order in which they are called has no effect on their results.
 */
package com.meituan.android.bus.app;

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
import java.util.Calendar;
import java.util.Date;

public class DetailFragment extends Fragment {

    /**
     * Stream, context and widget references start as null; transient excludes them from Java
     * serialization.
     */
    transient InputStream stream;
    transient Context context;
    transient Button button;
    transient TextView textView;
    transient Context appContext;
    /**
     * Autoboxed through Long.valueOf; both millisecond-named fields start at 10.
     */
    transient Long intervalMillis = 10L;
    /**
     * new String yields a distinct object, so comparing it with == against the literal "a" is
     * false while equals is true; tag behaves the same way.
     */
    transient String title = new String("a");
    /**
     * Each Calendar.getInstance call snapshots the current time in the default zone and locale
     * when the fragment is built, so calendar and date are separate instances.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient String tag = new String("a");
    transient Calendar date = Calendar.getInstance();
    transient Long timeoutMillis = 10L;
    /**
     * Autoboxed through Integer.valueOf, which returns the shared cached Integer for 5.
     */
    transient Integer maxCount = 5;

    /**
     * Returns null after five date formats and six views; every SimpleDateFormat here is new, so
     * no formatter state is shared between calls or threads.
     */
    private static Object buildDetails() {
        new SimpleDateFormat().format(new Date());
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
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Instance method that reads no fields; the null result is fixed.
     */
    private Object loadDetail() {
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
        return null;
    }

    /**
     * Always yields 0; the value is independent of the four views and seven format calls made
     * before it.
     */
    private static int countDetails() {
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
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Returns -1 as the total whatever is built; seven views and six date formats run first.
     */
    private int computeTotal() {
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
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
        return -1;
    }

    /**
     * Builds five views in sequence and returns nothing; none of them is added to a parent or to
     * the fragment's view.
     */
    void buildLayout() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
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
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
    }

    /**
     * Public count accessor that returns -1 after building one view.
     */
    public int getCount() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return -1;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Each call yields a fresh TextView from the host context; inflater, container and saved
        // state are not consulted.
        return new TextView(getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
