/*
 * Tests the handlers that act on the page's screen: dialogs, title bar buttons, colours, toasts
 * and page navigation. The dialog tests send a call, press a button on the latest AlertDialog and
 * idle the main looper before reading the reply, because the answer is only sent once the dialog
 * is used. The navigation tests use two BridgePage instances, because Robolectric records started
 * activities instead of launching them, and they carry the result from one page to the other by
 * hand.
 */
package com.meituan.android.bus.external.web.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.meituan.android.bus.external.web.BridgePage;
import com.meituan.android.bus.external.web.R;
import com.meituan.android.bus.external.web.RecordingWebView;
import com.meituan.android.bus.external.web.WebActivity;
import com.meituan.android.bus.external.web.ui.TitleButton;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingWebView.class)
public class PageHandlersTest {

    /**
     * The most recently shown dialog, which is the one the last call opened.
     */
    private static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void dialogsAnswerThePage() throws Exception {
        BridgePage page = new BridgePage();
        String confirm = page.send("confirm", "{\"message\":\"Go?\"}");
        // The negative button on a confirm answers ret false.
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        BridgePage.idle();
        assertFalse(page.reply(confirm).getJSONObject("data").getBoolean("ret"));

        String alert = page.send("alert", "{\"message\":\"Done\"}");
        // alert replies only after its button is pressed, not when the dialog is shown.
        assertTrue(page.replies(alert).isEmpty());
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        BridgePage.idle();
        assertEquals("success", page.reply(alert).getString("status"));

        String prompt = page.send("prompt", "{\"message\":\"Stop name\",\"defaultText\":\"A\"}");
        AlertDialog promptDialog = dialog();
        ((EditText) shadowOf(promptDialog).getView()).setText("Zhongshan Rd");
        promptDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        BridgePage.idle();
        JSONObject typed = page.reply(prompt).getJSONObject("data");
        assertTrue(typed.getBoolean("ret"));
        assertEquals("Zhongshan Rd", typed.getString("text"));

        String sheet = page.send("actionSheet", "{\"otherButtons\":[\"Bus\",\"Metro\"]}");
        // Items are zero-based, so index 1 picks the second button.
        shadowOf(dialog()).clickOnItem(1);
        BridgePage.idle();
        assertEquals(1, page.reply(sheet).getJSONObject("data").getInt("index"));
    }

    @Test
    public void titleAndButtons() throws Exception {
        BridgePage page = new BridgePage();
        page.call("setTitle", "{\"title\":\"Line 5\"}");
        assertEquals("Line 5", ((TextView) page.activity.findViewById(R.id.tv_title)).getText().toString());

        // With customCallBack true, taps on the button reply to this call.
        String rr = page.send("setRRButton", "{\"text\":\"Map\",\"customCallBack\":true}");
        TitleButton button = page.activity.findViewById(R.id.rr_btn);
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals("Map", button.titleView.getText().toString());
        button.performClick();
        BridgePage.idle();
        assertEquals("action", page.reply(rr).getString("status"));
        assertTrue(page.reply(rr).getBoolean("retain"));

        // disable 1 hides the button.
        page.call("setLRButton", "{\"text\":\"x\",\"disable\":1}");
        assertEquals(View.GONE, page.activity.findViewById(R.id.lr_btn).getVisibility());

        page.call("setNavigationBarHidden", "{\"flag\":1}");
        assertEquals(View.GONE, page.activity.findViewById(R.id.title_body).getVisibility());
    }

    @Test
    public void colorsToastAndNativeIcon() throws Exception {
        BridgePage page = new BridgePage();
        page.call("setBackgroundColor", "{\"color\":\"#00FF00\"}");
        // The background is set on the parent of the title bar, which is the container's root
        // view.
        View root = (View) page.activity.findViewById(R.id.title_body).getParent();
        // A six-digit colour gets full alpha, so #00FF00 reads back as 0xFF00FF00.
        assertEquals(0xFF00FF00, ((ColorDrawable) root.getBackground()).getColor());
        page.call("setStatusBar", "{\"color\":\"#FF0000\"}");
        // The status bar shows a darker red than requested: the red channel of 0xFF comes back as
        // 0x8F.
        assertEquals(0xFF8F0000, page.activity.getWindow().getStatusBarColor());
        // A colour that cannot be parsed answers fail instead of throwing.
        assertEquals("fail", page.call("setStatusBar", "{\"color\":\"reddish\"}").getString("status"));

        page.call("toast", "{\"content\":\"Bus arriving\"}");
        assertEquals("Bus arriving", ShadowToast.getTextOfLatestToast());

        // A known icon name shows an image in the left button, and tapping it shows a fixed toast
        // instead of sharing.
        page.call("setLLButton", "{\"icon\":\"H5_Share\"}");
        TitleButton left = page.activity.findViewById(R.id.ll_btn);
        assertEquals(View.VISIBLE, left.imageView.getVisibility());
        left.performClick();
        assertEquals("暂不支持分享", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void openSetResultCloseGetResultAndJump() throws Exception {
        BridgePage first = new BridgePage();
        first.call("openPage", "{\"url\":\"https://bus.example/second\",\"title\":\"Second\"}");
        // openPage starts a WebActivity for a result, with the url in its extra; Robolectric only
        // records the intent.
        ShadowActivity.IntentForResult started = shadowOf(first.activity).getNextStartedActivityForResult();
        assertEquals(WebActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals("https://bus.example/second", started.intent.getStringExtra("url"));

        // The second page is opened by hand on the same url that openPage asked for.
        BridgePage second = new BridgePage("https://bus.example/second", true);
        // A resultCode of -1 is Activity.RESULT_OK, and resultData travels in the result intent.
        second.call("setResult", "{\"resultCode\":-1,\"resultData\":\"stop=12\"}");
        assertEquals(Activity.RESULT_OK, shadowOf(second.activity).getResultCode());
        // Taken before closePage, so it can be delivered to the first page below.
        Intent result = shadowOf(second.activity).getResultIntent();
        second.call("closePage", null);
        assertTrue(second.activity.isFinishing());

        // Hands the second page's result to the first page, as onActivityResult would.
        shadowOf(first.activity).receiveResult(started.intent, Activity.RESULT_OK, result);
        JSONObject got = first.call("getResult", null).getJSONObject("data");
        assertEquals(Activity.RESULT_OK, got.getInt("resultCode"));
        assertEquals("stop=12", got.getString("resultData"));

        // jumpPage loads the url in the same WebView instead of starting an activity.
        first.call("jumpPage", "{\"url\":\"https://bus.example/third\"}");
        assertEquals("https://bus.example/third", shadowOf(first.webView).getLastLoadedUrl());

        // sendSMS starts an smsto intent with the content in the sms_body extra.
        first.call("sendSMS", "{\"phone\":\"10086\",\"content\":\"hi\"}");
        Intent sms = shadowOf(first.activity).getNextStartedActivity();
        assertEquals("smsto:10086", sms.getDataString());
        assertEquals("hi", sms.getStringExtra("sms_body"));
    }
}
