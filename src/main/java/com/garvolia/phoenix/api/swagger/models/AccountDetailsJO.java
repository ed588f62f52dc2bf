/*
 * Carries one account's details as read from JSON by Gson. Each @SerializedName binds a JSON key
 * to its field, and amounts arrive as BigDecimal, so decimal cents are kept exactly.
 * goalCategoryCode passes through its enum's Adapter, which turns the wire text into a constant.
 * The class is Serializable, so an instance can also be written with Java serialization.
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
import java.util.ArrayList;
import java.util.List;

// drafted by models-draft.py
public class AccountDetailsJO implements Serializable {
    /**
     * Fixed at 1 so serialized copies stay readable while the class keeps a compatible shape;
     * changing it makes previously serialized forms fail to load.
     */
    public static final long serialVersionUID = 1L;

    @SerializedName("accountId")
    public String accountId;

    @SerializedName("availableCredit")
    public BigDecimal availableCredit;

    @SerializedName("balance")
    public BigDecimal balance;

    @SerializedName("creditLimit")
    public BigDecimal creditLimit;

    @SerializedName("currency")
    public String currency;

    @SerializedName("goalCategoryCode")
    public AccountDetailsJO.GoalCategoryCodeEnum goalCategoryCode;

    @SerializedName("goalId")
    public String goalId;

    @SerializedName("maskedCardNumber")
    public String maskedCardNumber;

    /**
     * Starts as an empty list, so a response without the otherUsers key leaves an empty list here
     * rather than null.
     */
    @SerializedName("otherUsers")
    public List<OtherUserJO> otherUsers = new ArrayList<>();

    @SerializedName("pendingAmount")
    public BigDecimal pendingAmount;

    public String getAccountId() {
        return accountId;
    }

    public BigDecimal getAvailableCredit() {
        return availableCredit;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public BigDecimal getCreditLimit() {
        return creditLimit;
    }

    public String getCurrency() {
        return currency;
    }

    public AccountDetailsJO.GoalCategoryCodeEnum getGoalCategoryCode() {
        return goalCategoryCode;
    }

    public String getGoalId() {
        return goalId;
    }

    public String getMaskedCardNumber() {
        return maskedCardNumber;
    }

    public List<OtherUserJO> getOtherUsers() {
        return otherUsers;
    }

    public BigDecimal getPendingAmount() {
        return pendingAmount;
    }

    @JsonAdapter(ProductTypeEnum.Adapter.class)
    public enum ProductTypeEnum {
        GOAL("GOAL");

        public String value;

        ProductTypeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Searches the constants in order, comparing each value with the text. Null or unknown
         * text, such as "goal" in lower case, yields null instead of throwing.
         */
        public static ProductTypeEnum fromValue(String text) {
            for (ProductTypeEnum b : ProductTypeEnum.values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<ProductTypeEnum> {
            @Override
            public void write(JsonWriter jsonWriter, ProductTypeEnum enumeration) throws IOException {
                // A null constant is written as JSON null; any other constant is written as its
                // wire text, e.g. GOAL.
                jsonWriter.value(enumeration == null ? null : enumeration.getValue());
            }

            @Override
            public ProductTypeEnum read(JsonReader jsonReader) throws IOException {
                // Reads the next token as text and resolves it through fromValue, so an
                // unrecognised value becomes null instead of failing the whole parse.
                return ProductTypeEnum.fromValue(jsonReader.nextString());
            }
        }
    }

    /**
     * Eleven goal categories, each sent and received as its own name. The Adapter maps the text in
     * both directions, just as ProductTypeEnum's does.
     */
    @JsonAdapter(GoalCategoryCodeEnum.Adapter.class)
    public enum GoalCategoryCodeEnum {
        CELEBRATION("CELEBRATION"),
        EDUCATION("EDUCATION"),
        ENTERTAINMENT("ENTERTAINMENT"),
        FAMILY("FAMILY"),
        GADGETS("GADGETS"),
        HEALTH("HEALTH"),
        HOME("HOME"),
        OTHER("OTHER"),
        RAINY_DAY("RAINY_DAY"),
        TRANSPORTATION("TRANSPORTATION"),
        TRAVEL("TRAVEL");

        public String value;

        GoalCategoryCodeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public static GoalCategoryCodeEnum fromValue(String text) {
            for (GoalCategoryCodeEnum b : GoalCategoryCodeEnum.values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<GoalCategoryCodeEnum> {
            @Override
            public void write(JsonWriter jsonWriter, GoalCategoryCodeEnum enumeration) throws IOException {
                jsonWriter.value(enumeration == null ? null : enumeration.getValue());
            }

            @Override
            public GoalCategoryCodeEnum read(JsonReader jsonReader) throws IOException {
                // A category missing from the list, such as "PETS", reads as null, so callers of
                // getGoalCategoryCode must allow null.
                return GoalCategoryCodeEnum.fromValue(jsonReader.nextString());
            }
        }
    }

    /** A goal account's name (the goal picture's nickname). */
    @SerializedName("goalName")
    public String goalName;

    public String getGoalName() {
        return goalName;
    }

    /** A goal account's parent account, the one that funds it. */
    @SerializedName("parentAccountId")
    public String parentAccountId;
}
