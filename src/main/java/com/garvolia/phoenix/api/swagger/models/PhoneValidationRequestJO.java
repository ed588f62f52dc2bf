/*
 * Builds the outgoing body of a phone check from four string parts, each set through its own
 * setter. Gson writes the public fields under their JSON keys.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

// drafted by models-draft.py
public class PhoneValidationRequestJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("areaCode")
    public String areaCode;

    /**
     * Each part stays a string, so leading zeros in a code such as "0044" are kept.
     */
    @SerializedName("countryCode")
    public String countryCode;

    @SerializedName("extension")
    public String extension;

    @SerializedName("phoneNumber")
    public String phoneNumber;

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
