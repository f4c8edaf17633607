/*
 * Stand-in for the verification SDK's error object (com.meituan.android.yoda.retrofit.Error):
 * the message its listener's onError carries.
 */
package com.meituan.android.yoda.retrofit;

public class Error {
    public String message;

    public Error(String message) {
        this.message = message;
    }
}
