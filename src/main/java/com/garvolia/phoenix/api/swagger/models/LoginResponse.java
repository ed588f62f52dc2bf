/*
 * Holds six nullable values that Gson maps to and from the JSON keys channel_token, id_token,
 * requestId, deviceIsTrusted, maxTrustedDevicesReached and secureCookie. Every field is public and
 * can also be set through a chaining method that returns the same instance or through a plain
 * setter. Getters read the values back. No code checks the values or ties them together, so any
 * field may be null. equals, hashCode and toString all cover the same six fields.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class LoginResponse implements Serializable {
    /**
     * Java serialization checks this number against a stored stream, so changing it stops earlier
     * serialized instances from reading back.
     */
    public static final long serialVersionUID = 1L;

    @SerializedName("channel_token")
    public String channelToken = null;

    @SerializedName("id_token")
    public String idToken = null;

    @SerializedName("requestId")
    public String requestId = null;

    /**
     * Boxed so that an absent key stays null rather than false. Unboxing it while it is null
     * throws NullPointerException.
     */
    @SerializedName("deviceIsTrusted")
    public Boolean deviceIsTrusted = null;

    @SerializedName("maxTrustedDevicesReached")
    public Boolean maxTrustedDevicesReached = null;

    @SerializedName("secureCookie")
    public String secureCookie = null;

    public LoginResponse channelToken(String channelToken) {
        this.channelToken = channelToken;
        return this;
    }

    public LoginResponse deviceIsTrusted(Boolean deviceIsTrusted) {
        this.deviceIsTrusted = deviceIsTrusted;
        return this;
    }

    public String getChannelToken() {
        return this.channelToken;
    }

    public String getIdToken() {
        return this.idToken;
    }

    public String getRequestId() {
        return this.requestId;
    }

    public String getSecureCookie() {
        return this.secureCookie;
    }

    /**
     * Returns the stored Boolean unchanged, which may be null, so a caller must test for null
     * before branching on it.
     */
    public Boolean isDeviceIsTrusted() {
        return this.deviceIsTrusted;
    }

    public Boolean isMaxTrustedDevicesReached() {
        return this.maxTrustedDevicesReached;
    }

    /**
     * Stores the value and returns this, so it can chain with the other fluent setters in any
     * order.
     */
    public LoginResponse idToken(String idToken) {
        this.idToken = idToken;
        return this;
    }

    public LoginResponse maxTrustedDevicesReached(Boolean maxTrustedDevicesReached) {
        this.maxTrustedDevicesReached = maxTrustedDevicesReached;
        return this;
    }

    public LoginResponse requestId(String requestId) {
        this.requestId = requestId;
        return this;
    }

    public LoginResponse secureCookie(String secureCookie) {
        this.secureCookie = secureCookie;
        return this;
    }

    public void setChannelToken(String channelToken) {
        this.channelToken = channelToken;
    }

    public void setDeviceIsTrusted(Boolean deviceIsTrusted) {
        this.deviceIsTrusted = deviceIsTrusted;
    }

    public void setIdToken(String idToken) {
        this.idToken = idToken;
    }

    public void setMaxTrustedDevicesReached(Boolean maxTrustedDevicesReached) {
        this.maxTrustedDevicesReached = maxTrustedDevicesReached;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setSecureCookie(String secureCookie) {
        this.secureCookie = secureCookie;
    }

    /**
     * Matches only an object of exactly this class whose six fields are each equal. Two nulls in
     * the same field count as equal, and a subclass instance never matches.
     */
    public boolean equals(Object obj) {
        boolean equal = false;
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (LoginResponse.class != obj.getClass()) {
            return false;
        }
        LoginResponse loginResponse = (LoginResponse) obj;
        if (Objects.equals(this.channelToken, loginResponse.channelToken) && Objects.equals(this.idToken, loginResponse.idToken) && Objects.equals(this.requestId, loginResponse.requestId) && Objects.equals(this.deviceIsTrusted, loginResponse.deviceIsTrusted) && Objects.equals(this.maxTrustedDevicesReached, loginResponse.maxTrustedDevicesReached) && Objects.equals(this.secureCookie, loginResponse.secureCookie)) {
            equal = true;
        }
        return equal;
    }

    /**
     * Hashes the six fields in the same order that equals compares them, so equal instances always
     * share a hash. Null fields add zero.
     */
    public int hashCode() {
        return Objects.hash(new Object[]{this.channelToken, this.idToken, this.requestId, this.deviceIsTrusted, this.maxTrustedDevicesReached, this.secureCookie});
    }

    public String toString() {
        // Prints the six fields one per line, indented four spaces inside "class LoginResponse {"
        // and "}". Missing values appear as null.
        StringBuilder sb = new StringBuilder("class LoginResponse {\n").append("    channelToken: ").append(toIndentedString(this.channelToken)).append("\n").append("    idToken: ").append(toIndentedString(this.idToken)).append("\n").append("    requestId: ").append(toIndentedString(this.requestId)).append("\n").append("    deviceIsTrusted: ").append(toIndentedString(this.deviceIsTrusted)).append("\n").append("    maxTrustedDevicesReached: ").append(toIndentedString(this.maxTrustedDevicesReached)).append("\n").append("    secureCookie: ").append(toIndentedString(this.secureCookie));
        sb.append("\n").append("}");
        return sb.toString();
    }

    /**
     * Adds four spaces after each newline in a value's text so nested output stays aligned, and
     * returns "null" for a null value. Plain strings without newlines pass through unchanged.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
