/*
 * Gson-mapped feature flag given as a name and value pair; the value stays a raw string, so any
 * boolean or number parsing is left to callers.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

// drafted by models-draft.py
public class FeatureFlagJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("name")
    public String name;

    @SerializedName("value")
    public String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
