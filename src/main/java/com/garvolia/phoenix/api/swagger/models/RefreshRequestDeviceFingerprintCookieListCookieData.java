/*
 * Carries the cookie type number and fingerprint string for a refresh request, under the same JSON
 * keys as PreAuthRequestCookieListCookieData.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

// drafted by models-draft.py
public class RefreshRequestDeviceFingerprintCookieListCookieData implements Serializable {
    public static final long serialVersionUID = 1L;

    /**
     * An Integer, so an unset type stays null rather than 0.
     */
    @SerializedName("cookieType")
    public Integer cookieType;

    @SerializedName("fingerPrint")
    public String fingerPrint;

    public void setCookieType(Integer cookieType) {
        this.cookieType = cookieType;
    }

    public void setFingerPrint(String fingerPrint) {
        this.fingerPrint = fingerPrint;
    }
}
