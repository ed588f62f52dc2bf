/*
 * Describes one saved biller entry for a customer: the biller's name and number, the customer's
 * account number with that biller, a nickname, the last payment and a credit-card flag. Gson reads
 * these from JSON, and they are exposed through getters only.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.math.BigDecimal;

// drafted by models-draft.py
public class CustomerDalnoTo implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("billerAccountNumber")
    public String billerAccountNumber;

    @SerializedName("billerName")
    public String billerName;

    @SerializedName("billerNumber")
    public String billerNumber;

    @SerializedName("customerBillerId")
    public String customerBillerId;

    @SerializedName("lastPaymentAmount")
    public BigDecimal lastPaymentAmount;

    /**
     * Kept as the raw JSON string; no date parsing or format check happens in this class.
     */
    @SerializedName("lastPaymentDate")
    public String lastPaymentDate;

    @SerializedName("nickname")
    public String nickname;

    /**
     * This is a boxed Boolean, so an absent key leaves it null, and unboxing it in a condition
     * would then throw NullPointerException.
     */
    @SerializedName("isCreditCardCategory")
    public Boolean isCreditCardCategory;

    public String getBillerAccountNumber() {
        return billerAccountNumber;
    }

    public String getBillerName() {
        return billerName;
    }

    public String getBillerNumber() {
        return billerNumber;
    }

    public String getCustomerBillerId() {
        return customerBillerId;
    }

    public BigDecimal getLastPaymentAmount() {
        return lastPaymentAmount;
    }

    public String getLastPaymentDate() {
        return lastPaymentDate;
    }

    public String getNickname() {
        return nickname;
    }

    public Boolean isIsCreditCardCategory() {
        return isCreditCardCategory;
    }
}
