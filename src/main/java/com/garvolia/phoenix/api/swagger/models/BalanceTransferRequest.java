/*
 * Request body for a balance transfer: an amount, a payment confirmation flag, a consent and a
 * customer biller id, each written under the JSON key in its annotation. The setters are
 * independent, and unset fields stay null.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.math.BigDecimal;

// drafted by models-draft.py
public class BalanceTransferRequest implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("amount")
    public BigDecimal amount;

    @SerializedName("confirmPayment")
    public Boolean confirmPayment;

    @SerializedName("consent")
    public ConsentJO consent;

    @SerializedName("customerBillerId")
    public String customerBillerId;

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setConfirmPayment(Boolean confirmPayment) {
        this.confirmPayment = confirmPayment;
    }

    public void setConsent(ConsentJO consent) {
        this.consent = consent;
    }

    public void setCustomerBillerId(String customerBillerId) {
        this.customerBillerId = customerBillerId;
    }
}
