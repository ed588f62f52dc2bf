/*
 * Describes the format rules for a biller account number: its minimum and maximum length and
 * whether it is alphanumeric. The values are read from JSON and exposed through getters.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

// drafted by models-draft.py
public class BillerAccountFormatResponse implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("maxLength")
    public Integer maxLength;

    @SerializedName("minLength")
    public Integer minLength;

    @SerializedName("alphaNumeric")
    public Boolean alphaNumeric;

    public Integer getMaxLength() {
        return maxLength;
    }

    public Integer getMinLength() {
        return minLength;
    }

    /**
     * Returns a boxed Boolean that may be null; unboxing it in a condition would throw
     * NullPointerException.
     */
    public Boolean isAlphaNumeric() {
        return alphaNumeric;
    }
}
