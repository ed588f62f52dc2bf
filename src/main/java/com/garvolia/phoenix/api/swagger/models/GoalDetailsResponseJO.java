/*
 * Holds a goal record under a second set of JSON keys (goalName, balance, goalCategoryCode, plus
 * accountId), Gson-mapped the same way as GoalDetailsJO. Its nested SavingTypeEnum and
 * GoalCategoryCodeEnum are separate types from GoalDetailsJO's enums. Moving a value between the
 * two classes therefore goes through the value string; for example,
 * GoalDetailsJO.CategoryCodeEnum.HOME becomes GoalCategoryCodeEnum.fromValue(HOME.getValue()).
 * equals, hashCode and toString all cover the ten fields.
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

public class GoalDetailsResponseJO implements Serializable {
    public static final long serialVersionUID = 1L;

    /**
     * accountId and parentAccountId, the last field, are separate JSON keys. Both are held as
     * plain strings exactly as given.
     */
    @SerializedName("accountId")
    public String accountId = null;

    @SerializedName("goalId")
    public String goalId = null;

    @SerializedName("goalName")
    public String goalName = null;

    /**
     * The JSON key here is balance. BigDecimal keeps the received digits exactly, and a missing
     * key leaves the field null, not zero.
     */
    @SerializedName("balance")
    public BigDecimal balance = null;

    @SerializedName("targetAmount")
    public BigDecimal targetAmount = null;

    /**
     * This field is typed with this class's own enum, so a GoalDetailsJO.CategoryCodeEnum cannot
     * be passed to it directly.
     */
    @SerializedName("goalCategoryCode")
    public GoalCategoryCodeEnum goalCategoryCode = null;

    @SerializedName("dateOpened")
    public String dateOpened = null;

    @SerializedName("dateClosed")
    public String dateClosed = null;

    @SerializedName("savingType")
    public SavingTypeEnum savingType = null;

    @SerializedName("parentAccountId")
    public String parentAccountId = null;

    /**
     * The fluent methods return this for chaining. The get/set pairs below write the same fields.
     */
    public GoalDetailsResponseJO accountId(String accountId) {
        this.accountId = accountId;
        return this;
    }

    public GoalDetailsResponseJO goalId(String goalId) {
        this.goalId = goalId;
        return this;
    }

    public GoalDetailsResponseJO goalName(String goalName) {
        this.goalName = goalName;
        return this;
    }

    public GoalDetailsResponseJO balance(BigDecimal balance) {
        this.balance = balance;
        return this;
    }

    public GoalDetailsResponseJO targetAmount(BigDecimal targetAmount) {
        this.targetAmount = targetAmount;
        return this;
    }

    public GoalDetailsResponseJO goalCategoryCode(GoalCategoryCodeEnum goalCategoryCode) {
        this.goalCategoryCode = goalCategoryCode;
        return this;
    }

    public GoalDetailsResponseJO dateOpened(String dateOpened) {
        this.dateOpened = dateOpened;
        return this;
    }

    public GoalDetailsResponseJO dateClosed(String dateClosed) {
        this.dateClosed = dateClosed;
        return this;
    }

    public GoalDetailsResponseJO savingType(SavingTypeEnum savingType) {
        this.savingType = savingType;
        return this;
    }

    public GoalDetailsResponseJO parentAccountId(String parentAccountId) {
        this.parentAccountId = parentAccountId;
        return this;
    }

    public String getAccountId() {
        return this.accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getGoalId() {
        return this.goalId;
    }

    public void setGoalId(String goalId) {
        this.goalId = goalId;
    }

    public String getGoalName() {
        return this.goalName;
    }

    public void setGoalName(String goalName) {
        this.goalName = goalName;
    }

    public BigDecimal getBalance() {
        return this.balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public BigDecimal getTargetAmount() {
        return this.targetAmount;
    }

    public void setTargetAmount(BigDecimal targetAmount) {
        this.targetAmount = targetAmount;
    }

    public GoalCategoryCodeEnum getGoalCategoryCode() {
        return this.goalCategoryCode;
    }

    public void setGoalCategoryCode(GoalCategoryCodeEnum goalCategoryCode) {
        this.goalCategoryCode = goalCategoryCode;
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

    public String getParentAccountId() {
        return this.parentAccountId;
    }

    public void setParentAccountId(String parentAccountId) {
        this.parentAccountId = parentAccountId;
    }

    @Override
    public boolean equals(Object o) {
        // The exact-class test means a subclass instance never equals this type, which keeps
        // equals symmetric.
        if (this == o) {
            return true;
        } else if (o != null && GoalDetailsResponseJO.class == o.getClass()) {
            GoalDetailsResponseJO goalDetailsResponseJO = (GoalDetailsResponseJO)o;
            // Nulls compare equal. BigDecimal.equals also checks scale, so balance 5.0 and balance
            // 5.00 make two instances unequal.
            return Objects.equals(this.accountId, goalDetailsResponseJO.accountId) && Objects.equals(this.goalId, goalDetailsResponseJO.goalId) && Objects.equals(this.goalName, goalDetailsResponseJO.goalName) && Objects.equals(this.balance, goalDetailsResponseJO.balance) && Objects.equals(this.targetAmount, goalDetailsResponseJO.targetAmount) && Objects.equals(this.goalCategoryCode, goalDetailsResponseJO.goalCategoryCode) && Objects.equals(this.dateOpened, goalDetailsResponseJO.dateOpened) && Objects.equals(this.dateClosed, goalDetailsResponseJO.dateClosed) && Objects.equals(this.savingType, goalDetailsResponseJO.savingType) && Objects.equals(this.parentAccountId, goalDetailsResponseJO.parentAccountId);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Uses the same ten fields as equals, so equal instances always hash alike. Both methods
        // must change together.
        return Objects.hash(new Object[]{this.accountId, this.goalId, this.goalName, this.balance, this.targetAmount, this.goalCategoryCode, this.dateOpened, this.dateClosed, this.savingType, this.parentAccountId});
    }

    @Override
    public String toString() {
        // Prints one labelled line per field under a four-space indent, with unset fields shown as
        // null and enums shown by their value string.
        return new StringBuilder()
                .append("class GoalDetailsResponseJO {\n")
                .append("    accountId: ").append(this.toIndentedString(this.accountId)).append("\n")
                .append("    goalId: ").append(this.toIndentedString(this.goalId)).append("\n")
                .append("    goalName: ").append(this.toIndentedString(this.goalName)).append("\n")
                .append("    balance: ").append(this.toIndentedString(this.balance)).append("\n")
                .append("    targetAmount: ").append(this.toIndentedString(this.targetAmount)).append("\n")
                .append("    goalCategoryCode: ").append(this.toIndentedString(this.goalCategoryCode)).append("\n")
                .append("    dateOpened: ").append(this.toIndentedString(this.dateOpened)).append("\n")
                .append("    dateClosed: ").append(this.toIndentedString(this.dateClosed)).append("\n")
                .append("    savingType: ").append(this.toIndentedString(this.savingType)).append("\n")
                .append("    parentAccountId: ").append(this.toIndentedString(this.parentAccountId)).append("\n")
                .append("}")
                .toString();
    }

    /**
     * Adds four spaces after each newline so a multi-line nested value stays indented one level
     * under its label.
     */
    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    @JsonAdapter(GoalDetailsResponseJO.SavingTypeEnum.Adapter.class)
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
         * Case-sensitive exact match on value, returning the first hit in declaration order.
         * "AUTOMATIC" gives AUTOMATIC; "automatic" and null both give null.
         */
        public static GoalDetailsResponseJO.SavingTypeEnum fromValue(String text) {
            GoalDetailsResponseJO.SavingTypeEnum[] allValues = values();
            int count = allValues.length;

            for(int i = 0; i < count; ++i) {
                GoalDetailsResponseJO.SavingTypeEnum candidate = allValues[i];
                if (String.valueOf(candidate.value).equals(text)) {
                    return candidate;
                }
            }

            return null;
        }

        public static class Adapter extends TypeAdapter<GoalDetailsResponseJO.SavingTypeEnum> {
            @Override
            public void write(JsonWriter jsonWriter, GoalDetailsResponseJO.SavingTypeEnum enumeration) throws IOException {
                // Writes the value string, for example AUTOMATIC as "AUTOMATIC".
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public GoalDetailsResponseJO.SavingTypeEnum read(JsonReader jsonReader) throws IOException {
                // Reads the token as a string and looks it up, so an unknown string leaves the
                // field null and the parse continues.
                String value = String.valueOf(jsonReader.nextString());
                return GoalDetailsResponseJO.SavingTypeEnum.fromValue(value);
            }
        }
    }

    @JsonAdapter(GoalDetailsResponseJO.GoalCategoryCodeEnum.Adapter.class)
    public static enum GoalCategoryCodeEnum {
        CELEBRATION("CELEBRATION"),
        EDUCATION("EDUCATION"),
        ENTERTAINMENT("ENTERTAINMENT"),
        FAMILY("FAMILY"),
        GADGETS("GADGETS"),
        HEALTH("HEALTH"),
        HOME("HOME"),
        OTHER("OTHER"),
        /**
         * The wire form uses a hyphen: "RAINY-DAY" reads as RAINY_DAY and is written back as
         * "RAINY-DAY". The underscore spelling reads as null.
         */
        RAINY_DAY("RAINY-DAY"),
        TRANSPORTATION("TRANSPORTATION"),
        TRAVEL("TRAVEL");

        public String value;

        GoalCategoryCodeEnum(String value) {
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
         * Scans all eleven constants in order. For example, "OTHER" matches on the eighth and
         * returns OTHER.
         */
        public static GoalDetailsResponseJO.GoalCategoryCodeEnum fromValue(String text) {
            GoalDetailsResponseJO.GoalCategoryCodeEnum[] allValues = values();
            int count = allValues.length;

            for(int i = 0; i < count; ++i) {
                GoalDetailsResponseJO.GoalCategoryCodeEnum candidate = allValues[i];
                if (String.valueOf(candidate.value).equals(text)) {
                    return candidate;
                }
            }

            return null;
        }

        public static class Adapter extends TypeAdapter<GoalDetailsResponseJO.GoalCategoryCodeEnum> {
            @Override
            public void write(JsonWriter jsonWriter, GoalDetailsResponseJO.GoalCategoryCodeEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public GoalDetailsResponseJO.GoalCategoryCodeEnum read(JsonReader jsonReader) throws IOException {
                String value = String.valueOf(jsonReader.nextString());
                return GoalDetailsResponseJO.GoalCategoryCodeEnum.fromValue(value);
            }
        }
    }
}
