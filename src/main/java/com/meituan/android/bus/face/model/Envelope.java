package com.meituan.android.bus.face.model;

/**
 * Reply of the face server: status "success" with data, or an error with its message.
 */
public class Envelope<T> {
    private String status;
    private T data;
    private ErrorInfo error;

    public String getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }

    public ErrorInfo getError() {
        return error;
    }

    public static class ErrorInfo {
        private String message;

        public String getMessage() {
            return message;
        }
    }
}
