/*
 * Builds a token refresh request from two nested parts, the authentication values and a device
 * fingerprint. Each part is set through its setter before Gson writes the object as JSON.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

// drafted by models-draft.py
public class RefreshRequest implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("authentication")
    public RefreshRequestAuthentication authentication;

    @SerializedName("deviceFingerprint")
    public RefreshRequestDeviceFingerprint deviceFingerprint;

    public void setAuthentication(RefreshRequestAuthentication authentication) {
        this.authentication = authentication;
    }

    public void setDeviceFingerprint(RefreshRequestDeviceFingerprint deviceFingerprint) {
        this.deviceFingerprint = deviceFingerprint;
    }
}
