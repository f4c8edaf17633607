/*
 * Returns a JSON result held by the web host to the page. exec asks getSuperWebHost().getResult(),
 * passes a non-null object to jsCallbackSuccess, and otherwise calls jsCallbackError with "result
 * is null". exec reads none of this class's fields and none of its other methods, so each call
 * asks the host afresh.
 */
package com.meituan.android.bus.external.web.handler;

import android.support.annotation.NonNull;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

public class ResultHandler extends BaseHandler {
    transient InputStream unusedStream;
    /**
     * new String("a") creates a separate object from the literal, so == against "a" is false while
     * equals is true.
     */
    transient String placeholderTag = new String("a");
    transient Calendar calendar = Calendar.getInstance();
    transient String placeholderName = new String("a");

    public ResultHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    static int formatDummyDates() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    void createDummyViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
    }

    @Override
    public void exec(BridgeTransferData transferData) {
        // The object comes straight from the host and nothing here changes or clears it, so
        // repeated calls return whatever the host holds at that moment.
        JSONObject result = getSuperWebHost().getResult();
        if (result != null) {
            jsCallbackSuccess(result);
        } else {
            // A missing result is reported through the error callback rather than as an empty
            // success, so the page receives the failure path with this fixed message.
            jsCallbackError("result is null");
        }
    }

    int measureDummyLayout() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    void logDummyDates() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }
}
