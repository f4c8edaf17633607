/*
 * Result of a report call, adding public string fields and status constants to ResultBase's valid
 * flag and detail. getStatusCode folds these into one of three statuses: valid with a signature,
 * invalid, or app key error. isSuccess and getResultCode read successFlag and resultCode with
 * fixed fallbacks. Every field is public and also has a setter.
 */
package com.alipay.dota.report.xiaomi.dota;

import com.alipay.securitysdk.core.module.common.StringUtils;

public class ReportResult extends ResultBase
{

  public String message;

  public String signature;

  public String requestId;

  public String reportId;

  public String errorMessage;

  public String thumbnail;

  public String successFlag;

  public String traceId = "";

  public String resultCode;

  public static final String SUCCESS_CODE = "SUCCESS";

  public static final String APPKEY_ERROR_CODE = "APPKEY_ERROR";

  public static final int STATUS_VALID = 1;

  public static final int STATUS_INVALID = 2;

  public static final int STATUS_APPKEY_ERROR = 3;

  public String getErrorMessage()
  {
    return this.errorMessage;
  }

  public void setTraceId(String traceId)
  {
    this.traceId = traceId;
  }

  public String getReportId()
  {
    return this.reportId;
  }

  public void setMessage(String message)
  {
    this.message = message;
  }

  public String getTraceId()
  {
    return this.traceId;
  }

  public void setSignature(String signature)
  {
    this.signature = signature;
  }

  public String getMessage()
  {
    return this.message;
  }

  public String getResultCode()
  {
    // An unset code reads as "0", so callers never get null here.
    if (this.resultCode == null)
      return "0";
    return this.resultCode;
  }

  public void setResultCode(String resultCode)
  {
    this.resultCode = resultCode;
  }

  public String getThumbnail()
  {
    return this.thumbnail;
  }

  public String getSuccessFlag()
  {
    return this.successFlag;
  }

  public void setErrorMessage(String errorMessage)
  {
    this.errorMessage = errorMessage;
  }

  public String getRequestId()
  {
    return this.requestId;
  }

  public void setThumbnail(String thumbnail)
  {
    this.thumbnail = thumbnail;
  }

  public void setSuccessFlag(String successFlag)
  {
    this.successFlag = successFlag;
  }

  public boolean isSuccess()
  {
    // Only the exact string "1" counts; null, "true" or "0" all give false.
    return "1".equals(this.successFlag);
  }

  public String getSignature()
  {
    return this.signature;
  }

  public void setRequestId(String requestId)
  {
    this.requestId = requestId;
  }

  /**
   * Example: valid true with signature "" gives STATUS_INVALID (2). Valid false with detail
   * "APPKEY_ERROR" gives STATUS_APPKEY_ERROR (3). Any other detail on an invalid result gives 2.
   */
  public int getStatusCode()
  {
    if (this.valid) {
      if (StringUtils.isEmpty(this.signature))
        return STATUS_INVALID;
      return STATUS_VALID;
    }if ("APPKEY_ERROR".equals(this.detail))
      return STATUS_APPKEY_ERROR;
    return STATUS_INVALID;
  }

  public void setReportId(String reportId)
  {
    this.reportId = reportId;
  }
}
