/*
 * Reads one scheduled funds-movement instruction from JSON: account, amount, dates, frequency,
 * move type, and the other party's name, account number and id, all read through getters. The
 * frequency goes through the nested FrequencyEnum. It has the same four strings as the enum in
 * ScheduleTransferRequestJO but is a separate type, so a value read here must be converted through
 * its string rather than assigned across directly.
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

// drafted by models-draft.py
public class ScheduledInstructionJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("accountId")
    public String accountId;

    /**
     * BigDecimal, so the amount keeps the exact digits of the JSON number.
     */
    @SerializedName("amount")
    public BigDecimal amount;

    @SerializedName("endDate")
    public String endDate;

    @SerializedName("frequency")
    public ScheduledInstructionJO.FrequencyEnum frequency;

    @SerializedName("fundsMoveType")
    public FundsMoveType fundsMoveType;

    @SerializedName("instructionId")
    public String instructionId;

    /**
     * Like the other dates, this is kept as the raw string from the response, with no parsing.
     */
    @SerializedName("nextRequestDate")
    public String nextRequestDate;

    @SerializedName("otherParty")
    public String otherParty;

    @SerializedName("otherPartyAccountNumber")
    public String otherPartyAccountNumber;

    @SerializedName("otherPartyId")
    public String otherPartyId;

    @SerializedName("startDate")
    public String startDate;

    public String getAccountId() {
        return accountId;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getEndDate() {
        return endDate;
    }

    public ScheduledInstructionJO.FrequencyEnum getFrequency() {
        return frequency;
    }

    public FundsMoveType getFundsMoveType() {
        return fundsMoveType;
    }

    public String getInstructionId() {
        return instructionId;
    }

    public String getNextRequestDate() {
        return nextRequestDate;
    }

    public String getOtherParty() {
        return otherParty;
    }

    public String getOtherPartyAccountNumber() {
        return otherPartyAccountNumber;
    }

    public String getOtherPartyId() {
        return otherPartyId;
    }

    public String getStartDate() {
        return startDate;
    }

    @JsonAdapter(FrequencyEnum.Adapter.class)
    public enum FrequencyEnum {
        ONCE("ONCE"),
        WEEKLY("WEEKLY"),
        BI_WEEKLY("BI_WEEKLY"),
        MONTHLY("MONTHLY");

        public String value;

        FrequencyEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Scans the constants in order and returns the first whose value equals text. Any other
         * string, or null, gives null, so getFrequency can return null for a frequency that this
         * type does not list, such as "QUARTERLY".
         */
        public static FrequencyEnum fromValue(String text) {
            for (FrequencyEnum b : FrequencyEnum.values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<FrequencyEnum> {
            @Override
            public void write(JsonWriter jsonWriter, FrequencyEnum enumeration) throws IOException {
                // A null frequency is written as JSON null, and a constant as its value string.
                jsonWriter.value(enumeration == null ? null : enumeration.getValue());
            }

            @Override
            public FrequencyEnum read(JsonReader jsonReader) throws IOException {
                return FrequencyEnum.fromValue(jsonReader.nextString());
            }
        }
    }
}
