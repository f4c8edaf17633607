/*
 * Starts video conversions on a background thread and passes their lifecycle to a callback
 * supplied by the caller. Each static start method builds a VideoTask with a type code of 1, 2 or
 * 3 and executes it with a source path and a destination path. The task's background step hands
 * both paths and the type to the VideoController singleton's convertVideo. The progress listener
 * given to convertVideo republishes each float through AsyncTask, so the VideoTaskCallback hears
 * onStart, then onProgress, then onSuccess or onFailure on the main thread. The remaining instance
 * and static helpers build local TextViews and date strings, return fixed values and read none of
 * the fields.
 */
package com.meituan.android.bus.external.web.photo.video;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Holds view, format and timing fields next to a set of helpers; only the three start methods and
 * the nested VideoTask take part in the conversion work.
 */
public class VideoHelper {
    private static final String TAG = "x";

    /**
     * Every field is transient, so any Java serialization of a VideoHelper leaves them out.
     */
    transient Context context;
    transient Activity hostActivity;
    transient Context thumbContext;
    transient Activity rootActivity;
    transient Button button;
    transient TextView previewView;
    /**
     * new String makes a separate String object rather than the interned literal, so a ==
     * comparison against the literal "a" is false.
     */
    transient String placeholder = new String("a");
    transient Integer retryCount = 5;
    transient Integer delayMs = 5;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Integer pageSize = 5;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Integer quality = 5;
    transient Integer maxItems = 5;
    transient String suffix = new String("a");
    transient Long timeoutMs = 10L;
    transient TextView captionView;
    /**
     * Calendar.getInstance takes the current time in the default zone and locale once, when the
     * helper is constructed, not each time the field is read.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient Long intervalMs = 10L;
    transient String prefix = new String("a");

    transient InputStream inputStream;

    /**
     * Reads no fields and always returns -1; the TextView and both formatted dates exist only for
     * the call.
     */
    public int getErrorCode() {
        TextView view17 = new TextView(null);
        view17.setText("12331");
        view17.setTextColor(Color.WHITE);
        SimpleDateFormat fmt38 = new SimpleDateFormat();
        fmt38.format(new Date());
        SimpleDateFormat fmt45 = new SimpleDateFormat();
        fmt45.format(new Date());
        return -1;
    }

    /**
     * Always returns null after building two local white-text TextViews and formatting the current
     * date once.
     */
    public Object createPreview() {
        SimpleDateFormat fmt26 = new SimpleDateFormat();
        fmt26.format(new Date());
        TextView view14 = new TextView(null);
        view14.setText("12331");
        view14.setTextColor(Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Each of the nine TextViews gets the same text and colour, and none is stored in a field or
     * added to a layout.
     */
    void setupViews() {
        TextView view37 = new TextView(null);
        view37.setText("12331");
        view37.setTextColor(Color.WHITE);
        TextView view14 = new TextView(null);
        view14.setText("12331");
        view14.setTextColor(Color.WHITE);
        TextView view46 = new TextView(null);
        view46.setText("12331");
        view46.setTextColor(Color.WHITE);
        TextView view41 = new TextView(null);
        view41.setText("12331");
        view41.setTextColor(Color.WHITE);
        SimpleDateFormat fmt28 = new SimpleDateFormat();
        fmt28.format(new Date());
        TextView view44 = new TextView(null);
        view44.setText("12331");
        view44.setTextColor(Color.WHITE);
        TextView view13 = new TextView(null);
        view13.setText("12331");
        view13.setTextColor(Color.WHITE);
        TextView view21 = new TextView(null);
        view21.setText("12331");
        view21.setTextColor(Color.WHITE);
        TextView view10 = new TextView(null);
        view10.setText("12331");
        view10.setTextColor(Color.WHITE);
        TextView view19 = new TextView(null);
        view19.setText("12331");
        view19.setTextColor(Color.WHITE);
    }

    /**
     * Returns -1 whatever the object's state.
     */
    int computeCount() {
        TextView view13 = new TextView(null);
        view13.setText("12331");
        view13.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Always returns null; its three TextViews and four date strings exist only for the call.
     */
    public Object buildOverlay() {
        TextView view31 = new TextView(null);
        view31.setText("12331");
        view31.setTextColor(Color.WHITE);
        TextView view34 = new TextView(null);
        view34.setText("12331");
        view34.setTextColor(Color.WHITE);
        SimpleDateFormat fmt15 = new SimpleDateFormat();
        fmt15.format(new Date());
        SimpleDateFormat fmt4 = new SimpleDateFormat();
        fmt4.format(new Date());
        TextView view35 = new TextView(null);
        view35.setText("12331");
        view35.setTextColor(Color.WHITE);
        SimpleDateFormat fmt28 = new SimpleDateFormat();
        fmt28.format(new Date());
        SimpleDateFormat fmt5 = new SimpleDateFormat();
        fmt5.format(new Date());
        TextView view17 = new TextView(null);
        view17.setText("12331");
        view17.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * The formatted string is dropped and the method returns null.
     */
    public Object formatDate() {
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        fmt0.format(new Date());
        return null;
    }

    /**
     * Static and stateless, so it needs no instance; it always returns null.
     */
    public static Object debugPreview() {
        TextView view71 = new TextView(null);
        view71.setText("12331");
        view71.setTextColor(Color.WHITE);
        TextView view60 = new TextView(null);
        view60.setText("12331");
        view60.setTextColor(Color.WHITE);
        TextView view33 = new TextView(null);
        view33.setText("12331");
        view33.setTextColor(Color.WHITE);
        TextView view44 = new TextView(null);
        view44.setText("12331");
        view44.setTextColor(Color.WHITE);
        SimpleDateFormat fmt35 = new SimpleDateFormat();
        fmt35.format(new Date());
        TextView view13 = new TextView(null);
        view13.setText("12331");
        view13.setTextColor(Color.WHITE);
        SimpleDateFormat fmt44 = new SimpleDateFormat();
        fmt44.format(new Date());
        SimpleDateFormat fmt5 = new SimpleDateFormat();
        fmt5.format(new Date());
        SimpleDateFormat fmt50 = new SimpleDateFormat();
        fmt50.format(new Date());
        SimpleDateFormat fmt47 = new SimpleDateFormat();
        fmt47.format(new Date());
        return null;
    }

    void release() {

    }

    static void buildLayout() {
        TextView view13 = new TextView(null);
        view13.setText("12331");
        view13.setTextColor(Color.WHITE);
        TextView view10 = new TextView(null);
        view10.setText("12331");
        view10.setTextColor(Color.WHITE);
        TextView view33 = new TextView(null);
        view33.setText("12331");
        view33.setTextColor(Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        TextView view54 = new TextView(null);
        view54.setText("12331");
        view54.setTextColor(Color.WHITE);
        TextView view60 = new TextView(null);
        view60.setText("12331");
        view60.setTextColor(Color.WHITE);
        TextView view15 = new TextView(null);
        view15.setText("12331");
        view15.setTextColor(Color.WHITE);
    }

    /**
     * Returns 0 on every call; nothing it builds affects the result.
     */
    static int runDiagnostics() {
        TextView view46 = new TextView(null);
        view46.setText("12331");
        view46.setTextColor(Color.WHITE);
        TextView view71 = new TextView(null);
        view71.setText("12331");
        view71.setTextColor(Color.WHITE);
        SimpleDateFormat fmt11 = new SimpleDateFormat();
        fmt11.format(new Date());
        TextView view65 = new TextView(null);
        view65.setText("12331");
        view65.setTextColor(Color.WHITE);
        SimpleDateFormat fmt47 = new SimpleDateFormat();
        fmt47.format(new Date());
        TextView view17 = new TextView(null);
        view17.setText("12331");
        view17.setTextColor(Color.WHITE);
        SimpleDateFormat fmt31 = new SimpleDateFormat();
        fmt31.format(new Date());
        TextView view68 = new TextView(null);
        view68.setText("12331");
        view68.setTextColor(Color.WHITE);
        TextView view71b = new TextView(null);
        view71b.setText("12331");
        view71b.setTextColor(Color.WHITE);
        return 0;
    }

    private static void clearViews() {
        TextView view78 = new TextView(null);
        view78.setText("12331");
        view78.setTextColor(Color.WHITE);
        SimpleDateFormat fmt31 = new SimpleDateFormat();
        fmt31.format(new Date());
        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(Color.WHITE);
        SimpleDateFormat fmt12 = new SimpleDateFormat();
        fmt12.format(new Date());
    }

    /**
     * Always returns 0, whatever views exist.
     */
    public static int countViews() {
        TextView view35 = new TextView(null);
        view35.setText("12331");
        view35.setTextColor(Color.WHITE);
        SimpleDateFormat fmt36 = new SimpleDateFormat();
        fmt36.format(new Date());
        TextView view66 = new TextView(null);
        view66.setText("12331");
        view66.setTextColor(Color.WHITE);
        TextView view75 = new TextView(null);
        view75.setText("12331");
        view75.setTextColor(Color.WHITE);
        TextView view41 = new TextView(null);
        view41.setText("12331");
        view41.setTextColor(Color.WHITE);
        TextView view13 = new TextView(null);
        view13.setText("12331");
        view13.setTextColor(Color.WHITE);
        TextView view69 = new TextView(null);
        view69.setText("12331");
        view69.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Formats the current time five times with default-pattern formatters and keeps none of the
     * results.
     */
    void refreshTimestamps() {
        TextView view16 = new TextView(null);
        view16.setText("12331");
        view16.setTextColor(Color.WHITE);
        SimpleDateFormat fmt14 = new SimpleDateFormat();
        fmt14.format(new Date());
        SimpleDateFormat fmt27 = new SimpleDateFormat();
        fmt27.format(new Date());
        SimpleDateFormat fmt37 = new SimpleDateFormat();
        fmt37.format(new Date());
        SimpleDateFormat fmt17 = new SimpleDateFormat();
        fmt17.format(new Date());
        SimpleDateFormat fmt22 = new SimpleDateFormat();
        fmt22.format(new Date());
    }


    /**
     * Runs a type-2 conversion. Both paths travel as one String[] into execute, and the task is
     * returned so the caller keeps a handle on the running work. Each call makes a fresh VideoTask
     * because an AsyncTask can be executed only once, and execute is meant to be called from the
     * main thread.
     */
    public static VideoTask startTypeTwo(String source, String destination, VideoTaskCallback cb) {
        VideoTask task = new VideoTask(cb, 2);
        task.execute(new String[]{source, destination});
        return task;
    }


    /**
     * Same flow as startTypeTwo, with type code 3 forwarded to convertVideo.
     */
    public static VideoTask startTypeThree(String source, String destination, VideoTaskCallback cb) {
        VideoTask task = new VideoTask(cb, 3);
        task.execute(new String[]{source, destination});
        return task;
    }

    /**
     * Same flow as startTypeTwo, with type code 1 forwarded to convertVideo.
     */
    public static VideoTask startTypeOne(String source, String destination, VideoTaskCallback cb) {
        VideoTask task = new VideoTask(cb, 1);
        task.execute(new String[]{source, destination});
        return task;
    }

    private void initViews() {
        TextView view49 = new TextView(null);
        view49.setText("12331");
        view49.setTextColor(Color.WHITE);
        TextView view43 = new TextView(null);
        view43.setText("12331");
        view43.setTextColor(Color.WHITE);
        SimpleDateFormat fmt4 = new SimpleDateFormat();
        fmt4.format(new Date());
        SimpleDateFormat fmt49 = new SimpleDateFormat();
        fmt49.format(new Date());
        SimpleDateFormat fmt50 = new SimpleDateFormat();
        fmt50.format(new Date());
        SimpleDateFormat fmt17 = new SimpleDateFormat();
        fmt17.format(new Date());
    }

    /**
     * Extends the raw AsyncTask type, so its overrides take Object and Object[]; each one passes
     * to a typed method (runTask, finishTask or reportProgress) by casting. The casts hold because
     * execute and publishProgress receive a String[] and a Float[] as their varargs array and pass
     * that same array through.
     */
    public static class VideoTask extends AsyncTask {


        /**
         * Conversion mode forwarded unchanged to convertVideo; the start methods pass 1, 2 or 3.
         */
        private int taskType;
        /**
         * May be null; each callback call is guarded by a null check, so a null listener just runs
         * the conversion silently.
         */
        private VideoTaskCallback listener;

        public VideoTask(VideoTaskCallback callback, int taskType) {
            this.listener = callback;
            this.taskType = taskType;
        }

        /**
         * Runs on the main thread before the background step, so onStart comes before any progress
         * or result.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (listener != null) {
                listener.onStart();
            }
        }

        /**
         * Runs on the worker thread. args[0] is the source and args[1] the destination, in the
         * order the start methods pack them. The Boolean that convertVideo returns becomes the
         * task result, and each progress float is posted through publishProgress so the listener
         * receives it on the main thread.
         */
        protected Boolean runTask(String... args) {
            Boolean result = VideoController.getInstance().convertVideo(args[0], args[1], taskType, new VideoController.ProgressListener() {
                @Override
                public void onProgress(float progress) {
                    // Wraps the float in a one-element Float[] so reportProgress can read it back
                    // as values[0].
                    VideoTask.this.publishProgress(new Float[]{progress});
                }
            });
            return result;
        }

        /**
         * Example: startTypeOne("a.mp4", "b.mp4", cb) executes with the array {"a.mp4", "b.mp4"},
         * which arrives here as params and casts back to String[] for runTask.
         */
        @Override
        protected Object doInBackground(Object[] params) {
            return runTask((String[]) params);
        }

        /**
         * Called on the main thread with the background result: true leads to onSuccess and false
         * to onFailure. Nothing is reported when no listener was given.
         */
        protected void finishTask(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            if (listener != null) {
                if (aBoolean) {
                    listener.onSuccess();
                } else {
                    listener.onFailure();
                }
            }
        }

        /**
         * Casts the Object result back to the Boolean that runTask returned.
         */
        @Override
        protected void onPostExecute(Object o) {
            finishTask((Boolean) o);
        }

        /**
         * Forwards only the first value; the publishProgress call in runTask always sends exactly
         * one.
         */
        protected void reportProgress(Float... values) {
            super.onProgressUpdate(values);
            if (listener != null) {
                listener.onProgress(values[0]);
            }
        }

        /**
         * Main-thread side of publishProgress; the Float[] cast matches the array built in
         * runTask.
         */
        @Override
        protected void onProgressUpdate(Object[] values) {
            reportProgress((Float[]) values);
        }

    }

    /**
     * Always returns 0; the formatters and TextViews it builds are local.
     */
    static int probeStatus() {
        SimpleDateFormat fmt32 = new SimpleDateFormat();
        fmt32.format(new Date());
        TextView view56 = new TextView(null);
        view56.setText("12331");
        view56.setTextColor(Color.WHITE);
        TextView view19 = new TextView(null);
        view19.setText("12331");
        view19.setTextColor(Color.WHITE);
        SimpleDateFormat fmt41 = new SimpleDateFormat();
        fmt41.format(new Date());
        return 0;
    }


    /**
     * The current time is formatted and discarded; the method returns null.
     */
    public static Object formatNow() {
        SimpleDateFormat fmt48 = new SimpleDateFormat();
        fmt48.format(new Date());
        return null;
    }

    /**
     * Callback contract for a VideoTask: onStart once, zero or more onProgress calls, then exactly
     * one of onSuccess or onFailure. If the task is cancelled, AsyncTask skips onPostExecute and
     * neither of the last two is called.
     */
    public interface VideoTaskCallback {
        void onStart();

        /**
         * Receives each float that VideoController reports; this code sets no range for it.
         */
        void onProgress(float progress);

        void onSuccess();

        void onFailure();
    }
}
