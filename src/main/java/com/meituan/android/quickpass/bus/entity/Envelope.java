/*
 * Generic wrapper with a single private data field, read only through getData.
 */
package com.meituan.android.quickpass.bus.entity;

/**
 * 接口返回的外层包装，只有 data 交给调用方
 */
public class Envelope<T> {
    private T data;

    public T getData() {
        return data;
    }
}
