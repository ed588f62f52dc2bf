/*
 * Request body for checking a card's CVC2 together with its expiry date, tagged with the card
 * operation the check belongs to. Callers set the three fields through setters. The nested enum
 * limits the context to three wire strings, and its adapter writes each constant's value string.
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
public class CvcValidationRequestJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("context")
    public CvcValidationRequestJO.ContextEnum context;

    /**
     * To this class the value is an opaque string; no encryption, format or length check happens
     * here.
     */
    @SerializedName("encryptedCVC2")
    public String encryptedCVC2;

    /**
     * Plain string; this class does not enforce any expected format.
     */
    @SerializedName("expiryDate")
    public String expiryDate;

    public void setContext(CvcValidationRequestJO.ContextEnum context) {
        this.context = context;
    }

    public void setEncryptedCVC2(String encryptedCVC2) {
        this.encryptedCVC2 = encryptedCVC2;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    @JsonAdapter(ContextEnum.Adapter.class)
    public enum ContextEnum {
        REPLACE_CARD("REPLACE_CARD"),
        UPDATE_PIN("UPDATE_PIN"),
        ACTIVATE_CARD("ACTIVATE_CARD");

        public String value;

        ContextEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Matches exactly and case-sensitively, so "activate_card" or any unknown text returns
         * null, and an unrecognized context arrives in a parsed object as a null field.
         */
        public static ContextEnum fromValue(String text) {
            for (ContextEnum b : ContextEnum.values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<ContextEnum> {
            @Override
            public void write(JsonWriter jsonWriter, ContextEnum enumeration) throws IOException {
                jsonWriter.value(enumeration == null ? null : enumeration.getValue());
            }

            @Override
            public ContextEnum read(JsonReader jsonReader) throws IOException {
                return ContextEnum.fromValue(jsonReader.nextString());
            }
        }
    }
}
