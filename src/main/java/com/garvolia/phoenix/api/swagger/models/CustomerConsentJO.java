/*
 * Pairs a ConsentJO value with two ConsentIdentifierJO values, one for the customer and one for
 * the account, as a Gson-mapped object with both chained and void setters. equals, hashCode and
 * toString cover the three fields and delegate to those types' own methods.
 */
package com.garvolia.phoenix.api.swagger.models;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class CustomerConsentJO implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("customerIdentifier")
    private ConsentIdentifierJO customerIdentifier = null;

    /**
     * Shares its type with customerIdentifier, so the compiler cannot catch the two being swapped;
     * only the field chosen decides the JSON key.
     */
    @SerializedName("accountIdentifier")
    private ConsentIdentifierJO accountIdentifier = null;

    @SerializedName("consent")
    private ConsentJO consent = null;

    /**
     * A null field prints as null; a nested value's multi-line text gets four extra spaces after
     * each line break.
     */
    private String toIndentedString(Object obj) {
        if (obj == null) {
            return "null";
        }
        return obj.toString().replace("\n", "\n    ");
    }

    public CustomerConsentJO accountIdentifier(ConsentIdentifierJO accountIdentifier) {
        this.accountIdentifier = accountIdentifier;
        return this;
    }

    public CustomerConsentJO consent(ConsentJO consent) {
        this.consent = consent;
        return this;
    }

    public CustomerConsentJO customerIdentifier(ConsentIdentifierJO customerIdentifier) {
        this.customerIdentifier = customerIdentifier;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CustomerConsentJO customerConsentJO = (CustomerConsentJO) o;
        // Objects.equals delegates to each nested object's own equals and matches two nulls.
        return Objects.equals(this.customerIdentifier, customerConsentJO.customerIdentifier) && Objects.equals(this.accountIdentifier, customerConsentJO.accountIdentifier) && Objects.equals(this.consent, customerConsentJO.consent);
    }

    public ConsentIdentifierJO getAccountIdentifier() {
        return this.accountIdentifier;
    }

    public ConsentJO getConsent() {
        return this.consent;
    }

    public ConsentIdentifierJO getCustomerIdentifier() {
        return this.customerIdentifier;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields equals compares, keeping equal instances on equal hash
        // codes.
        return Objects.hash(this.customerIdentifier, this.accountIdentifier, this.consent);
    }

    public void setAccountIdentifier(ConsentIdentifierJO accountIdentifier) {
        this.accountIdentifier = accountIdentifier;
    }

    public void setConsent(ConsentJO consent) {
        this.consent = consent;
    }

    public void setCustomerIdentifier(ConsentIdentifierJO customerIdentifier) {
        this.customerIdentifier = customerIdentifier;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class CustomerConsentJO {\n");
        sb.append("    customerIdentifier: ").append(toIndentedString(this.customerIdentifier)).append("\n");
        sb.append("    accountIdentifier: ").append(toIndentedString(this.accountIdentifier)).append("\n");
        sb.append("    consent: ").append(toIndentedString(this.consent)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
