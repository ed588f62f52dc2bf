/*
 * Pairs an accelerator type, FLAT or MULTIPLIER, with a BigDecimal value read from the same JSON
 * object; nothing in this class applies the value, it only holds both for callers to interpret by
 * type.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.io.Serializable;
import java.math.BigDecimal;

// drafted by models-draft.py
public class PcoOfferPcfAcceleratorJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("type")
    public PcoOfferPcfAcceleratorJO.TypeEnum type;

    /**
     * This value is the JSON "value" number; it is unrelated to TypeEnum's own value field, which
     * holds the wire string.
     */
    @SerializedName("value")
    public BigDecimal value;

    public PcoOfferPcfAcceleratorJO.TypeEnum getType() {
        return type;
    }

    public BigDecimal getValue() {
        return value;
    }

    @JsonAdapter(TypeEnum.Adapter.class)
    public enum TypeEnum {
        FLAT("FLAT"),
        MULTIPLIER("MULTIPLIER");

        public String value;

        TypeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Returns the constant whose string equals text exactly, so "FLAT" gives FLAT, while
         * "flat" or any other string gives null.
         */
        public static TypeEnum fromValue(String text) {
            for (TypeEnum b : TypeEnum.values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<TypeEnum> {
            @Override
            public void write(JsonWriter jsonWriter, TypeEnum enumeration) throws IOException {
                jsonWriter.value(enumeration == null ? null : enumeration.getValue());
            }

            @Override
            public TypeEnum read(JsonReader jsonReader) throws IOException {
                // Each read consumes one string token and converts it through fromValue; write
                // mirrors it with getValue.
                return TypeEnum.fromValue(jsonReader.nextString());
            }
        }
    }
}
