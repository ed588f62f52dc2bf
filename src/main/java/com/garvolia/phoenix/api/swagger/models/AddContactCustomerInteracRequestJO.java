/*
 * Carries the payload for adding a contact: a name, an email, a phone number and a language
 * preference, each bound by Gson to its @SerializedName key. The language enum has its own
 * TypeAdapter so that it is sent as a lowercase code. The strings are stored exactly as given,
 * through fluent methods that return this or plain setters, and equals, hashCode and toString
 * cover all four fields.
 */
package com.garvolia.phoenix.api.swagger.models;

import java.io.IOException;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.Serializable;
import java.util.Objects;

/**
 * Add recipient/contact request payload.
 */
public class AddContactCustomerInteracRequestJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("contactPhoneNumber")
    public String contactPhoneNumber = null;

    @SerializedName("langPreference")
    public LangPreferenceEnum langPreference = null;

    @SerializedName("contactEmail")
    public String contactEmail = null;

    @SerializedName("contactName")
    public String contactName = null;

    /**
     * Gets or Sets langPreference
     */
    @JsonAdapter(LangPreferenceEnum.Adapter.class)
    public enum LangPreferenceEnum {
        /**
         * EN and FR travel as lowercase "en" and "fr"; fromValue("fr") returns FR, while "FR" or
         * "fr-CA" matches nothing and returns null.
         */
        EN("en"),

        FR("fr");

        /**
         * Holds the wire code; toString returns it too, so printing a preference shows "en" rather
         * than EN.
         */
        public String value;

        LangPreferenceEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        public static LangPreferenceEnum fromValue(String text) {
            for (LangPreferenceEnum b : LangPreferenceEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<LangPreferenceEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final LangPreferenceEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public LangPreferenceEnum read(final JsonReader jsonReader) throws IOException {
                // Unrecognized text produces a null langPreference rather than an exception, so an
                // unsupported language code goes unnoticed unless the caller checks for null.
                Object value = jsonReader.nextString();
                return LangPreferenceEnum.fromValue(String.valueOf(value));
            }
        }
    }

    /**
     * Fluent setters like this one return this for chaining; the plain set methods below perform
     * the same assignments without returning a value.
     */
    public AddContactCustomerInteracRequestJO contactPhoneNumber(String contactPhoneNumber) {
        this.contactPhoneNumber = contactPhoneNumber;
        return this;
    }

    /**
     * Phone number of the contact
     * @return contactPhoneNumber
     **/
    public String getContactPhoneNumber() {
        return contactPhoneNumber;
    }


    public AddContactCustomerInteracRequestJO langPreference(LangPreferenceEnum langPreference) {
        this.langPreference = langPreference;
        return this;
    }

    /**
     * Get langPreference
     * @return langPreference
     **/
    public LangPreferenceEnum getLangPreference() {
        return langPreference;
    }

    public AddContactCustomerInteracRequestJO contactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
        return this;
    }

    /**
     * Email address of the contact
     * @return contactEmail
     **/
    public String getContactEmail() {
        return contactEmail;
    }

    public AddContactCustomerInteracRequestJO contactName(String contactName) {
        this.contactName = contactName;
        return this;
    }

    /**
     * Name of the contact
     * @return contactName
     **/
    public String getContactName() {
        return contactName;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactPhoneNumber(String contactPhoneNumber) {
        this.contactPhoneNumber = contactPhoneNumber;
    }

    public void setLangPreference(LangPreferenceEnum langPreference) {
        this.langPreference = langPreference;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Using getClass instead of instanceof means only exact AddContactCustomerInteracRequestJO
        // instances can compare equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AddContactCustomerInteracRequestJO addContactCustomerInteracRequestJO = (AddContactCustomerInteracRequestJO) o;
        // Compares all four fields with Objects.equals, so fields that are null on both sides
        // count as matching.
        return Objects.equals(this.contactName, addContactCustomerInteracRequestJO.contactName) &&
                Objects.equals(this.contactEmail, addContactCustomerInteracRequestJO.contactEmail) &&
                Objects.equals(this.contactPhoneNumber, addContactCustomerInteracRequestJO.contactPhoneNumber) &&
                Objects.equals(this.langPreference, addContactCustomerInteracRequestJO.langPreference);
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so two equal payloads always produce the same hash.
        return Objects.hash(contactName, contactEmail, contactPhoneNumber, langPreference);
    }

    @Override
    public java.lang.String toString() {
	    // Lists the fields in the same order that equals compares them, one per line, each passed
	    // through toIndentedString.
	    StringBuilder sb = new StringBuilder();
	    sb.append("class AddContactCustomerInteracRequestJO {\n");
        sb.append("    contactName: ").append(toIndentedString(contactName)).append("\n");
        sb.append("    contactEmail: ").append(toIndentedString(contactEmail)).append("\n");
        sb.append("    contactPhoneNumber: ").append(toIndentedString(contactPhoneNumber)).append("\n");
        sb.append("    langPreference: ").append(toIndentedString(langPreference)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     *
     * @param o java.lang.Object to stringify
     * @return java.lang.String
     */
    private java.lang.String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Example: the text "a\nb" becomes "a\n    b", so a multi-line value nests under its field
        // label.
        return o.toString().replace("\n", "\n    ");
    }
}
