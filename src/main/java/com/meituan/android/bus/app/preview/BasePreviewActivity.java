/*
 * Pins the font scale to the default and styles the status bar for the preview screens.
 * getResources resets any non-default font scale before handing back resources, and
 * onConfigurationChanged triggers that reset again when an incoming configuration carries a scaled
 * font. onCreate applies the status bar color, then onResume applies the fits-window setting. Both
 * steps are gated by isStatusBarEnabled, which subclasses can override to opt out.
 */
package com.meituan.android.bus.app.preview;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.CheckResult;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import com.meituan.android.bus.external.web.utils.StatusBarUtil;
import com.meituan.android.bus.jinzhou.R;

abstract public class BasePreviewActivity extends AppCompatActivity {
    // Keeps the default font scale regardless of the system setting.
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Exact float comparison: a system scale of 1.15 triggers the reset, while 1.0 returns the
        // resources untouched.
        if (resources.getConfiguration().fontScale != 1.0f) {
            Configuration configuration = new Configuration();
            // setToDefaults sets fontScale back to 1.0, and updateConfiguration writes that into
            // these resources; the context returned by createConfigurationContext is not kept.
            configuration.setToDefaults();
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            createConfigurationContext(configuration);
        }
        return resources;
    }

    @CheckResult
    protected boolean isStatusBarEnabled() {
        return true;
    }
    protected void applyTranslucentStatusBar() {
        StatusBarUtil.setContentFitsWindow(this, true);
    }

    protected void applyStatusBarColor() {
        StatusBarUtil.setStatusBarColor2(this, ContextCompat.getColor(this, R.color.bus_status_bar_default_color));
        StatusBarUtil.setTranslucentStatusBar(this);
    }

    public BasePreviewActivity() {
        super();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Calling getResources runs the reset above before the superclass handles the new
        // configuration.
        if (newConfig.fontScale != 1.0f) getResources();
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The color is set once at creation, while the fits-window flag is reapplied in onResume
        // each time the activity comes back to the foreground.
        if (isStatusBarEnabled()) applyStatusBarColor();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isStatusBarEnabled()) applyTranslucentStatusBar();
    }

}
