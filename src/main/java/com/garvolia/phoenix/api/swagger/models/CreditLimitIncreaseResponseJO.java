/*
 * Holds the limit returned after an increase as an Integer, so unlike the decrease response it
 * carries whole numbers only.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

// drafted by models-draft.py
public class CreditLimitIncreaseResponseJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("newCreditLimitAmount")
    public Integer newCreditLimitAmount;

    public Integer getNewCreditLimitAmount() {
        return newCreditLimitAmount;
    }
}
