/*
 * Holds a temporary contact address that Gson fills from JSON. Each public field is bound to the
 * JSON key in its @SerializedName and read back through a plain getter, and there are no setters.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

// drafted by models-draft.py
public class TemporaryAddressContactJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("addressLine1")
    public String addressLine1;

    @SerializedName("country")
    public String country;

    /**
     * Kept as raw text with no date parsing, so callers get whatever format the JSON carried.
     */
    @SerializedName("endDate")
    public String endDate;

    public String getAddressLine1() {
        return addressLine1;
    }

    public String getCountry() {
        return country;
    }

    public String getEndDate() {
        return endDate;
    }
}
