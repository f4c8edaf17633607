/*
 * Two-method callback: onData takes a JSONObject response, and onComplete takes no arguments.
 */
package com.meituan.android.bus.external.web.utils;

import org.json.JSONObject;

public interface JsonCallback {
    void onData(JSONObject response);
    void onComplete();
}
