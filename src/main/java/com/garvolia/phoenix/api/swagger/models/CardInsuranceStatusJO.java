/*
 * Read-only insurance status for a card, taken from JSON: the plans it is eligible for, the plan
 * it is enrolled in, and whether a claim is outstanding. Each of the two nested enums has its own
 * Adapter that maps a constant to its string and back, returning null for unknown strings. Only
 * getters exist, so instances are filled by deserialization or through the public fields.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

// drafted by models-draft.py
public class CardInsuranceStatusJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("eligible")
    public List<CardInsuranceStatusJO.EligibleEnum> eligible = new ArrayList<>();

    @SerializedName("enrolled")
    public CardInsuranceStatusJO.EnrolledEnum enrolled;

    @SerializedName("claimOutstanding")
    public Boolean claimOutstanding;

    public List<CardInsuranceStatusJO.EligibleEnum> getEligible() {
        return eligible;
    }

    public CardInsuranceStatusJO.EnrolledEnum getEnrolled() {
        return enrolled;
    }

    /**
     * Boxed Boolean that may be null; unboxing it in a condition would throw NullPointerException.
     */
    public Boolean isClaimOutstanding() {
        return claimOutstanding;
    }

    /**
     * Because of this annotation, Gson uses the nested Adapter for this enum.
     */
    @JsonAdapter(EnrolledEnum.Adapter.class)
    public enum EnrolledEnum {
        // The callers branch on three ordinals: a plan (ABP or PSP) at 0 and 1, none at 2.
        ABP("ABP"),
        PSP("PSP"),
        NONE("NONE");

        public String value;

        EnrolledEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Exact, case-sensitive lookup: "NONE" maps to NONE, while "none", null or an unknown plan
         * gives null. A null enrolled value can therefore mean either missing or unrecognised
         * data.
         */
        public static EnrolledEnum fromValue(String text) {
            for (EnrolledEnum b : EnrolledEnum.values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<EnrolledEnum> {
            @Override
            public void write(JsonWriter jsonWriter, EnrolledEnum enumeration) throws IOException {
                // A null constant is written as JSON null.
                jsonWriter.value(enumeration == null ? null : enumeration.getValue());
            }

            @Override
            public EnrolledEnum read(JsonReader jsonReader) throws IOException {
                // Unknown strings become null through fromValue instead of causing a parse error.
                return EnrolledEnum.fromValue(jsonReader.nextString());
            }
        }
    }

    /**
     * A separate type from EnrolledEnum even though both declare PSP; the two PSP constants belong
     * to different enums and never compare equal.
     */
    @JsonAdapter(EligibleEnum.Adapter.class)
    public enum EligibleEnum {
        PSP("PSP");

        public String value;

        EligibleEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Only "PSP" matches; any other text, including null, returns null.
         */
        public static EligibleEnum fromValue(String text) {
            for (EligibleEnum b : EligibleEnum.values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<EligibleEnum> {
            @Override
            public void write(JsonWriter jsonWriter, EligibleEnum enumeration) throws IOException {
                jsonWriter.value(enumeration == null ? null : enumeration.getValue());
            }

            @Override
            public EligibleEnum read(JsonReader jsonReader) throws IOException {
                // Each element of the eligible JSON array passes through here, so unknown entries
                // appear as null elements in the list.
                return EligibleEnum.fromValue(jsonReader.nextString());
            }
        }
    }
}
