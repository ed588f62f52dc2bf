/*
 * Gson-mapped error body carrying one error string, which is null when the response JSON has no
 * error key.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

// drafted by models-draft.py
public class ErrorResponse implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("error")
    public String error;

    public String getError() {
        return error;
    }
}
