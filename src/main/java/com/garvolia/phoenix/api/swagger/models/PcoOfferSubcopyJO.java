/*
 * Holds the number behind an offer's subcopy, a BigDecimal value, with units DOLLARS or PERCENT
 * for how to show it; formatting is left to callers.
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
public class PcoOfferSubcopyJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("units")
    public PcoOfferSubcopyJO.UnitsEnum units;

    @SerializedName("value")
    public BigDecimal value;

    public PcoOfferSubcopyJO.UnitsEnum getUnits() {
        return units;
    }

    public BigDecimal getValue() {
        return value;
    }

    /**
     * Nested UnitsEnum with only DOLLARS and PERCENT; the DOLLARS_OFF or PERCENT_OFF strings that
     * PcoOfferRewardJO accepts do not match here and would be read as null.
     */
    @JsonAdapter(UnitsEnum.Adapter.class)
    public enum UnitsEnum {
        DOLLARS("DOLLARS"),
        PERCENT("PERCENT");

        public String value;

        UnitsEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Exact comparison against each constant's value; null or unknown text returns null rather
         * than throwing.
         */
        public static UnitsEnum fromValue(String text) {
            for (UnitsEnum b : UnitsEnum.values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<UnitsEnum> {
            @Override
            public void write(JsonWriter jsonWriter, UnitsEnum enumeration) throws IOException {
                // Writes getValue() of the constant, or JSON null when it is null, the inverse of
                // read below.
                jsonWriter.value(enumeration == null ? null : enumeration.getValue());
            }

            @Override
            public UnitsEnum read(JsonReader jsonReader) throws IOException {
                return UnitsEnum.fromValue(jsonReader.nextString());
            }
        }
    }
}
