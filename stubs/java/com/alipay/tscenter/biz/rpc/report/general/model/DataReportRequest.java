/*
 * Stand-in for the data report request model of the Alipay security report SDK (no registry
 * serves it). The project reads none of its members.
 */
package com.alipay.tscenter.biz.rpc.report.general.model;

public class DataReportRequest {
}
