/*
 * Plain holder for the four values of an ID card upload. IdCardHandler reads them through the
 * getters and copies each one into the page's answer under a key it writes out itself, so a field
 * added here reaches the page only if that handler puts it too.
 */
package com.meituan.android.bus.face.model;

/**
 * Outcome of an ID card upload as the server returns it.
 */
public class IdCardResult {
    private String requestCode;
    private String customerId;
    private String idcardBackPhotoUrl;
    private String idcardPositivePhotoUrl;

    public String getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(String requestCode) {
        this.requestCode = requestCode;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getIdcardBackPhotoUrl() {
        return idcardBackPhotoUrl;
    }

    public void setIdcardBackPhotoUrl(String idcardBackPhotoUrl) {
        this.idcardBackPhotoUrl = idcardBackPhotoUrl;
    }

    public String getIdcardPositivePhotoUrl() {
        return idcardPositivePhotoUrl;
    }

    public void setIdcardPositivePhotoUrl(String idcardPositivePhotoUrl) {
        this.idcardPositivePhotoUrl = idcardPositivePhotoUrl;
    }
}
