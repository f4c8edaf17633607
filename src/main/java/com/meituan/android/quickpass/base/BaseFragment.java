/*
 * Fragment base whose create and destroy hooks only call the superclass, giving subclasses a
 * common parent with no added behavior.
 */
package com.meituan.android.quickpass.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

/**
 * Base fragment to factor out common behaviors
 */
public class BaseFragment extends Fragment {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
