package com.meituan.android.quickpass.bus.home;

import android.support.v4.app.Fragment;

/**
 * Pairs a tab title with its page fragment for BusHomeFragment's pager adapter. The no-argument
 * constructor leaves both fields null.
 */
class TabEntry {
  /**
   * tab 标题
   */
  public String title;
  /**
   * tab 对应的fragment
   */
  public Fragment fragment;

  public TabEntry() {}

  public TabEntry(String title, Fragment fragment) {
    this.title = title;
    this.fragment = fragment;
  }
}
