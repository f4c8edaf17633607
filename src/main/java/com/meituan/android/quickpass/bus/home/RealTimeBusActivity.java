package com.meituan.android.quickpass.bus.home;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.meituan.android.quickpass.base.BaseActivity;
import com.meituan.android.quickpass.res.R;

/**
 * Hosts BusHomeFragment in R.id.content.
 */
public class RealTimeBusActivity extends BaseActivity {

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.quickpass_activity_base);

    // Runs on every creation. After recreation the restored fragment is replaced by a new one, and
    // the state-loss-tolerant commit avoids an exception if state has already been saved.
    getSupportFragmentManager()
            .beginTransaction()
            .replace(R.id.content, new BusHomeFragment())
            .commitAllowingStateLoss();
  }
}
