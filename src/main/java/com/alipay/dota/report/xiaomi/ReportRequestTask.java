/*
 * Runs one report RPC on a worker thread and publishes the outcome in lastResult, which
 * ReportServiceImpl.report polls. A thrown error becomes a failed result, so the poller still sees
 * a non-null value.
 */
package com.alipay.dota.report.xiaomi;

import com.alipay.securitysdk.core.module.common.StringUtils;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

class ReportRequestTask implements Runnable {
    
    final ReportServiceImpl service;
    final DataReportRequest request;
    /**
     * Volatile so the polling thread sees the write made on the worker thread; null means the call
     * has not finished yet.
     */
    volatile DataReportResult lastResult = null;
    ReportRequestTask(ReportServiceImpl service, DataReportRequest request) {
        this.service = service;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            lastResult = service.reportRpc.a(request);
        } catch (Throwable e) {
        	// built whole before it is published: report() returns as soon as lastResult is set
        	DataReportResult error = new DataReportResult();
        	error.success = false;
        	error.resultCode = "static data rpc upload error, " +  StringUtils.stackTraceOf(e);
        	lastResult = error;
        	StringUtils.stackTraceOf(e);
        }
        
    }

}
