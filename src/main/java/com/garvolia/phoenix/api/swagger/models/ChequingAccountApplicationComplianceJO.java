/*
 * Holds the compliance answers of a chequing account application: two free-text strings and a
 * yes/no flag, each mapped to a JSON key by Gson. All fields start as null, so a missing answer
 * stays distinguishable from an explicit false. Values arrive through the chaining methods, the
 * setters, or the public fields. equals and hashCode compare all three fields null-safely, and
 * toString prints them in declaration order.
 */
package com.garvolia.phoenix.api.swagger.models;

import app.util.AppUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * Compliance information for a chequing account application
 */

public class ChequingAccountApplicationComplianceJO implements Serializable {

    /**
     * Fixed serialization id; changing it breaks reading instances serialized earlier.
     */
    public static final long serialVersionUID = 1L;

    @SerializedName("intendedUseOfAccount")
    public String intendedUseOfAccount = null;

    @SerializedName("sourceOfFund")
    public String sourceOfFund = null;

    /**
     * Boxed Boolean with three states: null (never supplied), true and false; JSON that omits the
     * key leaves it null.
     */
    @SerializedName("ownUseOnlyIndicator")
    public Boolean ownUseOnlyIndicator = null;

    /**
     * Chaining setter; returns this so the other answers can follow in one expression.
     */
    public ChequingAccountApplicationComplianceJO intendedUseOfAccount(String intendedUseOfAccount) {
        this.intendedUseOfAccount = intendedUseOfAccount;
        return this;
    }

    /**
     * Represents the intended use of the account.
     *
     * @return intendedUseOfAccount
     **/
    public String getIntendedUseOfAccount() {
        return intendedUseOfAccount;
    }

    public void setIntendedUseOfAccount(String intendedUseOfAccount) {
        this.intendedUseOfAccount = intendedUseOfAccount;
    }

    public ChequingAccountApplicationComplianceJO sourceOfFund(String sourceOfFund) {
        this.sourceOfFund = sourceOfFund;
        return this;
    }

    /**
     * Represents the source of funds.
     *
     * @return sourceOfFund
     **/
    public String getSourceOfFund() {
        return sourceOfFund;
    }

    public void setSourceOfFund(String sourceOfFund) {
        this.sourceOfFund = sourceOfFund;
    }

    public ChequingAccountApplicationComplianceJO ownUseOnlyIndicator(Boolean ownUseOnlyIndicator) {
        this.ownUseOnlyIndicator = ownUseOnlyIndicator;
        return this;
    }

    /**
     * Indicates whether the user will be using the account for their own purpose or for others.
     *
     * @return ownUseOnlyIndicator
     **/
    public Boolean isOwnUseOnlyIndicator() {
        // Returns the boxed value as stored; assigning it to a primitive boolean throws
        // NullPointerException while it is still null.
        return ownUseOnlyIndicator;
    }

    public void setOwnUseOnlyIndicator(Boolean ownUseOnlyIndicator) {
        this.ownUseOnlyIndicator = ownUseOnlyIndicator;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Exact class match is required, so subclasses are never equal to this type.
        if (o == null || ChequingAccountApplicationComplianceJO.class != o.getClass()) {
            return false;
        }
        ChequingAccountApplicationComplianceJO chequingAccountApplicationCompliance = (ChequingAccountApplicationComplianceJO) o;
        // Objects.equals compares the Boolean by value, so a null flag equals only another null
        // flag, not false.
        return Objects.equals(this.intendedUseOfAccount, chequingAccountApplicationCompliance.intendedUseOfAccount)
            && Objects.equals(this.sourceOfFund, chequingAccountApplicationCompliance.sourceOfFund)
            && Objects.equals(this.ownUseOnlyIndicator, chequingAccountApplicationCompliance.ownUseOnlyIndicator);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, keeping equal objects on equal hash codes.
        return Objects.hash(intendedUseOfAccount, sourceOfFund, ownUseOnlyIndicator);
    }

    @Override
    public String toString() {
        // Labels and values are passed to AppUtils helpers in the order they should appear in the
        // output.
        StringBuilder sb = AppUtils.concatStrings("class ChequingAccountApplicationComplianceJO {\n", "    intendedUseOfAccount: ");
        AppUtils.appendParts(sb, toIndentedString(intendedUseOfAccount), "\n", "    sourceOfFund: ");
        AppUtils.appendParts(sb, toIndentedString(sourceOfFund), "\n", "    ownUseOnlyIndicator: ");
        return AppUtils.appendPartsToString(sb, toIndentedString(ownUseOnlyIndicator), "\n", "}");
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }

        // A Boolean prints as true or false, and plain strings without line breaks pass through as
        // they are.
        return o.toString()
                .replace("\n", "\n    ");
    }
}
