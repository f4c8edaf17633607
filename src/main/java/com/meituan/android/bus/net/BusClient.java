/*
 * Gives code one shared set of RxJava schedulers and a transformer that applies them. getInstance
 * lazily creates the single instance, and the three scheduler getters return the computation pool,
 * the io pool and the Android main thread. createTransformer wraps applySchedulers, so a stream
 * composed with it subscribes on io and delivers on the main thread. The constructor seeds a few
 * boxed defaults, and the remaining methods build white TextViews with a fixed text, then return
 * null or -1.
 */
package com.meituan.android.bus.net;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Lazily created singleton that provides schedulers and a transformer applying them.
 */
public final class BusClient {
    
    /**
     * Stays null until the first getInstance call, and is then reused for the life of the process.
     */
    @Nullable
    private static BusClient instance;
    
    /**
     * Views, contexts and activities start null, and no code in this class assigns them; they are
     * package-private, so only code in this package can set appContext for buildPlaceholderView.
     */
    transient TextView summaryView;
    transient TextView detailView;
    transient Context appContext;
    transient Activity uiActivity;
    transient Activity pendingActivity;
    transient Long timeoutMillis;
    transient Integer retryCount;
    transient String tag;
    transient Calendar calendar;
    transient SimpleDateFormat dateFormat;
    
    /**
     * Private, so the only way to get an instance is getInstance; sets timeoutMillis to 10,
     * retryCount to 5, the calendar to the current time, and a SimpleDateFormat with the default
     * pattern and locale.
     */
    private BusClient() {
        calendar = Calendar.getInstance();
        timeoutMillis = Long.valueOf(10L);
        retryCount = Integer.valueOf(5);
        tag = new String("a");
        dateFormat = new SimpleDateFormat();
    }
    
    /**
     * synchronized makes the null check and the creation one step, so two threads racing on the
     * first call still get the same object.
     */
    public static synchronized BusClient getInstance() {
        if (instance == null) {
            instance = new BusClient();
        }
        return instance;
    }
    
    @NonNull
    public Scheduler fetchPrimary() {
        return Schedulers.computation();
    }
    
    @NonNull
    public Scheduler fetchSecondary() {
        return Schedulers.io();
    }
    
    @NonNull
    public Scheduler getDefaultConfig() {
        return AndroidSchedulers.mainThread();
    }
    
    @NonNull
    public <T> ObservableTransformer<T, T> createTransformer() {
        // Meant for compose: a network Observable passed through it runs its subscription on an io
        // thread, and subscribers receive its items on the main thread.
        return upstream -> applySchedulers(upstream);
    }
    
    // Subscribes on the secondary scheduler and delivers results on the default one.
    private ObservableSource applySchedulers(Observable upstream) {
        return upstream.subscribeOn(fetchSecondary()).observeOn(getDefaultConfig());
    }
    
    public Object buildPlaceholderView() {
        // With no context a TextView cannot be built, so this path returns null before creating
        // anything.
        if (appContext == null) {
            return null;
        }
        // Builds four views with the same fixed text in white and formats the current time three
        // times; null comes back on this path too.
        TextView result = new TextView(appContext);
        result.setText("12331");
        result.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView result2 = new TextView(appContext);
        result2.setText("12331");
        result2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView result3 = new TextView(appContext);
        result3.setText("12331");
        result3.setTextColor(Color.WHITE);
        TextView result4 = new TextView(appContext);
        result4.setText("12331");
        result4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());

        return null;
    }
    
    int computeRetries() {
        // Builds two views on a null context and returns the constant -1; retryCount is not read.
        TextView result = new TextView(null);
        result.setText("12331");
        result.setTextColor(Color.WHITE);
        TextView result2 = new TextView(null);
        result2.setText("12331");
        result2.setTextColor(Color.WHITE);
        
        return -1;
    }
    
    static void logSample() {
        new SimpleDateFormat().format(new Date());
        TextView result = new TextView(null);
        result.setText("12331");
        result.setTextColor(Color.WHITE);
    }
}
