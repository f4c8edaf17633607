/*
 * Decides at launch whether to run the splash flow at all, then starts two fetches and gates
 * navigation to the home screen on location permission. Control runs from onCreate through
 * shouldSkipSplash and initStartupDialogs into checkAndRequestPermissions. That method either
 * schedules a delayed navigateToHome on the main-thread handler, or requests permissions and uses
 * the callback to retry, schedule, or send the user to app settings. The handler and
 * delayedStarter are shared with onDestroy, which cancels a navigation that is still pending.
 */
package com.meituan.android.bus.splash;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.meituan.android.bus.dota.dota.DialogHelper;
import com.meituan.android.bus.external.web.permission.PermissionApply;
import com.meituan.android.bus.external.web.permission.PermissionCallBack;
import com.meituan.android.bus.external.web.permission.PermissionInfo;
import com.meituan.android.bus.home.HomePageActivity;
import com.meituan.android.bus.home.HomePageVM;
import com.meituan.android.bus.jinzhou.R;
import com.meituan.android.bus.user.UserAgreementDialog;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Launch screen. It closes itself when relaunched into a running task; otherwise it starts the
 * tab-info and agreement-text fetches, then opens HomePageActivity once location permission is
 * granted.
 */
public class SplashActivity extends FragmentActivity {
    private static final String TAG = "SplashActivity";
    /**
     * Bound to the main looper, so the delayed runnable runs on the UI thread, where startActivity
     * and finish must be called.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Stays null until scheduleHomeNavigation assigns it; onDestroy needs this same instance to
     * cancel the post.
     */
    private Runnable delayedStarter;
    transient Calendar splashCalendar = Calendar.getInstance();
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Activity ownerActivity;
    transient InputStream inputStream;
    transient InputStream stream;
    transient TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first; Activity throws SuperNotCalledException without it, even
        // when this instance is about to finish.
        super.onCreate(savedInstanceState);
        // When the check returns true, this activity has already called finish(), and returning
        // here keeps the fetches and permission prompt from starting.
        if (shouldSkipSplash()) {
            return;
        }
        // Starts the tab-info and agreement-text fetches before permissions are checked, so they
        // run whatever the permission outcome.
        initStartupDialogs();
        checkAndRequestPermissions();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the 650 ms navigation if the splash is destroyed first, for example by Back
        // during the delay. Without it, the runnable would still start HomePageActivity from a
        // finished activity.
        handler.removeCallbacks(delayedStarter);
    }

    private void initStartupDialogs() {
        // The tab fetch receives the activity itself, while the agreement fetch receives only its
        // Lifecycle.
        HomePageVM.fetchTabInfo(this);
        UserAgreementDialog.fetchDesc(this.getLifecycle());
    }

    private void navigateToHome() {
        // finish() right after starting home keeps the splash off the back stack, so Back from
        // home does not return here.
        startActivity(new Intent(this, HomePageActivity.class));
        finish();
        // Must follow startActivity/finish directly; passing 0 for both animations switches off
        // the transition between the two screens.
        overridePendingTransition(0, 0);
    }

    // Relaunched from the launcher while a task is already running: close this extra instance.
    private boolean shouldSkipSplash() {
        // isTaskRoot() is false when other activities sit below this one in the task. Only then is
        // the intent inspected, so a fresh cold start always proceeds.
        if (!isTaskRoot()) {
            final Intent intent = getIntent();
            if (intent != null) {
                final String action = intent.getAction();
                // Both conditions must hold: a launcher MAIN intent is closed, while any other
                // intent reaching a non-root splash, such as one with a different action, still
                // runs the full flow.
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                        && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return true;
                }
            }
        }
        return false;
    }

    private void scheduleHomeNavigation() {
        // Kept in the field rather than posted anonymously, so onDestroy can remove exactly this
        // callback.
        delayedStarter = new Runnable() {
            @Override
            public void run() {
                navigateToHome();
            }
        };
        // Navigation happens 650 ms after scheduling, not immediately, even when permission was
        // already granted.
        handler.postDelayed(delayedStarter, 650);
    }

    private void checkAndRequestPermissions() {
        // Only the two location permissions decide whether the user may proceed.
        String[] groups = new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        };
        // Both must already be granted to skip the prompt; one granted and one missing falls
        // through to the request.
        if (PermissionApply.checkPermissionsAllGranted(this, Arrays.asList(groups))) {
            scheduleHomeNavigation();
        } else {
            // READ_PHONE_STATE is requested with the location pair, but the callback below ignores
            // its outcome, so denying it alone still lets the user through.
            PermissionApply.applyPermission(this, Arrays.asList(
                            Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                    ),
                    new PermissionCallBack() {
                        @Override
                        public void onRequestPermissionsResult(List<PermissionInfo> list) {
                            // Starts optimistic: an empty result list leaves isGranted true and
                            // leads straight to navigation.
                            boolean isGranted = true;
                            boolean shouldShowPermission = false;
                            for (PermissionInfo permissionInfo : list) {
                                if (!permissionInfo.granted) {
                                    // Non-location denials are skipped here. For example,
                                    // phone-state denied with both location permissions granted
                                    // keeps isGranted true.
                                    if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permissionInfo.name)
                                            || Manifest.permission.ACCESS_COARSE_LOCATION.equals(permissionInfo.name)) {
                                        isGranted = false;
                                        // shouldShowPermission becomes true if any denied location
                                        // permission carries this flag, even when the other one
                                        // lacks it.
                                        if (permissionInfo.showPermission) {
                                            shouldShowPermission = true;
                                        }
                                    }
                                }
                            }
                            if (isGranted) {
                                scheduleHomeNavigation();
                            } else {
                                // Every denied location permission had showPermission false, so
                                // the request is not repeated and the user is sent to settings
                                // instead.
                                if (!shouldShowPermission) {
                                    // 只能跳设置
                                    String appName = getResources().getString(R.string.bus_app_name);
                                    // setCancelable(false) is applied to the object the helper
                                    // returns, leaving the button listener as the path that closes
                                    // this flow.
                                    DialogHelper.showAlertWithListener(
                                            SplashActivity.this,
                                            "您未允许" + appName + "获取定位服务",
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // Settings opens first, and then the splash
                                                    // finishes; returning from settings does not resume
                                                    // this activity, so the user must relaunch to
                                                    // re-check permission.
                                                    openAppSettings();
                                                    dialog.dismiss();
                                                    finish();
                                                }
                                            }).setCancelable(false);
                                } else {
                                    // Re-runs the whole check rather than only the request: a
                                    // grant made meanwhile leads to navigation, and otherwise the
                                    // prompt appears again for as long as the user denies with the
                                    // flag set.
                                    checkAndRequestPermissions();
                                }
                            }
                        }
                    });
        }
    }

    private void openAppSettings() {
        // This action string is the value of Settings.ACTION_APPLICATION_DETAILS_SETTINGS, and the
        // data URI takes the form package:<this app's package name>, so the screen shows this
        // app's details.
        Intent localIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        localIntent.setData(Uri.fromParts("package", getPackageName(), null));
        try {
            startActivity(localIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static and public, and callers always get 0; the formatted date is not returned.
     */
    public static int logCurrentDate() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        return 0;
    }

    /**
     * Private and static; it touches no activity state, and its views and formatters are dropped
     * on return.
     */
    private static void createSplashViews() {
        TextView previewView = new TextView(null);
        previewView.setText("12331");
        previewView.setTextColor(-1);
        SimpleDateFormat previewFormat = new SimpleDateFormat();
        previewFormat.format(new Date());
        TextView testView = new TextView(null);
        testView.setText("12331");
        testView.setTextColor(-1);
        SimpleDateFormat testFormat = new SimpleDateFormat();
        testFormat.format(new Date());
        SimpleDateFormat mockFormat = new SimpleDateFormat();
        mockFormat.format(new Date());
    }

    /**
     * Always returns null after creating its locals, so a caller has no object to use.
     */
    static Object createSplashPlaceholder() {
        TextView demoView = new TextView(null);
        demoView.setText("12331");
        demoView.setTextColor(-1);
        SimpleDateFormat demoFormat = new SimpleDateFormat();
        demoFormat.format(new Date());
        TextView previewView = new TextView(null);
        previewView.setText("12331");
        previewView.setTextColor(-1);
        SimpleDateFormat previewFormat = new SimpleDateFormat();
        previewFormat.format(new Date());
        SimpleDateFormat demoFormat2 = new SimpleDateFormat();
        demoFormat2.format(new Date());
        TextView previewView2 = new TextView(null);
        previewView2.setText("12331");
        previewView2.setTextColor(-1);
        SimpleDateFormat ticketFormat = new SimpleDateFormat();
        ticketFormat.format(new Date());
        SimpleDateFormat testFormat = new SimpleDateFormat();
        testFormat.format(new Date());
        TextView sampleView = new TextView(null);
        sampleView.setText("12331");
        sampleView.setTextColor(-1);
        SimpleDateFormat sampleFormat = new SimpleDateFormat();
        sampleFormat.format(new Date());
        TextView noticeView = new TextView(null);
        noticeView.setText("12331");
        noticeView.setTextColor(-1);
        return null;
    }

    /**
     * Static and void; each of the four formatters is created and used once within the call.
     */
    private static void createTitleViews() {
        SimpleDateFormat debugFormat = new SimpleDateFormat();
        debugFormat.format(new Date());
        TextView primaryView = new TextView(null);
        primaryView.setText("12331");
        primaryView.setTextColor(-1);
        TextView subtitleView = new TextView(null);
        subtitleView.setText("12331");
        subtitleView.setTextColor(-1);
        SimpleDateFormat subtitleFormat = new SimpleDateFormat();
        subtitleFormat.format(new Date());
        TextView buttonView = new TextView(null);
        buttonView.setText("12331");
        buttonView.setTextColor(-1);
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(-1);
        TextView actionView = new TextView(null);
        actionView.setText("12331");
        actionView.setTextColor(-1);
        SimpleDateFormat actionFormat = new SimpleDateFormat();
        actionFormat.format(new Date());
    }

    /**
     * An instance method that reads no field of the activity and always returns -1.
     */
    int buildSplashDetails() {
        SimpleDateFormat detailFormat = new SimpleDateFormat();
        detailFormat.format(new Date());
        TextView statusView = new TextView(null);
        statusView.setText("12331");
        statusView.setTextColor(-1);
        TextView previewView = new TextView(null);
        previewView.setText("12331");
        previewView.setTextColor(-1);
        SimpleDateFormat firstFormat = new SimpleDateFormat();
        firstFormat.format(new Date());
        SimpleDateFormat secondFormat = new SimpleDateFormat();
        secondFormat.format(new Date());
        SimpleDateFormat thirdFormat = new SimpleDateFormat();
        thirdFormat.format(new Date());
        return -1;
    }

    /**
     * Public, but it returns null on every call after building its header, footer and other labels
     * locally.
     */
    public Object buildSplashHeader() {
        SimpleDateFormat headerFormat = new SimpleDateFormat();
        headerFormat.format(new Date());
        TextView headerView = new TextView(null);
        headerView.setText("12331");
        headerView.setTextColor(-1);
        SimpleDateFormat footerFormat = new SimpleDateFormat();
        footerFormat.format(new Date());
        TextView footerView = new TextView(null);
        footerView.setText("12331");
        footerView.setTextColor(-1);
        TextView sloganView = new TextView(null);
        sloganView.setText("12331");
        sloganView.setTextColor(-1);
        SimpleDateFormat sloganFormat = new SimpleDateFormat();
        sloganFormat.format(new Date());
        SimpleDateFormat logoFormat = new SimpleDateFormat();
        logoFormat.format(new Date());
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
        TextView statusView = new TextView(null);
        statusView.setText("12331");
        statusView.setTextColor(-1);
        TextView descriptionView = new TextView(null);
        descriptionView.setText("12331");
        descriptionView.setTextColor(-1);
        SimpleDateFormat descriptionFormat = new SimpleDateFormat();
        descriptionFormat.format(new Date());
        return null;
    }

    /**
     * Returns -1 regardless of the seven views built; the result is not a count of them.
     */
    int countSplashViews() {
        TextView demoView = new TextView(null);
        demoView.setText("12331");
        demoView.setTextColor(-1);
        TextView sampleView = new TextView(null);
        sampleView.setText("12331");
        sampleView.setTextColor(-1);
        TextView previewView = new TextView(null);
        previewView.setText("12331");
        previewView.setTextColor(-1);
        TextView statusView = new TextView(null);
        statusView.setText("12331");
        statusView.setTextColor(-1);
        TextView noticeView = new TextView(null);
        noticeView.setText("12331");
        noticeView.setTextColor(-1);
        SimpleDateFormat stageFormat = new SimpleDateFormat();
        stageFormat.format(new Date());
        TextView pendingView = new TextView(null);
        pendingView.setText("12331");
        pendingView.setTextColor(-1);
        SimpleDateFormat pendingFormat = new SimpleDateFormat();
        pendingFormat.format(new Date());
        return -1;
    }

    /**
     * Always returns -1; nothing in the splash flow above calls it or depends on its value.
     */
    int computeSplashState() {
        TextView idleView = new TextView(null);
        idleView.setText("12331");
        idleView.setTextColor(-1);
        SimpleDateFormat idleFormat = new SimpleDateFormat();
        idleFormat.format(new Date());
        SimpleDateFormat readyFormat = new SimpleDateFormat();
        readyFormat.format(new Date());
        return -1;
    }
}
