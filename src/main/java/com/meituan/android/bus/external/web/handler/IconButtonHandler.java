/*
 * Handles a bridge call that configures an icon button. exec reads text, icon, type,
 * customCallBack and disable from the call's JSON arguments, and turns the icon into either a
 * decoded Bitmap (type base64) or a string reference. It stores all of this in package-visible
 * fields, calls the abstract applyIcon so a subclass can build the button from them, and then
 * calls jsRetainCallback(null). For types native and url, the names H5_Back, H5_Share and
 * H5_Search, and any drawable name found in the app package, are rewritten to android.resource
 * URIs. The back and share names can also install a default click listener.
 */
package com.meituan.android.bus.external.web.handler;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.R;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.utils.ToastUtils;

public abstract class IconButtonHandler extends BaseHandler {

    private static final String SEPARATOR = "/";
    private static final String RESOURCE_SCHEME = "android.resource://";
    String icon;
    String textLabel;
    private String iconType;
    /**
     * Reset to null at the start of every exec, so it is non-null only when the current call's
     * base64 data decoded to a bitmap.
     */
    Bitmap iconBitmap;
    /**
     * When true, the H5_Back and H5_Share cases leave clickListener untouched instead of
     * installing the default go-back or toast action.
     */
    boolean customCallback = false;
    boolean disabled;
    /**
     * exec never clears this field, so a listener installed by an earlier call stays in place when
     * the current call installs none, for example for H5_Search or when customCallBack is true.
     */
    View.OnClickListener clickListener;
    /** The resolved icon URI or URL; null for a base64 icon, which goes as iconBitmap. */
    String buttonData;

    IconButtonHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    @Override
    public void exec(BridgeTransferData transferData) {
        textLabel = transferData.argsJson.optString("text");
        icon = transferData.argsJson.optString("icon");
        iconType = transferData.argsJson.optString("type");
        // optBoolean returns false when the key is absent, so the default listeners are installed
        // unless the page asks otherwise; note the key is spelled customCallBack.
        customCallback = transferData.argsJson.optBoolean("customCallBack");
        iconBitmap = null;
        // An absent or empty type counts as native, so a plain icon name works without a type.
        if (TextUtils.isEmpty(iconType)) {
            iconType = "native";
        }
        if ("base64".equals(iconType)) {
            // Example: for "data:image/png;base64,QUJD", indexOf returns 15, and adding 7 (the
            // length of "base64,") starts the substring at 22, which leaves "QUJD"; a value with
            // no prefix is decoded whole.
            int start = icon.indexOf("base64,");
            // strip an optional data-URI prefix; the icon field keeps the original value
            String base64Data = start < 0 ? icon : icon.substring(start + 7);
            byte[] decode = null;
            try {
                // Base64.decode throws IllegalArgumentException on malformed input; that case
                // reports the message and leaves decode null, so the null check below ends the
                // call.
                decode = Base64.decode(base64Data, Base64.DEFAULT);
            } catch (Exception e) {
                jsCallbackError("exception e = " + e.getMessage());
            }
            if (decode == null) {
                jsCallbackError("base64 image resource failed.");
                return;
            }
            try {
                // decodeByteArray returns null instead of throwing for bytes that are not a
                // supported image, so iconBitmap can still be null here and exec goes on to
                // applyIcon.
                iconBitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            } catch (Exception e) {
                jsCallbackError(e.getMessage());
            }
        } else if ("native".equals(iconType) || "url".equals(iconType)) {
            // Only exact, case-sensitive matches of these names are mapped, each to a drawable
            // from the R class imported here.
            if ("H5_Back".equals(icon)) {
                icon = RESOURCE_SCHEME + getApplicationContext().getPackageName() + SEPARATOR + R.drawable.bus_web_ic_home_indicator;
                if (!customCallback) {
                    // The listener calls the host's goBack only when the button is tapped, not
                    // during exec.
                    clickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getSuperWebHost().goBack();
                        }
                    };
                }
            } else if ("H5_Share".equals(icon)) {
                icon = RESOURCE_SCHEME + getApplicationContext().getPackageName() + SEPARATOR + R.drawable.bus_ic_action_share;
                if (!customCallback) {
                    clickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The toast tells the user that sharing is not supported yet.
                            ToastUtils.showToast(getApplicationContext(), "暂不支持分享");
                        }
                    };
                }
            } else if ("H5_Search".equals(icon)) {
                // Search maps only the icon; no listener is installed for it here.
                icon = RESOURCE_SCHEME + getApplicationContext().getPackageName() + SEPARATOR + R.drawable.bus_ic_action_search;
            } else if (!TextUtils.isEmpty(icon)) {
                int resId = getApplicationContext().getResources().getIdentifier(icon.toLowerCase(), "drawable", getApplicationContext().getPackageName());
                // getIdentifier returns 0 when no resource matches, so an unknown name, or a web
                // address sent with type url, passes through unchanged.
                if (resId > 0) {
                    icon = RESOURCE_SCHEME + getApplicationContext().getPackageName() + SEPARATOR + resId;
                }
            }
        }
        // optInt yields 0 for a missing key, so a button is enabled unless disable is exactly 1.
        disabled = transferData.argsJson.optInt("disable") == 1;
        // This must run after the rewrites above, so that subclasses get the android.resource URI
        // rather than the short name.
        buttonData = "base64".equals(iconType) ? null : icon;
        // Every field applyIcon may read (textLabel, buttonData, iconBitmap, disabled and
        // clickListener) is assigned before this point.
        applyIcon();
        // Runs only after applyIcon; the early return after a failed base64 decode skips both
        // calls.
        jsRetainCallback(null);
    }

    public abstract void applyIcon();

}
