/*
 * Keeps one shared stack of live activities so they can all be closed together. BaseActivity
 * pushes each activity in onCreate and removes it in onDestroy through popActivity; finishAll
 * calls finish on every entry but leaves the removal to those later onDestroy calls.
 */
package com.meituan.android.quickpass.base;

import android.app.Activity;

import java.util.Stack;

/**
 * 一个统一管理界面退出堆栈的工具类
 */
public class ActivityStack {
    private static volatile ActivityStack instance;

    /**
     * Creates the instance lazily with double-checked locking; the volatile field lets other
     * threads see the fully built instance.
     */
    public static ActivityStack getInstance() {

        if (instance == null) {
            synchronized (ActivityStack.class) {
                if (instance == null) {
                    instance = new ActivityStack();
                }
            }
        }
        return instance;
    }

    // 当前应用的Activity堆栈
    private Stack<Activity> stack;

    public ActivityStack() {
        stack = new Stack<>();
    }

    /**
     * Returns the activity only when it was in the stack, else null, so a second call for the same
     * activity yields null.
     */
    public Activity popActivity(Activity activity) {
        if (stack.remove(activity)) {
            return activity;
        }
        return null;
    }

    public void finishAll() {
        for (Activity activity : stack) {
            activity.finish();
        }
    }

    public void pushActivity(Activity activity) {
        stack.push(activity);
    }
}
