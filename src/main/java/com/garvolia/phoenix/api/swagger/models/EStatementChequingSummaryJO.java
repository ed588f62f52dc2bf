/*
 * Summarizes a chequing account's last statement: opening and closing balances, the statement
 * period, and an overdraft amount and due date. Gson reads these from JSON, and getters expose
 * them.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.math.BigDecimal;

// drafted by models-draft.py
public class EStatementChequingSummaryJO implements Serializable {
    public static final long serialVersionUID = 1L;

    /**
     * Compare these balances with compareTo, not equals: 10.0 and 10.00 are equal in value, but
     * BigDecimal.equals returns false because their scales differ.
     */
    @SerializedName("closingBalance")
    public BigDecimal closingBalance;

    /**
     * Dates in this class are raw strings; no parsing happens here.
     */
    @SerializedName("lastStatementEndDate")
    public String lastStatementEndDate;

    @SerializedName("lastStatementStartDate")
    public String lastStatementStartDate;

    @SerializedName("openingBalance")
    public BigDecimal openingBalance;

    @SerializedName("overdraftDueAmount")
    public BigDecimal overdraftDueAmount;

    @SerializedName("overdraftDueDate")
    public String overdraftDueDate;

    public BigDecimal getClosingBalance() {
        return closingBalance;
    }

    public String getLastStatementEndDate() {
        return lastStatementEndDate;
    }

    public String getLastStatementStartDate() {
        return lastStatementStartDate;
    }

    public BigDecimal getOpeningBalance() {
        return openingBalance;
    }

    public BigDecimal getOverdraftDueAmount() {
        return overdraftDueAmount;
    }

    public String getOverdraftDueDate() {
        return overdraftDueDate;
    }
}
