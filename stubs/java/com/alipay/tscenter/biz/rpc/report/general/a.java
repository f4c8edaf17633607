/*
 * Stand-in for the data report RPC service interface of the Alipay security report SDK (no
 * registry serves it).
 */
package com.alipay.tscenter.biz.rpc.report.general;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

public interface a {

    DataReportResult a(DataReportRequest request);
}
