package com.meituan.android.bus.external.web.location;

/**
 * 地理位置服务控制器接口
 *
 * <p>定义了地理位置监听任务的启动与停止能力。</p>
 *
 */
public interface LocationController {


    /**
     * 启动指定的地理位置监听任务
     *
     * @param t 封装监听参数与回调逻辑的任务对象
     */
    void start(LocationTask t);


    /**
     * 终止指定的地理位置监听任务
     *
     * @param t 需停止的定位任务对象
     */
    void stop(LocationTask t);

}
