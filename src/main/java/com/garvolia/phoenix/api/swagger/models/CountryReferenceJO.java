/*
 * Pairs a country code with its name, read from the JSON keys "code" and "name" and exposed
 * through getters only.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

// drafted by models-draft.py
public class CountryReferenceJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("code")
    public String code;

    @SerializedName("name")
    public String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
