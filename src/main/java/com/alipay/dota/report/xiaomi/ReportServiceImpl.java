/*
 * Builds, once per process, RPC proxies for reporting and verification from one config that
 * carries the app key. report() runs its call on a new thread and polls for the result until it
 * arrives or a timeout passes. verify() calls the verifier on the caller's thread and reads the
 * "success" flag from the JSON reply. Instances come only from getInstance, and later calls reuse
 * the first instance whatever their arguments.
 */
package com.alipay.dota.report.xiaomi;

import android.content.Context;

import com.alipay.android.phone.mrpc.core.aa;
import com.alipay.android.phone.mrpc.core.h;
import com.alipay.android.phone.mrpc.core.w;
import com.alipay.securitysdk.core.module.common.StringUtils;
import com.alipay.tscenter.biz.rpc.a.a;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportServiceImpl implements ReportService {

    private w     rpcFactory  = null;

    private a verifyRpc   = null;

    /**
     * Package-private so ReportRequestTask can invoke it from its worker thread.
     */
    com.alipay.tscenter.biz.rpc.report.general.a                            reportRpc   = null;

    private ReportServiceImpl(Context context, String appKey){


        aa rpcConfig = new aa();
        rpcConfig.a(appKey);
        rpcFactory = new h(context);


        // Both proxies come from the same factory and config, so they share the app key set on
        // rpcConfig above.
        verifyRpc = rpcFactory.a(a.class, rpcConfig);
        reportRpc = rpcFactory.a(com.alipay.tscenter.biz.rpc.report.general.a.class, rpcConfig);
        
    }
    
    @Override
    public DataReportResult report(DataReportRequest request) throws InterruptedException {
        if(request == null) {
            return null;
        }
        DataReportResult lastResult = null;
        // With no proxy the method returns null without starting a thread.
        if(reportRpc == null) {
        }else {
            ReportRequestTask task = new ReportRequestTask(this, request);
            new Thread(task).start();
            // wait up to five minutes for the background upload
            int timeout = 5 * 60 * 1000;
            // Polls every 50 ms. With timeout starting at 300000 the loop runs at most 6001 times,
            // going down to -50, which is about five minutes. On timeout the result stays null and
            // the worker thread is left running.
            while(task.lastResult == null && timeout >= 0) {
                Thread.sleep(50);
                timeout -= 50;
            }
            lastResult = task.lastResult;
        }

        return lastResult;
    }

    @Override
    public boolean verify(String request) throws JSONException {
        if(StringUtils.isEmpty(request)) {
            return false;
        }
        if(verifyRpc == null) {
            return false;
        } else {
            String result = null;
            try {
                StringUtils.logRequest(request);
                result = this.verifyRpc.a(request);
            } catch (Throwable e) {
            }
            // Any failure of the call above leaves result null, so it ends up here as false.
            if(StringUtils.isEmpty(result)) {
                return false;
            }
            JSONObject json = new JSONObject(result);
            // Throws JSONException if the reply is not JSON or lacks "success", and
            // ClassCastException if that value is not a Boolean.
            return (boolean)json.get("success");
        }
    }
    
    private static ReportServiceImpl instance = null;
    
    /**
     * Synchronized so concurrent first calls create only one instance; the arguments of every
     * later call are ignored.
     */
    public static synchronized ReportServiceImpl getInstance(Context context, String appKey) {
        if(instance  == null) {
            instance = new ReportServiceImpl(context, appKey);
        }
        return instance;
    }


}
