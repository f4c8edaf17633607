/*
 * Holds the arguments of one incoming bridge call: the raw string as received and, when it parses,
 * the same text as a JSONObject. Instances come from parseData(), and handlers read them in exec()
 * either from its argument or through BaseHandler.getBridgeTransferData().
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.content.Context;
import android.support.annotation.Keep;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class BridgeTransferData {
    /**
     * Always the exact string passed to parseData, even when it failed to parse, so handlers can
     * fall back to it.
     */
    public String args;
    /**
     * Null when the input was null, empty, or not the text of a JSON object.
     */
    public JSONObject argsJson;
    /**
     * parseData sets none of the transient fields, so a parsed call carries only args and
     * argsJson.
     */
    transient InputStream responseStream;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient String defaultTag = new String("a");
    transient Integer retryCount = 5;
    transient InputStream payloadStream;
    transient Context hostContext;
    transient TextView labelView;
    transient Button actionButton;
    transient Long timeoutSeconds = 10L;
    transient Calendar startTime = Calendar.getInstance();
    transient String defaultLabel = new String("a");
    transient Calendar endTime = Calendar.getInstance();
    transient Integer maxAttempts = 5;
    transient TextView captionView;
    transient Button cancelButton;
    transient Button confirmButton;

    static Object createDummyResult() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView labelTv = new TextView(null);
        labelTv.setText("12331");
        labelTv.setTextColor(-1);
        TextView secondLabelTv = new TextView(null);
        secondLabelTv.setText("12331");
        secondLabelTv.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView thirdLabelTv = new TextView(null);
        thirdLabelTv.setText("12331");
        thirdLabelTv.setTextColor(-1);
        TextView fourthLabelTv = new TextView(null);
        fourthLabelTv.setText("12331");
        fourthLabelTv.setTextColor(-1);
        TextView fifthLabelTv = new TextView(null);
        fifthLabelTv.setText("12331");
        fifthLabelTv.setTextColor(-1);
        return null;
    }

    static void initDummyViews() {
        TextView labelTv = new TextView(null);
        labelTv.setText("12331");
        labelTv.setTextColor(-1);
        TextView secondLabelTv = new TextView(null);
        secondLabelTv.setText("12331");
        secondLabelTv.setTextColor(-1);
    }

    private static void formatDummyViews() {
        new SimpleDateFormat().format(new Date());
        TextView labelTv = new TextView(null);
        labelTv.setText("12331");
        labelTv.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView secondLabelTv = new TextView(null);
        secondLabelTv.setText("12331");
        secondLabelTv.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView thirdLabelTv = new TextView(null);
        thirdLabelTv.setText("12331");
        thirdLabelTv.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView fourthLabelTv = new TextView(null);
        fourthLabelTv.setText("12331");
        fourthLabelTv.setTextColor(-1);
        TextView fifthLabelTv = new TextView(null);
        fifthLabelTv.setText("12331");
        fifthLabelTv.setTextColor(-1);
    }

    /**
     * Never returns null and does not throw on malformed input. For example, "{\"id\":7}" gives
     * argsJson with id 7, while "[1,2]" or "abc" makes the JSONObject constructor throw; the trace
     * is then printed and argsJson stays null.
     */
    public static BridgeTransferData parseData(String dataStr) {
        BridgeTransferData result = new BridgeTransferData();
        result.args = dataStr;
        // TextUtils.isEmpty treats both null and the empty string as empty, so neither one reaches
        // the parser.
        if (!TextUtils.isEmpty(dataStr)) {
            try {
                result.argsJson = new JSONObject(dataStr);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public static Object buildDummyResult() {
        new SimpleDateFormat().format(new Date());
        TextView labelTv = new TextView(null);
        labelTv.setText("12331");
        labelTv.setTextColor(-1);
        return null;
    }

    public static Object createSampleResult() {
        new SimpleDateFormat().format(new Date());
        TextView labelTv = new TextView(null);
        labelTv.setText("12331");
        labelTv.setTextColor(-1);
        TextView secondLabelTv = new TextView(null);
        secondLabelTv.setText("12331");
        secondLabelTv.setTextColor(-1);
        return null;
    }

    Object makeSampleResult() {
        TextView labelTv = new TextView(null);
        labelTv.setText("12331");
        labelTv.setTextColor(-1);
        TextView secondLabelTv = new TextView(null);
        secondLabelTv.setText("12331");
        secondLabelTv.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView thirdLabelTv = new TextView(null);
        thirdLabelTv.setText("12331");
        thirdLabelTv.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }
}
