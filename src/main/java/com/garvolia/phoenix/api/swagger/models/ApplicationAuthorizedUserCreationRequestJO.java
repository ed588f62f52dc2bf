/*
 * Carries the data for creating an authorized user, sent as JSON through Gson. It holds the parts
 * of the name, a birth date kept as plain text, a title taken from a fixed set of English and
 * French prefixes, and nested address, phone and email objects. The prefix goes through its own
 * Gson adapter, so the JSON holds title text such as "Mrs." and not the constant name. The
 * chainable methods and the set* methods write the same public fields. equals, hashCode and
 * toString cover all ten fields and rely on the nested objects' own versions of those methods.
 */
package com.garvolia.phoenix.api.swagger.models;

import java.io.IOException;

import app.util.AppUtils;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.Serializable;
import java.util.Objects;

public class ApplicationAuthorizedUserCreationRequestJO implements Serializable {

    public static final long serialVersionUID = 1L;
    @SerializedName("prefix")
    public PrefixEnum prefix = null;

    @SerializedName("givenName")
    public String givenName = null;

    @SerializedName("middleNameInitial")
    public String middleNameInitial = null;

    @SerializedName("surname")
    public String surname = null;

    /**
     * Kept as a string with no parsing or format check in this class, so the text that arrives in
     * the JSON is stored unchanged.
     */
    @SerializedName("birthDate")
    public String birthDate = null;

    /**
     * The nested object is held by reference, so later changes to the object that was passed in
     * also show up in this request. equals compares it through ApplicationAddressContactJO.equals.
     */
    @SerializedName("primaryAddress")
    public ApplicationAddressContactJO primaryAddress = null;

    @SerializedName("primaryPhone")
    public ApplicationPhoneContactJO primaryPhone = null;

    /**
     * A wrapper Boolean, so null, meaning the key was absent, stays distinct from false.
     */
    @SerializedName("samePrimaryAddress")
    public Boolean samePrimaryAddress = null;

    @SerializedName("emailAddress")
    public ApplicationEmailContactJO emailAddress = null;

    @SerializedName("ocrOverrideFlag")
    public String ocrOverrideFlag = null;

    /**
     * This annotation makes Gson use the nested Adapter wherever this enum appears, so the JSON
     * carries each constant's title text and not its Java name.
     */
    @JsonAdapter(PrefixEnum.Adapter.class)
    public enum PrefixEnum {

        /**
         * Each constant's argument is its exact JSON text. A name ending in an underscore stands
         * where the text ends in a period, because a Java identifier cannot contain a period.
         */
        MR_("Mr."),
        MRS_("Mrs."),
        MS_("Ms."),
        MISS_("Miss."),
        OTHER("Other"),
        /*French prefixes*/
        M_("M."),
        MME("Mme"),
        MLLE("Mlle"),
        AUTRE("Autre");

        public String value;

        PrefixEnum(String value) {
            this.value = value;
        }

        /**
         * Scans all constants in declaration order with an exact, case-sensitive match. "Mme"
         * gives MME, while "mme", "Mr" without its period, or any other unknown text gives null
         * instead of throwing an exception.
         */
        public static PrefixEnum fromValue(String text) {
            PrefixEnum[] prefixes = values();
            for (PrefixEnum prefix : prefixes) {
                if (String.valueOf(prefix.value).equals(text)) {
                    return prefix;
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

        public static class Adapter extends TypeAdapter<PrefixEnum> {

            @Override
            public PrefixEnum read(JsonReader reader) throws IOException {
                // Reads the token as a string and maps it through fromValue, so unknown prefix
                // text becomes a null field and the parse does not fail.
                return PrefixEnum.fromValue(String.valueOf(reader.nextString()));
            }

            @Override
            public void write(JsonWriter writer, PrefixEnum prefix) throws IOException {
                // Writes the constant's title text, the same text that read maps back to this
                // constant.
                writer.value(prefix.getValue());
            }
        }
    }

    /**
     * Same helper as in the other models: null prints as "null", and each line break gains four
     * spaces. This is what indents the nested address, phone and email dumps under their labels.
     */
    private static String toIndentedString(Object value) {
        if (value ==  null) {
            return "null";
        }
        return value.toString().replace("\n", "\n    ");
    }

    public ApplicationAuthorizedUserCreationRequestJO birthDate(String birthDate) {
        this.birthDate = birthDate;
        return this;
    }

    public ApplicationAuthorizedUserCreationRequestJO emailAddress(ApplicationEmailContactJO emailAddress) {
        this.emailAddress = emailAddress;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires exactly this class rather than an instanceof match, so instances of subclasses
        // never compare equal to it.
        if (obj ==  null || ApplicationAuthorizedUserCreationRequestJO.class != obj.getClass()) {
            return false;
        }
        ApplicationAuthorizedUserCreationRequestJO Obj = (ApplicationAuthorizedUserCreationRequestJO) obj;
        // Compares all ten fields with null-aware Objects.equals, and nested objects through their
        // own equals. Two requests that hold different address objects with the same field values
        // are therefore equal.
        return Objects.equals(this.prefix, Obj.prefix) && Objects.equals(this.givenName, Obj.givenName) && Objects.equals(this.middleNameInitial, Obj.middleNameInitial) && Objects.equals(this.surname, Obj.surname) && Objects.equals(this.birthDate, Obj.birthDate) && Objects.equals(this.primaryAddress, Obj.primaryAddress) && Objects.equals(this.primaryPhone, Obj.primaryPhone) && Objects.equals(this.samePrimaryAddress, Obj.samePrimaryAddress) && Objects.equals(this.emailAddress, Obj.emailAddress) && Objects.equals(this.ocrOverrideFlag, Obj.ocrOverrideFlag);
    }

    public String getBirthDate() {
        return this.birthDate;
    }

    public ApplicationEmailContactJO getEmailAddress() {
        return this.emailAddress;
    }

    public String getGivenName() {
        return this.givenName;
    }

    public String getMiddleNameInitial() {
        return this.middleNameInitial;
    }

    public String getOcrOverrideFlag() {
        return this.ocrOverrideFlag;
    }

    public PrefixEnum getPrefix() {
        return this.prefix;
    }

    public ApplicationAddressContactJO getPrimaryAddress() {
        return this.primaryAddress;
    }

    public ApplicationPhoneContactJO getPrimaryPhone() {
        return this.primaryPhone;
    }

    public String getSurname() {
        return this.surname;
    }

    public ApplicationAuthorizedUserCreationRequestJO givenName(String givenName) {
        this.givenName = givenName;
        return this;
    }

    @Override
    public int hashCode() {
        // Uses the same ten fields as equals, and nested objects contribute through their own
        // hashCode. Requests that are equal because their nested objects match by value therefore
        // still hash the same.
        return Objects.hash(this.prefix, this.givenName, this.middleNameInitial, this.surname, this.birthDate, this.primaryAddress, this.primaryPhone, this.samePrimaryAddress, this.emailAddress, this.ocrOverrideFlag);
    }

    /**
     * Returns the wrapper itself, so unboxing it directly throws NullPointerException when the
     * value was never set.
     */
    public Boolean isSamePrimaryAddress() {
        return this.samePrimaryAddress;
    }

    public ApplicationAuthorizedUserCreationRequestJO middleNameInitial(String middleNameInitial) {
        this.middleNameInitial = middleNameInitial;
        return this;
    }

    public ApplicationAuthorizedUserCreationRequestJO ocrOverrideFlag(String ocrOverrideFlag) {
        this.ocrOverrideFlag = ocrOverrideFlag;
        return this;
    }

    /**
     * Like the other chainable methods, this assigns the field and returns this. Passing null
     * clears the prefix.
     */
    public ApplicationAuthorizedUserCreationRequestJO prefix(PrefixEnum prefix) {
        this.prefix = prefix;
        return this;
    }

    public ApplicationAuthorizedUserCreationRequestJO primaryAddress(ApplicationAddressContactJO primaryAddress) {
        this.primaryAddress = primaryAddress;
        return this;
    }

    public ApplicationAuthorizedUserCreationRequestJO primaryPhone(ApplicationPhoneContactJO primaryPhone) {
        this.primaryPhone = primaryPhone;
        return this;
    }

    public ApplicationAuthorizedUserCreationRequestJO samePrimaryAddress(Boolean samePrimaryAddress) {
        this.samePrimaryAddress = samePrimaryAddress;
        return this;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setEmailAddress(ApplicationEmailContactJO emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public void setMiddleNameInitial(String middleNameInitial) {
        this.middleNameInitial = middleNameInitial;
    }

    public void setOcrOverrideFlag(String ocrOverrideFlag) {
        this.ocrOverrideFlag = ocrOverrideFlag;
    }

    public void setPrefix(PrefixEnum prefix) {
        this.prefix = prefix;
    }

    public void setPrimaryAddress(ApplicationAddressContactJO primaryAddress) {
        this.primaryAddress = primaryAddress;
    }

    public void setPrimaryPhone(ApplicationPhoneContactJO primaryPhone) {
        this.primaryPhone = primaryPhone;
    }

    public void setSamePrimaryAddress(Boolean samePrimaryAddress) {
        this.samePrimaryAddress = samePrimaryAddress;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public ApplicationAuthorizedUserCreationRequestJO surname(String surname) {
        this.surname = surname;
        return this;
    }

	@Override
	public String toString() {
		// Each AppUtils call takes one field's indented value, a line break, and the next field's
		// label. A new field must be placed in this chain in order, with its label passed in the
		// call before it.
		StringBuilder builder = AppUtils.concatStrings("class ApplicationAuthorizedUserCreationRequestJO {\n", "    prefix: ");
		AppUtils.appendField(builder, toIndentedString(this.prefix), "\n", "    givenName: ");
		AppUtils.appendField(builder, toIndentedString(this.givenName), "\n", "    middleNameInitial: ");
		AppUtils.appendField(builder, toIndentedString(this.middleNameInitial), "\n", "    surname: ");
		AppUtils.appendField(builder, toIndentedString(this.surname), "\n", "    birthDate: ");
		AppUtils.appendField(builder, toIndentedString(this.birthDate), "\n", "    primaryAddress: ");
		AppUtils.appendField(builder, toIndentedString(this.primaryAddress), "\n", "    primaryPhone: ");
		AppUtils.appendField(builder, toIndentedString(this.primaryPhone), "\n", "    samePrimaryAddress: ");
		AppUtils.appendField(builder, toIndentedString(this.samePrimaryAddress), "\n", "    emailAddress: ");
		AppUtils.appendField(builder, toIndentedString(this.emailAddress), "\n", "    ocrOverrideFlag: ");
		// The final field is paired with the closing brace in place of a next label.
		return AppUtils.finishBuilder(builder, toIndentedString(this.ocrOverrideFlag), "\n", "}");
	}
}
