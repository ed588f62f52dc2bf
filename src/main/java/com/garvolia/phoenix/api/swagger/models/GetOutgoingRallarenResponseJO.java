/*
 * Holds an outgoing transfer as a Gson-mapped value object: eight public fields, each tied to a
 * JSON key by @SerializedName and left null when the key is absent. Both chaining methods
 * returning this and void setters write those same fields, and either can be mixed freely. equals
 * and hashCode agree on all eight fields, and toString lists them one per line through a shared
 * StringBuilder.
 */
package com.garvolia.phoenix.api.swagger.models;

import app.util.AppUtils;
import com.google.gson.annotations.SerializedName;

import org.threeten.bp.OffsetDateTime;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

/**
 * Fields match GetOutgoingRallarenManualReclaimResponseJO one for one. Equals still requires this
 * exact class, so the two never compare equal.
 */
public class GetOutgoingRallarenResponseJO implements Serializable {

    /**
     * Serialization version; a change makes older serialized instances fail with
     * InvalidClassException.
     */
    public static final long serialVersionUID = 1L;

    @SerializedName("outgoingTransferId")
    public String outgoingTransferId = null;

    /**
     * Scale-sensitive in equals and hashCode: 2.0 and 2.00 are different values here.
     */
    @SerializedName("amount")
    public BigDecimal amount = null;

    /**
     * Kept as raw text with no parsing, so any string, including an empty one, is accepted and
     * compared verbatim.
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
     * Equality on this type takes the offset into account, so one instant expressed at two offsets
     * gives unequal objects.
     */
    @SerializedName("requestTimestamp")
    public OffsetDateTime requestTimestamp = null;

    /**
     * Writes "null" for a null value and indents continuation lines by four spaces, so "x\ny"
     * becomes "x\n    y".
     */
    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    /**
     * Chaining setter: sets the field and returns this.
     */
    public GetOutgoingRallarenResponseJO accountId(String accountId) {
        this.accountId = accountId;
        return this;
    }

    public GetOutgoingRallarenResponseJO amount(BigDecimal amount) {
        this.amount = amount;
        return this;
    }

    public GetOutgoingRallarenResponseJO contactName(String contactName) {
        this.contactName = contactName;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Identity gives true straight away; null or any other runtime class gives false without
        // reading fields.
        boolean result = true;
        if (this != o) {
            if (o == null || GetOutgoingRallarenResponseJO.class != o.getClass()) {
                result = false;
            } else {
                GetOutgoingRallarenResponseJO getOutgoingRallarenResponse = (GetOutgoingRallarenResponseJO) o;
                // Objects.equals per field, so nulls on both sides match and a null against a
                // value does not.
                if (!Objects.equals(outgoingTransferId, getOutgoingRallarenResponse.outgoingTransferId)
                        || !Objects.equals(amount, getOutgoingRallarenResponse.amount)
                        || !Objects.equals(expiryDate, getOutgoingRallarenResponse.expiryDate)
                        || !Objects.equals(senderMemo, getOutgoingRallarenResponse.senderMemo)
                        || !Objects.equals(interacRecipientId, getOutgoingRallarenResponse.interacRecipientId)
                        || !Objects.equals(contactName, getOutgoingRallarenResponse.contactName)
                        || !Objects.equals(accountId, getOutgoingRallarenResponse.accountId)
                        || !Objects.equals(requestTimestamp, getOutgoingRallarenResponse.requestTimestamp)) {
                    result = false;
                }
            }
        }
        return result;
    }

    public GetOutgoingRallarenResponseJO expiryDate(String expiryDate) {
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
        // Hashes exactly the fields equals compares, keeping equal objects in the same bucket;
        // altering a field after insertion into a HashMap key or HashSet hides the entry from
        // lookups.
        return Objects.hash(outgoingTransferId, amount, expiryDate, senderMemo, interacRecipientId, contactName, accountId, requestTimestamp);
    }

    public GetOutgoingRallarenResponseJO interacRecipientId(String interacRecipientId) {
        this.interacRecipientId = interacRecipientId;
        return this;
    }

    public GetOutgoingRallarenResponseJO outgoingTransferId(String outgoingTransferId) {
        this.outgoingTransferId = outgoingTransferId;
        return this;
    }

    public GetOutgoingRallarenResponseJO requestTimestamp(OffsetDateTime requestTimestamp) {
        this.requestTimestamp = requestTimestamp;
        return this;
    }

    public GetOutgoingRallarenResponseJO senderMemo(String senderMemo) {
        this.senderMemo = senderMemo;
        return this;
    }

    /**
     * Void JavaBean setters over the same fields as the chaining methods.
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
        // Each AppUtils call in this chain receives the running StringBuilder, the previous
        // field's indented value, a newline and the next label; appendAllToString adds the last
        // value, a newline and the brace, and returns the text.
        StringBuilder builder = AppUtils.startBuilder("class GetOutgoingRallarenResponseJO {\n", "    outgoingTransferId: ");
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
