package com.meituan.android.bus.face.model;

/**
 * Outcome of a face check: the verification codes and, when the server was asked, the face
 * image URL.
 */
public class FaceResult {
    private String requestCode;
    private String responseCode;
    private String faceUrl;

    public String getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(String requestCode) {
        this.requestCode = requestCode;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }
}
