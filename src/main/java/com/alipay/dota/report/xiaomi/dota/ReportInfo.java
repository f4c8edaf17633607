/*
 * Holds the details of one report. Device, package, channel and version strings are kept as given.
 * App key, seed, secret and user id are stored in encrypted form, and their getters decrypt
 * through StringUtils.decrypt on every call, so these values must be set already encrypted.
 * getExtras never returns null.
 */
package com.alipay.dota.report.xiaomi.dota;

import java.util.HashMap;
import java.util.Map;

import com.alipay.securitysdk.core.module.common.StringUtils;

public class ReportInfo
{

  /**
   * Stored as set; it is decrypted only when getEncryptedUserId is called.
   */
  private String encryptedUserId;

  private String encryptedSecret;

  private Map<String, String> extras;

  private String encryptedAppKey;

  private String encryptedSeed;

  private String deviceId;

  private String packageName;

  private String channel;

  private String sdkVersion;

  private String appVersion;

  public String getAppKey()
  {
    return StringUtils.decrypt(this.encryptedAppKey);
  }

  public void setEncryptedAppKey(String encryptedAppKey)
  {
    this.encryptedAppKey = encryptedAppKey;
  }

  public String getChannel()
  {
    return this.channel;
  }

  public void setSdkVersion(String sdkVersion)
  {
    this.sdkVersion = sdkVersion;
  }

  public String getSeed()
  {
    return StringUtils.decrypt(this.encryptedSeed);
  }

  public void setEncryptedSeed(String encryptedSeed)
  {
    this.encryptedSeed = encryptedSeed;
  }

  public Map<String, String> getExtras()
  {
    // A missing map yields a new empty HashMap on each call, so entries put into it are not kept;
    // use setExtras to store a map.
    if (this.extras == null) {
      return new HashMap<>();
    }
    return this.extras;
  }

  public void setPackageName(String packageName)
  {
    this.packageName = packageName;
  }

  public String getDeviceId()
  {
    return this.deviceId;
  }

  public void setDeviceId(String deviceId)
  {
    this.deviceId = deviceId;
  }

  public void setExtras(Map<String, String> extras)
  {
    this.extras = extras;
  }

  public String getSdkVersion()
  {
    return this.sdkVersion;
  }

  public void setAppVersion(String appVersion)
  {
    this.appVersion = appVersion;
  }

  public String getAppVersion()
  {
    return this.appVersion;
  }

  /**
   * Returns the decrypted value, not the stored encrypted string, as getEncryptedUserId also does.
   */
  public String getEncryptedSecret()
  {
    return StringUtils.decrypt(this.encryptedSecret);
  }

  public void setEncryptedSecret(String encryptedSecret)
  {
    this.encryptedSecret = encryptedSecret;
  }

  public String getPackageName()
  {
    return this.packageName;
  }

  public void setChannel(String channel)
  {
    this.channel = channel;
  }

  public String getEncryptedUserId()
  {
    return StringUtils.decrypt(this.encryptedUserId);
  }

  public void setEncryptedUserId(String encryptedUserId)
  {
    this.encryptedUserId = encryptedUserId;
  }
}
