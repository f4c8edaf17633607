/*
 * Plain settings holder with public fields that the host fills in before passing it along; nothing
 * here checks these fields or gives them defaults.
 */
package com.meituan.android.quickpass.bus.entity;

/**
 * 实时公交模块的配置，由接入方在 RealTimeBusManager.init 时传入。
 * 空字段取模块默认值；数值字段为 0 表示不设置。
 */
public class Config {
    /** 实时公交服务地址 */
    public String host;
    public String appName;
    public String cityId;
    /** 返回按钮图片资源 */
    public int backRes;
    public int titleBarColor;
    public int titleBarHeight;
    public int titleColor;
    /** 首页是否显示标题栏 */
    public boolean homePageNeedTitleBar;
}
