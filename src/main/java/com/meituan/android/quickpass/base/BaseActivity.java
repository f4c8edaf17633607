/*
 * Base activity that registers each instance with ActivityStack from onCreate to onDestroy and
 * restyles a shared title bar whenever it starts. onStart looks up the back button, title bar
 * container and title text, then applies non-zero values from the config returned by
 * RealTimeBusManager.getConfig. Activities started through startActivityForResult open with no
 * transition animation.
 */
package com.meituan.android.quickpass.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.meituan.android.quickpass.RealTimeBusManager;
import com.meituan.android.quickpass.bus.entity.Config;
import com.meituan.android.quickpass.qrcode.R;

/**
 * Base activity to factor out common behaviors
 */
public class BaseActivity extends AppCompatActivity {

    private ImageView backButton;
    private ViewGroup titleBarView;
    private TextView titleTextView;

    /**
     * Returns this activity, matching the methods declared by ActivityView, so subclasses that
     * implement that interface need not define them.
     */
    public Context getContext() {
        return this;
    }

    public Activity getActivity2() {
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().pushActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.getInstance().popActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Called on every start, so config values are applied again each time the activity becomes
        // visible.
        applyTitleBarConfig();
    }

    private void applyTitleBarConfig() {
        backButton = (ImageView) findViewById(R.id.iv_quickpass_back);
        titleBarView = (ViewGroup) findViewById(R.id.ll_quickpass_title);
        // Layouts may use either container id; ll_quickpass_title is tried first and title_bar is
        // the fallback.
        if (titleBarView == null) {
            titleBarView = (ViewGroup) findViewById(R.id.title_bar);
        }
        titleTextView = (TextView) findViewById(R.id.tv_quickpass_title);
        // Returns quietly when the layout lacks any of the three views, so activities without this
        // title bar are left as they are.
        if (backButton == null || titleBarView == null || titleTextView == null) {
            return;
        }
        Config config = RealTimeBusManager.getConfig();
        if (config == null) {
            return;
        }

        // A zero field means unset and is skipped, so a color value of 0 can never be applied this
        // way.
        if (config.backRes != 0) {
            backButton.setImageResource(config.backRes);
        }
        if (config.titleBarColor != 0) {
            titleBarView.setBackgroundColor(config.titleBarColor);
        }
        if (config.titleBarHeight != 0) {
            // The height, in pixels, is written into the existing layout params, which are then
            // set again so the bar is laid out with the new height.
            ViewGroup.LayoutParams layoutParams = titleBarView.getLayoutParams();
            layoutParams.height = config.titleBarHeight;
            titleBarView.setLayoutParams(layoutParams);
        }
        if (config.titleColor != 0) {
            titleTextView.setTextColor(config.titleColor);
        }
    }

    // 关闭界面转动效果
    @Override
    public void startActivityForResult(Intent i, int requestCode) {
        super.startActivityForResult(i, requestCode);
        this.overridePendingTransition(0, 0);
    }
}
