/*
 * Holds the single cookie-data object inside a refresh request's device fingerprint, under the
 * JSON key "cookieData". It has the same shape as the pre-auth cookie list but uses its own types.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

// drafted by models-draft.py
public class RefreshRequestDeviceFingerprintCookieList implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("cookieData")
    public RefreshRequestDeviceFingerprintCookieListCookieData cookieData;

    public void setCookieData(RefreshRequestDeviceFingerprintCookieListCookieData cookieData) {
        this.cookieData = cookieData;
    }
}
