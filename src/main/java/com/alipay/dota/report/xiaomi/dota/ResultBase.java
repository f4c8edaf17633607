/*
 * Base result state for subclasses: a validity flag that defaults to false and a detail string
 * that defaults to empty. Both are public and are read directly by ReportResult.getStatusCode.
 */
package com.alipay.dota.report.xiaomi.dota;

public class ResultBase
{
  public boolean valid = false;

  public String detail = "";

  public String getDetail()
  {
    return this.detail;
  }

  public void setDetail(String detail)
  {
    this.detail = detail;
  }

  public void setValid(boolean valid)
  {
    this.valid = valid;
  }

  public boolean isValid()
  {
    return this.valid;
  }
}
