/*
 * Carries the data sent when completing identity verification: when it happened, an opaque data
 * string, and whether facial similarity is checked by photo or video. The option is a nested enum
 * with its own Gson TypeAdapter, so it travels as its string value. The other fields are mapped by
 * their SerializedName keys. equals, hashCode and toString cover all three fields, and the enum
 * prints as its wire string.
 */
package com.garvolia.phoenix.api.swagger.models;

import java.io.IOException;

import app.util.AppUtils;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonWriter;

import org.threeten.bp.OffsetDateTime;

import java.io.Serializable;
import java.util.Objects;

/**
 * Request object when completing IDV
 */

public class CompleteIDVRequestJO implements Serializable {

    /**
     * Serialization id; must stay the same for earlier serialized requests to load.
     */
    public static final long serialVersionUID = 1L;

    /**
     * ThreeTen backport date-time with an offset; it starts as null like the other fields.
     */
    @SerializedName("occurredOn")
    public OffsetDateTime occurredOn = null;

    @SerializedName("data")
    public String data = null;

    /**
     * Null until set; it also stays null when the incoming text matches no constant.
     */
    @SerializedName("facialSimilarityOption")
    public FacialSimilarityOptionEnum facialSimilarityOption = null;

    /**
     * Chaining setter; returns this for building the request in one expression.
     */
    public CompleteIDVRequestJO occurredOn(OffsetDateTime occurredOn) {
        this.occurredOn = occurredOn;
        return this;
    }

    /**
     * Get occurredOn
     *
     * @return occurredOn
     **/
    public OffsetDateTime getOccurredOn() {
        return occurredOn;
    }

    public void setOccurredOn(OffsetDateTime occurredOn) {
        this.occurredOn = occurredOn;
    }

    public CompleteIDVRequestJO data(String data) {
        this.data = data;
        return this;
    }

    /**
     * Get data
     *
     * @return data
     **/
    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public CompleteIDVRequestJO facialSimilarityOption(FacialSimilarityOptionEnum facialSimilarityOption) {
        this.facialSimilarityOption = facialSimilarityOption;
        return this;
    }

    /**
     * Facial similarity option
     *
     * @return facialSimilarityOption
     **/
    public FacialSimilarityOptionEnum getFacialSimilarityOption() {
        return facialSimilarityOption;
    }

    public void setFacialSimilarityOption(FacialSimilarityOptionEnum facialSimilarityOption) {
        this.facialSimilarityOption = facialSimilarityOption;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Only exact CompleteIDVRequestJO instances compare equal.
        if (o == null || CompleteIDVRequestJO.class != o.getClass()) {
            return false;
        }
        CompleteIDVRequestJO completeIDVRequest = (CompleteIDVRequestJO) o;
        // The timestamp is compared with OffsetDateTime.equals, which also compares the offset, so
        // the same instant given in two offsets is not equal.
        return Objects.equals(this.occurredOn, completeIDVRequest.occurredOn)
            && Objects.equals(this.data, completeIDVRequest.data)
            && Objects.equals(this.facialSimilarityOption, completeIDVRequest.facialSimilarityOption);
    }

    @Override
    public int hashCode() {
        return Objects.hash(occurredOn, data, facialSimilarityOption);
    }

    @Override
    public String toString() {
        StringBuilder sb = AppUtils.concatStrings("class CompleteIDVRequestJO {\n", "    occurredOn: ");
        AppUtils.appendParts(sb, toIndentedString(occurredOn), "\n", "    data: ");
        AppUtils.appendParts(sb, toIndentedString(data), "\n", "    facialSimilarityOption: ");
        return AppUtils.appendPartsToString(sb, toIndentedString(facialSimilarityOption), "\n", "}");
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }

        // Enum values and timestamps print on a single line, so here the replacement mostly
        // affects data strings that contain line breaks.
        return o.toString()
                .replace("\n", "\n    ");
    }

    /**
     * Facial similarity option
     */
    @com.google.gson.annotations.JsonAdapter(FacialSimilarityOptionEnum.Adapter.class)
    public enum FacialSimilarityOptionEnum {
        /**
         * Each constant carries the exact string used in JSON; the adapter writes and matches this
         * string, not the constant name.
         */
        PHOTO("PHOTO"),
        
        VIDEO("VIDEO");

        /**
         * The wire string for the constant; both fromValue and the adapter depend on it.
         */
        public String value;

        FacialSimilarityOptionEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            // Printing a constant gives its wire string, e.g. VIDEO prints as VIDEO.
            return String.valueOf(value);
        }

        public static FacialSimilarityOptionEnum fromValue(String text) {
            // Linear scan with a case-sensitive exact match: "PHOTO" gives PHOTO, while "photo" or
            // "AUDIO" match nothing.
            for (FacialSimilarityOptionEnum b : FacialSimilarityOptionEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            // Text that matches no constant yields null rather than an exception, so bad input
            // becomes an unset option.
            return null;
        }

        /**
         * Gson uses this adapter for the enum because of the JsonAdapter annotation on the enum
         * type.
         */
        public static class Adapter extends TypeAdapter<FacialSimilarityOptionEnum> {
            @Override
            public void write(JsonWriter jsonWriter, FacialSimilarityOptionEnum enumeration) throws IOException {
                // Writes the constant's string value, so PHOTO is written as the JSON string
                // "PHOTO".
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public FacialSimilarityOptionEnum read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
                // Reads the next JSON string and resolves it through fromValue, so an unknown
                // string deserializes to null.
                return FacialSimilarityOptionEnum.fromValue(String.valueOf(jsonReader.nextString()));
            }
        }
    }
}
