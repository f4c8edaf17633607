/*
 * Mirrors the Fragment callbacks so a web container can receive them from whatever hosts it.
 * Creation takes a Context plus the arguments Bundle, view creation takes no saved state, and
 * visibility, state saving, activity results, permission results and back presses follow.
 */
package com.meituan.android.bus.external.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The page lifecycle a web container passes on to its host, in the order a Fragment sees it.
 */
public interface ILifecycle {
    void onCreate(Context context, Bundle arguments);

    /**
     * Unlike Fragment.onCreateView, no saved-state Bundle is passed here.
     */
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    void onViewCreated(@NonNull View view);

    void onActivityCreated(Bundle savedInstanceState);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void onHiddenChanged(boolean hidden);

    void onSaveInstanceState(Bundle outState);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    /**
     * This returns void, so an implementation cannot tell the caller whether it handled the back
     * press.
     */
    void onBackPressed();
}
