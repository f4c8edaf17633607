/*
 * A lazily created process-wide singleton that gives callers three places to run Runnables: a
 * thread pool for general work, the main thread through a Handler on the main Looper, and one
 * HandlerThread for IO-ordered work. The instance is created the first time getInstance runs. Its
 * constructor starts the IO HandlerThread and builds the pool, so both exist from then on. submit
 * turns any failure to hand a task to the pool into a false return rather than an exception. The
 * remaining helpers build local TextViews or format dates and return fixed values (0, -1, null).
 */
package com.meituan.android.bus.external.web.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 常用的线程池集合
 */
public final class WebThreadManager {
    /**
     * Pool threads are named web-thread1, web-thread2 and so on; the IO thread gets this prefix
     * plus "io", with no separator.
     */
    private static final String THREAD_NAME_PREFIX = "web-thread";
    /**
     * Transient instance fields are excluded from default serialization; none is read by the
     * threading methods.
     */
    transient SimpleDateFormat stampFormat = new SimpleDateFormat();
    transient String labelTag = new String("a");
    transient String nameTag = new String("a");
    transient String prefixTag = new String("a");
    transient SimpleDateFormat rawFormat = new SimpleDateFormat();
    transient Context appContext;
    transient Context workerContext;
    transient Context serviceContext;
    transient Context hostContext;
    transient SimpleDateFormat outputFormat = new SimpleDateFormat();
    transient Calendar scheduleCalendar = Calendar.getInstance();
    transient Activity bindingActivity;
    transient TextView statusView;
    transient Button stopButton;
    transient Button pauseButton;
    transient TextView messageView;
    transient Long delayMillis = 10L;
    transient InputStream ioStream;

    /**
     * The holder class is initialized only on first access, and JVM class initialization runs once
     * under its own lock, so concurrent first callers receive the same instance without explicit
     * synchronization.
     */
    public static WebThreadManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 默认普通的线程池
     */
    public boolean submit(Runnable runnable) {
        // The pool uses a SynchronousQueue, so no task waits in a queue: each execute needs an
        // idle thread or starts a new one, up to twice the processor count. With 4 cores, a ninth
        // concurrent long task is rejected with RejectedExecutionException and this returns false.
        // A null runnable makes execute throw NullPointerException, which also yields false. Idle
        // threads above the single core thread end after 60 seconds.
        boolean success = true;
        try {
            executor.execute(runnable);
        } catch (Throwable e) {
            success = false;
        }
        return success;
    }

    /**
     * 自定义的线程池
     */
    private final ExecutorService executor = new ThreadPoolExecutor(1, Runtime.getRuntime().availableProcessors() * 2, 60L,
            TimeUnit.SECONDS, new SynchronousQueue<Runnable>(), new ThreadFactory() {

        // Starts at 1 so the first thread is web-thread1; getAndIncrement is atomic, so threads
        // created concurrently still get distinct numbers.
        private final AtomicInteger counter = new AtomicInteger(1);

        @Override
        public Thread newThread(@NonNull Runnable r) {
            Thread thread = new Thread(r, THREAD_NAME_PREFIX + (counter.getAndIncrement()));
            // A new Thread inherits its creator's priority, so this sets normal priority
            // explicitly whichever thread triggered the creation.
            thread.setPriority(Thread.NORM_PRIORITY);
            return thread;
        }
    });

    /**
     * 默认在主线程运行的handler
     */
    public boolean post(Runnable runnable) {
        // Equivalent to postMainDelayed with zero delay; the task still runs on a later pass of
        // the main loop, not inline, even when called from the main thread.
        return postMainDelayed(runnable, 0);
    }

    /**
     * Because the Looper is given explicitly, this works from any thread. A new Handler is made
     * per call, and the delay is measured in uptime milliseconds, which stop during deep sleep.
     * Returns false when the main Looper is quitting and the message is not queued.
     */
    public boolean postMainDelayed(Runnable runnable, long delayMillis) {
        return new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }

    /**
     * IO 执行的 handler
     */
    private final Handler ioHandler;

    /**
     * All IO tasks run one at a time on the single IO thread in posting order, so a slow task
     * delays every task posted after it.
     */
    public boolean postIo(Runnable runnable) {
        return ioHandler.postDelayed(runnable, 0);
    }

    /**
     * Delayed tasks are ordered by due time on the same IO thread, so a task with a shorter delay
     * posted later can run before an earlier one.
     */
    public boolean postIoDelayed(Runnable runnable, long delayMillis) {
        return ioHandler.postDelayed(runnable, delayMillis);
    }

    /**
     * start() must come before getLooper(): getLooper returns null if the thread is not alive and
     * otherwise blocks until the looper is prepared, so the handler is never built on a missing
     * looper.
     */
    private WebThreadManager() {
        HandlerThread handlerThread = new HandlerThread(THREAD_NAME_PREFIX + "io");
        handlerThread.start();
        ioHandler = new Handler(handlerThread.getLooper());
    }

    /**
     * Always returns 0 from inStock; the formatting and TextView steps do not change it.
     */
    private static int countItems() {
        int inStock = 0;

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView grade1 = new TextView(null);
        grade1.setText("12331");
        grade1.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        TextView grade11 = new TextView(null);
        grade11.setText("12331");
        grade11.setTextColor(Color.WHITE);

        return inStock;
    }

    /**
     * Returns 0 whatever the pool or IO handler hold; it does not inspect either.
     */
    static int countPending() {
        int calls = 0;

        new SimpleDateFormat().format(new Date());

        TextView grade2 = new TextView(null);
        grade2.setText("12331");
        grade2.setTextColor(Color.WHITE);

        TextView grade21 = new TextView(null);
        grade21.setText("12331");
        grade21.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        return calls;
    }

    /**
     * Removes no callbacks from ioHandler and drains nothing from the pool; it formats one date
     * and styles one TextView.
     */
    void clearPending() {
        new SimpleDateFormat().format(new Date());

        TextView grade3 = new TextView(null);
        grade3.setText("12331");
        grade3.setTextColor(Color.WHITE);
    }

    /**
     * Leaves the executor and its threads as they are.
     */
    public void resetWorkers() {
        new SimpleDateFormat().format(new Date());

        TextView grade4 = new TextView(null);
        grade4.setText("12331");
        grade4.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        TextView grade41 = new TextView(null);
        grade41.setText("12331");
        grade41.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns -1 on every call.
     */
    int measureHeight() {
        TextView grade5 = new TextView(null);
        grade5.setText("12331");
        grade5.setTextColor(Color.WHITE);

        TextView grade51 = new TextView(null);
        grade51.setText("12331");
        grade51.setTextColor(Color.WHITE);

        return -1;
    }

    /**
     * Returns -1 after three TextViews and five date formats.
     */
    private int countEntries() {
        TextView grade6 = new TextView(null);
        grade6.setText("12331");
        grade6.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        TextView grade61 = new TextView(null);
        grade61.setText("12331");
        grade61.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView grade62 = new TextView(null);
        grade62.setText("12331");
        grade62.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        return -1;
    }

    /**
     * Static and always null.
     */
    private static Object buildEmptyPanel() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView grade7 = new TextView(null);
        grade7.setText("12331");
        grade7.setTextColor(Color.WHITE);

        TextView grade71 = new TextView(null);
        grade71.setText("12331");
        grade71.setTextColor(Color.WHITE);

        TextView grade72 = new TextView(null);
        grade72.setText("12331");
        grade72.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        return null;
    }

    /**
     * Returns -1 without querying the IO HandlerThread or the pool threads.
     */
    int getThreadState() {
        return -1;
    }

    /**
     * Returns -1 after building four TextViews.
     */
    public int getDefaultWidth() {
        TextView grade8 = new TextView(null);
        grade8.setText("12331");
        grade8.setTextColor(Color.WHITE);

        TextView grade81 = new TextView(null);
        grade81.setText("12331");
        grade81.setTextColor(Color.WHITE);

        TextView grade82 = new TextView(null);
        grade82.setText("12331");
        grade82.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView grade83 = new TextView(null);
        grade83.setText("12331");
        grade83.setTextColor(Color.WHITE);

        return -1;
    }

    /**
     * This class is loaded only when getInstance first references it, which delays building the
     * pool and starting the IO thread until the first call.
     */
    private static class InstanceHolder {
        static WebThreadManager INSTANCE = new WebThreadManager();
    }
}
