/*
 * Pairs a province with its age of majority, both read from JSON. The age is a boxed Integer, so a
 * missing key gives null, and unboxing that null throws.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

// drafted by models-draft.py
public class AgeOfMajorityJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("ageOfMajority")
    public Integer ageOfMajority;

    @SerializedName("province")
    public String province;

    public Integer getAgeOfMajority() {
        return ageOfMajority;
    }

    public String getProvince() {
        return province;
    }
}
