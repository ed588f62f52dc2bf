/*
 * Holds the details of an outgoing transfer as a Gson-mapped value object with eight public
 * fields, each bound to a JSON key by @SerializedName and null until set or parsed. Callers fill
 * it through chaining methods that return this or through void setters; both write the same
 * fields. equals and hashCode compare all eight fields in one order, and toString prints them one
 * per line. expiryDate is stored as the text received, with no date parsing or check, while
 * requestTimestamp is a typed OffsetDateTime.
 */
package com.garvolia.phoenix.api.swagger.models;

import app.util.AppUtils;
import com.google.gson.annotations.SerializedName;

import org.threeten.bp.OffsetDateTime;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

/**
 * Fields match GetOutgoingRallarenResponseJO one for one. Because equals demands the exact class,
 * instances of the two never compare equal even with identical values.
 */
public class GetOutgoingRallarenManualReclaimResponseJO implements Serializable {

    /**
     * Serialization version; changing it breaks deserialization of instances written under the
     * previous number.
     */
    public static final long serialVersionUID = 1L;

    @SerializedName("outgoingTransferId")
    public String outgoingTransferId = null;

    /**
     * Scale is part of BigDecimal equality, so amounts of 1.5 and 1.50 make two objects unequal.
     */
    @SerializedName("amount")
    public BigDecimal amount = null;

    /**
     * Plain String, so equals compares the text: the same day written in two formats counts as
     * different.
     */
    @SerializedName("expiryDate")
    public String expiryDate = null;

    @SerializedName("senderMemo")
    public String senderMemo = null;

    @SerializedName("interacRecipientId")
    public String interacRecipientId = null;

    @SerializedName("contactName")
    public String contactName = null;

    @SerializedName("accountId")
    public String accountId = null;

    /**
     * OffsetDateTime equals compares both the local date-time and the offset, so 10:00+01:00 and
     * 09:00Z, the same instant, make two objects unequal; isEqual on the values compares instants
     * instead.
     */
    @SerializedName("requestTimestamp")
    public OffsetDateTime requestTimestamp = null;

    /**
     * Null becomes "null"; inner newlines gain four spaces so multi-line values stay indented
     * under their label.
     */
    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    /**
     * Chaining setter returning this so several fields can be set in one expression.
     */
    public GetOutgoingRallarenManualReclaimResponseJO accountId(String accountId) {
        this.accountId = accountId;
        return this;
    }

    public GetOutgoingRallarenManualReclaimResponseJO amount(BigDecimal amount) {
        this.amount = amount;
        return this;
    }

    public GetOutgoingRallarenManualReclaimResponseJO contactName(String contactName) {
        this.contactName = contactName;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Same reference returns true at once; a null argument or a different runtime class
        // returns false.
        boolean result = true;
        if (this != o) {
            if (o == null || GetOutgoingRallarenManualReclaimResponseJO.class != o.getClass()) {
                result = false;
            } else {
                GetOutgoingRallarenManualReclaimResponseJO getOutgoingRallarenManualReclaimResponse = (GetOutgoingRallarenManualReclaimResponseJO) o;
                // Null-tolerant Objects.equals on every field, in declaration order, stopping at
                // the first mismatch.
                if (!Objects.equals(outgoingTransferId, getOutgoingRallarenManualReclaimResponse.outgoingTransferId)
                        || !Objects.equals(amount, getOutgoingRallarenManualReclaimResponse.amount)
                        || !Objects.equals(expiryDate, getOutgoingRallarenManualReclaimResponse.expiryDate)
                        || !Objects.equals(senderMemo, getOutgoingRallarenManualReclaimResponse.senderMemo)
                        || !Objects.equals(interacRecipientId, getOutgoingRallarenManualReclaimResponse.interacRecipientId)
                        || !Objects.equals(contactName, getOutgoingRallarenManualReclaimResponse.contactName)
                        || !Objects.equals(accountId, getOutgoingRallarenManualReclaimResponse.accountId)
                        || !Objects.equals(requestTimestamp, getOutgoingRallarenManualReclaimResponse.requestTimestamp)) {
                    result = false;
                }
            }
        }
        return result;
    }

    public GetOutgoingRallarenManualReclaimResponseJO expiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
        return this;
    }

    public String getAccountId() {
        return accountId;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getContactName() {
        return contactName;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getInteracRecipientId() {
        return interacRecipientId;
    }

    public String getOutgoingTransferId() {
        return outgoingTransferId;
    }

    public OffsetDateTime getRequestTimestamp() {
        return requestTimestamp;
    }

    public String getSenderMemo() {
        return senderMemo;
    }

    @Override
    public int hashCode() {
        // Same fields as equals, so equal instances share a hash; mutating one while it sits in a
        // hash-based collection makes it unreachable by lookup.
        return Objects.hash(outgoingTransferId, amount, expiryDate, senderMemo, interacRecipientId, contactName, accountId, requestTimestamp);
    }

    public GetOutgoingRallarenManualReclaimResponseJO interacRecipientId(String interacRecipientId) {
        this.interacRecipientId = interacRecipientId;
        return this;
    }

    public GetOutgoingRallarenManualReclaimResponseJO outgoingTransferId(String outgoingTransferId) {
        this.outgoingTransferId = outgoingTransferId;
        return this;
    }

    public GetOutgoingRallarenManualReclaimResponseJO requestTimestamp(OffsetDateTime requestTimestamp) {
        this.requestTimestamp = requestTimestamp;
        return this;
    }

    public GetOutgoingRallarenManualReclaimResponseJO senderMemo(String senderMemo) {
        this.senderMemo = senderMemo;
        return this;
    }

    /**
     * Void setters; they write the same fields as the chaining methods.
     */
    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setInteracRecipientId(String interacRecipientId) {
        this.interacRecipientId = interacRecipientId;
    }

    public void setOutgoingTransferId(String outgoingTransferId) {
        this.outgoingTransferId = outgoingTransferId;
    }

    public void setRequestTimestamp(OffsetDateTime requestTimestamp) {
        this.requestTimestamp = requestTimestamp;
    }

    public void setSenderMemo(String senderMemo) {
        this.senderMemo = senderMemo;
    }

    @Override
    public String toString() {
        // A single StringBuilder passes through each AppUtils call, which carries the prior
        // field's indented value, a newline and the next label; the last call appends the
        // timestamp, which prints in ISO-8601 form with its offset, then closes the brace.
        StringBuilder builder = AppUtils.startBuilder("class GetOutgoingRallarenManualReclaimResponseJO {\n", "    outgoingTransferId: ");
        AppUtils.appendAll(builder, this.toIndentedString(this.outgoingTransferId), "\n", "    amount: ");
        AppUtils.appendAll(builder, this.toIndentedString(this.amount), "\n", "    expiryDate: ");
        AppUtils.appendAll(builder, this.toIndentedString(this.expiryDate), "\n", "    senderMemo: ");
        AppUtils.appendAll(builder, this.toIndentedString(this.senderMemo), "\n", "    interacRecipientId: ");
        AppUtils.appendAll(builder, this.toIndentedString(this.interacRecipientId), "\n", "    contactName: ");
        AppUtils.appendAll(builder, this.toIndentedString(this.contactName), "\n", "    accountId: ");
        AppUtils.appendAll(builder, this.toIndentedString(this.accountId), "\n", "    requestTimestamp: ");
        return AppUtils.appendAllToString(builder, this.toIndentedString(this.requestTimestamp), "\n", "}");
    }
}
