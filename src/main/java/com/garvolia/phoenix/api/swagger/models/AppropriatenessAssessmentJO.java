/*
 * Carries the outcome of an assessment as seven JSON-mapped fields: a nested consent object, a
 * skip flag that starts as true, and five values drawn from the five nested enums (payment method,
 * product usage, primary and secondary recommendation, alternate product). Each enum carries a
 * Gson TypeAdapter, attached by its JsonAdapter annotation, that writes the constant's value
 * string and reads text back through fromValue. Text matching no constant becomes null. Chainable
 * methods and void setters write the same fields, and equals, hashCode and toString read all
 * seven.
 */
package com.garvolia.phoenix.api.swagger.models;

import java.io.IOException;

import com.android.tools.r8.GeneratedOutlineSupport;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

public class AppropriatenessAssessmentJO implements Serializable {
    /**
     * A fixed serialVersionUID keeps Java serialization from deriving one from the class shape;
     * the nested consent object is serialized along with this one.
     */
    private static final long serialVersionUID = 1;

    /**
     * Java serialization of this object also writes this nested object, and fails with
     * NotSerializableException if its class does not implement Serializable. toString shows its
     * text through toIndentedString.
     */
    @SerializedName("alternateProductSelectionConsent")
    private ConsentJO alternateProductSelectionConsent = null;

    /**
     * Starts as Boolean.TRUE, so an object built with the no-argument constructor reports true
     * until it is changed. The wrapper type also lets the flag hold null.
     */
    @SerializedName("skipAssessment")
    private Boolean skipAssessment = Boolean.TRUE;

    @SerializedName("paymentMethod")
    private PaymentMethodEnum paymentMethod = null;

    @SerializedName("productUsage")
    private ProductUsageEnum productUsage = null;

    @SerializedName("primaryProductRecommendation")
    private PrimaryProductRecommendationEnum primaryProductRecommendation = null;

    @SerializedName("secondaryProductRecommendation")
    private SecondaryProductRecommendationEnum secondaryProductRecommendation = null;

    @SerializedName("alternateProduct")
    private AlternateProductEnum alternateProduct = null;

    /**
     * Nested values such as the consent object may print across several lines; every line break
     * gains four spaces so those lines nest under the label, and a null value prints as "null".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Chainable form of setAlternateProduct: it stores the same field and returns this so further
     * calls can follow.
     */
    public AppropriatenessAssessmentJO alternateProduct(AlternateProductEnum alternateProductEnum) {
        this.alternateProduct = alternateProductEnum;
        return this;
    }

    /**
     * Stores the reference it is given, not a copy, so later changes to that consent object show
     * through this assessment.
     */
    public AppropriatenessAssessmentJO alternateProductSelectionConsent(ConsentJO consentJO) {
        this.alternateProductSelectionConsent = consentJO;
        return this;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // With the exact class check, a subclass instance never equals an instance of this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AppropriatenessAssessmentJO appropriatenessAssessmentJO = (AppropriatenessAssessmentJO) o;
        // All seven fields take part. The consent object is compared through its own equals, and
        // enum constants compare by identity through Objects.equals.
        return Objects.equals(this.alternateProductSelectionConsent, appropriatenessAssessmentJO.alternateProductSelectionConsent) && Objects.equals(this.skipAssessment, appropriatenessAssessmentJO.skipAssessment) && Objects.equals(this.paymentMethod, appropriatenessAssessmentJO.paymentMethod) && Objects.equals(this.productUsage, appropriatenessAssessmentJO.productUsage) && Objects.equals(this.primaryProductRecommendation, appropriatenessAssessmentJO.primaryProductRecommendation) && Objects.equals(this.secondaryProductRecommendation, appropriatenessAssessmentJO.secondaryProductRecommendation) && Objects.equals(this.alternateProduct, appropriatenessAssessmentJO.alternateProduct);
    }

    public AlternateProductEnum getAlternateProduct() {
        return this.alternateProduct;
    }

    public ConsentJO getAlternateProductSelectionConsent() {
        return this.alternateProductSelectionConsent;
    }

    public PaymentMethodEnum getPaymentMethod() {
        return this.paymentMethod;
    }

    public PrimaryProductRecommendationEnum getPrimaryProductRecommendation() {
        return this.primaryProductRecommendation;
    }

    public ProductUsageEnum getProductUsage() {
        return this.productUsage;
    }

    public SecondaryProductRecommendationEnum getSecondaryProductRecommendation() {
        return this.secondaryProductRecommendation;
    }

    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal assessments give equal hash
        // codes.
        return Objects.hash(this.alternateProductSelectionConsent, this.skipAssessment, this.paymentMethod, this.productUsage, this.primaryProductRecommendation, this.secondaryProductRecommendation, this.alternateProduct);
    }

    /**
     * Returns the Boolean wrapper rather than a primitive, so a null stored through
     * setSkipAssessment comes back as null.
     */
    public Boolean isSkipAssessment() {
        return this.skipAssessment;
    }

    public AppropriatenessAssessmentJO paymentMethod(PaymentMethodEnum paymentMethodEnum) {
        this.paymentMethod = paymentMethodEnum;
        return this;
    }

    public AppropriatenessAssessmentJO primaryProductRecommendation(PrimaryProductRecommendationEnum primaryProductRecommendationEnum) {
        this.primaryProductRecommendation = primaryProductRecommendationEnum;
        return this;
    }

    public AppropriatenessAssessmentJO productUsage(ProductUsageEnum productUsageEnum) {
        this.productUsage = productUsageEnum;
        return this;
    }

    public AppropriatenessAssessmentJO secondaryProductRecommendation(SecondaryProductRecommendationEnum secondaryProductRecommendationEnum) {
        this.secondaryProductRecommendation = secondaryProductRecommendationEnum;
        return this;
    }

    public void setAlternateProduct(AlternateProductEnum alternateProductEnum) {
        this.alternateProduct = alternateProductEnum;
    }

    public void setAlternateProductSelectionConsent(ConsentJO consentJO) {
        this.alternateProductSelectionConsent = consentJO;
    }

    public void setPaymentMethod(PaymentMethodEnum paymentMethodEnum) {
        this.paymentMethod = paymentMethodEnum;
    }

    public void setPrimaryProductRecommendation(PrimaryProductRecommendationEnum primaryProductRecommendationEnum) {
        this.primaryProductRecommendation = primaryProductRecommendationEnum;
    }

    public void setProductUsage(ProductUsageEnum productUsageEnum) {
        this.productUsage = productUsageEnum;
    }

    public void setSecondaryProductRecommendation(SecondaryProductRecommendationEnum secondaryProductRecommendationEnum) {
        this.secondaryProductRecommendation = secondaryProductRecommendationEnum;
    }

    public void setSkipAssessment(Boolean skipAssessment) {
        this.skipAssessment = skipAssessment;
    }

    /**
     * Chainable counterpart of setSkipAssessment: it writes the same field and returns this.
     */
    public AppropriatenessAssessmentJO skipAssessment(Boolean skipAssessment) {
        this.skipAssessment = skipAssessment;
        return this;
    }

    public String toString() {
        // The fields print in declaration order, each on its own labelled line, between the class
        // header and a closing brace.
        StringBuilder sb = GeneratedOutlineSupport.c("class AppropriatenessAssessmentJO {\n", "    alternateProductSelectionConsent: ");
        GeneratedOutlineSupport.b(sb, toIndentedString(this.alternateProductSelectionConsent), "\n", "    skipAssessment: ");
        GeneratedOutlineSupport.b(sb, toIndentedString(this.skipAssessment), "\n", "    paymentMethod: ");
        GeneratedOutlineSupport.b(sb, toIndentedString(this.paymentMethod), "\n", "    productUsage: ");
        GeneratedOutlineSupport.b(sb, toIndentedString(this.productUsage), "\n", "    primaryProductRecommendation: ");
        GeneratedOutlineSupport.b(sb, toIndentedString(this.primaryProductRecommendation), "\n", "    secondaryProductRecommendation: ");
        GeneratedOutlineSupport.b(sb, toIndentedString(this.secondaryProductRecommendation), "\n", "    alternateProduct: ");
        return GeneratedOutlineSupport.a(sb, toIndentedString(this.alternateProduct), "\n", "}");
    }

    /**
     * These constants are spelled like those of the two recommendation enums, but because they are
     * separate types, a value can only be copied between them through getValue and fromValue.
     */
    @com.google.gson.annotations.JsonAdapter(AlternateProductEnum.Adapter.class)
    public enum AlternateProductEnum {
        PCMC("PCMC"),
        PCMA("PCMA"),
        NONE("NONE");

        private String value;

        /**
         * Gson calls read when parsing this field and write when emitting it, so the JSON text is
         * exactly the value string.
         */
        public static class Adapter extends TypeAdapter<AlternateProductEnum> {
            @Override
            public AlternateProductEnum read(com.google.gson.stream.JsonReader reader) throws IOException {
                // A string that matches no constant, such as "OTHER", deserializes to null instead
                // of failing.
                return AlternateProductEnum.fromValue(String.valueOf(reader.nextString()));
            }

            @Override
            public void write(com.google.gson.stream.JsonWriter writer, AlternateProductEnum alternateProductEnum) throws IOException {
                writer.value(alternateProductEnum.getValue());
            }
        }

        AlternateProductEnum(String value) {
            this.value = value;
        }

        /**
         * Linear scan in declaration order; fromValue("NONE") fails on PCMC and PCMA and matches
         * at index 2.
         */
        public static AlternateProductEnum fromValue(String text) {
            AlternateProductEnum[] values = values();
            for (int i = 0; i < values.length; i++) {
                if (String.valueOf(values[i].value).equals(text)) {
                    return values[i];
                }
            }
            return null;
        }

        public String getValue() {
            return this.value;
        }

        public String toString() {
            return String.valueOf(this.value);
        }
    }

    /**
     * Has the same three values as the alternate-product and primary-recommendation enums. Each
     * enum has its own Adapter, so each field reads and writes independently.
     */
    @com.google.gson.annotations.JsonAdapter(SecondaryProductRecommendationEnum.Adapter.class)
    public enum SecondaryProductRecommendationEnum {
        PCMC("PCMC"),
        PCMA("PCMA"),
        NONE("NONE");

        private String value;

        public static class Adapter extends TypeAdapter<SecondaryProductRecommendationEnum> {
            @Override
            public SecondaryProductRecommendationEnum read(com.google.gson.stream.JsonReader reader) throws IOException {
                // An unmatched string yields null through fromValue.
                return SecondaryProductRecommendationEnum.fromValue(String.valueOf(reader.nextString()));
            }

            @Override
            public void write(com.google.gson.stream.JsonWriter writer, SecondaryProductRecommendationEnum secondaryProductRecommendationEnum) throws IOException {
                writer.value(secondaryProductRecommendationEnum.getValue());
            }
        }

        SecondaryProductRecommendationEnum(String value) {
            this.value = value;
        }

        /**
         * The comparison is case-sensitive, so fromValue("pcma") returns null while
         * fromValue("PCMA") returns PCMA on the second comparison.
         */
        public static SecondaryProductRecommendationEnum fromValue(String text) {
            SecondaryProductRecommendationEnum[] values = values();
            for (int i = 0; i < values.length; i++) {
                if (String.valueOf(values[i].value).equals(text)) {
                    return values[i];
                }
            }
            return null;
        }

        public String getValue() {
            return this.value;
        }

        public String toString() {
            return String.valueOf(this.value);
        }
    }

    /**
     * The primary recommendation uses the same three constants as the secondary one, with a
     * separate adapter and lookup.
     */
    @com.google.gson.annotations.JsonAdapter(PrimaryProductRecommendationEnum.Adapter.class)
    public enum PrimaryProductRecommendationEnum {
        PCMC("PCMC"),
        PCMA("PCMA"),
        NONE("NONE");

        private String value;

        public static class Adapter extends TypeAdapter<PrimaryProductRecommendationEnum> {
            @Override
            public PrimaryProductRecommendationEnum read(com.google.gson.stream.JsonReader reader) throws IOException {
                return PrimaryProductRecommendationEnum.fromValue(String.valueOf(reader.nextString()));
            }

            @Override
            public void write(com.google.gson.stream.JsonWriter writer, PrimaryProductRecommendationEnum primaryProductRecommendationEnum) throws IOException {
                writer.value(primaryProductRecommendationEnum.getValue());
            }
        }

        PrimaryProductRecommendationEnum(String value) {
            this.value = value;
        }

        /**
         * fromValue("PCMC") matches on the first comparison; null or unknown text returns null
         * after all three have been checked.
         */
        public static PrimaryProductRecommendationEnum fromValue(String text) {
            PrimaryProductRecommendationEnum[] values = values();
            for (int i = 0; i < values.length; i++) {
                if (String.valueOf(values[i].value).equals(text)) {
                    return values[i];
                }
            }
            return null;
        }

        public String getValue() {
            return this.value;
        }

        public String toString() {
            return String.valueOf(this.value);
        }
    }

    /**
     * The five usage choices include ALL, which is a single value of its own; nothing here expands
     * it into the other four.
     */
    @com.google.gson.annotations.JsonAdapter(ProductUsageEnum.Adapter.class)
    public enum ProductUsageEnum {
        EVERYDAY_PURCHASES("EVERYDAY_PURCHASES"),
        EARN_REWARDS("EARN_REWARDS"),
        INTERAC_RALLAREN("INTERAC_RALLAREN"),
        PAY_BILLS("PAY_BILLS"),
        ALL("ALL");

        private String value;

        public static class Adapter extends TypeAdapter<ProductUsageEnum> {
            @Override
            public ProductUsageEnum read(com.google.gson.stream.JsonReader reader) throws IOException {
                return ProductUsageEnum.fromValue(String.valueOf(reader.nextString()));
            }

            @Override
            public void write(com.google.gson.stream.JsonWriter writer, ProductUsageEnum productUsageEnum) throws IOException {
                writer.value(productUsageEnum.getValue());
            }
        }

        ProductUsageEnum(String value) {
            this.value = value;
        }

        /**
         * Linear scan over the five constants; fromValue("PAY_BILLS") fails at indexes 0 to 2 and
         * matches at index 3 after four comparisons.
         */
        public static ProductUsageEnum fromValue(String text) {
            ProductUsageEnum[] values = values();
            for (int i = 0; i < values.length; i++) {
                if (String.valueOf(values[i].value).equals(text)) {
                    return values[i];
                }
            }
            return null;
        }

        public String getValue() {
            return this.value;
        }

        /**
         * Returns the value string, which toString of the outer object prints unquoted.
         */
        public String toString() {
            return String.valueOf(this.value);
        }
    }

    /**
     * BOTH is a value in its own right; no code here combines it from DEBIT_CASH and CREDIT.
     */
    @com.google.gson.annotations.JsonAdapter(PaymentMethodEnum.Adapter.class)
    public enum PaymentMethodEnum {
        DEBIT_CASH("DEBIT_CASH"),
        CREDIT("CREDIT"),
        BOTH("BOTH");

        private String value;

        public static class Adapter extends TypeAdapter<PaymentMethodEnum> {
            @Override
            public PaymentMethodEnum read(com.google.gson.stream.JsonReader reader) throws IOException {
                return PaymentMethodEnum.fromValue(String.valueOf(reader.nextString()));
            }

            @Override
            public void write(com.google.gson.stream.JsonWriter writer, PaymentMethodEnum paymentMethodEnum) throws IOException {
                // Emits the constant's value string, e.g. "DEBIT_CASH".
                writer.value(paymentMethodEnum.getValue());
            }
        }

        PaymentMethodEnum(String value) {
            this.value = value;
        }

        /**
         * fromValue("CREDIT") returns CREDIT on the second comparison; an unknown string such as
         * "CASH" returns null.
         */
        public static PaymentMethodEnum fromValue(String text) {
            PaymentMethodEnum[] values = values();
            for (int i = 0; i < values.length; i++) {
                if (String.valueOf(values[i].value).equals(text)) {
                    return values[i];
                }
            }
            return null;
        }

        public String getValue() {
            return this.value;
        }

        public String toString() {
            return String.valueOf(this.value);
        }
    }
}
