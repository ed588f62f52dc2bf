/*
 * Builds the tax information part of a request: country, tax identification number, free-text
 * comments, and a reason from the nested NoTINReasonEnum. Each is set through its setter before
 * Gson writes the object.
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
public class TaxInformationJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("country")
    public String country;

    @SerializedName("otherComments")
    public String otherComments;

    /**
     * A string, so any leading zeros in the number are kept as entered.
     */
    @SerializedName("taxIdentificationNumber")
    public String taxIdentificationNumber;

    public void setCountry(String country) {
        this.country = country;
    }

    public void setOtherComments(String otherComments) {
        this.otherComments = otherComments;
    }

    public void setTaxIdentificationNumber(String taxIdentificationNumber) {
        this.taxIdentificationNumber = taxIdentificationNumber;
    }

    /**
     * Gson reads and writes this enum through the nested Adapter, so the JSON holds the value
     * strings NOT_ISSUED, NOT_OBTAINABLE or NO_REASON.
     */
    @JsonAdapter(NoTINReasonEnum.Adapter.class)
    public enum NoTINReasonEnum {
        NOT_ISSUED("NOT_ISSUED"),
        NOT_OBTAINABLE("NOT_OBTAINABLE"),
        NO_REASON("NO_REASON");

        public String value;

        NoTINReasonEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Returns the constant whose value equals text. Other text, or null, returns null.
         */
        public static NoTINReasonEnum fromValue(String text) {
            for (NoTINReasonEnum b : NoTINReasonEnum.values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<NoTINReasonEnum> {
            @Override
            public void write(JsonWriter jsonWriter, NoTINReasonEnum enumeration) throws IOException {
                // A null reason goes out as JSON null, and a constant as its value string.
                jsonWriter.value(enumeration == null ? null : enumeration.getValue());
            }

            @Override
            public NoTINReasonEnum read(JsonReader jsonReader) throws IOException {
                return NoTINReasonEnum.fromValue(jsonReader.nextString());
            }
        }
    }

    /**
     * Declared after the enum, yet mapped under "noTINReason" like any other field. Nothing here
     * ties it to taxIdentificationNumber being empty.
     */
    @SerializedName("noTINReason")
    public NoTINReasonEnum noTINReason;

    public void setNoTINReason(NoTINReasonEnum noTINReason) {
        this.noTINReason = noTINReason;
    }
}
