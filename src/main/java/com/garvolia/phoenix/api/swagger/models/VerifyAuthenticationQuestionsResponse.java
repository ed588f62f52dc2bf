/*
 * Models a response carrying a single PASS or FAIL decision that Gson reads and writes under the
 * JSON key "decision". The nested enum's adapter converts between the enum and its plain string
 * value, so the JSON holds "PASS" or "FAIL". Equality, hashing and the text form all depend only
 * on that one field.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import app.util.AppUtils;

import java.io.IOException;
import java.io.Serializable;
import java.util.Objects;

public class VerifyAuthenticationQuestionsResponse implements Serializable {
    public static final long serialVersionUID = 1L;
    @SerializedName("decision")
    public DecisionEnum decision;

    /**
     * Gson uses this adapter wherever the enum is serialized, so the wire form is the value string
     * rather than the constant's name; for these two constants the two happen to match.
     */
    @JsonAdapter(DecisionEnum.Adapter.class)
    public enum DecisionEnum {
        PASS("PASS"),
        FAIL("FAIL");

        public String value;

        /**
         * Scans the constants for an exact, case-sensitive match on the value string; anything
         * else, such as "pass" or null, gives null instead of an exception.
         */
        public static DecisionEnum fromValue(String str) {
            for (DecisionEnum decisionEnum : values()) {
                if (String.valueOf(decisionEnum.value).equals(str)) {
                    return decisionEnum;
                }
            }
            return null;
        }

        DecisionEnum(String str) {
            this.value = str;
        }

        public static class Adapter extends TypeAdapter<DecisionEnum> {
            @Override
            public void write(JsonWriter writer, DecisionEnum decisionEnum) throws IOException {
                writer.value(decisionEnum.getValue());
            }

            @Override
            public DecisionEnum read(JsonReader reader) throws IOException {
                // Because of fromValue, an unknown string decodes to a null decision instead of
                // failing the parse.
                return DecisionEnum.fromValue(String.valueOf(reader.nextString()));
            }
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            return String.valueOf(this.value);
        }
    }

    public VerifyAuthenticationQuestionsResponse decision(DecisionEnum decisionEnum) {
        this.decision = decisionEnum;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, so a subclass instance never equals this one.
        if (obj == null || VerifyAuthenticationQuestionsResponse.class != obj.getClass()) {
            return false;
        }
        return Objects.equals(this.decision, ((VerifyAuthenticationQuestionsResponse) obj).decision);
    }

    public DecisionEnum getDecision() {
        return this.decision;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.decision);
    }

    public void setDecision(DecisionEnum decisionEnum) {
        this.decision = decisionEnum;
    }

    @Override
    public String toString() {
        StringBuilder builder = AppUtils.newBuilder("class VerifyAuthenticationQuestionsResponse {\n", "    decision: ");
        return AppUtils.appendPartsAndBuild(builder, toIndentedString(this.decision), "\n", "}");
    }

    /**
     * Indents each line break in a nested value by four spaces so it lines up under its label, for
     * example "a\nb" becomes "a\n    b"; null prints as "null".
     */
    private String toIndentedString(Object obj) {
        if (obj == null) {
            return "null";
        }
        return obj.toString().replace("\n", "\n    ");
    }
}
