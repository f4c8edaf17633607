/*
 * Defines the MVP pair for the bus home screen. The presenter adds destroy to the execute it
 * inherits from Action, and the view is an ActivityView bound to that presenter.
 */
package com.meituan.android.quickpass.bus.home;

import com.meituan.android.quickpass.base.Action;
import com.meituan.android.quickpass.base.ActivityView;

public class BusHomeContract {
  interface Presenter extends Action {
    void destroy();
  }

  interface BusHomeView extends ActivityView<com.meituan.android.quickpass.bus.home.BusHomeContract.Presenter> {

  }
}
