/*
 * Holds an incoming money demand as a Gson-mapped value object: each public field is bound to a
 * JSON key by @SerializedName and starts as null, so a key missing from the parsed JSON leaves its
 * field null. Values go in through the chaining methods, which set a field and return this, or
 * through the void setters. Both write the same public fields, which callers can also assign
 * directly. equals and hashCode cover the same seven fields, so instances can serve as keys in
 * hash-based collections, and toString renders one labelled line per field.
 */
package com.garvolia.phoenix.api.swagger.models;

import app.util.AppUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

public class GetIncomingMoneyDemandResponseJO implements Serializable {

    /**
     * Serialization version for java.io.Serializable; changing it makes instances serialized under
     * the old number fail to deserialize with InvalidClassException.
     */
    public static final long serialVersionUID = 1L;

    /**
     * BigDecimal keeps the scale of the number it was built from, and that scale counts in equals
     * and hashCode below.
     */
    @SerializedName("moneyRequestAmount")
    public BigDecimal moneyRequestAmount = null;

    @SerializedName("senderMemo")
    public String senderMemo = null;

    @SerializedName("registrationName")
    public String registrationName = null;

    @SerializedName("retailName")
    public String retailName = null;

    @SerializedName("businessName")
    public String businessName = null;

    @SerializedName("notificationHandle")
    public String notificationHandle = null;

    @SerializedName("incomingMoneyDemandId")
    public String incomingMoneyDemandId = null;

    /**
     * Formats one field for toString: a null field prints as "null", and every line after the
     * first is pushed four spaces right, so "a\nb" becomes "a\n    b" and stays inside the braces.
     */
    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    /**
     * Chaining setter: assigns the field and returns this, so calls can be strung together, as in
     * new GetIncomingMoneyDemandResponseJO().businessName(x).retailName(y).
     */
    public GetIncomingMoneyDemandResponseJO businessName(String businessName) {
        this.businessName = businessName;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // The result starts as true and is only ever cleared, so the same reference is equal
        // without comparing any field; null and any other class, subclasses included, are unequal.
        boolean result = true;
        if (this != o) {
            if (o == null || GetIncomingMoneyDemandResponseJO.class != o.getClass()) {
                result = false;
            } else {
                GetIncomingMoneyDemandResponseJO getIncomingMoneyDemandResponse = (GetIncomingMoneyDemandResponseJO) o;
                // Compares field by field with Objects.equals, so two nulls match. BigDecimal
                // equality includes scale, so amounts of 10.0 and 10.00 make the two objects
                // unequal.
                if (!Objects.equals(moneyRequestAmount, getIncomingMoneyDemandResponse.moneyRequestAmount)
                        || !Objects.equals(senderMemo, getIncomingMoneyDemandResponse.senderMemo)
                        || !Objects.equals(registrationName, getIncomingMoneyDemandResponse.registrationName)
                        || !Objects.equals(retailName, getIncomingMoneyDemandResponse.retailName)
                        || !Objects.equals(businessName, getIncomingMoneyDemandResponse.businessName)
                        || !Objects.equals(notificationHandle, getIncomingMoneyDemandResponse.notificationHandle)
                        || !Objects.equals(incomingMoneyDemandId, getIncomingMoneyDemandResponse.incomingMoneyDemandId)) {
                    result = false;
                }
            }
        }
        return result;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getIncomingMoneyDemandId() {
        return incomingMoneyDemandId;
    }

    public BigDecimal getMoneyRequestAmount() {
        return moneyRequestAmount;
    }

    public String getNotificationHandle() {
        return notificationHandle;
    }

    public String getRegistrationName() {
        return registrationName;
    }

    public String getRetailName() {
        return retailName;
    }

    public String getSenderMemo() {
        return senderMemo;
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal objects hash alike. Changing
        // a field after the object has been put in a HashSet or used as a HashMap key leaves it
        // filed under its old hash.
        return Objects.hash(moneyRequestAmount, senderMemo, registrationName, retailName, businessName, notificationHandle, incomingMoneyDemandId);
    }

    public GetIncomingMoneyDemandResponseJO incomingMoneyDemandId(String incomingMoneyDemandId) {
        this.incomingMoneyDemandId = incomingMoneyDemandId;
        return this;
    }

    public GetIncomingMoneyDemandResponseJO moneyRequestAmount(BigDecimal moneyRequestAmount) {
        this.moneyRequestAmount = moneyRequestAmount;
        return this;
    }

    public GetIncomingMoneyDemandResponseJO notificationHandle(String notificationHandle) {
        this.notificationHandle = notificationHandle;
        return this;
    }

    public GetIncomingMoneyDemandResponseJO registrationName(String registrationName) {
        this.registrationName = registrationName;
        return this;
    }

    public GetIncomingMoneyDemandResponseJO retailName(String retailName) {
        this.retailName = retailName;
        return this;
    }

    public GetIncomingMoneyDemandResponseJO senderMemo(String senderMemo) {
        this.senderMemo = senderMemo;
        return this;
    }

    /**
     * JavaBean-style setters write the same fields as the chaining methods but return nothing.
     */
    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setIncomingMoneyDemandId(String incomingMoneyDemandId) {
        this.incomingMoneyDemandId = incomingMoneyDemandId;
    }

    public void setMoneyRequestAmount(BigDecimal moneyRequestAmount) {
        this.moneyRequestAmount = moneyRequestAmount;
    }

    public void setNotificationHandle(String notificationHandle) {
        this.notificationHandle = notificationHandle;
    }

    public void setRegistrationName(String registrationName) {
        this.registrationName = registrationName;
    }

    public void setRetailName(String retailName) {
        this.retailName = retailName;
    }

    public void setSenderMemo(String senderMemo) {
        this.senderMemo = senderMemo;
    }

    @Override
    public String toString() {
        // One StringBuilder is threaded through AppUtils: each call passes the previous field's
        // indented value, a newline and the next field's label, and the last call adds the closing
        // brace and returns the string. A new field has to be inserted into this chain so that
        // each label is still followed by its own value.
        StringBuilder builder = AppUtils.startBuilder("class GetIncomingMoneyDemandResponseJO {\n", "    moneyRequestAmount: ");
        AppUtils.appendAll(builder, this.toIndentedString(this.moneyRequestAmount), "\n", "    senderMemo: ");
        AppUtils.appendAll(builder, this.toIndentedString(this.senderMemo), "\n", "    registrationName: ");
        AppUtils.appendAll(builder, this.toIndentedString(this.registrationName), "\n", "    retailName: ");
        AppUtils.appendAll(builder, this.toIndentedString(this.retailName), "\n", "    businessName: ");
        AppUtils.appendAll(builder, this.toIndentedString(this.businessName), "\n", "    notificationHandle: ");
        AppUtils.appendAll(builder, this.toIndentedString(this.notificationHandle), "\n", "    incomingMoneyDemandId: ");
        return AppUtils.appendAllToString(builder, this.toIndentedString(this.incomingMoneyDemandId), "\n", "}");
    }
}
