/*
 * Carries a card-activation request for Gson: a reference id string plus an authentication type
 * whose own TypeAdapter writes and reads its wire text. Values go in through fluent methods or
 * plain setters on public fields, and equals, hashCode and toString each cover both fields.
 */
package com.garvolia.phoenix.api.swagger.models;

import java.io.IOException;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.Serializable;
import java.util.Objects;

/**
 * Card activation request.
 */
public class ActivateCardRequestJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("referenceId")
    public String referenceId = null;

    @SerializedName("authenticationType")
    public AuthenticationTypeEnum authenticationType = null;

    /**
     * Gets or Sets authenticationType
     */
    @JsonAdapter(AuthenticationTypeEnum.Adapter.class)
    public enum AuthenticationTypeEnum {
        /**
         * Here the wire text equals each constant name, so fromValue("TWO_FACTOR") returns
         * TWO_FACTOR; because matching is exact, "two_factor" yields null.
         */
        TWO_FACTOR("TWO_FACTOR"),

        TRANSUNION("TRANSUNION");

        public String value;

        AuthenticationTypeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        public static AuthenticationTypeEnum fromValue(String text) {
            for (AuthenticationTypeEnum b : AuthenticationTypeEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<AuthenticationTypeEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final AuthenticationTypeEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public AuthenticationTypeEnum read(final JsonReader jsonReader) throws IOException {
                // A string naming neither constant leaves authenticationType null instead of
                // failing the parse.
                Object value = jsonReader.nextString();
                return AuthenticationTypeEnum.fromValue(String.valueOf(value));
            }
        }
    }

    /**
     * Returns this so a request can be built in one chain, e.g. new
     * ActivateCardRequestJO().referenceId(r).authenticationType(t).
     */
    public ActivateCardRequestJO referenceId(String referenceId) {
        this.referenceId = referenceId;
        return this;
    }

    /**
     * Reference id for the authentication
     * @return referenceId
     **/
    public String getReferenceId() {
        return referenceId;
    }


    public ActivateCardRequestJO authenticationType(AuthenticationTypeEnum authenticationType) {
        this.authenticationType = authenticationType;
        return this;
    }

    /**
     * Get authenticationType
     * @return authenticationType
     **/
    public AuthenticationTypeEnum getAuthenticationType() {
        return authenticationType;
    }

    public void setAuthenticationType(AuthenticationTypeEnum authenticationType) {
        this.authenticationType = authenticationType;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // getClass equality keeps subclass instances unequal to this type even when both fields
        // match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ActivateCardRequestJO activateCardRequestJO = (ActivateCardRequestJO) o;
        return Objects.equals(this.referenceId, activateCardRequestJO.referenceId) &&
                Objects.equals(this.authenticationType, activateCardRequestJO.authenticationType);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal requests always share a hash
        // code.
        return Objects.hash(referenceId, authenticationType);
    }

    @Override
    public java.lang.String toString() {
	    StringBuilder sb = new StringBuilder();
	    sb.append("class ActivateCardRequestJO {\n");
        sb.append("    referenceId: ").append(toIndentedString(referenceId)).append("\n");
        sb.append("    authenticationType: ").append(toIndentedString(authenticationType)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     * @param o object to stringify
     * @return String
     */
    private java.lang.String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Shifts every line after the first of a nested value's text four spaces deeper; a null
        // value prints as the word "null".
        return o.toString().replace("\n", "\n    ");
    }
}
