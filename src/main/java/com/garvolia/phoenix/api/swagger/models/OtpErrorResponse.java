/*
 * Error body read from JSON with three strings, error, requestId and secureCookie, each exposed
 * through a getter and left null when its key is missing.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

// drafted by models-draft.py
public class OtpErrorResponse implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("error")
    public String error;

    @SerializedName("requestId")
    public String requestId;

    @SerializedName("secureCookie")
    public String secureCookie;

    public String getError() {
        return error;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getSecureCookie() {
        return secureCookie;
    }
}
