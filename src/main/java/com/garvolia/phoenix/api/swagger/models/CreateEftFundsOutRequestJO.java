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
public class CreateEftFundsOutRequestJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("amount")
    public BigDecimal amount;

    @SerializedName("endDate")
    public String endDate;

    @SerializedName("frequency")
    public CreateEftFundsOutRequestJO.FrequencyEnum frequency;

    @SerializedName("startDate")
    public String startDate;

    @SerializedName("toPartyId")
    public String toPartyId;

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFrequency(CreateEftFundsOutRequestJO.FrequencyEnum frequency) {
        this.frequency = frequency;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setToPartyId(String toPartyId) {
        this.toPartyId = toPartyId;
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
                jsonWriter.value(enumeration == null ? null : enumeration.getValue());
            }

            @Override
            public FrequencyEnum read(JsonReader jsonReader) throws IOException {
                return FrequencyEnum.fromValue(jsonReader.nextString());
            }
        }
    }
}
