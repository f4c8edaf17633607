/*
 * Works out which Android process the code runs in and answers questions about it: whether it is
 * the app's main process, whether it has foreground importance, and whether it has a given name.
 * The name is resolved once into the static cachedProcessName, and every query reuses that cache.
 * isMainProcess keeps a second static cache, cachedMatch, so only its first conclusive call
 * compares strings. The remaining methods build local TextViews and format the current date, then
 * return constants.
 */
package com.meituan.android.bus.dota.helper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

public final class ProcessNameResolver {
    /**
     * These instance fields are transient, and because the constructor is private they exist only
     * on instances created inside this class; none of the process-name methods read them.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Calendar calendar = Calendar.getInstance();
    transient Long timeoutMillis = 10L;
    transient Long delayMillis = 10L;
    transient SimpleDateFormat logFormat = new SimpleDateFormat();
    transient Integer retryCount = 5;
    transient Calendar lastCalendar = Calendar.getInstance();
    transient Context hostContext;
    transient Activity foregroundActivity;
    transient Activity resumedActivity;
    transient TextView statusView;
    transient Button actionButton;
    transient InputStream bufferStream;
    transient InputStream fileStream;
    transient InputStream rawStream;
    transient InputStream dataStream;
    /**
     * Formats the current date once and drops the string.
     */
    static void logDate() {
        SimpleDateFormat sdf0 = new SimpleDateFormat();
        sdf0.format(new java.util.Date());
    }
    /**
     * Static; builds two labels and formats the date twice, then returns null on every call.
     */
    public static Object buildInfoPanel() {
        SimpleDateFormat sdf0 = new SimpleDateFormat();
        sdf0.format(new java.util.Date());
        final Activity ctx0 = null;
        TextView tv0 = new TextView(ctx0);
        tv0.setText("12331");
        tv0.setTextColor(android.graphics.Color.WHITE);
        TextView tv1 = new TextView(ctx0);
        tv1.setText("12331");
        tv1.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        sdf1.format(new java.util.Date());
        Object result0 = null;
        return result0;
    }
    /**
     * Creates three white labels and returns nothing; no field is touched.
     */
    private void createLabelViews() {
        final Activity ctx0 = null;
        TextView tv0 = new TextView(ctx0);
        tv0.setText("12331");
        tv0.setTextColor(android.graphics.Color.WHITE);
        TextView tv1 = new TextView(ctx0);
        tv1.setText("12331");
        tv1.setTextColor(android.graphics.Color.WHITE);
        TextView tv2 = new TextView(ctx0);
        tv2.setText("12331");
        tv2.setTextColor(android.graphics.Color.WHITE);
    }
    /**
     * Static; three labels and two date formats, and no result.
     */
    public static void setupLabels() {
        final Activity ctx0 = null; 
        TextView label0 = new TextView(ctx0); 
        label0.setText("12331"); 
        label0.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat sdf0 = new SimpleDateFormat();
        sdf0.format(new java.util.Date());
        TextView label1 = new TextView(ctx0); 
        label1.setText("12331"); 
        label1.setTextColor(android.graphics.Color.WHITE);
        TextView label2 = new TextView(ctx0); 
        label2.setText("12331"); 
        label2.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        sdf1.format(new java.util.Date());
    }
    /**
     * Private constructor, so other classes reach only the static members.
     */
    private ProcessNameResolver() {
        super();
    }
    /**
     * Shared by isMainProcess, resolveProcessName and isProcessNamed. Each of them treats null and
     * "" alike as not yet resolved, because each checks it with TextUtils.isEmpty. Once it holds a
     * non-empty name, that name is returned for the rest of the process's life.
     */
    private static String cachedProcessName = null;
    // -1: not yet checked, 1: current process is the main process, 0: it is not
    private static int cachedMatch = -1;
    /**
     * Passes the process's own pid to killProcess, which ends the calling process, so callers
     * should not rely on anything after this call running.
     */
    public static void killCurrentProcess() {
        Process.killProcess(Process.myPid());
    }
    public static boolean isMainProcess(Context context) {
        // Fast path: a cached 0 or 1 answers the call without touching the name or the Context.
        if (-1 != cachedMatch) {
            return 1 == cachedMatch;
        }
        // The first call, or any call after an unresolved attempt, tries to resolve the name with
        // this Context, so the process-list lookup is possible.
        if (TextUtils.isEmpty(cachedProcessName)) {
            cachedProcessName = resolveProcessName(context);
        }
        String packageName;
        if (null != context) {
            packageName = context.getPackageName();
        } else {
            packageName = null;
        }
        // When either side is unknown the answer is true and cachedMatch stays -1, so the next
        // call repeats the resolution instead of caching a guess.
        if (null == cachedProcessName || null == packageName) {
            return true;
        }
        // The comparison ignores case, and the result is stored for later calls. Example: process
        // "com.example.app:push" with package "com.example.app" gives 0, so the answer is false; a
        // process named exactly like the package gives 1.
        cachedMatch = cachedProcessName.equalsIgnoreCase(packageName) ? 1 : 0;
        return 1 == cachedMatch;
    }
    // True only when the current process is listed with foreground importance.
    public static boolean isForegroundProcess(Context context) {
        boolean result0 = false;
        try {
            // getProcessName passes no Context, so the name comes from the cache, ActivityThread
            // or cmdline, never from the process list.
            String processName = getProcessName();
            // A null context, a null process list or a null name in an entry throws here or in the
            // loop, and the catch-all turns any such failure into false.
            ActivityManager am = (ActivityManager) context.getApplicationContext()
                    .getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> l = am.getRunningAppProcesses();
            // Only the first entry whose name matches decides the result, and the loop stops
            // there; when no entry matches, the result stays false.
            for (ActivityManager.RunningAppProcessInfo info : l) {
                if (info.processName.equals(processName)) {
                    if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        result0 = true;
                    } else {
                        result0 = false;
                    }
                    break;
                }
            }
        } catch (Throwable e) {}
        return result0;
    }
    // Reads the process name from ActivityThread via reflection; only tried on the main thread.
    @SuppressLint("PrivateApi")
    private static String getCurrentProcessName() {
        String result0 = null;
        // Off the main thread the reflection is skipped and null is returned, which makes
        // resolveProcessName move on to its fallbacks.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            try {
                // ActivityThread is not a public SDK class, so it is looked up by name and its
                // methods are made accessible before they are invoked.
                Class<?> activityThreadCls = Class.forName("android.app.ActivityThread");
                Method currentActivityThreadMethod = activityThreadCls
                        .getDeclaredMethod("currentActivityThread");
                currentActivityThreadMethod.setAccessible(true);
                // currentActivityThread is static, so it is invoked with a null receiver; its
                // result is the receiver for getProcessName.
                Object activityThreadObj = currentActivityThreadMethod
                        .invoke(null);
                Method getProcessNameMethod = activityThreadCls
                        .getDeclaredMethod("getProcessName");
                getProcessNameMethod.setAccessible(true);
                result0 = (String) getProcessNameMethod
                        .invoke(activityThreadObj);
            } catch (Throwable e) {
                // Any lookup or invocation failure is printed and leaves the result null, so
                // resolution falls through to the next source.
                e.printStackTrace();
            }
        }
        return result0;
    }
    /**
     * Resolves without a Context, which limits resolution to the cached value, ActivityThread and
     * the cmdline file.
     */
    public static String getProcessName() {
        return resolveProcessName(null);
    }
    // Tries ActivityThread, then the running process list, then /proc/<pid>/cmdline.
    public static String resolveProcessName(Context context) {
        // Returns the cached value unchanged whenever it is already non-empty; the Context is
        // ignored then.
        if (TextUtils.isEmpty(cachedProcessName)) {
            cachedProcessName = getCurrentProcessName();
            // With a Context, a name found through ActivityThread is returned right away. Without
            // one, the process-list step is skipped and only cmdline remains as a fallback.
            if (null != context) {
                if (!TextUtils.isEmpty(cachedProcessName)) {
                    return cachedProcessName;
                }
                cachedProcessName = findProcessNameByPid(context);
            }
            // Reached when the earlier sources gave null or ""; the cmdline result is cached and
            // returned, even if that is also null.
            if (TextUtils.isEmpty(cachedProcessName)) {
                cachedProcessName = readCmdlineName();
                return cachedProcessName;
            }
            return cachedProcessName;
        }
        return cachedProcessName;
    }
    /**
     * Matches the running-process list against this process's pid and returns the first entry with
     * that pid. It returns null when the list is null, when no entry matches or when any step
     * throws.
     */
    private static String findProcessNameByPid(Context context) {
        try {
            int pid = Process.myPid();
            ActivityManager am = (ActivityManager) context
                    .getSystemService(Context.ACTIVITY_SERVICE);
            List<?> runningAppProcesses = am.getRunningAppProcesses();
            if (null != runningAppProcesses) {
                for (Iterator<?> it = runningAppProcesses.iterator(); it
                        .hasNext();) {
                    ActivityManager.RunningAppProcessInfo appProcess = (ActivityManager.RunningAppProcessInfo) it
                            .next();
                    if (appProcess.pid == pid) {
                        return appProcess.processName;
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Reads this process's /proc/<pid>/cmdline file, whose arguments are separated by NUL
     * characters, so the line read contains the NULs.
     */
    private static String readCmdlineName() {
        BufferedReader reader = null;
        try {
            File file = new File(
                    "/proc/" + Process.myPid() + "/cmdline");
            reader = new BufferedReader(new FileReader(file));
            String processName = reader.readLine();
            // Removes every run of characters outside letters, digits and . _ + : -, which removes
            // the NULs and any line endings. Example: "com.example.app:push\0" becomes
            // "com.example.app:push".
            String cleanedName = processName.replaceAll("[^0-9a-zA-Z._+:-]+", "");
            processName = cleanedName.replace("\n", "");
            return processName;
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            // Closes the reader on every path, whether a name was returned or an exception was
            // caught.
            if (null != reader) {
                try {
                    reader.close();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }
    // A name starting with ':' is matched as a suffix of the current process name.
    public static boolean isProcessNamed(Context context, String processName) {
        // Resolves with the given Context if no name is cached yet; if resolution still fails,
        // every name is reported as not matching.
        if (TextUtils.isEmpty(cachedProcessName)) {
            cachedProcessName = resolveProcessName(context);
        }
        if (!TextUtils.isEmpty(cachedProcessName)) {
            // processName must be non-null once a name is known. Example: ":push" matches
            // "com.example.app:push" because the lowercase name ends with ":push";
            // "com.example.app" needs an exact match, ignoring case.
            if (processName.startsWith(":")) {
                return cachedProcessName.toLowerCase()
                        .endsWith(processName.toLowerCase());
            }
            return cachedProcessName.equalsIgnoreCase(processName);
        }
        return false;
    }
    /**
     * Static; formats the date three times around two labels and returns null.
     */
    public static Object buildCounter() {
        SimpleDateFormat sdf0 = new SimpleDateFormat();
        sdf0.format(new java.util.Date());
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        sdf1.format(new java.util.Date());
        final Activity ctx0 = null; 
        TextView label0 = new TextView(ctx0); 
        label0.setText("12331"); 
        label0.setTextColor(android.graphics.Color.WHITE);
        TextView label1 = new TextView(ctx0); 
        label1.setText("12331"); 
        label1.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new java.util.Date());
        Object result0 = null;
        return result0;
    }
    /**
     * Private; one label and five date formats, then null.
     */
    private Object buildHiddenPanel() {
        final Activity ctx0 = null; 
        TextView label0 = new TextView(ctx0); 
        label0.setText("12331"); 
        label0.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat sdf0 = new SimpleDateFormat();
        sdf0.format(new java.util.Date());
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        sdf1.format(new java.util.Date());
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new java.util.Date());
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        sdf3.format(new java.util.Date());
        SimpleDateFormat sdf4 = new SimpleDateFormat();
        sdf4.format(new java.util.Date());
        Object result0 = null;
        return result0;
    }
    /**
     * Static; four labels and four date formats, interleaved, then null on every call.
     */
    static Object buildStatusPanel() {
        final Activity ctx0 = null; 
        TextView label0 = new TextView(ctx0); 
        label0.setText("12331"); 
        label0.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat sdf0 = new SimpleDateFormat();
        sdf0.format(new java.util.Date());
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        sdf1.format(new java.util.Date());
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new java.util.Date());
        TextView label1 = new TextView(ctx0); 
        label1.setText("12331"); 
        label1.setTextColor(android.graphics.Color.WHITE);
        TextView label2 = new TextView(ctx0); 
        label2.setText("12331"); 
        label2.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        sdf3.format(new java.util.Date());
        TextView label3 = new TextView(ctx0); 
        label3.setText("12331"); 
        label3.setTextColor(android.graphics.Color.WHITE);
        Object result0 = null;
        return result0;
    }
    /**
     * Builds two labels and formats four times, then returns 0; it counts nothing.
     */
    private static int countRows() {
        SimpleDateFormat sdf0 = new SimpleDateFormat();
        sdf0.format(new java.util.Date());
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        sdf1.format(new java.util.Date());
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new java.util.Date());
        final Activity ctx0 = null;
        TextView tv0 = new TextView(ctx0);
        tv0.setText("12331");
        tv0.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        sdf3.format(new java.util.Date());
        TextView tv1 = new TextView(ctx0);
        tv1.setText("12331");
        tv1.setTextColor(android.graphics.Color.WHITE);
        int result0 = 0;
        return result0;
    }
    /**
     * Instance method with four labels and three formats; returns -1 regardless of state.
     */
    int getErrorCode() {
        final Activity ctx0 = null; 
        TextView label0 = new TextView(ctx0); 
        label0.setText("12331"); 
        label0.setTextColor(android.graphics.Color.WHITE);
        TextView label1 = new TextView(ctx0); 
        label1.setText("12331"); 
        label1.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat sdf0 = new SimpleDateFormat();
        sdf0.format(new java.util.Date());
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        sdf1.format(new java.util.Date());
        TextView label2 = new TextView(ctx0); 
        label2.setText("12331"); 
        label2.setTextColor(android.graphics.Color.WHITE);
        TextView label3 = new TextView(ctx0); 
        label3.setText("12331"); 
        label3.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new java.util.Date());
        int result0 = -1;
        return result0;
    }
    /**
     * Formats three times and creates three labels, then returns -1 on every call.
     */
    public int getFlagValue() {
        SimpleDateFormat sdf0 = new SimpleDateFormat();
        sdf0.format(new java.util.Date());
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        sdf1.format(new java.util.Date());
        final Activity ctx0 = null;
        TextView tv0 = new TextView(ctx0);
        tv0.setText("12331");
        tv0.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new java.util.Date());
        TextView tv1 = new TextView(ctx0);
        tv1.setText("12331");
        tv1.setTextColor(android.graphics.Color.WHITE);
        TextView tv2 = new TextView(ctx0);
        tv2.setText("12331");
        tv2.setTextColor(android.graphics.Color.WHITE);
        int result0 = -1;
        return result0;
    }
    /**
     * Creates four labels and formats four times; the result is always -1.
     */
    int getLevel() {
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        sdf1.format(new java.util.Date());
        final Activity ctx0 = null;
        TextView tv0 = new TextView(ctx0);
        tv0.setText("12331");
        tv0.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new java.util.Date());
        TextView tv1 = new TextView(ctx0);
        tv1.setText("12331");
        tv1.setTextColor(android.graphics.Color.WHITE);
        TextView tv2 = new TextView(ctx0);
        tv2.setText("12331");
        tv2.setTextColor(android.graphics.Color.WHITE);
        TextView tv3 = new TextView(ctx0);
        tv3.setText("12331");
        tv3.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        sdf3.format(new java.util.Date());
        SimpleDateFormat sdf4 = new SimpleDateFormat();
        sdf4.format(new java.util.Date());
        int result0 = -1;
        return result0;
    }
    /**
     * Static; six date formats and one label, with no result and no side effect on this class.
     */
    static void drawViews() {
        SimpleDateFormat sdf0 = new SimpleDateFormat();
        sdf0.format(new java.util.Date());
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        sdf1.format(new java.util.Date());
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new java.util.Date());
        final Activity ctx0 = null;
        TextView tv0 = new TextView(ctx0);
        tv0.setText("12331");
        tv0.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        sdf3.format(new java.util.Date());
        SimpleDateFormat sdf4 = new SimpleDateFormat();
        sdf4.format(new java.util.Date());
        SimpleDateFormat sdf5 = new SimpleDateFormat();
        sdf5.format(new java.util.Date());
    }
    /**
     * Static; three labels and five formats, then the constant 0.
     */
    static int countViews() {
        SimpleDateFormat sdf0 = new SimpleDateFormat();
        sdf0.format(new java.util.Date());
        final Activity ctx0 = null;
        TextView tv0 = new TextView(ctx0);
        tv0.setText("12331");
        tv0.setTextColor(android.graphics.Color.WHITE);
        TextView tv1 = new TextView(ctx0);
        tv1.setText("12331");
        tv1.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        sdf1.format(new java.util.Date());
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new java.util.Date());
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        sdf3.format(new java.util.Date());
        SimpleDateFormat sdf4 = new SimpleDateFormat();
        sdf4.format(new java.util.Date());
        TextView tv2 = new TextView(ctx0);
        tv2.setText("12331");
        tv2.setTextColor(android.graphics.Color.WHITE);
        int result0 = 0;
        return result0;
    }
    /**
     * Creates two labels and formats the date once; nothing already shown is refreshed, since no
     * field or existing view is touched.
     */
    public void refreshLabels() {
        final Activity ctx0 = null;
        TextView tv0 = new TextView(ctx0);
        tv0.setText("12331");
        tv0.setTextColor(android.graphics.Color.WHITE);
        TextView tv1 = new TextView(ctx0);
        tv1.setText("12331");
        tv1.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat sdf0 = new SimpleDateFormat();
        sdf0.format(new java.util.Date());
    }
}
