/*
 * Groups six optional parts into one Gson-mapped object: a message string and five nested objects
 * whose types are defined elsewhere. Each part is null until set and is left null by Gson when its
 * JSON key is absent. equals, hashCode and toString delegate to the nested objects' own methods.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class HelperResponse implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("message")
    public String message = null;

    /**
     * Gson maps each nested object with whatever mapping its own type declares. This class only
     * names the JSON key.
     */
    @SerializedName("transactionSearch")
    public TransactionSearchJO transactionSearch = null;

    @SerializedName("notifications")
    public NotificationContentJO notifications = null;

    @SerializedName("inAppMessages")
    public ListEnvelopeInAppMessageJO inAppMessages = null;

    @SerializedName("errors")
    public ErrorCodes errors = null;

    @SerializedName("canProvinces")
    public CanadaProvinces canProvinces = null;

    /**
     * Each fluent method sets one part and returns this, so only the needed parts are filled in
     * one chain. The rest stay null.
     */
    public HelperResponse message(String message) {
        this.message = message;
        return this;
    }

    public HelperResponse transactionSearch(TransactionSearchJO transactionSearch) {
        this.transactionSearch = transactionSearch;
        return this;
    }

    public HelperResponse notifications(NotificationContentJO notifications) {
        this.notifications = notifications;
        return this;
    }

    public HelperResponse inAppMessages(ListEnvelopeInAppMessageJO inAppMessages) {
        this.inAppMessages = inAppMessages;
        return this;
    }

    public HelperResponse errors(ErrorCodes errors) {
        this.errors = errors;
        return this;
    }

    public HelperResponse canProvinces(CanadaProvinces canProvinces) {
        this.canProvinces = canProvinces;
        return this;
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public TransactionSearchJO getTransactionSearch() {
        return this.transactionSearch;
    }

    public void setTransactionSearch(TransactionSearchJO transactionSearch) {
        this.transactionSearch = transactionSearch;
    }

    public NotificationContentJO getNotifications() {
        return this.notifications;
    }

    public void setNotifications(NotificationContentJO notifications) {
        this.notifications = notifications;
    }

    public ListEnvelopeInAppMessageJO getInAppMessages() {
        return this.inAppMessages;
    }

    public void setInAppMessages(ListEnvelopeInAppMessageJO inAppMessages) {
        this.inAppMessages = inAppMessages;
    }

    public ErrorCodes getErrors() {
        return this.errors;
    }

    public void setErrors(ErrorCodes errors) {
        this.errors = errors;
    }

    public CanadaProvinces getCanProvinces() {
        return this.canProvinces;
    }

    public void setCanProvinces(CanadaProvinces canProvinces) {
        this.canProvinces = canProvinces;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && HelperResponse.class == o.getClass()) {
            HelperResponse helperResponse = (HelperResponse)o;
            // Compares the six parts with Objects.equals, so equality of the nested objects is
            // decided by their own equals methods. Two null parts are equal.
            return Objects.equals(this.message, helperResponse.message) && Objects.equals(this.transactionSearch, helperResponse.transactionSearch) && Objects.equals(this.notifications, helperResponse.notifications) && Objects.equals(this.inAppMessages, helperResponse.inAppMessages) && Objects.equals(this.errors, helperResponse.errors) && Objects.equals(this.canProvinces, helperResponse.canProvinces);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same six parts that equals compares, so equal instances share a hash as long
        // as each nested type keeps its own equals and hashCode consistent.
        return Objects.hash(new Object[]{this.message, this.transactionSearch, this.notifications, this.inAppMessages, this.errors, this.canProvinces});
    }

    @Override
    public String toString() {
        // Embeds each nested object's toString under its label. An unset part prints as null, so
        // the output always has six labelled lines.
        return new StringBuilder()
                .append("class HelperResponse {\n")
                .append("    message: ").append(this.toIndentedString(this.message)).append("\n")
                .append("    transactionSearch: ").append(this.toIndentedString(this.transactionSearch)).append("\n")
                .append("    notifications: ").append(this.toIndentedString(this.notifications)).append("\n")
                .append("    inAppMessages: ").append(this.toIndentedString(this.inAppMessages)).append("\n")
                .append("    errors: ").append(this.toIndentedString(this.errors)).append("\n")
                .append("    canProvinces: ").append(this.toIndentedString(this.canProvinces)).append("\n")
                .append("}")
                .toString();
    }

    /**
     * Shifts every continuation line of a nested object's output four spaces right. A nested block
     * "class X {\n    a: 1\n}" therefore ends up one level deeper than its label.
     */
    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}
