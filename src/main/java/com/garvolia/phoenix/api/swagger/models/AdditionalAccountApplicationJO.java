/*
 * Groups the sections of an additional-account application, each held as a nested model object
 * under an upper-case JSON key such as "APPLICATION_CONTACT_DETAILS". Gson reads and writes the
 * fields directly, so the JSON keys come from the @SerializedName values and not from the accessor
 * names, which drop the underscores. A section can be set through a fluent method named like its
 * field, a set method, or the public field itself. equals, hashCode and toString delegate to each
 * section object's own methods.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * AdditionalAccountApplication
 **/
public class AdditionalAccountApplicationJO implements Serializable {

    /**
     * Fixed class version for Java serialization; a different value makes earlier serialized forms
     * unreadable.
     */
    public static final long serialVersionUID = 1L;
    /**
     * Every section starts as null and stays null when its key is missing from the incoming JSON.
     */
    @SerializedName("APPLICATION_CONTACT_DETAILS")
    public ContactDetailsJO APPLICATION_CONTACT_DETAILS = null;

    @SerializedName("APPLICATION_EMPLOYMENT_DETAILS")
    public EmploymentDetailsJO APPLICATION_EMPLOYMENT_DETAILS = null;

    @SerializedName("APPLICATION_TERMS_CONDITIONS")
    public ApplicationTermsConditionsJO APPLICATION_TERMS_CONDITIONS = null;

    @SerializedName("CHEQUING_APPLICATION_COMPLIANCE")
    public ChequingAccountApplicationComplianceJO CHEQUING_APPLICATION_COMPLIANCE = null;

    @SerializedName("APPLICATION_EXISTING_ACCOUNTS")
    public ApplicationExistingAccountsJO APPLICATION_EXISTING_ACCOUNTS = null;

    @SerializedName("CHEQUING_APPLICATION_TAX_CERTIFICATION")
    public TaxCertificationJO CHEQUING_APPLICATION_TAX_CERTIFICATION = null;

    /**
     * Java allows a method to share a field's name, so these fluent methods mirror the field names
     * exactly and return this, e.g. new
     * AdditionalAccountApplicationJO().APPLICATION_CONTACT_DETAILS(c).APPLICATION_TERMS_CONDITIONS(t).
     */
    public AdditionalAccountApplicationJO APPLICATION_CONTACT_DETAILS(ContactDetailsJO APPLICATION_CONTACT_DETAILS) {
        this.APPLICATION_CONTACT_DETAILS = APPLICATION_CONTACT_DETAILS;
        return this;
    }

    public AdditionalAccountApplicationJO APPLICATION_EMPLOYMENT_DETAILS(EmploymentDetailsJO APPLICATION_EMPLOYMENT_DETAILS) {
        this.APPLICATION_EMPLOYMENT_DETAILS = APPLICATION_EMPLOYMENT_DETAILS;
        return this;
    }

    public AdditionalAccountApplicationJO APPLICATION_TERMS_CONDITIONS(ApplicationTermsConditionsJO APPLICATION_TERMS_CONDITIONS) {
        this.APPLICATION_TERMS_CONDITIONS = APPLICATION_TERMS_CONDITIONS;
        return this;
    }

    public AdditionalAccountApplicationJO CHEQUING_APPLICATION_COMPLIANCE(ChequingAccountApplicationComplianceJO CHEQUING_APPLICATION_COMPLIANCE) {
        this.CHEQUING_APPLICATION_COMPLIANCE = CHEQUING_APPLICATION_COMPLIANCE;
        return this;
    }

    public AdditionalAccountApplicationJO APPLICATION_EXISTING_ACCOUNTS(ApplicationExistingAccountsJO APPLICATION_EXISTING_ACCOUNTS) {
        this.APPLICATION_EXISTING_ACCOUNTS = APPLICATION_EXISTING_ACCOUNTS;
        return this;
    }

    public AdditionalAccountApplicationJO CHEQUING_APPLICATION_TAX_CERTIFICATION(TaxCertificationJO CHEQUING_APPLICATION_TAX_CERTIFICATION) {
        this.CHEQUING_APPLICATION_TAX_CERTIFICATION = CHEQUING_APPLICATION_TAX_CERTIFICATION;
        return this;
    }

    /**
     * Getter names join the field name's words without underscores, so APPLICATION_CONTACT_DETAILS
     * is read through getAPPLICATIONCONTACTDETAILS; renaming them does not change the JSON.
     */
    public ContactDetailsJO getAPPLICATIONCONTACTDETAILS() {
        return APPLICATION_CONTACT_DETAILS;
    }

    public EmploymentDetailsJO getAPPLICATIONEMPLOYMENTDETAILS() {
        return APPLICATION_EMPLOYMENT_DETAILS;
    }

    public ApplicationExistingAccountsJO getAPPLICATIONEXISTINGACCOUNTS() {
        return APPLICATION_EXISTING_ACCOUNTS;
    }

    public ApplicationTermsConditionsJO getAPPLICATIONTERMSCONDITIONS() {
        return APPLICATION_TERMS_CONDITIONS;
    }

    public ChequingAccountApplicationComplianceJO getCHEQUINGAPPLICATIONCOMPLIANCE() {
        return CHEQUING_APPLICATION_COMPLIANCE;
    }

    public TaxCertificationJO getCHEQUINGAPPLICATIONTAXCERTIFICATION() {
        return CHEQUING_APPLICATION_TAX_CERTIFICATION;
    }

    /**
     * Each setter assigns the same field as its fluent counterpart but returns nothing.
     */
    public void setAPPLICATIONCONTACTDETAILS(ContactDetailsJO APPLICATION_CONTACT_DETAILS) {
        this.APPLICATION_CONTACT_DETAILS = APPLICATION_CONTACT_DETAILS;
    }

    public void setAPPLICATIONEMPLOYMENTDETAILS(EmploymentDetailsJO APPLICATION_EMPLOYMENT_DETAILS) {
        this.APPLICATION_EMPLOYMENT_DETAILS = APPLICATION_EMPLOYMENT_DETAILS;
    }

    public void setAPPLICATIONEXISTINGACCOUNTS(ApplicationExistingAccountsJO APPLICATION_EXISTING_ACCOUNTS) {
        this.APPLICATION_EXISTING_ACCOUNTS = APPLICATION_EXISTING_ACCOUNTS;
    }

    public void setAPPLICATIONTERMSCONDITIONS(ApplicationTermsConditionsJO APPLICATION_TERMS_CONDITIONS) {
        this.APPLICATION_TERMS_CONDITIONS = APPLICATION_TERMS_CONDITIONS;
    }

    public void setCHEQUINGAPPLICATIONCOMPLIANCE(ChequingAccountApplicationComplianceJO CHEQUING_APPLICATION_COMPLIANCE) {
        this.CHEQUING_APPLICATION_COMPLIANCE = CHEQUING_APPLICATION_COMPLIANCE;
    }

    public void setCHEQUINGAPPLICATIONTAXCERTIFICATION(TaxCertificationJO CHEQUING_APPLICATION_TAX_CERTIFICATION) {
        this.CHEQUING_APPLICATION_TAX_CERTIFICATION = CHEQUING_APPLICATION_TAX_CERTIFICATION;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // getClass comparison keeps subclass instances unequal to this type even when every
        // section matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AdditionalAccountApplicationJO additionalAccountApplicationJO = (AdditionalAccountApplicationJO) o;
        // Each section is compared through its own equals, so the result depends on how those
        // section types define equality; two null sections count as equal.
        return Objects.equals(this.APPLICATION_CONTACT_DETAILS, additionalAccountApplicationJO.APPLICATION_CONTACT_DETAILS) &&
                Objects.equals(this.APPLICATION_EMPLOYMENT_DETAILS, additionalAccountApplicationJO.APPLICATION_EMPLOYMENT_DETAILS) &&
                Objects.equals(this.APPLICATION_TERMS_CONDITIONS, additionalAccountApplicationJO.APPLICATION_TERMS_CONDITIONS) &&
                Objects.equals(this.CHEQUING_APPLICATION_COMPLIANCE, additionalAccountApplicationJO.CHEQUING_APPLICATION_COMPLIANCE) &&
                Objects.equals(this.APPLICATION_EXISTING_ACCOUNTS, additionalAccountApplicationJO.APPLICATION_EXISTING_ACCOUNTS) &&
                Objects.equals(this.CHEQUING_APPLICATION_TAX_CERTIFICATION, additionalAccountApplicationJO.CHEQUING_APPLICATION_TAX_CERTIFICATION);
    }

    @Override
    public int hashCode() {
        // Hashes the same six sections that equals compares, relying on each section's hashCode,
        // so equal applications hash alike.
        return Objects.hash(APPLICATION_CONTACT_DETAILS, APPLICATION_EMPLOYMENT_DETAILS, APPLICATION_TERMS_CONDITIONS,
                CHEQUING_APPLICATION_COMPLIANCE, APPLICATION_EXISTING_ACCOUNTS, CHEQUING_APPLICATION_TAX_CERTIFICATION);
    }

    @Override
    public java.lang.String toString() {
        // Prints each section under its JSON key in field order; a nested section's multi-line
        // text is indented through toIndentedString.
        StringBuilder sb = new StringBuilder();
        sb.append("class AdditionalAccountApplicationJO {\n");
        sb.append("    APPLICATION_CONTACT_DETAILS: ").append(toIndentedString(APPLICATION_CONTACT_DETAILS)).append("\n");
        sb.append("    APPLICATION_EMPLOYMENT_DETAILS: ").append(toIndentedString(APPLICATION_EMPLOYMENT_DETAILS)).append("\n");
        sb.append("    APPLICATION_TERMS_CONDITIONS: ").append(toIndentedString(APPLICATION_TERMS_CONDITIONS)).append("\n");
        sb.append("    CHEQUING_APPLICATION_COMPLIANCE: ").append(toIndentedString(CHEQUING_APPLICATION_COMPLIANCE)).append("\n");
        sb.append("    APPLICATION_EXISTING_ACCOUNTS: ").append(toIndentedString(APPLICATION_EXISTING_ACCOUNTS)).append("\n");
        sb.append("    CHEQUING_APPLICATION_TAX_CERTIFICATION: ").append(toIndentedString(CHEQUING_APPLICATION_TAX_CERTIFICATION)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Returns "null" for a missing section; otherwise it indents each line after the first by four
     * spaces, so "class S {\n    x: 1\n}" becomes "class S {\n        x: 1\n    }".
     */
    private java.lang.String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
