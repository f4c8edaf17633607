package com.meituan.android.bus.external.web.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.webkit.WebViewClient;

import com.meituan.android.bus.external.web.BridgePage;
import com.meituan.android.bus.external.web.RecordingWebView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.URLEncoder;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingWebView.class)
public class JsBridgeDispatchTest {

    @Test
    public void bridgeInjectedOnFirstTitleAndRepliesWaitForLoad() {
        // With this page the getVersion reply is expected to stay empty until onPageFinished
        // fires, as asserted below.
        BridgePage page = new BridgePage("https://bus.example/slow", false);
        String id = page.send("getVersion", "{}");
        assertTrue(page.replies(id).isEmpty());

        // Receiving the title is where the bridge script is expected to be injected, so the last
        // script run must define window.WebViewJavascriptBridge.
        page.shadow.getWebChromeClient().onReceivedTitle(page.webView, "Slow");
        String last = page.shadow.scripts.get(page.shadow.scripts.size() - 1);
        assertTrue(last.contains("window.WebViewJavascriptBridge = {"));

        // Only once the page finishes loading does the held reply appear, with status success.
        page.shadow.getWebViewClient().onPageFinished(page.webView, "https://bus.example/slow");
        assertEquals("success", page.reply(id).optString("status"));
    }

    @Test
    public void yyScheme_fetchesQueueAndAnswers() throws Exception {
        BridgePage page = new BridgePage();
        WebViewClient client = page.shadow.getWebViewClient();
        // The queue-message URL is consumed (true) and answered by running _fetchQueue in the
        // page, the first half of the protocol.
        assertTrue(client.shouldOverrideUrlLoading(page.webView, "yy://__QUEUE_MESSAGE__/"));
        assertEquals("javascript:WebViewJavascriptBridge._fetchQueue();",
                page.shadow.scripts.get(page.shadow.scripts.size() - 1));

        // Two queued isSupportApi calls whose data is itself a JSON string, one asking about toast
        // and one about fly.
        String queue = "[{\"handlerName\":\"isSupportApi\",\"data\":\"{\\\"method\\\":\\\"toast\\\"}\",\"callbackId\":\"q1\"},"
                + "{\"handlerName\":\"isSupportApi\",\"data\":\"{\\\"method\\\":\\\"fly\\\"}\",\"callbackId\":\"q2\"}]";
        assertTrue(client.shouldOverrideUrlLoading(page.webView, "yy://return/_fetchQueue/" + URLEncoder.encode(queue, "UTF-8")));
        BridgePage.idle();
        // toast is expected to be supported and fly not, so the q1 and q2 answers differ.
        assertTrue(page.reply("q1").getJSONObject("data").getBoolean("isSupport"));
        assertFalse(page.reply("q2").getJSONObject("data").getBoolean("isSupport"));
    }

    @Test
    public void fileUrlsPassOnlyFromTheLocalH5Folder() {
        BridgePage page = new BridgePage();
        WebViewClient client = page.shadow.getWebViewClient();
        String h5 = page.activity.getFilesDir().getPath() + "/data/" + page.activity.getPackageName() + "/h5/a.html";
        // A null response lets the WebView load the file itself; the path is the files dir plus
        // /data/, the package name and /h5/.
        assertNull(client.shouldInterceptRequest(page.webView, "file://" + h5));
        // A file URL outside that folder, here on /sdcard, is answered with a 403 response
        // instead.
        assertEquals(403, client.shouldInterceptRequest(page.webView, "file:///sdcard/a.html").getStatusCode());
    }

    @Test
    public void unknownNameAndMissingArgumentsAnswerErrors() throws Exception {
        BridgePage page = new BridgePage();
        // An unknown handler name fails, with a message starting with the no-handler text.
        JSONObject unknown = page.call("flyToMoon", "{}");
        assertEquals("fail", unknown.getString("status"));
        assertTrue(unknown.getString("message").startsWith("There is no handler for this message"));

        // setStorage with null arguments fails with code -1, while isSupportApi with null
        // arguments answers isSupport false rather than failing.
        JSONObject noArgs = page.call("setStorage", null);
        assertEquals("fail", noArgs.getString("status"));
        assertEquals(-1, noArgs.getInt("code"));

        assertFalse(page.call("isSupportApi", null).getJSONObject("data").getBoolean("isSupport"));
    }

    @Test
    public void subscribeGetsPublishedEventsUntilUnsubscribed() throws Exception {
        BridgePage page = new BridgePage();
        // The first subscribe reply already carries retain true, which keeps the callback id open
        // for later events.
        String sub = page.send("subscribe", "{\"action\":\"refresh\"}");
        assertTrue(page.reply(sub).getBoolean("retain"));

        // publish answers success itself, and each subscriber to the same action gets a further
        // retained reply carrying the published data.
        assertEquals("success", page.call("publish", "{\"action\":\"refresh\",\"n\":1}").getString("status"));
        JSONObject event = page.reply(sub);
        assertTrue(event.getBoolean("retain"));
        assertEquals(1, event.getJSONObject("data").getInt("n"));

        // A publish for another action adds no reply, so the subscriber still has two.
        page.call("publish", "{\"action\":\"other\"}");
        assertEquals(2, page.replies(sub).size());

        // unsubscribe sends one last reply with retain false; after it, a refresh publish no
        // longer reaches the callback, so the count stays at three.
        page.call("unsubscribe", "{\"action\":\"refresh\"}");
        List<JSONObject> replies = page.replies(sub);
        assertEquals(3, replies.size());
        assertFalse(replies.get(2).getBoolean("retain"));
        page.call("publish", "{\"action\":\"refresh\"}");
        assertEquals(3, page.replies(sub).size());
    }
}
