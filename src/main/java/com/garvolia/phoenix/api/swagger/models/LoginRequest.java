/*
 * Pairs a LoginRequestAuthentication object under the JSON key authentication with a
 * DeviceFingerprint object under deviceFingerprint, so Gson can write or read both as one JSON
 * object. Both start null and are set through chaining methods, setters or the public fields, in
 * any order. equals, hashCode and toString hand off to the two nested objects.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class LoginRequest implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("authentication")
    public LoginRequestAuthentication authentication = null;

    @SerializedName("deviceFingerprint")
    public DeviceFingerprint deviceFingerprint = null;

    public LoginRequest authentication(LoginRequestAuthentication authentication) {
        this.authentication = authentication;
        return this;
    }

    public LoginRequest deviceFingerprint(DeviceFingerprint deviceFingerprint) {
        this.deviceFingerprint = deviceFingerprint;
        return this;
    }

    public LoginRequestAuthentication getAuthentication() {
        return this.authentication;
    }

    public DeviceFingerprint getDeviceFingerprint() {
        return this.deviceFingerprint;
    }

    public void setAuthentication(LoginRequestAuthentication authentication) {
        this.authentication = authentication;
    }

    public void setDeviceFingerprint(DeviceFingerprint deviceFingerprint) {
        this.deviceFingerprint = deviceFingerprint;
    }

    /**
     * Matches only an object of exactly this class whose two nested objects are equal by their own
     * equals methods. Two nulls in the same field count as equal.
     */
    public boolean equals(Object obj) {
        boolean equal = false;
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (LoginRequest.class != obj.getClass()) {
            return false;
        }
        LoginRequest loginRequest = (LoginRequest) obj;
        if (Objects.equals(this.authentication, loginRequest.authentication) && Objects.equals(this.deviceFingerprint, loginRequest.deviceFingerprint)) {
            equal = true;
        }
        return equal;
    }

    public int hashCode() {
        // The hash is built from the nested objects' own hash codes, so changing a nested object
        // after the request goes into a hash-based collection changes its hash.
        return Objects.hash(new Object[]{this.authentication, this.deviceFingerprint});
    }

    public String toString() {
        // The nested objects' multi-line text passes through toIndentedString, so their field
        // lines gain four spaces and sit at eight, below the four-space labels printed here.
        StringBuilder sb = new StringBuilder("class LoginRequest {\n").append("    authentication: ").append(toIndentedString(this.authentication)).append("\n").append("    deviceFingerprint: ").append(toIndentedString(this.deviceFingerprint));
        sb.append("\n").append("}");
        return sb.toString();
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
