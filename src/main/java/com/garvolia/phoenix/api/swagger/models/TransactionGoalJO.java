/*
 * Models one transaction tied to a goal as Gson reads it. It holds ids, two timestamps, a posted
 * date, a description, a signed amount and a type. The type is a nested enum converted to and from
 * its string by its own adapter, and all fields are exposed through getters only.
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
import org.threeten.bp.OffsetDateTime;

// drafted by models-draft.py
public class TransactionGoalJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("authTransactionId")
    public String authTransactionId;

    /**
     * Parsed into OffsetDateTime, unlike postedDate below, which stays a string. The two need
     * different handling when compared or shown.
     */
    @SerializedName("authorizedTimestamp")
    public OffsetDateTime authorizedTimestamp;

    @SerializedName("description")
    public String description;

    @SerializedName("goalId")
    public String goalId;

    @SerializedName("postedDate")
    public String postedDate;

    /**
     * BigDecimal keeps the signed amount exactly. The sign carries the direction, so for example
     * -12.50 and 12.50 differ only by sign.
     */
    @SerializedName("signedFinalAmount")
    public BigDecimal signedFinalAmount;

    @SerializedName("transactionId")
    public String transactionId;

    @SerializedName("transactionTimestamp")
    public OffsetDateTime transactionTimestamp;

    /**
     * Holds this class's own TypeEnum, which is not interchangeable with TransactionJO.TypeEnum
     * even though both hold the same nine strings.
     */
    @SerializedName("type")
    public TransactionGoalJO.TypeEnum type;

    public String getAuthTransactionId() {
        return authTransactionId;
    }

    public OffsetDateTime getAuthorizedTimestamp() {
        return authorizedTimestamp;
    }

    public String getDescription() {
        return description;
    }

    public String getGoalId() {
        return goalId;
    }

    public String getPostedDate() {
        return postedDate;
    }

    public BigDecimal getSignedFinalAmount() {
        return signedFinalAmount;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public OffsetDateTime getTransactionTimestamp() {
        return transactionTimestamp;
    }

    public TransactionGoalJO.TypeEnum getType() {
        return type;
    }

    /**
     * Gson reads and writes this enum through the nested Adapter, using the value strings listed
     * here.
     */
    @JsonAdapter(TypeEnum.Adapter.class)
    public enum TypeEnum {
        PURCHASE("PURCHASE"),
        REFUND("REFUND"),
        PAYMENT("PAYMENT"),
        WITHDRAWAL("WITHDRAWAL"),
        DEPOSIT("DEPOSIT"),
        TRANSFER("TRANSFER"),
        FEES("FEES"),
        INTEREST("INTEREST"),
        UNCATEGORIZED("UNCATEGORIZED");

        public String value;

        TypeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Linear scan with exact, case-sensitive matching. For example, "REFUND" returns REFUND,
         * while "Refund" or null returns null.
         */
        public static TypeEnum fromValue(String text) {
            for (TypeEnum b : TypeEnum.values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }

        /**
         * Maps the enum to its value string when writing and back through fromValue when reading,
         * so the JSON always carries the value string.
         */
        public static class Adapter extends TypeAdapter<TypeEnum> {
            @Override
            public void write(JsonWriter jsonWriter, TypeEnum enumeration) throws IOException {
                // A null type is written as JSON null.
                jsonWriter.value(enumeration == null ? null : enumeration.getValue());
            }

            @Override
            public TypeEnum read(JsonReader jsonReader) throws IOException {
                // Unknown type strings become a null field instead of an exception.
                return TypeEnum.fromValue(jsonReader.nextString());
            }
        }
    }
}
