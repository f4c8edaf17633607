package com.alipay.dota.report.xiaomi;

import com.alipay.securitysdk.core.module.common.StringUtils;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

class ReportRequestTask implements Runnable {
    
    final ReportServiceImpl service;
    final DataReportRequest request;
    ReportRequestTask(ReportServiceImpl service, DataReportRequest request) {
        this.service = service;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            ReportServiceImpl.lastResult = service.reportRpc.a(request);
        } catch (Throwable e) {
        	ReportServiceImpl.lastResult = new DataReportResult();
        	ReportServiceImpl.lastResult.success = false;
        	ReportServiceImpl.lastResult.resultCode = "static data rpc upload error, " +  StringUtils.stackTraceOf(e);
        	StringUtils.stackTraceOf(e);
        }
        
    }

}
