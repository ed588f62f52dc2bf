/*
 * Holds one key and value setting of an alert preference. The key must be one of four known names,
 * which its Adapter turns into a KeyEnum; the value stays plain text as received. Both fields are
 * public and have getters but no setters.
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
public class AlertPreferenceVariablesJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("key")
    public AlertPreferenceVariablesJO.KeyEnum key;

    @SerializedName("value")
    public String value;

    public AlertPreferenceVariablesJO.KeyEnum getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    @JsonAdapter(KeyEnum.Adapter.class)
    public enum KeyEnum {
        MINIMUM_VALUE("MINIMUM_VALUE"),
        NOTIFY_ME_IF_PAYMENT_NOT_RECEIVED_X_DAYS_AFTER_DUE_DATE("NOTIFY_ME_IF_PAYMENT_NOT_RECEIVED_X_DAYS_AFTER_DUE_DATE"),
        NOTIFY_ME_OF_ANY_PAYMENT_AMOUNT("NOTIFY_ME_OF_ANY_PAYMENT_AMOUNT"),
        MAXIMUM_VALUE("MAXIMUM_VALUE");

        public String value;

        KeyEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Returns null for null text and for text that is not one of the four names, e.g. a
         * lower-case "minimum_value".
         */
        public static KeyEnum fromValue(String text) {
            for (KeyEnum b : KeyEnum.values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<KeyEnum> {
            @Override
            public void write(JsonWriter jsonWriter, KeyEnum enumeration) throws IOException {
                jsonWriter.value(enumeration == null ? null : enumeration.getValue());
            }

            @Override
            public KeyEnum read(JsonReader jsonReader) throws IOException {
                return KeyEnum.fromValue(jsonReader.nextString());
            }
        }
    }
}
