/*
 * Holds one pending funds-movement instruction read from JSON. Gson fills each field from the key
 * named in its SerializedName annotation, and the values are read back only through getters.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.math.BigDecimal;

// drafted by models-draft.py
public class PendingInstructionJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("accountId")
    public String accountId;

    /**
     * BigDecimal keeps the exact decimal digits of the JSON number, so 10.10 stays 10.10 instead
     * of passing through double rounding.
     */
    @SerializedName("amount")
    public BigDecimal amount;

    @SerializedName("fundsMoveType")
    public FundsMoveType fundsMoveType;

    @SerializedName("instructionId")
    public String instructionId;

    @SerializedName("otherParty")
    public String otherParty;

    /**
     * The date arrives as a plain string, and nothing here parses or checks its format.
     */
    @SerializedName("requestDate")
    public String requestDate;

    public String getAccountId() {
        return accountId;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public FundsMoveType getFundsMoveType() {
        return fundsMoveType;
    }

    public String getInstructionId() {
        return instructionId;
    }

    public String getOtherParty() {
        return otherParty;
    }

    public String getRequestDate() {
        return requestDate;
    }
}
