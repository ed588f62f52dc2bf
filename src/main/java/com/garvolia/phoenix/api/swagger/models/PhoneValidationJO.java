/*
 * Reads the result of a phone check: the checked contact as a nested PhoneContactJO, and a status
 * that the nested StatusEnum adapter maps to and from the strings VALID and INVALID.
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
public class PhoneValidationJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("phone")
    public PhoneContactJO phone;

    @SerializedName("status")
    public PhoneValidationJO.StatusEnum status;

    public PhoneContactJO getPhone() {
        return phone;
    }

    public PhoneValidationJO.StatusEnum getStatus() {
        return status;
    }

    @JsonAdapter(StatusEnum.Adapter.class)
    public enum StatusEnum {
        VALID("VALID"),

        INVALID("INVALID");

        public String value;

        StatusEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Compares text with each constant's value in declaration order and returns the first
         * match. Unknown text such as "PENDING" yields null rather than an exception, so getStatus
         * may return null.
         */
        public static StatusEnum fromValue(String text) {
            for (StatusEnum b : StatusEnum.values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<StatusEnum> {
            @Override
            public void write(JsonWriter jsonWriter, StatusEnum enumeration) throws IOException {
                jsonWriter.value(enumeration == null ? null : enumeration.getValue());
            }

            @Override
            public StatusEnum read(JsonReader jsonReader) throws IOException {
                // nextString expects a string token, and its result goes to fromValue, so any
                // value outside the two known strings becomes null.
                return StatusEnum.fromValue(jsonReader.nextString());
            }
        }
    }
}
