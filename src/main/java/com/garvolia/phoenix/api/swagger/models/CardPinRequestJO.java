/*
 * Request body for a card PIN operation: the PIN, a reference id and the kind of authentication
 * used. The setters fill each field independently. The nested AuthenticationTypeEnum and its
 * Adapter convert the authentication type between the constant and its string on the wire.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.io.Serializable;

// drafted by models-draft.py
public class CardPinRequestJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("authenticationType")
    public CardPinRequestJO.AuthenticationTypeEnum authenticationType;

    @SerializedName("pin")
    public String pin;

    @SerializedName("referenceId")
    public String referenceId;

    public void setAuthenticationType(CardPinRequestJO.AuthenticationTypeEnum authenticationType) {
        this.authenticationType = authenticationType;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    /**
     * Because of this annotation, Gson uses the nested Adapter for this enum.
     */
    @JsonAdapter(AuthenticationTypeEnum.Adapter.class)
    public enum AuthenticationTypeEnum {
        TWO_FACTOR("TWO_FACTOR"),
        TRANSUNION("TRANSUNION");

        public String value;

        AuthenticationTypeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Exact, case-sensitive match over the two constants: "TWO_FACTOR" maps, while
         * "two_factor" or null gives null.
         */
        public static AuthenticationTypeEnum fromValue(String text) {
            for (AuthenticationTypeEnum b : AuthenticationTypeEnum.values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<AuthenticationTypeEnum> {
            @Override
            public void write(JsonWriter jsonWriter, AuthenticationTypeEnum enumeration) throws IOException {
                // A null constant is written as JSON null.
                jsonWriter.value(enumeration == null ? null : enumeration.getValue());
            }

            @Override
            public AuthenticationTypeEnum read(JsonReader jsonReader) throws IOException {
                // An unknown string is read as null instead of throwing.
                return AuthenticationTypeEnum.fromValue(jsonReader.nextString());
            }
        }
    }
}
