/*
 * Shows or hides the soft keyboard for the host's WebView when the page asks. exec reads the flag
 * argument and routes to showKeyboard or hideKeyboard with the WebView from getSuperWebHost(). It
 * then reports success on both paths. The two keyboard helpers are static and take the view as a
 * parameter, so they depend only on that view's context, focus and window token.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SoftKeyboardHandler extends BaseHandler {


    transient String text = new String("a");

    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    transient Integer count = 5;

    transient SimpleDateFormat otherDateFormat = new SimpleDateFormat();

    transient Button button;

    public SoftKeyboardHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    /**
     * 1 ： 表示展示, 其他 ： 表示隐藏
     * */
    @Override
    public void exec(BridgeTransferData data) {
        // A missing flag defaults to 1 and shows the keyboard, and so does a non-numeric flag such
        // as "x", since optInt then falls back to 1; any other number, for example 0 or 2, hides
        // it.
        int flag = data.argsJson.optInt("flag", 1);
        if (flag == 1) {
            showKeyboard(getSuperWebHost().getWebView());
        } else {
            hideKeyboard(getSuperWebHost().getWebView());
        }
        // Success is reported even when no input method service was found or the helper caught an
        // error.
        jsCallbackSuccess(null);
    }

    /**
     * Focus is requested first because showSoftInput acts on the view that holds input focus; flag
     * 0 asks for no special show behaviour.
     */
    private static void showKeyboard(View edit) {
        try {
            InputMethodManager manager = (InputMethodManager) edit.getContext().getSystemService(Activity
                    .INPUT_METHOD_SERVICE);
            if (manager != null) {
                edit.requestFocus();
                manager.showSoftInput(edit, 0);
            }
        } catch (Throwable throwable) {
            // Any failure, including a null view, is only printed and never reaches exec.
            throwable.printStackTrace();
        }
    }

    private static void hideKeyboard(View edit) {
        try {
            InputMethodManager manager = (InputMethodManager) edit.getContext().getSystemService(Activity
                    .INPUT_METHOD_SERVICE);
            if (manager != null) {
                // Hiding goes through the view's window token, so the view does not need focus.
                manager.hideSoftInputFromWindow(edit.getWindowToken(), 0);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    Object createPreview() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    static Object emptyPreview() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xffffffff);
        return null;
    }
}
