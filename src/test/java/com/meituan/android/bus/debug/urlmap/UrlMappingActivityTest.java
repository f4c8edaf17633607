/*
 * Exercises URL mappings end to end. Entries are added through UrlMappingActivity's dialog, and a
 * checked entry is applied when WebActivity loads a page. Removing all mappings stops the rewrite,
 * while the stored list survives into a new screen. loaded() opens a fresh WebActivity for a URL
 * and returns what its shadow web view last loaded, which shows whether a rewrite applied.
 */
package com.meituan.android.bus.debug.urlmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.meituan.android.bus.external.web.WebActivity;
import com.meituan.android.bus.jinzhou.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UrlMappingActivityTest {

    private static final String PAGE = "https://m.example/bus/line?id=7";

    private static void add(UrlMappingActivity activity, String before, String after) {
        // Opens the add dialog; filling both fields and dismissing it saves the entry once the
        // looper idles.
        activity.findViewById(R.id.add_mapping).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.before)).setText(before);
        ((EditText) dialog.findViewById(R.id.after)).setText(after);
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The URL a web page opened with url loads. */
    private static String loaded(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("url", url);
        WebActivity page = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf((WebView) page.findViewById(com.meituan.android.bus.external.web.R.id.webview)).getLastLoadedUrl();
    }

    @Test
    public void addSelectAndClearMappingsAndTheSelectedOneRewritesThePage() {
        UrlMappingActivity activity = Robolectric.buildActivity(UrlMappingActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.lv);
        // The list starts with two rows before anything is added.
        assertEquals(2, list.getAdapter().getCount());

        // This before value is not a URL and is rejected, so the two adds grow the list only from
        // 2 to 3 rows.
        add(activity, "not a url", "http://dev.example");
        add(activity, "https://m.example/bus", "http://dev.example/bus-test");
        ListAdapter adapter = list.getAdapter();
        assertEquals(3, adapter.getCount());
        // Added but unchecked, the mapping leaves the page URL unchanged.
        assertEquals(PAGE, loaded(PAGE));

        ((CheckBox) adapter.getView(2, null, list).findViewById(R.id.cb)).performClick();
        // With row 2 checked, the matching prefix is swapped for the dev prefix, and the rest of
        // the path and query are kept.
        assertEquals("http://dev.example/bus-test/line?id=7", loaded(PAGE));
        add(activity, "https://m.example/stop", "http://dev.example/stop-test"); // stores the list with the check

        // Clearing stops the rewrite for pages opened afterwards.
        activity.findViewById(R.id.remove_all_mapping).performClick();
        assertEquals(PAGE, loaded(PAGE));
        // A new screen shows the added mapping again, unchecked.
        activity = Robolectric.buildActivity(UrlMappingActivity.class).setup().get();
        list = activity.findViewById(R.id.lv);
        // Four rows: the two it starts with plus the two accepted mappings, while the check set on
        // row 2 is not kept.
        assertEquals(4, list.getAdapter().getCount());
        assertFalse(((CheckBox) list.getAdapter().getView(2, null, list).findViewById(R.id.cb)).isChecked());
    }
}
