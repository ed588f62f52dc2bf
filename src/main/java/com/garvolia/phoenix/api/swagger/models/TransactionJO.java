/*
 * Serializable class with no fields of its own. It serves only as the holder of a transaction
 * TypeEnum whose constants convert to and from their string values through a Gson adapter.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.io.Serializable;

// drafted by models-draft.py
public class TransactionJO implements Serializable {
    public static final long serialVersionUID = 1L;

    /**
     * The same nine strings as TransactionGoalJO.TypeEnum but declared in a different order, so
     * ordinals differ between the two. Only the string values match one to one.
     */
    @JsonAdapter(TypeEnum.Adapter.class)
    public enum TypeEnum {
        PURCHASE("PURCHASE"),
        DEPOSIT("DEPOSIT"),
        FEES("FEES"),
        INTEREST("INTEREST"),
        PAYMENT("PAYMENT"),
        REFUND("REFUND"),
        TRANSFER("TRANSFER"),
        UNCATEGORIZED("UNCATEGORIZED"),
        WITHDRAWAL("WITHDRAWAL");

        public String value;

        TypeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Returns the constant whose value matches the text exactly, or null when none does or the
         * text is null.
         */
        public static TypeEnum fromValue(String text) {
            for (TypeEnum b : TypeEnum.values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }

        /**
         * Gson routes every field of this type through this adapter, which writes getValue and
         * reads back through fromValue.
         */
        public static class Adapter extends TypeAdapter<TypeEnum> {
            @Override
            public void write(JsonWriter jsonWriter, TypeEnum enumeration) throws IOException {
                jsonWriter.value(enumeration == null ? null : enumeration.getValue());
            }

            @Override
            public TypeEnum read(JsonReader jsonReader) throws IOException {
                return TypeEnum.fromValue(jsonReader.nextString());
            }
        }
    }
}
