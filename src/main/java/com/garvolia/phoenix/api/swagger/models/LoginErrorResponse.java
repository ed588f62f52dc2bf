/*
 * Holds seven nullable values that Gson maps to and from the JSON keys channel_token, error,
 * error_description, requestId, secureCookie, deviceIsTrusted and maxTrustedDevicesReached. A
 * value can be set through a chaining method that returns the same instance, through a plain
 * setter, or directly, since every field is public. Getters read the values back. Nothing
 * validates or links the values, so any subset may stay null and calls may come in any order.
 * equals, hashCode and toString all read the same seven fields, so equal instances always hash
 * alike.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class LoginErrorResponse implements Serializable {
    /**
     * Java serialization compares this number with the one stored in a serialized stream, so
     * changing it stops earlier serialized instances from reading back.
     */
    public static final long serialVersionUID = 1L;

    @SerializedName("channel_token")
    public String channelToken = null;

    @SerializedName("error")
    public String error = null;

    @SerializedName("error_description")
    public String errorDescription = null;

    @SerializedName("requestId")
    public String requestId = null;

    @SerializedName("secureCookie")
    public String secureCookie = null;

    /**
     * Boxed so that an absent JSON key stays null instead of becoming false. Unboxing a null here
     * into a primitive boolean throws NullPointerException.
     */
    @SerializedName("deviceIsTrusted")
    public Boolean deviceIsTrusted = null;

    @SerializedName("maxTrustedDevicesReached")
    public Boolean maxTrustedDevicesReached = null;

    /**
     * Returns this so that calls chain, for example new
     * LoginErrorResponse().error("e").requestId("r").
     */
    public LoginErrorResponse channelToken(String channelToken) {
        this.channelToken = channelToken;
        return this;
    }

    public LoginErrorResponse deviceIsTrusted(Boolean deviceIsTrusted) {
        this.deviceIsTrusted = deviceIsTrusted;
        return this;
    }

    public String getChannelToken() {
        return this.channelToken;
    }

    public String getError() {
        return this.error;
    }

    public String getErrorDescription() {
        return this.errorDescription;
    }

    public String getRequestId() {
        return this.requestId;
    }

    public String getSecureCookie() {
        return this.secureCookie;
    }

    /**
     * Returns the stored Boolean, which is null when the key was absent, so a caller must check
     * for null before using it in a condition.
     */
    public Boolean isDeviceIsTrusted() {
        return this.deviceIsTrusted;
    }

    public Boolean isMaxTrustedDevicesReached() {
        return this.maxTrustedDevicesReached;
    }

    public LoginErrorResponse maxTrustedDevicesReached(Boolean maxTrustedDevicesReached) {
        this.maxTrustedDevicesReached = maxTrustedDevicesReached;
        return this;
    }

    public LoginErrorResponse requestId(String requestId) {
        this.requestId = requestId;
        return this;
    }

    public LoginErrorResponse secureCookie(String secureCookie) {
        this.secureCookie = secureCookie;
        return this;
    }

    public void setDeviceIsTrusted(Boolean deviceIsTrusted) {
        this.deviceIsTrusted = deviceIsTrusted;
    }

    public void setMaxTrustedDevicesReached(Boolean maxTrustedDevicesReached) {
        this.maxTrustedDevicesReached = maxTrustedDevicesReached;
    }

    /**
     * Matches only an object of exactly this class, so a subclass instance never counts as equal.
     * Objects.equals treats two nulls in the same field as equal, so two freshly built instances
     * are equal.
     */
    public boolean equals(Object obj) {
        boolean equal = false;
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (LoginErrorResponse.class != obj.getClass()) {
            return false;
        }
        LoginErrorResponse loginErrorResponse = (LoginErrorResponse) obj;
        if (Objects.equals(this.channelToken, loginErrorResponse.channelToken) && Objects.equals(this.error, loginErrorResponse.error) && Objects.equals(this.errorDescription, loginErrorResponse.errorDescription) && Objects.equals(this.requestId, loginErrorResponse.requestId) && Objects.equals(this.secureCookie, loginErrorResponse.secureCookie) && Objects.equals(this.deviceIsTrusted, loginErrorResponse.deviceIsTrusted) && Objects.equals(this.maxTrustedDevicesReached, loginErrorResponse.maxTrustedDevicesReached)) {
            equal = true;
        }
        return equal;
    }

    /**
     * Hashes the same seven fields that equals compares, so objects equal under equals share a
     * hash. A null field adds zero to the hash.
     */
    public int hashCode() {
        return Objects.hash(new Object[]{this.channelToken, this.error, this.errorDescription, this.requestId, this.secureCookie, this.deviceIsTrusted, this.maxTrustedDevicesReached});
    }

    /**
     * Prints one field per line, indented four spaces, between "class LoginErrorResponse {" and
     * "}". A missing value appears as the word null.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("class LoginErrorResponse {\n").append("    channelToken: ").append(toIndentedString(this.channelToken)).append("\n").append("    error: ").append(toIndentedString(this.error)).append("\n").append("    errorDescription: ").append(toIndentedString(this.errorDescription)).append("\n").append("    requestId: ").append(toIndentedString(this.requestId)).append("\n").append("    secureCookie: ").append(toIndentedString(this.secureCookie)).append("\n").append("    deviceIsTrusted: ").append(toIndentedString(this.deviceIsTrusted)).append("\n").append("    maxTrustedDevicesReached: ").append(toIndentedString(this.maxTrustedDevicesReached));
        sb.append("\n").append("}");
        return sb.toString();
    }

    /**
     * Indents every line after the first of a value's text by four more spaces, so nested
     * multi-line output lines up; for example "a\nb" becomes "a\n    b". A null value yields
     * "null" instead of throwing.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    public LoginErrorResponse error(String error) {
        this.error = error;
        return this;
    }

    public LoginErrorResponse errorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
        return this;
    }

    public void setChannelToken(String channelToken) {
        this.channelToken = channelToken;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setSecureCookie(String secureCookie) {
        this.secureCookie = secureCookie;
    }
}
