/*
 * Gson-mapped call to action for an in-app message: label, name and url strings, plus an action
 * and a type, each drawn from its own enum. Both enums carry Gson adapters that use their string
 * values on the wire. Each adapter's read turns an unrecognized string into null instead of
 * failing. The class has only getters, so instances come from deserialization or from writes to
 * the public fields.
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
public class InAppMessageCtaJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("action")
    public InAppMessageCtaJO.ActionEnum action;

    @SerializedName("label")
    public String label;

    @SerializedName("name")
    public String name;

    @SerializedName("type")
    public InAppMessageCtaJO.TypeEnum type;

    @SerializedName("url")
    public String url;

    /**
     * Null both when the key is missing and when the JSON holds an action string that this enum
     * does not list.
     */
    public InAppMessageCtaJO.ActionEnum getAction() {
        return action;
    }

    public String getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }

    public InAppMessageCtaJO.TypeEnum getType() {
        return type;
    }

    /**
     * Returned as the raw string; nothing here checks that it is a well-formed URL.
     */
    public String getUrl() {
        return url;
    }

    @JsonAdapter(TypeEnum.Adapter.class)
    public enum TypeEnum {
        PRIMARY("PRIMARY"),
        SECONDARY("SECONDARY"),
        TERTIARY("TERTIARY");

        public String value;

        TypeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Case-sensitive linear lookup over PRIMARY, SECONDARY and TERTIARY; "primary" or a null
         * text returns null.
         */
        public static TypeEnum fromValue(String text) {
            for (TypeEnum b : TypeEnum.values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<TypeEnum> {
            @Override
            public void write(JsonWriter jsonWriter, TypeEnum enumeration) throws IOException {
                jsonWriter.value(enumeration == null ? null : enumeration.getValue());
            }

            @Override
            public TypeEnum read(JsonReader jsonReader) throws IOException {
                // Delegates to fromValue, so an unknown type string becomes a null field instead
                // of a parse error.
                return TypeEnum.fromValue(jsonReader.nextString());
            }
        }
    }

    @JsonAdapter(ActionEnum.Adapter.class)
    public enum ActionEnum {
        FINISH("FINISH"),
        OPEN_LINK("OPEN_LINK"),
        NAVIGATE_TO_DASHBOARD("NAVIGATE_TO_DASHBOARD"),
        NAVIGATE_TO_SUPPORT_CENTER("NAVIGATE_TO_SUPPORT_CENTER"),
        NAVIGATE_TO_PAY_BILL("NAVIGATE_TO_PAY_BILL"),
        NAVIGATE_TO_MOVE_MONEY("NAVIGATE_TO_MOVE_MONEY"),
        NAVIGATE_TO_MESSAGE_CENTER("NAVIGATE_TO_MESSAGE_CENTER");

        public String value;

        ActionEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Uses the same exact-match scan as TypeEnum.fromValue over the seven action values, and
         * returns null when nothing matches.
         */
        public static ActionEnum fromValue(String text) {
            for (ActionEnum b : ActionEnum.values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<ActionEnum> {
            @Override
            public void write(JsonWriter jsonWriter, ActionEnum enumeration) throws IOException {
                // Writes the constant's value, e.g. OPEN_LINK as "OPEN_LINK", or JSON null when
                // none is set.
                jsonWriter.value(enumeration == null ? null : enumeration.getValue());
            }

            @Override
            public ActionEnum read(JsonReader jsonReader) throws IOException {
                return ActionEnum.fromValue(jsonReader.nextString());
            }
        }
    }
}
