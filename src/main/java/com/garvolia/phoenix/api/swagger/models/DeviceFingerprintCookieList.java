/*
 * Wraps a single cookieData object, forming the middle level between DeviceFingerprint.cookieList
 * and the cookie data itself, with a getter and a setter for that one field.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

// drafted by models-draft.py
public class DeviceFingerprintCookieList implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("cookieData")
    public DeviceFingerprintCookieListCookieData cookieData;

    public DeviceFingerprintCookieListCookieData getCookieData() {
        return cookieData;
    }

    public void setCookieData(DeviceFingerprintCookieListCookieData cookieData) {
        this.cookieData = cookieData;
    }
}
