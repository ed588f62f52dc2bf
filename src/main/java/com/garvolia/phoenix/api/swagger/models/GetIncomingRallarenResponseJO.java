/*
 * Carries an incoming transfer's details as a Gson-mapped value object: public fields bound to
 * JSON keys by @SerializedName, chaining and void setters that write them, and equals, hashCode
 * and toString over all six fields. The authenticationRequired field uses the nested enum, whose
 * Gson adapter converts between the wire strings and the constants. Reading and writing that field
 * therefore depends on the adapter, not on the constant names. An unrecognised wire string parses
 * to null instead of raising an error, so code reading authenticationRequired must handle null as
 * well as the two constants.
 */
package com.garvolia.phoenix.api.swagger.models;

import java.io.IOException;

import app.util.AppUtils;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonWriter;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

public class GetIncomingRallarenResponseJO implements Serializable {

    public static final long serialVersionUID = 1L;

    /**
     * BigDecimal keeps the scale it was built with; 5.0 and 5.00 count as different amounts in
     * equals.
     */
    @SerializedName("amount")
    public BigDecimal amount = null;

    @SerializedName("senderMemo")
    public String senderMemo = null;

    @SerializedName("senderRegistrationName")
    public String senderRegistrationName = null;

    @SerializedName("securityQuestion")
    public String securityQuestion = null;

    @SerializedName("incomingTransferId")
    public String incomingTransferId = null;

    /**
     * Stays null when the key is absent, and also when the JSON string matches neither wire value,
     * because fromValue returns null for unknown text.
     */
    @SerializedName("authenticationRequired")
    public AuthenticationRequiredEnum authenticationRequired = null;

    /**
     * Null prints as "null", and lines after the first get four extra spaces. For the enum field,
     * this calls toString, which returns the wire value, so the field prints as NOT-REQUIRED, not
     * NOT_REQUIRED.
     */
    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    /**
     * Chaining setter: assigns and returns this, so several fields can be set in one expression.
     */
    public GetIncomingRallarenResponseJO amount(BigDecimal amount) {
        this.amount = amount;
        return this;
    }

    public GetIncomingRallarenResponseJO authenticationRequired(AuthenticationRequiredEnum authenticationRequired) {
        this.authenticationRequired = authenticationRequired;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Identity short-circuits to true; null or any class other than exactly this one gives
        // false before any field is read.
        boolean result = true;
        if (this != o) {
            if (o == null || GetIncomingRallarenResponseJO.class != o.getClass()) {
                result = false;
            } else {
                GetIncomingRallarenResponseJO getIncomingRallarenResponse = (GetIncomingRallarenResponseJO) o;
                // Objects.equals treats two nulls as equal; for the enum field it comes down to
                // comparing constant identity.
                if (!Objects.equals(amount, getIncomingRallarenResponse.amount)
                        || !Objects.equals(senderMemo, getIncomingRallarenResponse.senderMemo)
                        || !Objects.equals(senderRegistrationName, getIncomingRallarenResponse.senderRegistrationName)
                        || !Objects.equals(securityQuestion, getIncomingRallarenResponse.securityQuestion)
                        || !Objects.equals(incomingTransferId, getIncomingRallarenResponse.incomingTransferId)
                        || !Objects.equals(authenticationRequired, getIncomingRallarenResponse.authenticationRequired)) {
                    result = false;
                }
            }
        }
        return result;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public GetIncomingRallarenResponseJO.AuthenticationRequiredEnum getAuthenticationRequired() {
        return authenticationRequired;
    }

    public String getIncomingTransferId() {
        return incomingTransferId;
    }

    public String getSecurityQuestion() {
        return securityQuestion;
    }

    public String getSenderMemo() {
        return senderMemo;
    }

    public String getSenderRegistrationName() {
        return senderRegistrationName;
    }

    @Override
    public int hashCode() {
        // Covers the same six fields as equals. Enum hashCode is identity-based, so the hash of an
        // object with authenticationRequired set can differ from one JVM run to the next, although
        // it stays fixed within a run.
        return Objects.hash(amount, senderMemo, senderRegistrationName, securityQuestion, incomingTransferId, authenticationRequired);
    }

    public GetIncomingRallarenResponseJO incomingTransferId(String incomingTransferId) {
        this.incomingTransferId = incomingTransferId;
        return this;
    }

    public GetIncomingRallarenResponseJO securityQuestion(String securityQuestion) {
        this.securityQuestion = securityQuestion;
        return this;
    }

    public GetIncomingRallarenResponseJO senderMemo(String senderMemo) {
        this.senderMemo = senderMemo;
        return this;
    }

    public GetIncomingRallarenResponseJO senderRegistrationName(String senderRegistrationName) {
        this.senderRegistrationName = senderRegistrationName;
        return this;
    }

    /**
     * Void setters assign the same fields as the chaining methods.
     */
    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setAuthenticationRequired(GetIncomingRallarenResponseJO.AuthenticationRequiredEnum authenticationRequired) {
        this.authenticationRequired = authenticationRequired;
    }

    public void setIncomingTransferId(String incomingTransferId) {
        this.incomingTransferId = incomingTransferId;
    }

    public void setSecurityQuestion(String securityQuestion) {
        this.securityQuestion = securityQuestion;
    }

    public void setSenderMemo(String senderMemo) {
        this.senderMemo = senderMemo;
    }

    public void setSenderRegistrationName(String senderRegistrationName) {
        this.senderRegistrationName = senderRegistrationName;
    }

    @Override
    public String toString() {
        // Builds the text by passing one StringBuilder through successive AppUtils calls, each
        // carrying a field's indented value, a newline and the next label; the final call closes
        // the brace and returns the result.
        StringBuilder builder = AppUtils.startBuilder("class GetIncomingRallarenResponseJO {\n", "    amount: ");
        AppUtils.appendAll(builder, this.toIndentedString(this.amount), "\n", "    senderMemo: ");
        AppUtils.appendAll(builder, this.toIndentedString(this.senderMemo), "\n", "    senderRegistrationName: ");
        AppUtils.appendAll(builder, this.toIndentedString(this.senderRegistrationName), "\n", "    securityQuestion: ");
        AppUtils.appendAll(builder, this.toIndentedString(this.securityQuestion), "\n", "    incomingTransferId: ");
        AppUtils.appendAll(builder, this.toIndentedString(this.incomingTransferId), "\n", "    authenticationRequired: ");
        return AppUtils.appendAllToString(builder, this.toIndentedString(this.authenticationRequired), "\n", "}");
    }

    @com.google.gson.annotations.JsonAdapter(GetIncomingRallarenResponseJO.AuthenticationRequiredEnum.Adapter.class)
    public enum AuthenticationRequiredEnum {
        NOT_REQUIRED("NOT-REQUIRED"),
        REQUIRED("REQUIRED");

        /**
         * Wire text for the constant; fromValue, getValue, toString and the adapter all go through
         * this field.
         */
        public String value;

        AuthenticationRequiredEnum(String value) {
            this.value = value;
        }

        /**
         * Linear search over values() with an exact, case-sensitive match. "REQUIRED" returns
         * REQUIRED, but "required" or "NOT_REQUIRED" match nothing and return null. A null
         * argument also returns null, since equals(null) is false.
         */
        public static GetIncomingRallarenResponseJO.AuthenticationRequiredEnum fromValue(String value) {
            for (GetIncomingRallarenResponseJO.AuthenticationRequiredEnum b : GetIncomingRallarenResponseJO.AuthenticationRequiredEnum.values()) {
                if (String.valueOf(b.value).equals(value)) {
                    return b;
                }
            }
            return null;
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            return String.valueOf(this.value);
        }

        /**
         * Gson adapter: write emits a constant's value string, and read passes the JSON string to
         * fromValue, so unknown text comes back as null.
         */
        public static class Adapter extends TypeAdapter<GetIncomingRallarenResponseJO.AuthenticationRequiredEnum> {
            @Override
            public void write(JsonWriter jsonWriter, GetIncomingRallarenResponseJO.AuthenticationRequiredEnum enumeration) throws IOException {
                // Writes getValue, not name(), so the hyphenated form appears in the output.
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public GetIncomingRallarenResponseJO.AuthenticationRequiredEnum read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
                return GetIncomingRallarenResponseJO.AuthenticationRequiredEnum.fromValue(String.valueOf(jsonReader.nextString()));
            }
        }
    }
}
