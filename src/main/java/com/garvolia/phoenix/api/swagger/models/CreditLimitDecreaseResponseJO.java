/*
 * Holds the credit limit returned after a decrease as an exact BigDecimal, while
 * CreditLimitIncreaseResponseJO carries the same key as an Integer.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.math.BigDecimal;

// drafted by models-draft.py
public class CreditLimitDecreaseResponseJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("newCreditLimitAmount")
    public BigDecimal newCreditLimitAmount;

    public BigDecimal getNewCreditLimitAmount() {
        return newCreditLimitAmount;
    }
}
