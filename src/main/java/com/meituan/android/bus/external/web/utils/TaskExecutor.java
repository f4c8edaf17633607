package com.meituan.android.bus.external.web.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Background work: execute and post both run the task off the main thread.
 */
public final class TaskExecutor {
    private static final TaskExecutor INSTANCE = new TaskExecutor();
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private TaskExecutor() {}

    public static TaskExecutor getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }

    public void post(Runnable task) {
        executor.execute(task);
    }
}
