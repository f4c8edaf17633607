/*
 * Contract for a view layer backed by an activity, with its presenter injected through
 * setPresenter.
 */
package com.meituan.android.quickpass.base;

import android.app.Activity;
import android.content.Context;

public interface ActivityView<T> {
    Context getContext();
    Activity getActivity2();
    void setPresenter(T presenter);
}
