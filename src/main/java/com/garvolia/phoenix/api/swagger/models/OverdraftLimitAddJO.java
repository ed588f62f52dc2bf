/*
 * Built in code and written as JSON when adding an overdraft limit: income and rent or mortgage
 * amounts as BigDecimal, a ConsentJO, a flag for accepting a smaller amount, and an
 * income-frequency enum. Only acceptLesserAmount returns this; the rest are void setters, so they
 * cannot be chained. OverdraftLimitIncreaseJO extends this class with no fields of its own, so
 * both serialize the same keys.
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
public class OverdraftLimitAddJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("acceptLesserAmount")
    public Boolean acceptLesserAmount;

    /**
     * BigDecimal keeps the decimal digits given, such as 45000.50, exactly as written instead of
     * rounding them through a binary double.
     */
    @SerializedName("annualIncome")
    public BigDecimal annualIncome;

    @SerializedName("consent")
    public ConsentJO consent;

    @SerializedName("monthlyRentMortgage")
    public BigDecimal monthlyRentMortgage;

    @SerializedName("otherIncome")
    public BigDecimal otherIncome;

    @SerializedName("otherIncomeFrequency")
    public OverdraftLimitAddJO.OtherIncomeFrequencyEnum otherIncomeFrequency;

    /**
     * Returns OverdraftLimitAddJO even when called on an OverdraftLimitIncreaseJO, so a chain
     * started there continues with the parent type.
     */
    public OverdraftLimitAddJO acceptLesserAmount(Boolean acceptLesserAmount) {
        this.acceptLesserAmount = acceptLesserAmount;
        return this;
    }

    public void setAnnualIncome(BigDecimal annualIncome) {
        this.annualIncome = annualIncome;
    }

    public void setConsent(ConsentJO consent) {
        this.consent = consent;
    }

    public void setMonthlyRentMortgage(BigDecimal monthlyRentMortgage) {
        this.monthlyRentMortgage = monthlyRentMortgage;
    }

    public void setOtherIncome(BigDecimal otherIncome) {
        this.otherIncome = otherIncome;
    }

    public void setOtherIncomeFrequency(OverdraftLimitAddJO.OtherIncomeFrequencyEnum otherIncomeFrequency) {
        this.otherIncomeFrequency = otherIncomeFrequency;
    }

    /**
     * Wire values are the strings "0", "1", "12", "26" and "52", and each constant's name is
     * NUMBER_ plus its string; the writer emits the quoted string, not a number.
     */
    @JsonAdapter(OtherIncomeFrequencyEnum.Adapter.class)
    public enum OtherIncomeFrequencyEnum {
        NUMBER_0("0"),
        NUMBER_1("1"),
        NUMBER_12("12"),
        NUMBER_26("26"),
        NUMBER_52("52");

        public String value;

        OtherIncomeFrequencyEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public static OtherIncomeFrequencyEnum fromValue(String text) {
            for (OtherIncomeFrequencyEnum b : OtherIncomeFrequencyEnum.values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<OtherIncomeFrequencyEnum> {
            @Override
            public void write(JsonWriter jsonWriter, OtherIncomeFrequencyEnum enumeration) throws IOException {
                jsonWriter.value(enumeration == null ? null : enumeration.getValue());
            }

            @Override
            public OtherIncomeFrequencyEnum read(JsonReader jsonReader) throws IOException {
                // nextString also accepts a bare JSON number, so 12 is read as "12" and gives
                // NUMBER_12; a value outside the five, such as 4, gives null.
                return OtherIncomeFrequencyEnum.fromValue(jsonReader.nextString());
            }
        }
    }
}
