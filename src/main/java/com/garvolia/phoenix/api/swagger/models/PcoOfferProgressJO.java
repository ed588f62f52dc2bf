/*
 * Progress toward an offer goal: current and goal amounts as BigDecimal and a units enum, DOLLARS
 * or VISITS, for how both are counted. The class does no arithmetic; a caller computing a share,
 * such as current 30 over goal 120 giving 0.25, must handle a null goal and a zero goal, where
 * BigDecimal division throws an ArithmeticException.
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
public class PcoOfferProgressJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("current")
    public BigDecimal current;

    @SerializedName("goal")
    public BigDecimal goal;

    @SerializedName("units")
    public PcoOfferProgressJO.UnitsEnum units;

    public BigDecimal getCurrent() {
        return current;
    }

    public BigDecimal getGoal() {
        return goal;
    }

    public PcoOfferProgressJO.UnitsEnum getUnits() {
        return units;
    }

    /**
     * This UnitsEnum is nested here and distinct from the UnitsEnum types in PcoOfferRewardJO and
     * PcoOfferSubcopyJO, even where a string like DOLLARS is shared, so constants cannot be passed
     * between them.
     */
    @JsonAdapter(UnitsEnum.Adapter.class)
    public enum UnitsEnum {
        DOLLARS("DOLLARS"),
        VISITS("VISITS");

        public String value;

        UnitsEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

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
                jsonWriter.value(enumeration == null ? null : enumeration.getValue());
            }

            @Override
            public UnitsEnum read(JsonReader jsonReader) throws IOException {
                // Unknown unit strings come back as null through fromValue.
                return UnitsEnum.fromValue(jsonReader.nextString());
            }
        }
    }
}
