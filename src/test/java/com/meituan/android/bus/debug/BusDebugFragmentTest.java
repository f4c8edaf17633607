/*
 * Opens DebugActivity with the intent from showDebugInfo after installing the debug module into
 * DebugKit. It then finds the preference list that the fragment in R.id.content shows and clicks
 * its items by position. The tests check the item count and that item 3 starts UrlMappingActivity.
 * Item 4's URL dialog must trim its input and open WebActivity loading it. Item 5 shows base info,
 * and item 1's host choice stores index 2 as hostFlag. Each click idles the main looper so
 * handlers and dialog callbacks run before the checks.
 */
package com.meituan.android.bus.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceFragment;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.debugkit.core.DebugKit;
import com.meituan.android.bus.app.preview.AppContextHolder;
import com.meituan.android.bus.debug.urlmap.UrlMappingActivity;
import com.meituan.android.bus.external.web.WebActivity;
import com.meituan.android.bus.jinzhou.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BusDebugFragmentTest {

    private Application app;
    private ListView list;

    @Before
    public void openScreen() {
        app = RuntimeEnvironment.getApplication();
        // Set first so the static holder points at this test's application and not one left by an
        // earlier test in the same process.
        AppContextHolder.setAppContext(app);
        DebugKit.install(new DebugModule());
        DebugActivity activity = Robolectric.buildActivity(DebugActivity.class, DebugActivity.showDebugInfo(app)).setup().get();
        // Idled so the preference fragment is attached and its list view exists before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        PreferenceFragment fragment = (PreferenceFragment) activity.getFragmentManager().findFragmentById(R.id.content);
        list = fragment.getView().findViewById(android.R.id.list);
    }

    private void click(int position) {
        // Positions count from 0 in the list adapter, matching the six items asserted below.
        shadowOf(list).performItemClick(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsItemsAndOpensTheUrlMappingScreen() {
        assertEquals(6, list.getAdapter().getCount());
        click(3);
        assertEquals(UrlMappingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void webUrlOpensTheWebPage() {
        click(4);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The URL dialog's input holds the focus, so findFocus reaches it without an id.
        EditText input = (EditText) dialog.getWindow().getDecorView().findFocus();
        // The surrounding spaces check that the entered URL is trimmed before use.
        input.setText(" https://m.example/a?b=1 ");
        // Dismissing the dialog is enough for the page to be started once the looper idles.
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        // The page URL travels as the url query parameter of the intent's data URI.
        assertEquals("https://m.example/a?b=1", intent.getData().getQueryParameter("url"));
        assertEquals(WebActivity.class.getName(), app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        // Building WebActivity from that intent checks that the web view really loads the trimmed
        // URL.
        WebActivity page = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://m.example/a?b=1",
                shadowOf((WebView) page.findViewById(com.meituan.android.bus.external.web.R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void baseInfoDialogAndHostChoice() {
        click(5);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // Only the deviceId label is checked in the base info message.
        assertTrue(message.getText().toString().contains("deviceId:"));

        click(1);
        // Picks the third host in the alert's item list; its index 2 is what must be stored as the
        // string hostFlag.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2", app.getSharedPreferences("bus_debug_config", Context.MODE_PRIVATE).getString("hostFlag", null));
    }
}
