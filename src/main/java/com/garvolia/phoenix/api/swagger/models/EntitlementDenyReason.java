/*
 * Gson-mapped deny reason carrying a single string code, which is null when the JSON has no code
 * key.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

// drafted by models-draft.py
public class EntitlementDenyReason implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("code")
    public String code;

    public String getCode() {
        return code;
    }
}
