/*
 * Stand-in for the data report result model of the Alipay security report SDK (no registry
 * serves it): the members the project sets and reads.
 */
package com.alipay.tscenter.biz.rpc.report.general.model;

public class DataReportResult {

    public boolean success;

    public String resultCode;
}
