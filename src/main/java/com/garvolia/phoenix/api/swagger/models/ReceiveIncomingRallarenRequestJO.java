/*
 * Wraps a single recipient memo string under the JSON key recipientMemo; fluent and void setters
 * write the same field, and equality, hashing and printing depend on it alone.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class ReceiveIncomingRallarenRequestJO implements Serializable {

    public static final long serialVersionUID = 1L;

    /**
     * recipient message
     */
    @SerializedName("recipientMemo")
    public String recipientMemo = null;

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents line breaks in a multi-line memo by four spaces, so "a\nb" prints as "a\n    b"
        // inside the braces.
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || ReceiveIncomingRallarenRequestJO.class != o.getClass()) {
            return false;
        }
        ReceiveIncomingRallarenRequestJO receiveIncomingRallarenRequest = (ReceiveIncomingRallarenRequestJO) o;
        // Two requests are equal exactly when their memos are equal, including both null; an empty
        // memo and a null memo differ.
        return Objects.equals(this.recipientMemo, receiveIncomingRallarenRequest.recipientMemo);
    }

    /**
     * recipient message
     */
    public String getRecipientMemo() {
        return recipientMemo;
    }

    @Override
    public int hashCode() {
        return Objects.hash(recipientMemo);
    }

    /**
     * Fluent form of setRecipientMemo, returning this; no length or content checks are applied.
     */
    public ReceiveIncomingRallarenRequestJO recipientMemo(String recipientMemo) {
        this.recipientMemo = recipientMemo;
        return this;
    }

    public void setRecipientMemo(String recipientMemo) {
        this.recipientMemo = recipientMemo;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("class ReceiveIncomingRallarenRequestJO {\n").toString()

                        + new StringBuilder().append("    recipientMemo: ").append(toIndentedString(recipientMemo)).toString()

                        + "\n" + "}";
    }
}
