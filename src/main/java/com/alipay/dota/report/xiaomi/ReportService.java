/*
 * Contract for uploading a data report and for checking a request string against a remote
 * verifier; report may block and can be interrupted while it waits.
 */
package com.alipay.dota.report.xiaomi;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;

public interface ReportService {

	public DataReportResult report(DataReportRequest request) throws InterruptedException;
	
	public boolean verify(String request) throws JSONException;


	
}
