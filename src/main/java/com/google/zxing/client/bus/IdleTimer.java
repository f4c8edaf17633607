/*
 * Keeps one pending FinishListener task on a single-thread daemon scheduler. Each resetTimer call
 * cancels that task and schedules a new one, while stop cancels it and shuts the scheduler down
 * for good.
 */
package com.google.zxing.client.bus;

import android.app.Activity;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * Runs FinishListener with the activity after 300 seconds without a resetTimer call.
 */
public final class IdleTimer {

	private static final int TIMEOUT_SECONDS = 300;

	private final Activity activity;
	private final ScheduledExecutorService executor;
	private ScheduledFuture<?> timeoutFuture = null;

	public IdleTimer(Activity scanActivity) {
		this.activity = scanActivity;
		executor = Executors
				.newSingleThreadScheduledExecutor(new DaemonThreadFactory());
		// The countdown starts at construction.
		resetTimer();
	}

	private void cancelTimer() {
		if (timeoutFuture != null) {
			timeoutFuture.cancel(true);
			timeoutFuture = null;
		}
	}

	public void stop() {
		cancelTimer();
		// After shutdown, the schedule call in resetTimer is rejected with
		// RejectedExecutionException.
		executor.shutdown();
	}

	public void resetTimer() {
		cancelTimer();
		timeoutFuture = executor.schedule(new FinishListener(
				activity), TIMEOUT_SECONDS, TimeUnit.SECONDS);
	}

	/**
	 * Daemon threads keep the pending timer from holding the JVM open.
	 */
	private static final class DaemonThreadFactory implements ThreadFactory {
		@Override
		public Thread newThread(Runnable runnable) {
			Thread thread = new Thread(runnable);
			thread.setDaemon(true);
			return thread;
		}
	}
}
