/*
 * One call-to-action for a notification template: its display copy, an optional external URL and
 * an action kind held in _enum. Because enum is a Java keyword the field cannot take that name, so
 * SerializedName maps it to the JSON key "enum", and EnumEnum's adapter converts the string.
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
public class NotificationTemplateCTAJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("copy")
    public String copy;

    @SerializedName("enum")
    public NotificationTemplateCTAJO.EnumEnum _enum;

    @SerializedName("externalURL")
    public String externalURL;

    public String getCopy() {
        return copy;
    }

    public NotificationTemplateCTAJO.EnumEnum getEnum() {
        return _enum;
    }

    public String getExternalURL() {
        return externalURL;
    }

    /**
     * Lists the ten action kinds the wire may name; the Adapter reads them with fromValue, so a
     * kind absent from this list is read as null, and a switch over getEnum() needs a null check
     * first, since switching on a null enum throws a NullPointerException.
     */
    @JsonAdapter(EnumEnum.Adapter.class)
    public enum EnumEnum {
        ADD_OVERDRAFT("ADD_OVERDRAFT"),
        CREATE_GOAL("CREATE_GOAL"),
        DISMISS("DISMISS"),
        OPEN_URL("OPEN_URL"),
        VIEW_GOALS("VIEW_GOALS"),
        VERIFY_IDENTITY("VERIFY_IDENTITY"),
        CONTACT_US("CONTACT_US"),
        MOVE_MONEY("MOVE_MONEY"),
        PAY_BILL("PAY_BILL"),
        HELP_CENTRE("HELP_CENTRE");

        public String value;

        EnumEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Scans values() in declaration order and returns the first constant whose value equals
         * text exactly; with ten distinct strings at most one can match.
         */
        public static EnumEnum fromValue(String text) {
            for (EnumEnum b : EnumEnum.values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<EnumEnum> {
            @Override
            public void write(JsonWriter jsonWriter, EnumEnum enumeration) throws IOException {
                // Emits the value string, or JSON null for a null constant.
                jsonWriter.value(enumeration == null ? null : enumeration.getValue());
            }

            @Override
            public EnumEnum read(JsonReader jsonReader) throws IOException {
                return EnumEnum.fromValue(jsonReader.nextString());
            }
        }
    }
}
