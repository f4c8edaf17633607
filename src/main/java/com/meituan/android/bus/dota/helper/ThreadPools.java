/*
 * Creates executors: fixed, cached, single-thread, scheduled and fully configurable
 * ThreadPoolExecutors, plus a named Thread and access to the two shared AsyncTask executors. Every
 * method that takes a name rejects a null or empty one with IllegalArgumentException before
 * building anything. Where no ThreadFactory is supplied, a fresh NamedThreadFactory labels threads
 * name#0, name#1 and so on, non-daemon at normal priority. In the WithFactory variants the name is
 * only checked, and the given factory alone names the threads. The fixed and cached pools route
 * through newThreadPool or newThreadPoolWithFactory, so the check happens there.
 */
package com.meituan.android.bus.dota.helper;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 线程池工具类.<br/>
 * <ol>
 * <li>异步任务，{@link AsyncTask#SERIAL_EXECUTOR}串行执行, {@link AsyncTask#THREAD_POOL_EXECUTOR}默认的执行者</li>
 * <li>缓存线程池，无队列，任务立即执行</li>
 * <li>固定大小线程池，队列没有大小限制</li>
 * <li>单线程线程池</li>
 * <li>定时线程池</li>
 * </ol>
 */
public final class ThreadPools {

    /**
     * Private so the class is reached only through its static methods.
     */
    private ThreadPools() {
    }

    /**
     * Message for the IllegalArgumentException raised when TextUtils.isEmpty finds the name null
     * or of length zero.
     */
    private static final String NULL_NAME_MESSAGE = "thread name must not be null";


    /**
     * 创建线程池.<br/>
     *
     * @param name        线程池名称
     * @param threadCount 线程个数
     * @return 指定名称和大小的线程池
     */
    public static ExecutorService newFixedPool(String name, int threadCount) {
        // Core and maximum are both threadCount and keep-alive is zero, so the pool grows to
        // threadCount threads and then queues. The LinkedBlockingQueue is unbounded, so with
        // threadCount 4 and 10 tasks, 4 run and 6 wait instead of being rejected. A threadCount of
        // zero or less makes the ThreadPoolExecutor constructor throw IllegalArgumentException.
        return newThreadPool(name, threadCount, threadCount, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
    }

    /**
     * Same sizing and unbounded queue as newFixedPool, but the caller's factory creates and names
     * the threads.
     */
    public static ExecutorService newFixedPoolWithFactory(String name, int threadCount, ThreadFactory factory) {
        return newThreadPoolWithFactory(name, threadCount, threadCount, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(), factory);
    }


    /**
     * 创建单线程线程池，用于保证顺序
     *
     * @param name     线程池名称
     * @param factory 线程创建工厂
     * @return 单线程线程池
     */
    public static ExecutorService newSingleThreadPoolWithFactory(String name, ThreadFactory factory) {
        // The name is validated but not passed on, so thread names come only from the factory.
        // Tasks run one at a time in submission order.
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException(NULL_NAME_MESSAGE);
        }
        return Executors.newSingleThreadExecutor(factory);
    }

    /**
     * Runs tasks one at a time in submission order on a thread named name#0. If a task's exception
     * kills that thread, the executor creates a replacement from the same factory, and it is named
     * name#1.
     */
    public static ExecutorService newSingleThreadPool(String name) {
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException(NULL_NAME_MESSAGE);
        }
        ThreadFactory threadFactory = new NamedThreadFactory(name);
        return Executors.newSingleThreadExecutor(threadFactory);
    }

    /**
     * Delayed and periodic tasks share one name#N thread, so a long-running task pushes back every
     * other scheduled run.
     */
    public static ScheduledExecutorService newSingleScheduledPool(String name) {
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException(NULL_NAME_MESSAGE);
        }
        ThreadFactory threadFactory = new NamedThreadFactory(name);
        return Executors.newSingleThreadScheduledExecutor(threadFactory);
    }

    /**
     * The name is only validated; the given factory creates the scheduler's thread.
     */
    public static ScheduledExecutorService newSingleScheduledPoolWithFactory(String name, ThreadFactory factory) {
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException(NULL_NAME_MESSAGE);
        }
        return Executors.newSingleThreadScheduledExecutor(factory);
    }

    /**
     * Keeps corePoolSize threads, named name#0, name#1 and so on, for delayed and periodic work. A
     * negative corePoolSize makes the executor constructor throw IllegalArgumentException.
     */
    public static ScheduledExecutorService newScheduledPool(String name, int corePoolSize) {
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException(NULL_NAME_MESSAGE);
        }
        ThreadFactory threadFactory = new NamedThreadFactory(name);
        return Executors.newScheduledThreadPool(corePoolSize, threadFactory);
    }

    /**
     * The name is only validated; corePoolSize threads come from the caller's factory.
     */
    public static ScheduledExecutorService newScheduledPoolWithFactory(String name, int corePoolSize, ThreadFactory factory) {
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException(NULL_NAME_MESSAGE);
        }
        return Executors.newScheduledThreadPool(corePoolSize, factory);
    }

    /**
     * Shared builder behind newFixedPool and newCachedPool: it checks the name, then hands a new
     * NamedThreadFactory to a plain ThreadPoolExecutor. Each call gets its own factory, so
     * numbering restarts at #0 for every pool, and two pools given the same name produce threads
     * with the same names.
     */
    public static ThreadPoolExecutor newThreadPool(String name, int coreThreads, int maxThreads, long keepAliveTime, TimeUnit timeUnit, BlockingQueue<Runnable> queue) {
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException(NULL_NAME_MESSAGE);
        }
        ThreadFactory threadFactory = new NamedThreadFactory(name);
        return new ThreadPoolExecutor(coreThreads, maxThreads, keepAliveTime, timeUnit, queue, threadFactory);
    }


    /**
     * Core 0 with a SynchronousQueue, which holds no tasks, so each task goes straight to an idle
     * thread or a newly created one. Threads idle for 60 seconds exit. The ceiling is
     * Integer.MAX_VALUE, so a burst of slow tasks creates about one thread per task.
     */
    public static ExecutorService newCachedPool(String name) {
        return newThreadPool(name, 0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS, new SynchronousQueue<Runnable>());
    }

    /**
     * Same hand-off behaviour and 60-second idle timeout as newCachedPool, with threads from the
     * caller's factory.
     */
    public static ExecutorService newCachedPoolWithFactory(String name, ThreadFactory factory) {
        return newThreadPoolWithFactory(name, 0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(), factory);
    }

    /**
     * AsyncTask's serial executor is shared across the process and runs one task after another, so
     * a slow task here delays every other task sent to it.
     */
    public static Executor getSerialExecutor() {
        return AsyncTask.SERIAL_EXECUTOR;
    }

    /**
     * AsyncTask's shared pool, which is used by every AsyncTask in the process, so work sent here
     * competes with theirs.
     */
    public static Executor getDefaultExecutor() {
        return AsyncTask.THREAD_POOL_EXECUTOR;
    }

    /**
     * Creates the thread without starting it, so the caller must call start. Unlike
     * NamedThreadFactory, this leaves daemon status and priority as inherited from the calling
     * thread.
     */
    public static Thread newNamedThread(String name, Runnable runnable) {
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException(NULL_NAME_MESSAGE);
        }
        return new Thread(runnable, name);
    }

    /**
     * Same as newThreadPool, but the caller's factory creates the threads. With the default
     * rejection policy, execute throws RejectedExecutionException when a bounded queue is full and
     * maxThreads are busy.
     */
    public static ThreadPoolExecutor newThreadPoolWithFactory(String name, int coreThreads, int maxThreads, long keepAliveTime, TimeUnit timeUnit, BlockingQueue<Runnable> queue, ThreadFactory factory) {
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException(NULL_NAME_MESSAGE);
        }
        return new ThreadPoolExecutor(coreThreads, maxThreads, keepAliveTime, timeUnit, queue, factory);
    }

    /**
     * The handler receives tasks rejected because the queue is full and maxThreads are busy, or
     * because the pool has shut down.
     */
    public static ThreadPoolExecutor newThreadPoolWithHandler(String name, int coreThreads, int maxThreads, long keepAliveTime, TimeUnit timeUnit, BlockingQueue<Runnable> queue, ThreadFactory factory, RejectedExecutionHandler handler) {
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException(NULL_NAME_MESSAGE);
        }
        return new ThreadPoolExecutor(coreThreads, maxThreads, keepAliveTime, timeUnit, queue, factory, handler);
    }


    /**
     * 以 名称#序号 命名线程，非守护线程，普通优先级
     */
    static class NamedThreadFactory extends AtomicInteger implements ThreadFactory {
        /**
         * Prefix for each thread name; the number after '#' comes from the AtomicInteger this
         * class extends, starting at 0.
         */
        String name;

        NamedThreadFactory(String name) {
            this.name = name;
        }

        @Override
        public Thread newThread(Runnable r) {
            // getAndIncrement gives each thread a distinct number even when several threads ask
            // the factory at once. For example, the third thread of a pool named "io" is "io#2".
            final Thread thread = new Thread(r, name + "#" + getAndIncrement());
            // A new Thread inherits daemon status and priority from whichever thread creates it,
            // which can be any caller or pool worker. Resetting both here keeps every pool thread
            // non-daemon at NORM_PRIORITY.
            if (thread.isDaemon()) {
                thread.setDaemon(false);
            }
            if (thread.getPriority() != Thread.NORM_PRIORITY) {
                thread.setPriority(Thread.NORM_PRIORITY);
            }
            return thread;
        }
    }


    transient String tag = new String("a");
    transient Long timeoutMs = 10L;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Activity hostActivity;

    transient String title = new String("a");
    transient Context appContext;
    transient String subtitle = new String("a");
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Integer count = 5;
    transient Calendar calendar = Calendar.getInstance();
    transient Activity resumedActivity;
    private static Object buildDummyViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    static void showDummy() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
    }

    private static int computeCount() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    static int countDummy() {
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
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        return 0;
    }

    private void drawPanels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
    }

    private void renderLabels() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    private int countLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        return -1;
    }
    static void flushViews() {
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
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
    }

    void refreshLogs() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    void refreshHeader() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    public void updateViews() {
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
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }
}
