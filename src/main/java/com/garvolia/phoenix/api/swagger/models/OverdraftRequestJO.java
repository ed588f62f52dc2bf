/*
 * Holds an overdraft request body that Gson maps to and from JSON: the requested amount, a change
 * type, consent and disposition references, and income and housing-cost figures. Every field
 * starts null. Each field can be set through a setX method or through a same-named method that
 * returns the object for chaining. Two nested enums carry their own Gson adapters: the type
 * travels as a JSON string and the other-income frequency as a JSON integer, and both map an
 * unmatched wire value to null. Equality, hashing and the printed form all cover the same nine
 * fields, so instances compare by value.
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

/**
 * Java serialization of an instance also needs the objects held in consent and disposition to be
 * serializable, since both are non-transient fields.
 */
public class OverdraftRequestJO implements Serializable {

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize with
     * InvalidClassException.
     */
    public static final long serialVersionUID = 1L;

    /**
     * Possible values of type
     */
    @JsonAdapter(TypeEnum.Adapter.class)
    public enum TypeEnum {
        /**
         * Each constant's wire string equals its own name, so the JSON text and the Java constant
         * read the same.
         */
        ADD("ADD"), INCREASE("INCREASE"), DECREASE("DECREASE");

        public String value;

        TypeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Scans the three constants with a case-sensitive match: "DECREASE" returns DECREASE,
         * while "decrease", an unknown string or null falls through to null instead of throwing.
         */
        public static TypeEnum fromValue(String value) {
            for (TypeEnum b : TypeEnum.values()) {
                if (String.valueOf(b.value).equals(value)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<TypeEnum> {
            @Override
            public void write(JsonWriter jsonWriter, TypeEnum enumeration) throws IOException {
                // Writes the constant as a JSON string, for example ADD becomes "ADD".
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public TypeEnum read(JsonReader jsonReader) throws IOException {
                // Resolves the string token through fromValue, so an unrecognised value
                // deserializes to a null type rather than an error.
                String value = String.valueOf(jsonReader.nextString());
                return TypeEnum.fromValue(value);
            }
        }
    }

    /**
     * Possible values of otherIncomeFrequency
     */
    @JsonAdapter(OtherIncomeFrequencyEnum.Adapter.class)
    public enum OtherIncomeFrequencyEnum {
        /**
         * The wire values are plain integers, and the constant names only spell those numbers out;
         * the values are distinct, so declaration order plays no part in matching.
         */
        NUMBER_1(1), NUMBER_52(52), NUMBER_26(26), NUMBER_12(12), NUMBER_0(0);

        public Integer value;

        OtherIncomeFrequencyEnum(Integer value) {
            this.value = value;
        }

        public Integer getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Takes the value as text and compares it with each constant's number rendered as text, so
         * "12" matches NUMBER_12, while "012" or "12.0" match nothing and give null.
         */
        public static OtherIncomeFrequencyEnum fromValue(String value) {
            for (OtherIncomeFrequencyEnum b : OtherIncomeFrequencyEnum.values()) {
                if (String.valueOf(b.value).equals(value)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<OtherIncomeFrequencyEnum> {
            @Override
            public void write(JsonWriter jsonWriter, OtherIncomeFrequencyEnum enumeration) throws IOException {
                // Emits a JSON number rather than a string, for example 52 for NUMBER_52.
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public OtherIncomeFrequencyEnum read(JsonReader jsonReader) throws IOException {
                // Reads an integer token and turns it back into text for fromValue, so a JSON
                // value of 26 resolves to NUMBER_26 and a value of 7 yields null.
                Integer value = jsonReader.nextInt();
                return OtherIncomeFrequencyEnum.fromValue(String.valueOf(value));
            }
        }
    }

    /**
     * Money values are BigDecimal, whose equals and hashCode include scale, so an amount of 100.0
     * and one of 100.00 make two requests unequal.
     */
    @SerializedName("amount")
    public BigDecimal amount = null;

    @SerializedName("type")
    public TypeEnum type = null;

    @SerializedName("acceptLesserAmount")
    public Boolean acceptLesserAmount = null;

    @SerializedName("consent")
    public ConsentJO consent = null;

    @SerializedName("disposition")
    public DispositionRefJO disposition = null;

    @SerializedName("annualIncome")
    public BigDecimal annualIncome = null;

    @SerializedName("monthlyRentMortgage")
    public BigDecimal monthlyRentMortgage = null;

    @SerializedName("otherIncome")
    public BigDecimal otherIncome = null;

    @SerializedName("otherIncomeFrequency")
    public OtherIncomeFrequencyEnum otherIncomeFrequency = null;

    /**
     * Get amount
     *
     * @return amount
     **/
    public BigDecimal getAmount() {
        return amount;
    }

    /**
     * Get type
     *
     * @return type
     **/
    public TypeEnum getType() {
        return type;
    }

    /**
     * Get acceptLesserAmount
     *
     * @return acceptLesserAmount
     **/
    public Boolean isAcceptLesserAmount() {
        // Returns the boxed flag, which is null when it was never set or was absent from the JSON,
        // so unboxing it straight into a boolean throws NullPointerException.
        return acceptLesserAmount;
    }

    /**
     * Get consent
     *
     * @return consent
     **/
    public ConsentJO getConsent() {
        return consent;
    }

    /**
     * Get disposition
     *
     * @return disposition
     **/
    public DispositionRefJO getDisposition() {
        return disposition;
    }

    /**
     * Get annualIncome
     *
     * @return annualIncome
     **/
    public BigDecimal getAnnualIncome() {
        return annualIncome;
    }

    /**
     * Get monthlyRentMortgage
     *
     * @return monthlyRentMortgage
     **/
    public BigDecimal getMonthlyRentMortgage() {
        return monthlyRentMortgage;
    }

    /**
     * Get otherIncome
     *
     * @return otherIncome
     **/
    public BigDecimal getOtherIncome() {
        return otherIncome;
    }

    /**
     * Get otherIncomeFrequency
     *
     * @return otherIncomeFrequency
     **/
    public OtherIncomeFrequencyEnum getOtherIncomeFrequency() {
        return otherIncomeFrequency;
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares, which keeps equal objects on equal
        // hash codes in hash-based collections.
        return Objects.hash(amount, type, acceptLesserAmount, consent, disposition, annualIncome, monthlyRentMortgage,
                otherIncome, otherIncomeFrequency);
    }

    /**
     * Set amount
     *
     * @param amount
     */
    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    /**
     * Set type
     *
     * @param type
     */
    public void setType(TypeEnum type) {
        this.type = type;
    }

    /**
     * Set acceptLesserAmount
     *
     * @param acceptLesserAmount
     */
    public void setAcceptLesserAmount(Boolean acceptLesserAmount) {
        this.acceptLesserAmount = acceptLesserAmount;
    }

    /**
     * Set consent
     *
     * @param consent
     */
    public void setConsent(ConsentJO consent) {
        this.consent = consent;
    }

    /**
     * Set disposition
     *
     * @param disposition
     */
    public void setDisposition(DispositionRefJO disposition) {
        this.disposition = disposition;
    }

    /**
     * Set annualIncome
     *
     * @param annualIncome
     */
    public void setAnnualIncome(BigDecimal annualIncome) {
        this.annualIncome = annualIncome;
    }

    /**
     * Set monthlyRentMortgage
     *
     * @param monthlyRentMortgage
     */
    public void setMonthlyRentMortgage(BigDecimal monthlyRentMortgage) {
        this.monthlyRentMortgage = monthlyRentMortgage;
    }

    /**
     * Set otherIncome
     *
     * @param otherIncome
     */
    public void setOtherIncome(BigDecimal otherIncome) {
        this.otherIncome = otherIncome;
    }

    /**
     * Set otherIncomeFrequency
     *
     * @param otherIncomeFrequency
     */
    public void setOtherIncomeFrequency(OtherIncomeFrequencyEnum otherIncomeFrequency) {
        this.otherIncomeFrequency = otherIncomeFrequency;
    }

    @Override
    public String toString() {
        // Builds a multi-line dump with one line per field and passes each value through
        // toIndentedString, so nested objects keep their own indentation.
        return new StringBuilder().append("class OverdraftRequestJO {\n")
                .append("    amount: ")
                .append(toIndentedString(amount))
                .append("\n")
                .append("    type: ")
                .append(toIndentedString(type))
                .append("\n")
                .append("    acceptLesserAmount: ")
                .append(toIndentedString(acceptLesserAmount))
                .append("\n")
                .append("    consent: ")
                .append(toIndentedString(consent))
                .append("\n")
                .append("    disposition: ")
                .append(toIndentedString(disposition))
                .append("\n")
                .append("    annualIncome: ")
                .append(toIndentedString(annualIncome))
                .append("\n")
                .append("    monthlyRentMortgage: ")
                .append(toIndentedString(monthlyRentMortgage))
                .append("\n")
                .append("    otherIncome: ")
                .append(toIndentedString(otherIncome))
                .append("\n")
                .append("    otherIncomeFrequency: ")
                .append(toIndentedString(otherIncomeFrequency))
                .append("\n")
                .append("}")
                .toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the word null instead of failing on toString.
        if (o == null) {
            return "null";
        }
        // Shifts every line after the first four spaces right, so a nested dump "class A {\n    x:
        // 1\n}" becomes "class A {\n        x: 1\n    }" and lines up under its field label.
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Same effect as setAmount but returns this, so a request can be built as new
     * OverdraftRequestJO().amount(x).type(TypeEnum.ADD); the later chaining methods follow the
     * same pattern.
     */
    public OverdraftRequestJO amount(BigDecimal amount) {
        this.amount = amount;
        return this;
    }

    public OverdraftRequestJO type(TypeEnum type) {
        this.type = type;
        return this;
    }

    public OverdraftRequestJO acceptLesserAmount(Boolean acceptLesserAmount) {
        this.acceptLesserAmount = acceptLesserAmount;
        return this;
    }

    public OverdraftRequestJO consent(ConsentJO consent) {
        this.consent = consent;
        return this;
    }

    public OverdraftRequestJO disposition(DispositionRefJO disposition) {
        this.disposition = disposition;
        return this;
    }

    public OverdraftRequestJO annualIncome(BigDecimal annualIncome) {
        this.annualIncome = annualIncome;
        return this;
    }

    public OverdraftRequestJO monthlyRentMortgage(BigDecimal monthlyRentMortgage) {
        this.monthlyRentMortgage = monthlyRentMortgage;
        return this;
    }

    public OverdraftRequestJO otherIncome(BigDecimal otherIncome) {
        this.otherIncome = otherIncome;
        return this;
    }

    public OverdraftRequestJO otherIncomeFrequency(OtherIncomeFrequencyEnum otherIncomeFrequency) {
        this.otherIncomeFrequency = otherIncomeFrequency;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact runtime classes, so a subclass instance is never equal to an
        // OverdraftRequestJO, even with the same field values.
        if (o == null || o.getClass() != OverdraftRequestJO.class) {
            return false;
        }
        OverdraftRequestJO o1 = (OverdraftRequestJO) o;
        // The chain of negated comparisons yields false as soon as any field differs and true only
        // when all nine match under Objects.equals, which treats two nulls as equal.
        return !Objects.equals(this.amount, o1.amount) || !Objects.equals(this.type, o1.type)
                || !Objects.equals(this.acceptLesserAmount, o1.acceptLesserAmount)
                || !Objects.equals(this.consent, o1.consent) || !Objects.equals(this.disposition, o1.disposition)
                || !Objects.equals(this.annualIncome, o1.annualIncome)
                || !Objects.equals(this.monthlyRentMortgage, o1.monthlyRentMortgage)
                || !Objects.equals(this.otherIncome, o1.otherIncome)
                || !Objects.equals(this.otherIncomeFrequency, o1.otherIncomeFrequency) ? false : true;
    }
}
