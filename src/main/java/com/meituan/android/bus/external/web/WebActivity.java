/*
 * Hosts one WebFragment in R.id.content, giving it the launch Intent's extras as arguments and
 * passing it back presses, activity results and permission results once it is attached. The
 * fragment is added right away in onCreate or, when deferredLoad is set, by a task that onResume
 * posts to the main looper 200 ms later. An activity result that arrives while the fragment is not
 * attached is held in the pending-result fields and handed over by that delayed task, after which
 * resetPendingState clears it. Two static flags make some checks run only once per process, and
 * all instances share them.
 */
package com.meituan.android.bus.external.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.utils.IntentBundles;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class WebActivity extends AppCompatActivity {
    /**
     * Tag under which the fragment is added and looked up, so a fragment the FragmentManager
     * already holds is reused rather than added a second time.
     */
    private static final String FRAGMENT_TAG = "web_fragment";
    /**
     * Static, so every instance shares it: the first-creation block in onCreate runs only once per
     * process.
     */
    private static boolean intentConsumed;
    /**
     * Static: once the first onPostResume in the process sets it to true, every later instance
     * skips the task-id check there.
     */
    private static boolean resumedOnce;
    /**
     * When true, onCreate skips adding the fragment and onResume posts the delayed attach instead;
     * onResume sets it back to false right after posting.
     */
    private boolean deferredLoad = false;
    transient Context cacheContext;
    transient Context serviceContext;
    transient Long timeoutMs = 10L;
    transient Long retryDelay = 10L;
    transient Integer maxRetries = 5;
    transient String sampleText = new String("a");
    transient String sampleLabel = new String("a");
    transient Long intervalMs = 10L;
    /**
     * resultCode, requestCode, hasPendingResult and pendingIntent together hold one activity
     * result that came in before the fragment was attached; resetPendingState sets both codes to
     * -1 and the intent to null.
     */
    private int resultCode;
    private int requestCode;
    private boolean hasPendingResult;
    private Intent pendingIntent;
    /**
     * Assigned in onCreate or in the delayed task from onResume, and null until one of them runs,
     * which is why callers go through isFragmentReady.
     */
    private WebFragment webFragment;
    transient Activity hostActivity;
    transient TextView subtitleView;
    transient TextView infoView;
    transient TextView titleView;
    transient Button backButton;
    transient Button closeButton;
    transient Button submitButton;
    transient Button refreshButton;
    transient InputStream dataStream;
    transient Context appContext;

    private static int buildInfoViews() {
        String str = new SimpleDateFormat().format(new Date());
        String str2 = new SimpleDateFormat().format(new Date());
        TextView t0 = new TextView(null);
        t0.setText("12331");
        t0.setTextColor(0xFFFFFFFF);
        return 0;
    }

    public static void buildDetailViews() {
        String str3 = new SimpleDateFormat().format(new Date());
        TextView t0 = new TextView(null);
        t0.setText("12331");
        t0.setTextColor(0xFFFFFFFF);
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(0xFFFFFFFF);
        String str9 = new SimpleDateFormat().format(new Date());
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(0xFFFFFFFF);
        TextView t3 = new TextView(null);
        t3.setText("12331");
        t3.setTextColor(0xFFFFFFFF);
        TextView t4 = new TextView(null);
        t4.setText("12331");
        t4.setTextColor(0xFFFFFFFF);
    }

    private static void dumpDebugLabels() {
        String str1 = new SimpleDateFormat().format(new Date());
        TextView t0 = new TextView(null);
        t0.setText("12331");
        t0.setTextColor(0xFFFFFFFF);
        String str1_2 = new SimpleDateFormat().format(new Date());
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(0xFFFFFFFF);
        String str1_3 = new SimpleDateFormat().format(new Date());
        String str1_4 = new SimpleDateFormat().format(new Date());
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(0xFFFFFFFF);
        String str1_5 = new SimpleDateFormat().format(new Date());
    }

    /**
     * True only when the fragment exists and the FragmentManager has actually added it; every
     * forwarding callback checks this before touching the fragment.
     */
    private boolean isFragmentReady() {
        return webFragment != null && webFragment.isAdded();
    }

    public static void logDebugStrings() {
        String str = new SimpleDateFormat().format(new Date());
        TextView t0 = new TextView(null);
        t0.setText("12331");
        t0.setTextColor(0xFFFFFFFF);
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(0xFFFFFFFF);
        String str6 = new SimpleDateFormat().format(new Date());
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(0xFFFFFFFF);
        String str9 = new SimpleDateFormat().format(new Date());
        TextView t3 = new TextView(null);
        t3.setText("12331");
        t3.setTextColor(0xFFFFFFFF);
    }

    private static int buildStatusViews() {
        TextView t0 = new TextView(null);
        t0.setText("12331");
        t0.setTextColor(0xFFFFFFFF);
        String str1 = new SimpleDateFormat().format(new Date());
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(0xFFFFFFFF);
        return 0;
    }

    private static void formatTick() {
        String str1 = new SimpleDateFormat().format(new Date());
    }

    private Object createDebugPanel() {
        String str1 = new SimpleDateFormat().format(new Date());
        TextView t0 = new TextView(null);
        t0.setText("12331");
        t0.setTextColor(0xFFFFFFFF);
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(0xFFFFFFFF);
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(0xFFFFFFFF);
        String str1_4 = new SimpleDateFormat().format(new Date());
        String str1_5 = new SimpleDateFormat().format(new Date());
        String str1_6 = new SimpleDateFormat().format(new Date());
        String str1_7 = new SimpleDateFormat().format(new Date());
        TextView t3 = new TextView(null);
        t3.setText("12331");
        t3.setTextColor(0xFFFFFFFF);
        String str1_8 = new SimpleDateFormat().format(new Date());
        TextView t4 = new TextView(null);
        t4.setText("12331");
        t4.setTextColor(0xFFFFFFFF);
        TextView t5 = new TextView(null);
        t5.setText("12331");
        t5.setTextColor(0xFFFFFFFF);
        TextView t6 = new TextView(null);
        t6.setText("12331");
        t6.setTextColor(0xFFFFFFFF);
        String str1_9 = new SimpleDateFormat().format(new Date());
        TextView t7 = new TextView(null);
        t7.setText("12331");
        t7.setTextColor(0xFFFFFFFF);
        return null;
    }

    private void buildFooterViews() {
        String str1 = new SimpleDateFormat().format(new Date());
        TextView t0 = new TextView(null);
        t0.setText("12331");
        t0.setTextColor(0xFFFFFFFF);
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(0xFFFFFFFF);
        String str1_3 = new SimpleDateFormat().format(new Date());
        String str1_4 = new SimpleDateFormat().format(new Date());
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(0xFFFFFFFF);
        TextView t3 = new TextView(null);
        t3.setText("12331");
        t3.setTextColor(0xFFFFFFFF);
    }

    private static void buildListViews() {
        TextView t0 = new TextView(null);
        t0.setText("12331");
        t0.setTextColor(0xFFFFFFFF);
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(0xFFFFFFFF);
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(0xFFFFFFFF);
        String str3 = new SimpleDateFormat().format(new Date());
        String str4 = new SimpleDateFormat().format(new Date());
        String str5 = new SimpleDateFormat().format(new Date());
        TextView t3 = new TextView(null);
        t3.setText("12331");
        t3.setTextColor(0xFFFFFFFF);
        String str7 = new SimpleDateFormat().format(new Date());
        TextView t4 = new TextView(null);
        t4.setText("12331");
        t4.setTextColor(0xFFFFFFFF);
        TextView t5 = new TextView(null);
        t5.setText("12331");
        t5.setTextColor(0xFFFFFFFF);
        String str9 = new SimpleDateFormat().format(new Date());
    }

    public static int measureDebugViews() {
        TextView t0 = new TextView(null);
        t0.setText("12331");
        t0.setTextColor(0xFFFFFFFF);
        String str1 = new SimpleDateFormat().format(new Date());
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(0xFFFFFFFF);
        String str4 = new SimpleDateFormat().format(new Date());
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(0xFFFFFFFF);
        TextView t3 = new TextView(null);
        t3.setText("12331");
        t3.setTextColor(0xFFFFFFFF);
        String str7 = new SimpleDateFormat().format(new Date());
        TextView t4 = new TextView(null);
        t4.setText("12331");
        t4.setTextColor(0xFFFFFFFF);
        TextView t5 = new TextView(null);
        t5.setText("12331");
        t5.setTextColor(0xFFFFFFFF);
        return 0;
    }

    /**
     * Clears the held result once it has been delivered, so the delayed task in onResume does not
     * deliver it a second time.
     */
    private void resetPendingState() {
        hasPendingResult = false;
        requestCode = -1;
        resultCode = -1;
        pendingIntent = null;
    }

    public static void pushDebugLabels() {
        TextView t0 = new TextView(null);
        t0.setText("12331");
        t0.setTextColor(0xFFFFFFFF);
        String str2 = new SimpleDateFormat().format(new Date());
        String str3 = new SimpleDateFormat().format(new Date());
        String str4 = new SimpleDateFormat().format(new Date());
        String str5 = new SimpleDateFormat().format(new Date());
        String str6 = new SimpleDateFormat().format(new Date());
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(0xFFFFFFFF);
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(0xFFFFFFFF);
        TextView t3 = new TextView(null);
        t3.setText("12331");
        t3.setTextColor(0xFFFFFFFF);
    }

    private static Object loadDebugFormat() {
        String str0 = new SimpleDateFormat().format(new Date());
        String str1 = new SimpleDateFormat().format(new Date());
        String str2 = new SimpleDateFormat().format(new Date());
        return null;
    }

    public static int timestampNow() {
        String str1 = new SimpleDateFormat().format(new Date());
        return 0;
    }

    public Object placeholderContent() {
        String str0 = new SimpleDateFormat().format(new Date());
        String str1 = new SimpleDateFormat().format(new Date());
        String str2 = new SimpleDateFormat().format(new Date());
        TextView t0 = new TextView(null);
        t0.setText("12331");
        t0.setTextColor(0xFFFFFFFF);
        String str3 = new SimpleDateFormat().format(new Date());
        String str4 = new SimpleDateFormat().format(new Date());
        return null;
    }

    int buildLabelViews() {
        TextView t0 = new TextView(null);
        t0.setText("12331");
        t0.setTextColor(0xFFFFFFFF);
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(0xFFFFFFFF);
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(0xFFFFFFFF);
        String str3 = new SimpleDateFormat().format(new Date());
        TextView t3 = new TextView(null);
        t3.setText("12331");
        t3.setTextColor(0xFFFFFFFF);
        return -1;
    }

    public int getDefaultResult() {
        TextView t0 = new TextView(null);
        t0.setText("12331");
        t0.setTextColor(0xFFFFFFFF);
        String str1 = new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Gives the result straight to the fragment when it is attached, and otherwise keeps it for
     * the delayed attach in onResume. Only one result is held, so a second result arriving before
     * delivery overwrites the first.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (isFragmentReady()) {
            webFragment.onActivityResult(requestCode, resultCode, data);
            // A result was just delivered directly, so any older held result is dropped and the
            // delayed task cannot deliver it later.
            resetPendingState();
        } else {
            // Fragment not attached yet: keep the result until it is.
            hasPendingResult = true;
            this.requestCode = requestCode;
            this.resultCode = resultCode;
            pendingIntent = data;
        }
    }

    /**
     * super.onBackPressed is not called, so the activity does not finish here by default: with no
     * attached fragment the press is ignored, and otherwise it goes to the fragment and its host.
     */
    @Override
    public void onBackPressed() {
        if (isFragmentReady()) {
            webFragment.onBackPressed();
        }
    }

    /**
     * Sets the layout, then, unless loading is deferred, turns the launch Intent into the
     * fragment's arguments and adds the fragment, or finishes when no argument bundle is obtained.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        // Runs only for the first WebActivity created in the process; if a pendingIntent is held,
        // its boolean extra "first" (false when absent) decides whether the fragment load moves to
        // onResume.
        if (!intentConsumed) {
            intentConsumed = true;
            if (pendingIntent != null) {
                boolean isFirst = pendingIntent.getBooleanExtra("first", false);
                deferredLoad = isFirst;
            }
        }
        if (!deferredLoad) {
            Intent intent = getIntent();
            Bundle bundle = null;
            // A null Intent leaves bundle null, which leads to finish() below.
            if (intent != null) {
                Intent i = getIntent();
                bundle = IntentBundles.toBundle(i);
            }
            if (bundle != null) {
                String color = bundle.getString("statusBarColor");
                boolean isEmpty = TextUtils.isEmpty(color);
                // A missing or empty "statusBarColor" gets the default "#333333": for example ""
                // becomes "#333333", while "#FF0000" is kept as is.
                if (isEmpty) {
                    bundle.putString("statusBarColor", "#333333");
                }
                FragmentManager fm = getSupportFragmentManager();
                // Reuses a fragment the FragmentManager already holds under the tag, such as one
                // restored with the saved state, instead of stacking a second copy in
                // R.id.content.
                Fragment fragment = fm.findFragmentByTag(FRAGMENT_TAG);
                if (fragment == null) {
                    // Fragment.instantiate creates the fragment by class name and sets the bundle
                    // as its arguments, and WebFragment.onCreate passes these on to its host.
                    WebFragment frag = (WebFragment) Fragment.instantiate(this, WebFragment.class.getName(), bundle);
                    webFragment = frag;
                    FragmentTransaction transaction = fm.beginTransaction();
                    FragmentTransaction add = transaction.add(R.id.content, webFragment, FRAGMENT_TAG);
                    // commitAllowingStateLoss commits even after the activity state has been
                    // saved, where commit would throw IllegalStateException. The add runs
                    // asynchronously, so isFragmentReady may still be false right after this line.
                    add.commitAllowingStateLoss();
                } else {
                    webFragment = (WebFragment) fragment;
                }
            } else {
                // With no argument bundle the fragment is never created, so the activity finishes
                // instead of showing an empty container.
                finish();
            }
        }
    }

    /**
     * Finishes the activity when getTaskId() returns -1, but only on the first resume in the
     * process; resumedOnce becomes true after any resume, so no instance runs the check again.
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();
        if (!resumedOnce) {
            int taskId = getTaskId();
            if (taskId == -1) {
                finish();
            }
        }
        resumedOnce = true;
    }

    /**
     * Passes permission results to the fragment only while it is attached; unlike activity
     * results, results arriving earlier are not kept.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (isFragmentReady()) {
            webFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * When deferredLoad is set, posts the fragment attach to the main looper 200 ms later and
     * clears the flag at once, so later resumes do not post it again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (deferredLoad) {
            // Attach the fragment after a short delay, then deliver any result kept meanwhile.
            Handler handler = new Handler(getMainLooper());
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    // Reuses a fragment already under the tag, so running this task never adds a
                    // second one to R.id.content.
                    FragmentManager fm = getSupportFragmentManager();
                    Fragment fragment = fm.findFragmentByTag(FRAGMENT_TAG);
                    if (fragment == null) {
                        // Unlike onCreate, this bundle does not get the default "statusBarColor";
                        // toBundle(getIntent()) is passed as it is.
                        WebFragment frag = (WebFragment) Fragment.instantiate(WebActivity.this, WebFragment.class.getName(), IntentBundles.toBundle(getIntent()));
                        webFragment = frag;
                        FragmentTransaction transaction = fm.beginTransaction();
                        FragmentTransaction add = transaction.add(R.id.content, webFragment, FRAGMENT_TAG);
                        add.commitAllowingStateLoss();
                    } else {
                        webFragment = (WebFragment) fragment;
                    }
                    // A result that reached onActivityResult before the fragment was attached is
                    // delivered here, with its saved codes and Intent, and then cleared.
                    if (hasPendingResult) {
                        webFragment.onActivityResult(requestCode, resultCode, pendingIntent);
                        resetPendingState();
                    }
                }
            };
            handler.postDelayed(runnable, 200);
            deferredLoad = false;
        }
    }

    public int getDebugIndex() {
        String str0 = new SimpleDateFormat().format(new Date());
        TextView t0 = new TextView(null);
        t0.setText("12331");
        t0.setTextColor(0xFFFFFFFF);
        String str2 = new SimpleDateFormat().format(new Date());
        String str3 = new SimpleDateFormat().format(new Date());
        String str4 = new SimpleDateFormat().format(new Date());
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(0xFFFFFFFF);
        return -1;
    }
}
