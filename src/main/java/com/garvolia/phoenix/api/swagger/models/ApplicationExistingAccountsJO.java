/*
 * Holds the existing-account details of an application as a Gson-mapped, serializable value
 * object. Each public field is bound to the JSON key named in its annotation. Callers fill it
 * through chained fluent methods or through plain setters. equals, hashCode and toString all walk
 * the same seven fields, so two instances compare equal exactly when every field matches, with
 * nulls counting as matches.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class ApplicationExistingAccountsJO implements Serializable {
    /**
     * The annotation fixes the JSON key, so renaming a Java field leaves the wire name unchanged.
     * The fields are public, so code can also write them directly without the methods below.
     */
    @SerializedName("existingCardNumberEntryMethod")
    public String existingCardNumberEntryMethod;
    @SerializedName("existingCardNumber")
    public String existingCardNumber;
    @SerializedName("referFriendCode")
    public String referFriendCode;
    @SerializedName("pcoCardNumber")
    public String pcoCardNumber;
    @SerializedName("otherCreditCardNumber")
    public String otherCreditCardNumber;
    @SerializedName("sinNumber")
    public String sinNumber;
    /**
     * A Boolean object rather than a primitive boolean, so an absent key stays null instead of
     * becoming false, and isPcPlusMemberIndicator can return null.
     */
    @SerializedName("pcPlusMemberIndicator")
    public Boolean pcPlusMemberIndicator;

    /**
     * Fixed version tag for Java serialization; changing it makes previously serialized instances
     * fail to deserialize.
     */
    public static final long serialVersionUID = 1L;

    /**
     * Indents every line after the first by four spaces so nested multi-line output lines up under
     * its label, and prints a null value as the text null; for example, a value of a, newline, b
     * becomes a, newline, four spaces, b.
     */
    private String toIndentedString(Object obj) {
        return (obj == null ? "null" : obj.toString().replace("\n", "\n    "));
    }

    /**
     * Starts with every field null, so after Gson fills an instance, any key missing from the
     * input stays null.
     */
    public ApplicationExistingAccountsJO() {
        this.existingCardNumberEntryMethod = null;
        this.existingCardNumber = null;
        this.referFriendCode = null;
        this.pcoCardNumber = null;
        this.otherCreditCardNumber = null;
        this.sinNumber = null;
        this.pcPlusMemberIndicator = null;
    }

    @Override
    public boolean equals(final Object other) {
        // The identity check short-circuits the field comparisons when both references point to
        // the same instance.
        if (this == other) return true;
        // Requires the exact class rather than using instanceof, so a subclass instance never
        // equals this class and equals stays symmetric.
        if (other == null || ApplicationExistingAccountsJO.class != other.getClass()) {
            return false;
        }
        ApplicationExistingAccountsJO that = (ApplicationExistingAccountsJO) other;
        // Objects.equals treats two nulls as equal, so two freshly constructed instances are equal
        // to each other.
        return Objects.equals(this.existingCardNumberEntryMethod, that.existingCardNumberEntryMethod) && Objects.equals(this.existingCardNumber, that.existingCardNumber) && Objects.equals(this.referFriendCode, that.referFriendCode) && Objects.equals(this.pcoCardNumber, that.pcoCardNumber) && Objects.equals(this.otherCreditCardNumber, that.otherCreditCardNumber) && Objects.equals(this.sinNumber, that.sinNumber) && Objects.equals(this.pcPlusMemberIndicator, that.pcPlusMemberIndicator);
    }

    /**
     * Fluent setter that stores the value and returns this so calls can chain, e.g. new
     * ApplicationExistingAccountsJO().existingCardNumber(a).sinNumber(b).
     */
    public ApplicationExistingAccountsJO existingCardNumber(String str) {
        this.existingCardNumber = str;
        return this;
    }

    public ApplicationExistingAccountsJO existingCardNumberEntryMethod(String str) {
        this.existingCardNumberEntryMethod = str;
        return this;
    }

    public String getExistingCardNumber() {
        return this.existingCardNumber;
    }

    public String getExistingCardNumberEntryMethod() {
        return this.existingCardNumberEntryMethod;
    }

    public String getOtherCreditCardNumber() {
        return this.otherCreditCardNumber;
    }

    public String getPcoCardNumber() {
        return this.pcoCardNumber;
    }

    public String getReferFriendCode() {
        return this.referFriendCode;
    }

    public String getSinNumber() {
        return this.sinNumber;
    }

    /**
     * Hashes the same seven fields that equals compares, so equal objects share a hash code.
     * Changing any field changes the hash, which matters while an instance is a map key or set
     * element.
     */
    public int hashCode() {
        return Objects.hash(new Object[]{this.existingCardNumberEntryMethod, this.existingCardNumber, this.referFriendCode, this.pcoCardNumber, this.otherCreditCardNumber, this.sinNumber, this.pcPlusMemberIndicator});
    }

    /**
     * Uses the is-prefix but returns a Boolean object, so it yields null when the indicator was
     * never set.
     */
    public Boolean isPcPlusMemberIndicator() {
        return this.pcPlusMemberIndicator;
    }

    public ApplicationExistingAccountsJO otherCreditCardNumber(String str) {
        this.otherCreditCardNumber = str;
        return this;
    }

    public ApplicationExistingAccountsJO pcPlusMemberIndicator(Boolean bool) {
        this.pcPlusMemberIndicator = bool;
        return this;
    }

    public ApplicationExistingAccountsJO pcoCardNumber(String str) {
        this.pcoCardNumber = str;
        return this;
    }

    public ApplicationExistingAccountsJO referFriendCode(String str) {
        this.referFriendCode = str;
        return this;
    }

    /**
     * Void counterpart of the fluent method above; both write the same field.
     */
    public void setExistingCardNumber(String str) {
        this.existingCardNumber = str;
    }

    public void setExistingCardNumberEntryMethod(String str) {
        this.existingCardNumberEntryMethod = str;
    }

    public void setOtherCreditCardNumber(String str) {
        this.otherCreditCardNumber = str;
    }

    public void setPcPlusMemberIndicator(Boolean bool) {
        this.pcPlusMemberIndicator = bool;
    }

    public void setPcoCardNumber(String str) {
        this.pcoCardNumber = str;
    }

    public void setReferFriendCode(String str) {
        this.referFriendCode = str;
    }

    public void setSinNumber(String str) {
        this.sinNumber = str;
    }

    public ApplicationExistingAccountsJO sinNumber(String str) {
        this.sinNumber = str;
        return this;
    }

    /**
     * Builds debug text with one indented line per field in declaration order, showing unset
     * fields as null.
     */
    public String toString() {
        return "class ApplicationExistingAccountsJO {\n    existingCardNumberEntryMethod: " + toIndentedString(this.existingCardNumberEntryMethod) + "\n" + "    existingCardNumber: " + toIndentedString(this.existingCardNumber) + "\n" + "    referFriendCode: " + toIndentedString(this.referFriendCode) + "\n" + "    pcoCardNumber: " + toIndentedString(this.pcoCardNumber) + "\n" + "    otherCreditCardNumber: " + toIndentedString(this.otherCreditCardNumber) + "\n" + "    sinNumber: " + toIndentedString(this.sinNumber) + "\n" + "    pcPlusMemberIndicator: " + toIndentedString(this.pcPlusMemberIndicator) + "\n" + "}";
    }
}
