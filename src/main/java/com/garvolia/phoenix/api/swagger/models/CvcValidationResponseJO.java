/*
 * Holds the server's answer to a CVC check: a reference id and a YES/NO flag about setting a PIN,
 * both read by Gson and exposed through getters. The flag is an enum rather than a Boolean, so its
 * own adapter reads it from the strings YES and NO.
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
public class CvcValidationResponseJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("referenceId")
    public String referenceId;

    /**
     * May be null after parsing, either because the key is absent or because the text is not
     * exactly YES or NO.
     */
    @SerializedName("setPinFlag")
    public CvcValidationResponseJO.SetPinFlagEnum setPinFlag;

    public String getReferenceId() {
        return referenceId;
    }

    public CvcValidationResponseJO.SetPinFlagEnum getSetPinFlag() {
        return setPinFlag;
    }

    @JsonAdapter(SetPinFlagEnum.Adapter.class)
    public enum SetPinFlagEnum {
        YES("YES"),
        NO("NO");

        public String value;

        SetPinFlagEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Case-sensitive, so "yes" or "Y" matches no constant and yields null.
         */
        public static SetPinFlagEnum fromValue(String text) {
            for (SetPinFlagEnum b : SetPinFlagEnum.values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<SetPinFlagEnum> {
            @Override
            public void write(JsonWriter jsonWriter, SetPinFlagEnum enumeration) throws IOException {
                jsonWriter.value(enumeration == null ? null : enumeration.getValue());
            }

            @Override
            public SetPinFlagEnum read(JsonReader jsonReader) throws IOException {
                return SetPinFlagEnum.fromValue(jsonReader.nextString());
            }
        }
    }
}
