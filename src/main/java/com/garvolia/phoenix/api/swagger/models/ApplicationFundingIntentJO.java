/*
 * Carries a funding intent as JSON-mapped fields: a preferred contact name, a contact type chosen
 * from the nested ContactTypeEnum, an email address, a phone number and a BigDecimal amount. Gson
 * maps each field under its SerializedName key, and the enum's own Adapter turns the contact type
 * into and out of its string form. Chainable methods and void setters both write the fields, and
 * equals, hashCode and toString read all five. Nothing here checks that contactType agrees with
 * which of emailAddress or phoneNumber is filled in.
 */
package com.garvolia.phoenix.api.swagger.models;

import java.io.IOException;

import com.android.tools.r8.GeneratedOutlineSupport;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

public class ApplicationFundingIntentJO implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("preferredContactName")
    private String preferredContactName = null;

    @SerializedName("contactType")
    private ContactTypeEnum contactType = null;

    @SerializedName("emailAddress")
    private String emailAddress = null;

    @SerializedName("phoneNumber")
    private String phoneNumber = null;

    /**
     * BigDecimal holds the amount as an exact decimal rather than as a binary floating value.
     */
    @SerializedName("amount")
    private BigDecimal amount = null;

    /**
     * Returns "null" for null; otherwise indents every line after the first by four spaces, so
     * "x\ny" becomes "x\n    y".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Each chainable method returns this, so a request can be built in one expression, e.g. new
     * ApplicationFundingIntentJO().contactType(ContactTypeEnum.EMAIL).emailAddress(e).amount(a).
     */
    public ApplicationFundingIntentJO amount(BigDecimal amount) {
        this.amount = amount;
        return this;
    }

    public ApplicationFundingIntentJO contactType(ContactTypeEnum contactType) {
        this.contactType = contactType;
        return this;
    }

    public ApplicationFundingIntentJO emailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact class check keeps equals symmetric: a subclass instance never equals an
        // instance of this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ApplicationFundingIntentJO applicationFundingIntentJO = (ApplicationFundingIntentJO) o;
        // amount is compared with BigDecimal.equals, which counts scale, so amounts of 10.0 and
        // 10.00 make two otherwise identical instances unequal.
        return Objects.equals(this.preferredContactName, applicationFundingIntentJO.preferredContactName) && Objects.equals(this.contactType, applicationFundingIntentJO.contactType) && Objects.equals(this.emailAddress, applicationFundingIntentJO.emailAddress) && Objects.equals(this.phoneNumber, applicationFundingIntentJO.phoneNumber) && Objects.equals(this.amount, applicationFundingIntentJO.amount);
    }

    public BigDecimal getAmount() {
        return this.amount;
    }

    public ContactTypeEnum getContactType() {
        return this.contactType;
    }

    public String getEmailAddress() {
        return this.emailAddress;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public String getPreferredContactName() {
        return this.preferredContactName;
    }

    public int hashCode() {
        // Uses the same five fields as equals; BigDecimal's hashCode also depends on scale, which
        // keeps it consistent with the equals rule above.
        return Objects.hash(this.preferredContactName, this.contactType, this.emailAddress, this.phoneNumber, this.amount);
    }

    public ApplicationFundingIntentJO phoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    public ApplicationFundingIntentJO preferredContactName(String preferredContactName) {
        this.preferredContactName = preferredContactName;
        return this;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setContactType(ContactTypeEnum contactType) {
        this.contactType = contactType;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPreferredContactName(String preferredContactName) {
        this.preferredContactName = preferredContactName;
    }

    public String toString() {
        // Fields are printed in declaration order, each behind its label and followed by a
        // newline, and the block closes with a brace.
        StringBuilder sb = GeneratedOutlineSupport.c("class ApplicationFundingIntentJO {\n", "    preferredContactName: ");
        GeneratedOutlineSupport.b(sb, toIndentedString(this.preferredContactName), "\n", "    contactType: ");
        GeneratedOutlineSupport.b(sb, toIndentedString(this.contactType), "\n", "    emailAddress: ");
        GeneratedOutlineSupport.b(sb, toIndentedString(this.emailAddress), "\n", "    phoneNumber: ");
        GeneratedOutlineSupport.b(sb, toIndentedString(this.phoneNumber), "\n", "    amount: ");
        return GeneratedOutlineSupport.a(sb, toIndentedString(this.amount), "\n", "}");
    }

    /**
     * The JsonAdapter annotation makes Gson read and write this enum through the nested Adapter,
     * so the JSON form is the value string and lookups go through fromValue.
     */
    @com.google.gson.annotations.JsonAdapter(ContactTypeEnum.Adapter.class)
    public enum ContactTypeEnum {
        EMAIL("EMAIL"),
        PHONE("PHONE");

        private String value;

        public static class Adapter extends TypeAdapter<ContactTypeEnum> {
            @Override
            public ContactTypeEnum read(com.google.gson.stream.JsonReader reader) throws IOException {
                // Reads the next token as a string and resolves it with fromValue, so text that
                // matches no constant becomes null instead of raising an error.
                return ContactTypeEnum.fromValue(String.valueOf(reader.nextString()));
            }

            @Override
            public void write(com.google.gson.stream.JsonWriter writer, ContactTypeEnum contactTypeEnum) throws IOException {
                // Writes the constant's value string; for example, PHONE is written as "PHONE".
                writer.value(contactTypeEnum.getValue());
            }
        }

        ContactTypeEnum(String value) {
            this.value = value;
        }

        /**
         * Scans the constants in declaration order and returns the first whose value equals text
         * exactly. Case matters: fromValue("PHONE") returns PHONE after skipping EMAIL, while
         * fromValue("phone") and fromValue(null) both fall through to null.
         */
        public static ContactTypeEnum fromValue(String text) {
            ContactTypeEnum[] values = values();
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
            // Returns the value string, so toIndentedString and string concatenation show "EMAIL"
            // or "PHONE".
            return String.valueOf(this.value);
        }
    }
}
