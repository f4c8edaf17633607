/*
 * Fills a status panel inside a given parent view for the empty, error and no-location states.
 * Each public show method passes a type to render, which makes the parent visible, sets the
 * picture, message and button for that type, then lets a non-empty message or button text override
 * those defaults. Button clicks go to the caller's ClickListener when one is given.
 */
package com.meituan.android.quickpass.common;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meituan.android.quickpass.qrcode.R;

public class EmptyStateView {
    public static final int TYPE_EMPTY = 0;
    public static final int TYPE_ERROR = 1;
    public static final int TYPE_NO_LOCATION = 3;

    private static void render(View parent, int type, int bgRes, String message, String buttonText, ClickListener listener) {
        // A null parent makes every show method do nothing; a missing child view raises an
        // exception that is caught and logged.
        if (parent == null) return;
        try {
            parent.setVisibility(View.VISIBLE);
            ImageView picImageView = (ImageView) parent.findViewById(R.id.iv_quickpass_common_pic);
            TextView messageTextView = (TextView) parent.findViewById(R.id.iv_quickpass_common_text);
            TextView buttonTextView = (TextView) parent.findViewById(R.id.iv_quickpass_common_btn);
            // A type that matches no case leaves the previous picture, text and button as they
            // were; no constant uses the value 2.
            switch (type) {
                case TYPE_EMPTY:
                    picImageView.setBackgroundResource(R.drawable.ic_quickpass_bus_empty);
                    messageTextView.setText(R.string.quickpass_bus_common_empty);
                    buttonTextView.setVisibility(View.GONE);
                    break;
                case TYPE_ERROR:
                    picImageView.setBackgroundResource(R.drawable.ic_quickpass_bus_error);
                    messageTextView.setText(R.string.quickpass_bus_common_error);
                    buttonTextView.setVisibility(View.GONE);
                    break;
                case TYPE_NO_LOCATION:
                    picImageView.setBackgroundResource(R.drawable.ic_quickpass_bus_no_location);
                    messageTextView.setText(R.string.quickpass_bus_common_no_location);
                    buttonTextView.setText(R.string.quickpass_bus_open);
                    // Without custom button text, the no-location button keeps its default label
                    // and sends clicks through dispatchOpenClick.
                    buttonTextView.setOnClickListener((v) -> dispatchOpenClick(listener, v));
                    buttonTextView.setVisibility(View.VISIBLE);
                    break;
            }
            // bgRes is always 0 from the public methods, so the type's default picture is kept.
            if (bgRes != 0) {
                picImageView.setBackgroundResource(bgRes);
            }
            if (!TextUtils.isEmpty(message)) {
                messageTextView.setText(message);
            }
            // A button text switches the click to dispatchRetryClick and shows the button, so
            // showErrorWithAction gets a visible button and showNoLocation with text replaces the
            // open handler; both dispatchers call the same listener.
            if (!TextUtils.isEmpty(buttonText)) {
                buttonTextView.setText(buttonText);
                buttonTextView.setOnClickListener((v) -> dispatchRetryClick(listener, v));
                buttonTextView.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            LogUtils.error(e);
        }
    }

    public static void showError(View v, String message) {
        render(v, TYPE_ERROR, 0, message, null, null);
    }

    public static void showErrorWithAction(View v, String message, String buttonText, ClickListener clickListener) {
        render(v, TYPE_ERROR, 0, message, buttonText, clickListener);
    }

    public static void showNoLocation(View v, String message, String buttonText, ClickListener clickListener) {
        render(v, TYPE_NO_LOCATION, 0, message, buttonText, clickListener);
    }

    public static void showEmpty(View v, String message) {
        render(v, TYPE_EMPTY, 0, message, null, null);
    }

    private static void dispatchRetryClick(ClickListener clickListener, View view) {
        if (clickListener != null) {
            clickListener.onClick(view);
        }
    }

    private static void dispatchOpenClick(ClickListener clickListener, View view) {
        if (clickListener != null) {
            clickListener.onClick(view);
        }
    }


    public interface ClickListener {
        void onClick(View view);
    }
}
