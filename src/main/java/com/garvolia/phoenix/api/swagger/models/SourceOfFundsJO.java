/*
 * Pairs a free-form sourceOfFundsUID string with a sourceOfFundsId drawn from a fixed set of six
 * constants, and Gson maps both to JSON keys of the same names. The nested enum carries its own
 * Gson adapter, so on the wire the id travels as its plain string value and fromValue turns it
 * back into a constant. Equality and hashing cover both fields. Each field has a getter, a void
 * setter and a fluent setter returning this.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.util.Objects;

public class SourceOfFundsJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName(value = "sourceOfFundsUID")
    public String sourceOfFundsUID = null;

    @SerializedName(value = "sourceOfFundsId")
    public SourceOfFundsIdEnum sourceOfFundsId = null;

    private String toIndentedString(Object obj) {
        if (obj == null) {
            return "null";
        }
        return obj.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || SourceOfFundsJO.class != o.getClass()) {
            return false;
        }
        SourceOfFundsJO sourceOfFundsJO = (SourceOfFundsJO) o;
        return Objects.equals(this.sourceOfFundsUID, sourceOfFundsJO.sourceOfFundsUID) && Objects.equals(this.sourceOfFundsId, sourceOfFundsJO.sourceOfFundsId);
    }

    public SourceOfFundsIdEnum getSourceOfFundsId() {
        return this.sourceOfFundsId;
    }

    public String getSourceOfFundsUID() {
        return this.sourceOfFundsUID;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.sourceOfFundsUID, this.sourceOfFundsId);
    }

    public void setSourceOfFundsId(SourceOfFundsIdEnum sourceOfFundsIdEnum) {
        this.sourceOfFundsId = sourceOfFundsIdEnum;
    }

    public void setSourceOfFundsUID(String str) {
        this.sourceOfFundsUID = str;
    }

    public SourceOfFundsJO sourceOfFundsId(SourceOfFundsIdEnum sourceOfFundsIdEnum) {
        this.sourceOfFundsId = sourceOfFundsIdEnum;
        return this;
    }

    public SourceOfFundsJO sourceOfFundsUID(String str) {
        this.sourceOfFundsUID = str;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SourceOfFundsJO {\n").append("    sourceOfFundsUID: ").append(toIndentedString(this.sourceOfFundsUID)).append("\n").append("    sourceOfFundsId: ").append(toIndentedString(this.sourceOfFundsId)).append("\n").append("}");
        return sb.toString();
    }

    /**
     * The annotation makes Gson use Adapter for this type wherever it appears, instead of its
     * default enum handling.
     */
    @JsonAdapter(value = SourceOfFundsIdEnum.Adapter.class)
    public enum SourceOfFundsIdEnum {
        EMP_INCOME("EMP_INCOME"),
        INVESTMENTS("INVESTMENTS"),
        TRUST("TRUST"),
        GIFT("GIFT"),
        SOCIAL_ASSIST("SOCIAL_ASSIST"),
        ALLOWANCE("ALLOWANCE");
        
        /**
         * Holds the wire string for each constant. In every constant shown it equals the
         * constant's name, so EMP_INCOME is written and read as "EMP_INCOME".
         */
        public String value;

        public static class Adapter extends TypeAdapter<SourceOfFundsIdEnum> {
            @Override
            public SourceOfFundsIdEnum read(JsonReader jsonReader) throws IOException {
                // Reads the next JSON token as a string and looks it up by value, so a string that
                // matches no constant yields null rather than an exception.
                return SourceOfFundsIdEnum.fromValue(String.valueOf(jsonReader.nextString()));
            }

            @Override
            public void write(JsonWriter jsonWriter, SourceOfFundsIdEnum sourceOfFundsIdEnum) throws IOException {
                jsonWriter.value(sourceOfFundsIdEnum.getValue());
            }
        }

        private SourceOfFundsIdEnum(String str) {
            this.value = str;
        }

        public static SourceOfFundsIdEnum fromValue(String str) {
            // Scans all six constants in order and compares case-sensitively, so "gift" does not
            // match GIFT. A null argument matches nothing and returns null.
            for (SourceOfFundsIdEnum sourceOfFundsIdEnum : values()) {
                if (String.valueOf(sourceOfFundsIdEnum.value).equals(str)) {
                    return sourceOfFundsIdEnum;
                }
            }
            return null;
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            // Returns the wire value, so printing a constant or concatenating it gives the same
            // text Gson writes.
            return String.valueOf(this.value);
        }
    }
}
