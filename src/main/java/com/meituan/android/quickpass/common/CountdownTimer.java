/*
 * Repeating timer that calls TimerListener.onTimeout after each delay from a list of seconds,
 * cycling through the list and falling back to 55 seconds when it is empty. Each instance posts
 * messages to a Handler on the main looper or on the creating thread's looper, tagged with its own
 * id so only its messages reach onTick. start schedules the first tick, each tick runs the
 * listener and then schedules the next one, and stop or release removes any pending messages.
 */
package com.meituan.android.quickpass.common;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 二维码刷新定时器
 */
public class CountdownTimer {
    /**
     * Source of per-instance message ids, starting at 100; initTimer resets it to 100 once it
     * reaches Integer.MAX_VALUE so it does not overflow.
     */
    private static final AtomicInteger TIMER_ID_SEQUENCE = new AtomicInteger(100);
    private static final long DEFAULT_DELAY_SECONDS = 55L;
    private CopyOnWriteArrayList<Long> delays = new CopyOnWriteArrayList<>();
    private int delayIndex = 0;
    private TimerListener listener;
    private int timerId;
    private boolean running;
    private Handler handler;

    public CountdownTimer() {
        initTimer(true);
    }

    public CountdownTimer(long withDelay, boolean inMainThread, TimerListener listener) {
        delays.add(withDelay);
        this.listener = listener;
        initTimer(inMainThread);
    }

    public CountdownTimer(List<Long> delays, boolean inMainThread, TimerListener listener) {
        this.delays.addAll(delays);
        this.listener = listener;
        initTimer(inMainThread);
    }

    public CountdownTimer(boolean onUIThread) {
        initTimer(onUIThread);
    }


    private void initTimer(boolean inMainThread) {
        if (TIMER_ID_SEQUENCE.get() == Integer.MAX_VALUE) {
            TIMER_ID_SEQUENCE.set(100);
        }
        timerId = TIMER_ID_SEQUENCE.getAndIncrement();
        // When inMainThread is false, ticks arrive on the looper of the thread that built the
        // timer.
        Looper looper = inMainThread ? Looper.getMainLooper() : Looper.myLooper();
        handler = new Handler(looper) {
            @Override
            public void handleMessage(final Message msg) {
                if (msg.what == timerId) {
                    CountdownTimer.this.onTick();
                }
            }
        };
        LogUtils.verbose("[QRTimer]-init 完成 mCurMessage = " + timerId);
    }

    private void scheduleNext() {
        if (!running) {
            return;
        }
        long delaySeconds = DEFAULT_DELAY_SECONDS;
        try {
            if (!ListUtils.isEmpty(delays)) {
                int size = delays.size();
                // The index grows after each send and wraps by modulo, so delays [5, 30] give
                // waits of 5, 30, 5, 30 seconds; if setDelays shrinks the list, an index of 3
                // against a size of 2 becomes 1.
                if (delayIndex >= size) {
                    delayIndex = delayIndex % size;
                }
                delaySeconds = delays.get(delayIndex);
            }
            if (!running) {
                return;
            }
            // Delays are in seconds and are converted to milliseconds, so 55 becomes 55000.
            handler.sendEmptyMessageDelayed(timerId, delaySeconds * 1000);
            delayIndex++;
        } catch (Exception e) {
            LogUtils.error(e);
        }

    }

    public static CountdownTimer create(boolean onUIThread) {
        return new CountdownTimer(onUIThread);
    }

    /**
     * The listener runs before the next tick is scheduled, so a listener that calls stop leaves
     * running false and scheduleNext then posts nothing.
     */
    private void onTick() {
        if (running && listener != null) {
            listener.onTimeout();
            scheduleNext();
        }
    }

    public CountdownTimer withDelay(long delay) {
        setDelay(delay);
        return this;
    }

    public CountdownTimer withListener(TimerListener listener) {
        setListener(listener);
        return this;
    }

    public CountdownTimer delays(List<Long> delays) {
        setDelays(delays);
        return this;
    }

    public void stop() {
        running = false;
        delayIndex = 0;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void restart() {
        stop();
        start();
    }

    /**
     * Calling stop first drops the pending tick and resets the delay index, so calling start on a
     * running timer begins again at the first delay.
     */
    public void start() {
        stop();
        running = true;
        scheduleNext();
    }

    /**
     * Replacing the delays keeps delayIndex as it is; scheduleNext wraps it against the new size.
     */
    public void setDelay(long delay) {
        delays.clear();
        delays.add(delay);
    }


    public void setListener(TimerListener listener) {
        this.listener = listener;
    }

    public void setDelays(List<Long> delays) {
        this.delays.clear();
        this.delays.addAll(delays);
    }

    public interface TimerListener {
        void onTimeout();
    }

    /**
     * Stops the timer and drops the delays, the listener and the handler.
     */
    public void release() {
        stop();
        this.delays.clear();
        this.listener = null;
        this.handler = null;
        LogUtils.verbose("" + this.getClass().getName());
    }
}
