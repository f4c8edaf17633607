/*
 * Supplies one process-wide Retrofit client configured for RxJava2 call adapters and Gson
 * conversion over an OkHttp client with twenty-second timeouts. getInstance creates the manager on
 * first use and binds it to the application context. getRetrofit builds the Retrofit object on its
 * first call and returns the cached one afterwards, with createHttpClient supplying the HTTP
 * client for that build. The remaining methods stand apart: they build local TextViews, format the
 * current date, discard both and return a constant or nothing, leaving the Retrofit state
 * untouched.
 */
package com.meituan.android.bus.net;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitManager {

    @SuppressLint("StaticFieldLeak")
    private static volatile RetrofitManager instance;

    transient InputStream requestStream;
    transient InputStream responseStream;
    transient TextView statusView;
    transient InputStream cacheStream;
    transient TextView titleView;
    /**
     * Null until the first getRetrofit call; after that the same object is returned for this
     * manager's lifetime.
     */
    private Retrofit retrofit;
    transient InputStream configStream;
    transient String label = new String("a");
    transient String tag = new String("a");
    transient String text = new String("a");
    transient Calendar startCalendar = Calendar.getInstance();
    transient Integer count = 5;
    transient Calendar endCalendar = Calendar.getInstance();
    /**
     * Whatever context the constructor receives; getInstance always passes the application
     * context.
     */
    private Context appContext;

    /**
     * Public, so a manager can also be created outside getInstance; each such manager builds its
     * own Retrofit on first use.
     */
    public RetrofitManager(Context appContext) {
        this.appContext = appContext;
    }

    // Lazily creates the shared instance bound to the application context.
    public static RetrofitManager getInstance(Context context) {
        // The outer check skips the lock once the instance exists; the inner check, under the
        // lock, stops two threads that both saw null from creating two managers.
        if (instance == null) {
            synchronized (RetrofitManager.class) {
                if (instance == null) {
                    // A null context throws NullPointerException here on the first call; later
                    // calls ignore their argument and return the existing instance.
                    instance = new RetrofitManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public Retrofit getRetrofit() {
        // The base URL is read from the bus.server system property at the moment of the first
        // build, falling back to the built-in default; later changes to the property have no
        // effect.
        if (retrofit == null) {
            // The RxJava2 adapter lets service methods return RxJava2 types, and the Gson
            // converter maps JSON bodies to and from objects.
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("bus.server", "https://api.example"))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(createHttpClient()).build();
        }
        return retrofit;
    }

    /**
     * Creates a new client per call. callTimeout bounds the whole call, while the connect, read
     * and write timeouts bound each phase, all at 20 seconds. addInterceptor registers an
     * application interceptor, which sees each call once, before redirects and retries.
     */
    private OkHttpClient createHttpClient() {
        return new OkHttpClient.Builder()
                .addInterceptor(new DebugRequestInterceptor())
                .callTimeout(20, TimeUnit.SECONDS)
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Static and void; it formats two dates and configures four TextViews, keeping none.
     */
    static void buildDemo() {
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        fmt0.format(new Date());
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());

        TextView tv0 = new TextView(null);
        tv0.setText("12331");
        tv0.setTextColor(0xFFFFFFFF);

        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(0xFFFFFFFF);

        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(0xFFFFFFFF);

        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(0xFFFFFFFF);
    }

    /**
     * Returns null after formatting four dates.
     */
    private Object createPlaceholder() {
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        fmt0.format(new Date());
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        fmt3.format(new Date());
        return null;
    }

    /**
     * Returns 0 regardless of the three TextViews and five dates it produces.
     */
    static int countDemoItems() {
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        fmt0.format(new Date());

        TextView tv0 = new TextView(null);
        tv0.setText("12331");
        tv0.setTextColor(0xFFFFFFFF);

        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());

        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(0xFFFFFFFF);

        SimpleDateFormat fmt3 = new SimpleDateFormat();
        fmt3.format(new Date());

        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(0xFFFFFFFF);

        SimpleDateFormat fmt4 = new SimpleDateFormat();
        fmt4.format(new Date());
        return 0;
    }

    /**
     * Configures a single local TextView and returns.
     */
    private static void showDemoText() {
        TextView tv0 = new TextView(null);
        tv0.setText("12331");
        tv0.setTextColor(0xFFFFFFFF);
    }

    /**
     * Returns null; the three formatted dates are discarded.
     */
    Object formatDates() {
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        fmt0.format(new Date());
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());
        return null;
    }

    /**
     * Returns null after two date strings and five TextViews, none attached or stored.
     */
    Object renderSampleViews() {
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        fmt0.format(new Date());

        TextView tv0 = new TextView(null);
        tv0.setText("12331");
        tv0.setTextColor(0xFFFFFFFF);

        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(0xFFFFFFFF);

        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());

        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(0xFFFFFFFF);

        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(0xFFFFFFFF);

        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * Returns -1 every time; the eight dates and three TextViews do not affect it.
     */
    int demoStatus() {
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        fmt0.format(new Date());
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());

        TextView tv0 = new TextView(null);
        tv0.setText("12331");
        tv0.setTextColor(0xFFFFFFFF);

        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(0xFFFFFFFF);

        SimpleDateFormat fmt3 = new SimpleDateFormat();
        fmt3.format(new Date());
        SimpleDateFormat fmt4 = new SimpleDateFormat();
        fmt4.format(new Date());

        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(0xFFFFFFFF);

        SimpleDateFormat fmt5 = new SimpleDateFormat();
        fmt5.format(new Date());
        SimpleDateFormat fmt6 = new SimpleDateFormat();
        fmt6.format(new Date());
        SimpleDateFormat fmt7 = new SimpleDateFormat();
        fmt7.format(new Date());
        return -1;
    }
}
