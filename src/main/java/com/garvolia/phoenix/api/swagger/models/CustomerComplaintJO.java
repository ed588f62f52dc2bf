/*
 * Carries one customer complaint as a Gson-mapped object. It holds the complainant's name and
 * contact details, the isPCBCustomer flag, whether the complaint is made for someone else and that
 * person's name, the product type and category, the description, a language and a ConsentJO value.
 * Gson maps the fields through @SerializedName, and language goes through LanguageEnum's Adapter,
 * which matches the lowercase codes "en" and "fr". The object stores whatever it is given: no
 * field is checked, and the on-behalf name fields are independent of the flag. equals, hashCode
 * and toString each cover all fourteen fields.
 */
package com.garvolia.phoenix.api.swagger.models;

import java.io.IOException;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/**
 * Serializing an instance with a non-null consent also requires that object to be serializable.
 */
public class CustomerComplaintJO implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("consent")
    private ConsentJO consent = null;

    /**
     * A boxed Boolean keeps a missing JSON key as null instead of false; unboxing it, for example
     * in an if, throws a NullPointerException when it was never set.
     */
    @SerializedName("isPCBCustomer")
    private Boolean isPCBCustomer = null;

    @SerializedName("firstName")
    private String firstName = null;

    @SerializedName("lastName")
    private String lastName = null;

    /**
     * Nothing here links this flag to the two onBehalfOf name fields; each is set and read on its
     * own.
     */
    @SerializedName("isComplaintOnBehalfOfSomeone")
    private Boolean isComplaintOnBehalfOfSomeone = null;

    @SerializedName("onBehalfOfCustomerFirstName")
    private String onBehalfOfCustomerFirstName = null;

    @SerializedName("onBehalfOfCustomerLastName")
    private String onBehalfOfCustomerLastName = null;

    /**
     * Contact fields are plain strings with no format checks; Gson copies whatever text the JSON
     * holds.
     */
    @SerializedName("emailAddress")
    private String emailAddress = null;

    @SerializedName("phoneNumber")
    private String phoneNumber = null;

    @SerializedName("postalCode")
    private String postalCode = null;

    /**
     * An unknown code such as "de", or "EN" in uppercase, reads as null.
     */
    @SerializedName("language")
    private LanguageEnum language = null;

    /**
     * Type and category are free strings rather than enums, so any value passes through unchanged.
     */
    @SerializedName("complaintProductType")
    private String complaintProductType = null;

    @SerializedName("complaintProductCategory")
    private String complaintProductCategory = null;

    @SerializedName("complaintDescription")
    private String complaintDescription = null;

    /**
     * Indents continuation lines by four spaces: "a\nb" becomes "a\n    b", so the consent's own
     * multi-line text nests under its label.
     */
    private String toIndentedString(Object obj) {
        if (obj == null) {
            return "null";
        }
        return obj.toString().replace("\n", "\n    ");
    }

    /**
     * Chained setter that stores the value and returns this, so calls can be strung together.
     */
    public CustomerComplaintJO complaintDescription(String complaintDescription) {
        this.complaintDescription = complaintDescription;
        return this;
    }

    public CustomerComplaintJO complaintProductCategory(String complaintProductCategory) {
        this.complaintProductCategory = complaintProductCategory;
        return this;
    }

    public CustomerComplaintJO complaintProductType(String complaintProductType) {
        this.complaintProductType = complaintProductType;
        return this;
    }

    public CustomerComplaintJO consent(ConsentJO consent) {
        this.consent = consent;
        return this;
    }

    public CustomerComplaintJO emailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // getClass comparison means a subclass instance never equals an instance of this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CustomerComplaintJO customerComplaintJO = (CustomerComplaintJO) o;
        // Compares all fourteen fields with Objects.equals, so nulls match nulls and consent is
        // compared through its own equals.
        return Objects.equals(this.consent, customerComplaintJO.consent) && Objects.equals(this.isPCBCustomer, customerComplaintJO.isPCBCustomer) && Objects.equals(this.firstName, customerComplaintJO.firstName) && Objects.equals(this.lastName, customerComplaintJO.lastName) && Objects.equals(this.isComplaintOnBehalfOfSomeone, customerComplaintJO.isComplaintOnBehalfOfSomeone) && Objects.equals(this.onBehalfOfCustomerFirstName, customerComplaintJO.onBehalfOfCustomerFirstName) && Objects.equals(this.onBehalfOfCustomerLastName, customerComplaintJO.onBehalfOfCustomerLastName) && Objects.equals(this.emailAddress, customerComplaintJO.emailAddress) && Objects.equals(this.phoneNumber, customerComplaintJO.phoneNumber) && Objects.equals(this.postalCode, customerComplaintJO.postalCode) && Objects.equals(this.language, customerComplaintJO.language) && Objects.equals(this.complaintProductType, customerComplaintJO.complaintProductType) && Objects.equals(this.complaintProductCategory, customerComplaintJO.complaintProductCategory) && Objects.equals(this.complaintDescription, customerComplaintJO.complaintDescription);
    }

    public CustomerComplaintJO firstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public String getComplaintDescription() {
        return this.complaintDescription;
    }

    public String getComplaintProductCategory() {
        return this.complaintProductCategory;
    }

    public String getComplaintProductType() {
        return this.complaintProductType;
    }

    public ConsentJO getConsent() {
        return this.consent;
    }

    public String getEmailAddress() {
        return this.emailAddress;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public LanguageEnum getLanguage() {
        return this.language;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getOnBehalfOfCustomerFirstName() {
        return this.onBehalfOfCustomerFirstName;
    }

    public String getOnBehalfOfCustomerLastName() {
        return this.onBehalfOfCustomerLastName;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public String getPostalCode() {
        return this.postalCode;
    }

    @Override
    public int hashCode() {
        // Hashes the same fourteen fields equals compares; a setter called after insertion into a
        // hash-based collection moves the instance to a different bucket.
        return Objects.hash(this.consent, this.isPCBCustomer, this.firstName, this.lastName, this.isComplaintOnBehalfOfSomeone, this.onBehalfOfCustomerFirstName, this.onBehalfOfCustomerLastName, this.emailAddress, this.phoneNumber, this.postalCode, this.language, this.complaintProductType, this.complaintProductCategory, this.complaintDescription);
    }

    public CustomerComplaintJO isComplaintOnBehalfOfSomeone(Boolean isComplaintOnBehalfOfSomeone) {
        this.isComplaintOnBehalfOfSomeone = isComplaintOnBehalfOfSomeone;
        return this;
    }

    /**
     * The getter is named isIs because the field name already starts with is; it returns the boxed
     * value, which may be null.
     */
    public Boolean isIsComplaintOnBehalfOfSomeone() {
        return this.isComplaintOnBehalfOfSomeone;
    }

    public Boolean isIsPCBCustomer() {
        return this.isPCBCustomer;
    }

    public CustomerComplaintJO isPCBCustomer(Boolean isPCBCustomer) {
        this.isPCBCustomer = isPCBCustomer;
        return this;
    }

    public CustomerComplaintJO language(LanguageEnum language) {
        this.language = language;
        return this;
    }

    public CustomerComplaintJO lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public CustomerComplaintJO onBehalfOfCustomerFirstName(String onBehalfOfCustomerFirstName) {
        this.onBehalfOfCustomerFirstName = onBehalfOfCustomerFirstName;
        return this;
    }

    public CustomerComplaintJO onBehalfOfCustomerLastName(String onBehalfOfCustomerLastName) {
        this.onBehalfOfCustomerLastName = onBehalfOfCustomerLastName;
        return this;
    }

    public CustomerComplaintJO phoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    public CustomerComplaintJO postalCode(String postalCode) {
        this.postalCode = postalCode;
        return this;
    }

    public void setComplaintDescription(String complaintDescription) {
        this.complaintDescription = complaintDescription;
    }

    public void setComplaintProductCategory(String complaintProductCategory) {
        this.complaintProductCategory = complaintProductCategory;
    }

    public void setComplaintProductType(String complaintProductType) {
        this.complaintProductType = complaintProductType;
    }

    public void setConsent(ConsentJO consent) {
        this.consent = consent;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    /**
     * Void bean-style setter that writes the same field as the chained
     * isComplaintOnBehalfOfSomeone method.
     */
    public void setIsComplaintOnBehalfOfSomeone(Boolean isComplaintOnBehalfOfSomeone) {
        this.isComplaintOnBehalfOfSomeone = isComplaintOnBehalfOfSomeone;
    }

    public void setIsPCBCustomer(Boolean isPCBCustomer) {
        this.isPCBCustomer = isPCBCustomer;
    }

    public void setLanguage(LanguageEnum language) {
        this.language = language;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setOnBehalfOfCustomerFirstName(String onBehalfOfCustomerFirstName) {
        this.onBehalfOfCustomerFirstName = onBehalfOfCustomerFirstName;
    }

    public void setOnBehalfOfCustomerLastName(String onBehalfOfCustomerLastName) {
        this.onBehalfOfCustomerLastName = onBehalfOfCustomerLastName;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    @Override
    public String toString() {
        // Prints one labelled line per field in declaration order; an unset field shows as null.
        StringBuilder sb = new StringBuilder();
        sb.append("class CustomerComplaintJO {\n");
        sb.append("    consent: ").append(toIndentedString(this.consent)).append("\n");
        sb.append("    isPCBCustomer: ").append(toIndentedString(this.isPCBCustomer)).append("\n");
        sb.append("    firstName: ").append(toIndentedString(this.firstName)).append("\n");
        sb.append("    lastName: ").append(toIndentedString(this.lastName)).append("\n");
        sb.append("    isComplaintOnBehalfOfSomeone: ").append(toIndentedString(this.isComplaintOnBehalfOfSomeone)).append("\n");
        sb.append("    onBehalfOfCustomerFirstName: ").append(toIndentedString(this.onBehalfOfCustomerFirstName)).append("\n");
        sb.append("    onBehalfOfCustomerLastName: ").append(toIndentedString(this.onBehalfOfCustomerLastName)).append("\n");
        sb.append("    emailAddress: ").append(toIndentedString(this.emailAddress)).append("\n");
        sb.append("    phoneNumber: ").append(toIndentedString(this.phoneNumber)).append("\n");
        sb.append("    postalCode: ").append(toIndentedString(this.postalCode)).append("\n");
        sb.append("    language: ").append(toIndentedString(this.language)).append("\n");
        sb.append("    complaintProductType: ").append(toIndentedString(this.complaintProductType)).append("\n");
        sb.append("    complaintProductCategory: ").append(toIndentedString(this.complaintProductCategory)).append("\n");
        sb.append("    complaintDescription: ").append(toIndentedString(this.complaintDescription)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Constant names are uppercase but values are lowercase: EN.getValue() and EN.toString() give
     * "en" while name() gives "EN", and Enum.valueOf("en") would throw, so wire text must go
     * through fromValue.
     */
    @JsonAdapter(LanguageEnum.Adapter.class)
    public enum LanguageEnum {
        EN("en"),
        FR("fr");

        private String value;

        LanguageEnum(String str) {
            this.value = str;
        }

        /**
         * fromValue("en") returns EN, while fromValue("EN") and fromValue(null) return null.
         */
        public static LanguageEnum fromValue(String str) {
            LanguageEnum[] values = values();
            for (LanguageEnum languageEnum : values) {
                if (String.valueOf(languageEnum.value).equals(str)) {
                    return languageEnum;
                }
            }
            return null;
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            return String.valueOf(this.value);
        }

        public static class Adapter extends TypeAdapter<LanguageEnum> {
            @Override
            public LanguageEnum read(JsonReader jsonReader) throws IOException {
                // Reads one JSON string and maps it through fromValue, so an unknown code leaves
                // language null.
                return LanguageEnum.fromValue(String.valueOf(jsonReader.nextString()));
            }

            @Override
            public void write(JsonWriter jsonWriter, LanguageEnum languageEnum) throws IOException {
                // Writes the lowercase wire code, for example "fr" for FR.
                jsonWriter.value(languageEnum.getValue());
            }
        }
    }
}
