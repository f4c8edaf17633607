/*
 * Retrofit service with two GET calls that return RxJava Observables, one for the home page tab
 * list and one for the user agreement description. @Keep stops code shrinking from removing it.
 * The leading slash resolves each path from the host root.
 */
package com.meituan.android.bus.net;

import android.support.annotation.Keep;

import com.meituan.android.bus.home.TabInfo;
import com.meituan.android.bus.user.UserAgreementDialog;

import java.util.List;

import io.reactivex.Observable;

import retrofit2.http.GET;

@Keep
public interface BusService {
    @GET("/bus/tyche/homepage")
    Observable<List<TabInfo>> getHomePageTabInfoList();

    @GET("/bus/tyche/userAgreement")
    Observable<UserAgreementDialog.Desc> getUserAgreementDesc();

}
