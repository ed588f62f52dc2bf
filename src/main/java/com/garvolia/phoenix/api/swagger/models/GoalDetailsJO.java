/*
 * Holds one goal record as a Gson-mapped data object with eleven public fields, each tied to its
 * JSON key by @SerializedName. Every field starts as null. Gson fills the fields, or callers do
 * through the chaining methods, the void setters or direct field access. Three nested enums hold
 * the fixed-choice fields, and each enum carries its own adapter that reads and writes the value
 * string through fromValue and getValue. equals, hashCode and toString all cover the same eleven
 * fields.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

public class GoalDetailsJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("goalId")
    public String goalId = null;

    /**
     * Null until set. After deserialization it also stays null when the JSON string matches no
     * StatusEnum value, because the adapter's fromValue returns null instead of throwing.
     */
    @SerializedName("status")
    public StatusEnum status = null;

    @SerializedName("backingAccountId")
    public String backingAccountId = null;

    @SerializedName("parentAccountId")
    public String parentAccountId = null;

    @SerializedName("name")
    public String name = null;

    /**
     * BigDecimal keeps the JSON decimal digits exactly, so 10.05 stays 10.05 and does not become
     * the nearest double. A missing key leaves the field null, not zero.
     */
    @SerializedName("currentBalance")
    public BigDecimal currentBalance = null;

    @SerializedName("targetAmount")
    public BigDecimal targetAmount = null;

    @SerializedName("categoryCode")
    public CategoryCodeEnum categoryCode = null;

    /**
     * Both dates are kept as the raw JSON strings, and nothing here parses them, so any ordering
     * or comparison has to parse them first.
     */
    @SerializedName("dateOpened")
    public String dateOpened = null;

    @SerializedName("dateClosed")
    public String dateClosed = null;

    @SerializedName("savingType")
    public SavingTypeEnum savingType = null;

    /**
     * Each fluent method assigns one field and returns this, so an instance can be built in one
     * chained expression. The get/set pairs below write the same fields, so the two styles can be
     * mixed on one instance.
     */
    public GoalDetailsJO goalId(String goalId) {
        this.goalId = goalId;
        return this;
    }

    public GoalDetailsJO status(StatusEnum status) {
        this.status = status;
        return this;
    }

    public GoalDetailsJO backingAccountId(String backingAccountId) {
        this.backingAccountId = backingAccountId;
        return this;
    }

    public GoalDetailsJO parentAccountId(String parentAccountId) {
        this.parentAccountId = parentAccountId;
        return this;
    }

    public GoalDetailsJO name(String name) {
        this.name = name;
        return this;
    }

    public GoalDetailsJO currentBalance(BigDecimal currentBalance) {
        this.currentBalance = currentBalance;
        return this;
    }

    public GoalDetailsJO targetAmount(BigDecimal targetAmount) {
        this.targetAmount = targetAmount;
        return this;
    }

    public GoalDetailsJO categoryCode(CategoryCodeEnum categoryCode) {
        this.categoryCode = categoryCode;
        return this;
    }

    public GoalDetailsJO dateOpened(String dateOpened) {
        this.dateOpened = dateOpened;
        return this;
    }

    public GoalDetailsJO dateClosed(String dateClosed) {
        this.dateClosed = dateClosed;
        return this;
    }

    public GoalDetailsJO savingType(SavingTypeEnum savingType) {
        this.savingType = savingType;
        return this;
    }

    public String getGoalId() {
        return this.goalId;
    }

    public void setGoalId(String goalId) {
        this.goalId = goalId;
    }

    public StatusEnum getStatus() {
        return this.status;
    }

    public void setStatus(StatusEnum status) {
        this.status = status;
    }

    public String getBackingAccountId() {
        return this.backingAccountId;
    }

    public void setBackingAccountId(String backingAccountId) {
        this.backingAccountId = backingAccountId;
    }

    public String getParentAccountId() {
        return this.parentAccountId;
    }

    public void setParentAccountId(String parentAccountId) {
        this.parentAccountId = parentAccountId;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BigDecimal getCurrentBalance() {
        return this.currentBalance;
    }

    public void setCurrentBalance(BigDecimal currentBalance) {
        this.currentBalance = currentBalance;
    }

    public BigDecimal getTargetAmount() {
        return this.targetAmount;
    }

    public void setTargetAmount(BigDecimal targetAmount) {
        this.targetAmount = targetAmount;
    }

    public CategoryCodeEnum getCategoryCode() {
        return this.categoryCode;
    }

    public void setCategoryCode(CategoryCodeEnum categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getDateOpened() {
        return this.dateOpened;
    }

    public void setDateOpened(String dateOpened) {
        this.dateOpened = dateOpened;
    }

    public String getDateClosed() {
        return this.dateClosed;
    }

    public void setDateClosed(String dateClosed) {
        this.dateClosed = dateClosed;
    }

    public SavingTypeEnum getSavingType() {
        return this.savingType;
    }

    public void setSavingType(SavingTypeEnum savingType) {
        this.savingType = savingType;
    }

    @Override
    public boolean equals(Object o) {
        // After the identity shortcut, the exact-class test means a subclass instance never equals
        // a GoalDetailsJO, even with identical fields, which keeps equals symmetric.
        if (this == o) {
            return true;
        } else if (o != null && GoalDetailsJO.class == o.getClass()) {
            GoalDetailsJO goalDetailsJO = (GoalDetailsJO)o;
            // Objects.equals treats two nulls as equal. The BigDecimal fields use
            // BigDecimal.equals, which also compares scale, so a currentBalance of 10.0 does not
            // equal one of 10.00.
            return Objects.equals(this.goalId, goalDetailsJO.goalId) && Objects.equals(this.status, goalDetailsJO.status) && Objects.equals(this.backingAccountId, goalDetailsJO.backingAccountId) && Objects.equals(this.parentAccountId, goalDetailsJO.parentAccountId) && Objects.equals(this.name, goalDetailsJO.name) && Objects.equals(this.currentBalance, goalDetailsJO.currentBalance) && Objects.equals(this.targetAmount, goalDetailsJO.targetAmount) && Objects.equals(this.categoryCode, goalDetailsJO.categoryCode) && Objects.equals(this.dateOpened, goalDetailsJO.dateOpened) && Objects.equals(this.dateClosed, goalDetailsJO.dateClosed) && Objects.equals(this.savingType, goalDetailsJO.savingType);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same eleven fields that equals compares, so equal instances always hash
        // alike. A field added to equals must be added here too.
        return Objects.hash(new Object[]{this.goalId, this.status, this.backingAccountId, this.parentAccountId, this.name, this.currentBalance, this.targetAmount, this.categoryCode, this.dateOpened, this.dateClosed, this.savingType});
    }

    @Override
    public String toString() {
        // Prints one field per line under a four-space indent. For example, goalId g1 with all
        // other fields unset prints "class GoalDetailsJO {", then "    goalId: g1", then "
        // status: null" and so on, and closes with "}". Enum fields print through their toString,
        // so the wire value appears rather than the constant name.
        return new StringBuilder()
                .append("class GoalDetailsJO {\n")
                .append("    goalId: ").append(this.toIndentedString(this.goalId)).append("\n")
                .append("    status: ").append(this.toIndentedString(this.status)).append("\n")
                .append("    backingAccountId: ").append(this.toIndentedString(this.backingAccountId)).append("\n")
                .append("    parentAccountId: ").append(this.toIndentedString(this.parentAccountId)).append("\n")
                .append("    name: ").append(this.toIndentedString(this.name)).append("\n")
                .append("    currentBalance: ").append(this.toIndentedString(this.currentBalance)).append("\n")
                .append("    targetAmount: ").append(this.toIndentedString(this.targetAmount)).append("\n")
                .append("    categoryCode: ").append(this.toIndentedString(this.categoryCode)).append("\n")
                .append("    dateOpened: ").append(this.toIndentedString(this.dateOpened)).append("\n")
                .append("    dateClosed: ").append(this.toIndentedString(this.dateClosed)).append("\n")
                .append("    savingType: ").append(this.toIndentedString(this.savingType)).append("\n")
                .append("}")
                .toString();
    }

    /**
     * Prints a null field as the text null. For a value whose own toString spans several lines, it
     * adds four spaces after each newline, so a nested block stays indented under its field label.
     */
    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    /**
     * Because the annotation sits on the enum type, Gson uses the nested Adapter wherever this
     * enum appears in any field.
     */
    @JsonAdapter(GoalDetailsJO.SavingTypeEnum.Adapter.class)
    public static enum SavingTypeEnum {
        AUTOMATIC("AUTOMATIC"),
        MANUAL("MANUAL");

        public String value;

        SavingTypeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            return String.valueOf(this.value);
        }

        /**
         * Scans values() in declaration order and returns the first constant whose value equals
         * text exactly. The match is case-sensitive, so "manual" gives null. A null text also
         * gives null, because String.equals(null) is false.
         */
        public static GoalDetailsJO.SavingTypeEnum fromValue(String text) {
            GoalDetailsJO.SavingTypeEnum[] allValues = values();
            int count = allValues.length;

            for(int i = 0; i < count; ++i) {
                GoalDetailsJO.SavingTypeEnum candidate = allValues[i];
                if (String.valueOf(candidate.value).equals(text)) {
                    return candidate;
                }
            }

            return null;
        }

        public static class Adapter extends TypeAdapter<GoalDetailsJO.SavingTypeEnum> {
            @Override
            public void write(JsonWriter jsonWriter, GoalDetailsJO.SavingTypeEnum enumeration) throws IOException {
                // Writes the value string; for example, MANUAL is written as the JSON string
                // "MANUAL".
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public GoalDetailsJO.SavingTypeEnum read(JsonReader jsonReader) throws IOException {
                // Reads the token as a string and resolves it through fromValue, so an
                // unrecognised string leaves the field null instead of failing the parse.
                String value = String.valueOf(jsonReader.nextString());
                return GoalDetailsJO.SavingTypeEnum.fromValue(value);
            }
        }
    }

    @JsonAdapter(GoalDetailsJO.CategoryCodeEnum.Adapter.class)
    public static enum CategoryCodeEnum {
        CELEBRATION("CELEBRATION"),
        EDUCATION("EDUCATION"),
        ENTERTAINMENT("ENTERTAINMENT"),
        FAMILY("FAMILY"),
        GADGETS("GADGETS"),
        HEALTH("HEALTH"),
        HOME("HOME"),
        OTHER("OTHER"),
        /**
         * This is the only constant whose wire value differs from its Java name. JSON "RAINY-DAY"
         * resolves to RAINY_DAY, while "RAINY_DAY" finds no match and reads as null. Gson's
         * default enum mapping would use the constant name instead.
         */
        RAINY_DAY("RAINY-DAY"),
        TRANSPORTATION("TRANSPORTATION"),
        TRAVEL("TRAVEL");

        public String value;

        CategoryCodeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            return String.valueOf(this.value);
        }

        /**
         * Same lookup as SavingTypeEnum.fromValue, but over eleven categories. "TRAVEL" returns
         * TRAVEL after passing the ten earlier constants, and "Travel" returns null.
         */
        public static GoalDetailsJO.CategoryCodeEnum fromValue(String text) {
            GoalDetailsJO.CategoryCodeEnum[] allValues = values();
            int count = allValues.length;

            for(int i = 0; i < count; ++i) {
                GoalDetailsJO.CategoryCodeEnum candidate = allValues[i];
                if (String.valueOf(candidate.value).equals(text)) {
                    return candidate;
                }
            }

            return null;
        }

        public static class Adapter extends TypeAdapter<GoalDetailsJO.CategoryCodeEnum> {
            @Override
            public void write(JsonWriter jsonWriter, GoalDetailsJO.CategoryCodeEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public GoalDetailsJO.CategoryCodeEnum read(JsonReader jsonReader) throws IOException {
                String value = String.valueOf(jsonReader.nextString());
                return GoalDetailsJO.CategoryCodeEnum.fromValue(value);
            }
        }
    }

    @JsonAdapter(GoalDetailsJO.StatusEnum.Adapter.class)
    public static enum StatusEnum {
        ACTIVE("ACTIVE"),
        CLOSED("CLOSED");

        public String value;

        StatusEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            return String.valueOf(this.value);
        }

        public static GoalDetailsJO.StatusEnum fromValue(String text) {
            GoalDetailsJO.StatusEnum[] allValues = values();
            int count = allValues.length;

            for(int i = 0; i < count; ++i) {
                GoalDetailsJO.StatusEnum candidate = allValues[i];
                if (String.valueOf(candidate.value).equals(text)) {
                    return candidate;
                }
            }

            return null;
        }

        public static class Adapter extends TypeAdapter<GoalDetailsJO.StatusEnum> {
            @Override
            public void write(JsonWriter jsonWriter, GoalDetailsJO.StatusEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public GoalDetailsJO.StatusEnum read(JsonReader jsonReader) throws IOException {
                String value = String.valueOf(jsonReader.nextString());
                return GoalDetailsJO.StatusEnum.fromValue(value);
            }
        }
    }
}
