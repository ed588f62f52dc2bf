/*
 * Request body Gson writes when an outgoing money request is changed: the requested amount as a
 * BigDecimal and the sender's memo, each under its SerializedName key and filled through the
 * setters.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.math.BigDecimal;

// drafted by models-draft.py
public class UpdateOutgoingMoneyDemandJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("moneyRequestAmount")
    public BigDecimal moneyRequestAmount;

    @SerializedName("senderMemo")
    public String senderMemo;

    public void setMoneyRequestAmount(BigDecimal moneyRequestAmount) {
        this.moneyRequestAmount = moneyRequestAmount;
    }

    public void setSenderMemo(String senderMemo) {
        this.senderMemo = senderMemo;
    }
}
