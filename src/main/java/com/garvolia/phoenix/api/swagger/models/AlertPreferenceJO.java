/*
 * Holds one alert preference, read from JSON and sent back to the server through Gson.
 * categoryCode has a getter only and optedIn a setter only; phoneType, variables and the email,
 * phone and push flags have both. categoryCode and phoneType travel as text through their enums'
 * Adapters. The flags are boxed Booleans, so a key missing from the JSON leaves its flag null.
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
public class AlertPreferenceJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("categoryCode")
    public AlertPreferenceJO.CategoryCodeEnum categoryCode;

    @SerializedName("phoneType")
    public AlertPreferenceJO.PhoneTypeEnum phoneType;

    /**
     * Starts empty, so a missing variables key gives an empty list. setVariables stores the
     * caller's own list rather than a copy.
     */
    @SerializedName("variables")
    public List<AlertPreferenceVariablesJO> variables = new ArrayList<>();

    /**
     * Boxed so that null can stand for "not given"; assigning a null isEmailId() result to a
     * boolean throws NullPointerException on unboxing.
     */
    @SerializedName("emailId")
    public Boolean emailId;

    @SerializedName("phoneId")
    public Boolean phoneId;

    @SerializedName("pushId")
    public Boolean pushId;

    /**
     * Set through setOptedIn; no getter in this class reads it back.
     */
    @SerializedName("optedIn")
    public Boolean optedIn;

    public AlertPreferenceJO.CategoryCodeEnum getCategoryCode() {
        return categoryCode;
    }

    public AlertPreferenceJO.PhoneTypeEnum getPhoneType() {
        return phoneType;
    }

    public List<AlertPreferenceVariablesJO> getVariables() {
        return variables;
    }

    public Boolean isEmailId() {
        return emailId;
    }

    public Boolean isPhoneId() {
        return phoneId;
    }

    public Boolean isPushId() {
        return pushId;
    }

    public void setEmailId(Boolean emailId) {
        this.emailId = emailId;
    }

    public void setOptedIn(Boolean optedIn) {
        this.optedIn = optedIn;
    }

    public void setPhoneId(Boolean phoneId) {
        this.phoneId = phoneId;
    }

    public void setPhoneType(AlertPreferenceJO.PhoneTypeEnum phoneType) {
        this.phoneType = phoneType;
    }

    public void setPushId(Boolean pushId) {
        this.pushId = pushId;
    }

    public void setVariables(List<AlertPreferenceVariablesJO> variables) {
        this.variables = variables;
    }

    /**
     * Three alert categories, mapped to and from their wire text by the Adapter below; unknown
     * text reads as null.
     */
    @JsonAdapter(CategoryCodeEnum.Adapter.class)
    public enum CategoryCodeEnum {
        RATE("RATE"),
        PAYMENT("PAYMENT"),
        CHQ("CHQ");

        public String value;

        CategoryCodeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Returns the first constant whose value equals the text, or null when none does or the
         * text is null.
         */
        public static CategoryCodeEnum fromValue(String text) {
            for (CategoryCodeEnum b : CategoryCodeEnum.values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<CategoryCodeEnum> {
            @Override
            public void write(JsonWriter jsonWriter, CategoryCodeEnum enumeration) throws IOException {
                jsonWriter.value(enumeration == null ? null : enumeration.getValue());
            }

            @Override
            public CategoryCodeEnum read(JsonReader jsonReader) throws IOException {
                return CategoryCodeEnum.fromValue(jsonReader.nextString());
            }
        }
    }

    /**
     * Two phone choices, written and read as PRIMARY or ALTERNATE; any other text reads as null.
     */
    @JsonAdapter(PhoneTypeEnum.Adapter.class)
    public enum PhoneTypeEnum {
        PRIMARY("PRIMARY"),
        ALTERNATE("ALTERNATE");

        public String value;

        PhoneTypeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public static PhoneTypeEnum fromValue(String text) {
            for (PhoneTypeEnum b : PhoneTypeEnum.values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<PhoneTypeEnum> {
            @Override
            public void write(JsonWriter jsonWriter, PhoneTypeEnum enumeration) throws IOException {
                jsonWriter.value(enumeration == null ? null : enumeration.getValue());
            }

            @Override
            public PhoneTypeEnum read(JsonReader jsonReader) throws IOException {
                // Matching is exact and case-sensitive, so "primary" reads as null.
                return PhoneTypeEnum.fromValue(jsonReader.nextString());
            }
        }
    }
}
