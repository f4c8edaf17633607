/*
 * Walks the app from its launcher activity in a single polling loop of 10 ms rounds. Each round
 * opens any pending intent as a new activity and answers that screen's newest permission request
 * with a grant. It also prints any dialog not printed yet, advances the main looper by 10 ms of
 * real and shadow time, and takes the next started activity that belongs to the app. The answered,
 * screens and dialogs lists make sure each request, screen and dialog is handled once. All output
 * goes to standard out under bracketed tags.
 */
package com.meituan.android.bus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The README's start command (mvn -q -B test -Dtest=StartApp): starts the replacement server on
 * this machine and the app as a launcher does (the manifest's application, then the activity that
 * answers MAIN/LAUNCHER), lets the app run in real time, grants the permissions it asks for as a
 * user who allows them, starts every activity the app starts and prints each screen it reaches:
 * the activity and the texts shown, dialogs included.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meituan.android.bus.app.BusApplication.class)
public class StartApp {

    @Test
    public void launch() throws Exception {
        // Prints the base URL the replacement server listens on.
        System.out.println("[start] replacement server " + TestBackend.start());
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("[start] application " + app.getClass().getName());
        // The first intent is the launcher one; open() resolves it to the activity declared for
        // MAIN/LAUNCHER.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<Activity> screens = new ArrayList<>();
        List<Dialog> dialogs = new ArrayList<>();
        // Runs while the app keeps reaching new screens, until 5 s after the last one.
        for (int idleMs = 0; idleMs < 5000; idleMs += 10) {
            if (intent != null) {
                screens.add(open(app, intent));
                // Each new screen restarts the 5 s quiet count.
                idleMs = 0;
            }
            // Only the newest screen is checked for permission requests and dialogs.
            Activity top = screens.get(screens.size() - 1);
            ShadowActivity.PermissionsRequest request = shadowOf(top).getLastRequestedPermission();
            // The shadow keeps returning the last request, so answered stops the same request from
            // being granted and delivered again in every round.
            if (request != null && !answered.contains(request)) {
                answered.add(request);
                System.out.println("[allow] " + Arrays.toString(request.requestedPermissions));
                // Granted in the shadow application first, so checks made from
                // onRequestPermissionsResult already see the permissions as held.
                shadowOf(app).grantPermissions(request.requestedPermissions);
                int[] granted = new int[request.requestedPermissions.length];
                Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
                // Delivered straight to the activity, as a user allowing every permission would
                // cause.
                top.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
            }
            // Only dialogs still showing and not yet printed are printed.
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && !dialogs.contains(dialog)) {
                    dialogs.add(dialog);
                    print("dialog over " + top.getClass().getName(), dialog.getWindow().getDecorView());
                }
            }
            // Sleeps in real time so work on other threads can progress, then advances the shadow
            // main looper by the same 10 ms so posted and delayed tasks run.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            // Null when the app started nothing new in the app this round, so the idle count keeps
            // growing.
            intent = next(app);
        }
        Activity top = screens.get(screens.size() - 1);
        print("screen " + top.getClass().getName() + ", settled", top.getWindow().getDecorView());
        System.out.println("[start] done");
    }

    /**
     * Permission requests already granted, checked with contains before each grant.
     */
    private final List<ShadowActivity.PermissionsRequest> answered = new ArrayList<>();

    /** The next activity the app started, leaving out the system's permission screen. */
    static Intent next(Application app) {
        Intent intent;
        // Drains the started-activity queue; intents resolving outside the app's package, such as
        // the system permission screen, are printed and skipped.
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info != null && app.getPackageName().equals(info.activityInfo.packageName)) {
                // Made explicit with the resolved class name before it is returned.
                return intent.setClassName(app, info.activityInfo.name);
            }
            System.out.println("[start] outside the app: " + intent);
        }
        // Null once the queue is empty without an activity of the app.
        return null;
    }

    static Activity open(Application app, Intent intent) throws ClassNotFoundException {
        // A NullPointerException follows here if nothing answers the intent.
        String name = app.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        System.out.println("[launch] " + name + " " + intent);
        Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
        // setup() runs create, start, postCreate, resume and visible, so the printed texts are
        // those of a resumed screen.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        print("screen " + name, activity.getWindow().getDecorView());
        return activity;
    }

    static void print(String title, View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("[" + title + "] " + texts);
    }

    static void collect(View view, List<String> texts) {
        // Hidden views and their whole subtrees are skipped, since isShown also requires every
        // ancestor to be visible.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Line breaks are removed so each text prints on one line; empty texts are left out.
            texts.add(((TextView) view).getText().toString().replace("\n", ""));
        }
        // Depth-first in child order, so texts print in view-tree order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
