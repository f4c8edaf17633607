/*
 * Hosts a web page inside a FrameLayout by creating a host object and forwarding lifecycle calls
 * to it. Construction fixes the setup order: the host is created, asked for its view, that view
 * becomes this layout's child, and the view-created and activity-created callbacks follow with the
 * same Bundle. Later Activity or Fragment events reach the host only when the owner calls the
 * matching method here. Two View callbacks are translated: leaving the window destroys the host,
 * and visibility changes become hidden-changed calls. The static helpers only build local labels
 * and return constants.
 */
package com.meituan.android.bus.external.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Suppresses lint's check for the (Context, AttributeSet) constructor; with only the Bundle
 * constructor, the layout can be created in code but not inflated from XML.
 */
@SuppressLint("ViewConstructor")
public class WebContainerLayout extends FrameLayout implements ILifecycle {
    transient TextView titleView;

    /**
     * Null until onCreate runs; every forwarding method dereferences it, so none may run before
     * setupContent has called onCreate.
     */
    protected ISuperWebHost webHost;
    transient String labelText = new String("a");
    transient InputStream contentStream;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient String tagName = new String("a");
    transient Integer maxRetries = 5;
    transient InputStream fallbackStream;

    /**
     * The Context becomes this View's context through super, and setupContent completes all host
     * setup before the constructor returns.
     */
    public WebContainerLayout(@NonNull Context context, @NonNull Bundle activityCreateParams) {
        super(context);

        setupContent(activityCreateParams);
    }

    /**
     * Returns 0 after one date format and one label.
     */
    private static int createErrorView() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        return 0;
    }

    /**
     * Package-private twin of createErrorView with the same single label, single format and 0
     * result.
     */
    static int createHeaderView() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        return 0;
    }

    /**
     * Rejects a null Bundle with IllegalArgumentException before any host exists. Order matters:
     * onCreate must assign webHost before onCreateView asks it for a view, and addView runs before
     * onViewCreated, so at that call the view already has this layout as parent.
     */
    private void setupContent(Bundle activityCreateParams) {

        if (null == activityCreateParams) {
            throw new IllegalArgumentException("Bundle not be null");
        }

        View view;
        onCreate(getContext(), activityCreateParams);
        view = onCreateView(LayoutInflater.from(getContext()), this);
        addView(view);
        onViewCreated(view);
        onActivityCreated(activityCreateParams);

    }

    /**
     * Returns 0 after seven labels and two date formats.
     */
    private static int createFooterViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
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
        new SimpleDateFormat().format(new Date());
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Returns null after four labels and one date format.
     */
    public static Object createEmptyState() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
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
        return null;
    }

    /**
     * One label and one date format, no result.
     */
    public void buildPlaceholder() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns -1 regardless of the four labels it builds and the three dates it formats.
     */
    public int buildCounter() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        return -1;
    }

    /**
     * This and the following overrides pass their arguments to the host unchanged; FrameLayout has
     * no Activity-result, permission, back or pause callbacks, so the owning Activity or Fragment
     * must call them.
     */
    @Override
    public void onActivityCreated(Bundle activityCreateParams) {
        webHost.onActivityCreated(activityCreateParams);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        webHost.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        webHost.onBackPressed();
    }

    @Override
    public void onCreate(Context context, Bundle arguments) {
        // Each call assigns a fresh host from SuperWebHostImpl.newInstance() and hands it the
        // layout's own context.
        webHost = SuperWebHostImpl.newInstance();
        webHost.onCreate(getContext(), arguments);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return webHost.onCreateView(inflater, container);
    }

    @Override
    public void onDestroy() {
        webHost.onDestroy();
    }

    /**
     * Detaching from a window tears the host down after FrameLayout's own detach handling; webHost
     * is not reassigned here, so a later reattach keeps the same host object.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        webHost.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        webHost.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        webHost.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        webHost.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        webHost.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        webHost.onStart();
    }

    @Override
    public void onStop() {
        webHost.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view) {
        webHost.onViewCreated(view);
    }

    /**
     * hidden is true when the changed view, this layout or an ancestor, became GONE or INVISIBLE,
     * or when this layout itself is not VISIBLE. Example: an ancestor set INVISIBLE gives true
     * from the first test; an ancestor set VISIBLE while this layout is GONE gives true from
     * getVisibility(); both VISIBLE gives false.
     */
    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        onHiddenChanged(visibility == View.GONE || visibility == View.INVISIBLE
                || getVisibility() != View.VISIBLE);
    }

}
