package com.garvolia.phoenix.api.swagger.models;

import app.util.AppUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class AnonymousLoginRequest implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("authentication")
    public AnonymousLoginRequestAuthentication authentication = null;

    @SerializedName("deviceFingerprint")
    public DeviceFingerprint deviceFingerprint = null;

    public AnonymousLoginRequestAuthentication getAuthentication() {
        return authentication;
    }

    public AnonymousLoginRequest authentication(AnonymousLoginRequestAuthentication authentication) {
        this.authentication = authentication;
        return this;
    }
    public void setAuthentication(AnonymousLoginRequestAuthentication authentication) {
        this.authentication = authentication;
    }

    public DeviceFingerprint getDeviceFingerprint() {
        return deviceFingerprint;
    }
    public AnonymousLoginRequest deviceFingerprint(DeviceFingerprint deviceFingerprint) {
        this.deviceFingerprint = deviceFingerprint;
        return this;
    }

    public void setDeviceFingerprint(DeviceFingerprint deviceFingerprint) {
        this.deviceFingerprint = deviceFingerprint;
    }
    /**
     * Nested objects print over several lines, so each newline gains four spaces. For example,
     * "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }" and sits one level deeper
     * than its label.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    " );
    }

    @Override
    public String toString() {
        StringBuilder sb = AppUtils.concatStrings("class AnonymousLoginRequest {\n", "    authentication: ");
        AppUtils.appendStrings(sb, toIndentedString(authentication), "\n", "    deviceFingerprint: ");
        return AppUtils.finishString(sb, toIndentedString(deviceFingerprint), "\n", "}");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Exact class comparison means a subclass instance never equals this one, even with the
        // same nested values.
        if ((o == null) || (AnonymousLoginRequest.class != o.getClass())) {
            return false;
        }

        AnonymousLoginRequest anonymousLoginRequest = (AnonymousLoginRequest) o;

        return Objects.equals(this.authentication, anonymousLoginRequest.authentication)
            && Objects.equals(this.deviceFingerprint, anonymousLoginRequest.deviceFingerprint);
    }

    @Override
    public int hashCode() {
        return Objects.hash(authentication, deviceFingerprint);
    }
}
