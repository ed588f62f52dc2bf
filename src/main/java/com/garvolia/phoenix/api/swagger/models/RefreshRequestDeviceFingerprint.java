/*
 * Wraps the cookie list of a refresh request's device fingerprint: one nested object, set through
 * setCookieList.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

// drafted by models-draft.py
public class RefreshRequestDeviceFingerprint implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("cookieList")
    public RefreshRequestDeviceFingerprintCookieList cookieList;

    public void setCookieList(RefreshRequestDeviceFingerprintCookieList cookieList) {
        this.cookieList = cookieList;
    }
}
