/*
 * Carries one phone contact in both directions. Gson fills or writes the fields under their JSON
 * keys, and getters and setters read and change them. isMobile(Boolean) sets the mobile flag and
 * returns the same object, so calls can be chained. The action field goes through the nested
 * ActionEnum, whose Adapter writes each constant as its value string and reads a string back
 * through fromValue.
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
public class PhoneContactJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("action")
    public PhoneContactJO.ActionEnum action;

    @SerializedName("contactId")
    public String contactId;

    @SerializedName("number")
    public String number;

    /**
     * The flags are Boolean objects rather than booleans, so each can be null when its key is
     * missing, and a caller that unboxes one must check for null first.
     */
    @SerializedName("doubleOptIn")
    public Boolean doubleOptIn;

    @SerializedName("isMobile")
    public Boolean isMobile;

    @SerializedName("overridden")
    public Boolean overridden;

    @SerializedName("validated")
    public Boolean validated;

    public PhoneContactJO.ActionEnum getAction() {
        return action;
    }

    public String getContactId() {
        return contactId;
    }

    public String getNumber() {
        return number;
    }

    public Boolean isDoubleOptIn() {
        return doubleOptIn;
    }

    public Boolean isIsMobile() {
        return isMobile;
    }

    public Boolean isOverridden() {
        return overridden;
    }

    public Boolean isValidated() {
        return validated;
    }

    public void setAction(PhoneContactJO.ActionEnum action) {
        this.action = action;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public void setIsMobile(Boolean isMobile) {
        this.isMobile = isMobile;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOverridden(Boolean overridden) {
        this.overridden = overridden;
    }

    public void setValidated(Boolean validated) {
        this.validated = validated;
    }

    /**
     * Gson uses the nested Adapter for this enum wherever it appears, so the JSON holds the value
     * string rather than the constant name.
     */
    @JsonAdapter(ActionEnum.Adapter.class)
    public enum ActionEnum {
        DELETE("DELETE");

        public String value;

        ActionEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Scans the constants and compares value strings. Text with no match, including null,
         * gives null, so "REMOVE" leaves action null instead of failing.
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
                // A null action is written as JSON null, and DELETE is written as its value string
                // "DELETE".
                jsonWriter.value(enumeration == null ? null : enumeration.getValue());
            }

            @Override
            public ActionEnum read(JsonReader jsonReader) throws IOException {
                return ActionEnum.fromValue(jsonReader.nextString());
            }
        }
    }

    /** Sets whether the number is a mobile one and returns this contact. */
    public PhoneContactJO isMobile(Boolean isMobile) {
        this.isMobile = isMobile;
        return this;
    }
}
