/*
 * Groups the three parts of a device fingerprint, namely the cookie list, session data and user
 * data, into one object for Gson to serialize. All three have setters, but only the cookie list
 * has a getter, so the other two can be read back only through their public fields.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

// drafted by models-draft.py
public class DeviceFingerprint implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("cookieList")
    public DeviceFingerprintCookieList cookieList;

    @SerializedName("sessionData")
    public DeviceFingerprintSessionData sessionData;

    @SerializedName("userData")
    public DeviceFingerprintUserData userData;

    public DeviceFingerprintCookieList getCookieList() {
        return cookieList;
    }

    public void setCookieList(DeviceFingerprintCookieList cookieList) {
        this.cookieList = cookieList;
    }

    public void setSessionData(DeviceFingerprintSessionData sessionData) {
        this.sessionData = sessionData;
    }

    public void setUserData(DeviceFingerprintUserData userData) {
        this.userData = userData;
    }
}
