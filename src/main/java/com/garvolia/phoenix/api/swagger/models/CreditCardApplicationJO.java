/*
 * Gathers the six sections of a credit card application (contact details, employment, terms and
 * conditions, welcome page, existing accounts and power-ups) into one object that Gson reads and
 * writes under the upper-case JSON keys given by @SerializedName. Each section is a separate model
 * object held by reference, and nothing here checks that a section is present, so any of them may
 * be null. The public fields can be set in three ways: by direct assignment, by the chaining
 * methods named after the fields, or by the setAPPLICATION setters, and all three write the same
 * fields. equals, hashCode and toString cover all six sections and call each section's own
 * methods.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class CreditCardApplicationJO implements Serializable {

    /**
     * Java serialization of an instance also writes each nested section, so the section types must
     * be Serializable for that to succeed.
     */
    public static final long serialVersionUID = 1L;

    /**
     * Gson maps JSON straight to these fields, so the JSON key comes from this annotation and not
     * from the getter names below, which drop the underscores.
     */
    @SerializedName("APPLICATION_CONTACT_DETAILS")
    public ContactDetailsJO APPLICATION_CONTACT_DETAILS = null;

    @SerializedName("APPLICATION_EMPLOYMENT_DETAILS")
    public EmploymentDetailsJO APPLICATION_EMPLOYMENT_DETAILS = null;

    @SerializedName("APPLICATION_TERMS_CONDITIONS")
    public ApplicationTermsConditionsJO APPLICATION_TERMS_CONDITIONS = null;

    @SerializedName("APPLICATION_WELCOME_PAGE")
    public CreditCardApplicationWelcomePageJO APPLICATION_WELCOME_PAGE = null;

    @SerializedName("APPLICATION_EXISTING_ACCOUNTS")
    public ApplicationExistingAccountsJO APPLICATION_EXISTING_ACCOUNTS = null;

    @SerializedName("APPLICATION_POWERUPS")
    public CreditCardApplicationPowerUpsJO APPLICATION_POWERUPS = null;

    /**
     * The method shares its name with the field, which Java allows. It stores the reference
     * without copying, so later changes to the passed object show through here, and returning this
     * lets calls be chained.
     */
    public CreditCardApplicationJO APPLICATION_CONTACT_DETAILS(ContactDetailsJO aPPLICATIONCONTACTDETAILS) {
        this.APPLICATION_CONTACT_DETAILS = aPPLICATIONCONTACTDETAILS;
        return this;
    }

    public CreditCardApplicationJO APPLICATION_EMPLOYMENT_DETAILS(EmploymentDetailsJO aPPLICATIONEMPLOYMENTDETAILS) {
        this.APPLICATION_EMPLOYMENT_DETAILS = aPPLICATIONEMPLOYMENTDETAILS;
        return this;
    }

    public CreditCardApplicationJO APPLICATION_EXISTING_ACCOUNTS(ApplicationExistingAccountsJO aPPLICATIONEXISTINGACCOUNTS) {
        this.APPLICATION_EXISTING_ACCOUNTS = aPPLICATIONEXISTINGACCOUNTS;
        return this;
    }

    public CreditCardApplicationJO APPLICATION_POWERUPS(CreditCardApplicationPowerUpsJO aPPLICATIONPOWERUPS) {
        this.APPLICATION_POWERUPS = aPPLICATIONPOWERUPS;
        return this;
    }

    public CreditCardApplicationJO APPLICATION_TERMS_CONDITIONS(ApplicationTermsConditionsJO aPPLICATIONTERMSCONDITIONS) {
        this.APPLICATION_TERMS_CONDITIONS = aPPLICATIONTERMSCONDITIONS;
        return this;
    }

    public CreditCardApplicationJO APPLICATION_WELCOME_PAGE(CreditCardApplicationWelcomePageJO aPPLICATIONWELCOMEPAGE) {
        this.APPLICATION_WELCOME_PAGE = aPPLICATIONWELCOMEPAGE;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Exact class comparison means a subclass instance never compares equal to this class.
        if (o == null || CreditCardApplicationJO.class != o.getClass()) {
            return false;
        }
        CreditCardApplicationJO creditCardApplication = (CreditCardApplicationJO) o;
        // Sections compare through their own equals, so two applications are equal only when every
        // section pair is equal or both are null.
        return Objects.equals(this.APPLICATION_CONTACT_DETAILS, creditCardApplication.APPLICATION_CONTACT_DETAILS) &&
                Objects.equals(this.APPLICATION_EMPLOYMENT_DETAILS, creditCardApplication.APPLICATION_EMPLOYMENT_DETAILS) &&
                Objects.equals(this.APPLICATION_TERMS_CONDITIONS, creditCardApplication.APPLICATION_TERMS_CONDITIONS) &&
                Objects.equals(this.APPLICATION_WELCOME_PAGE, creditCardApplication.APPLICATION_WELCOME_PAGE) &&
                Objects.equals(this.APPLICATION_EXISTING_ACCOUNTS, creditCardApplication.APPLICATION_EXISTING_ACCOUNTS) &&
                Objects.equals(this.APPLICATION_POWERUPS, creditCardApplication.APPLICATION_POWERUPS);
    }

    /**
     * Get aPPLICATIONCONTACTDETAILS
     *
     * @return aPPLICATIONCONTACTDETAILS
     **/
    public ContactDetailsJO getAPPLICATIONCONTACTDETAILS() {
        // The getter and setter names drop the underscores that the field has, so renaming the
        // field does not rename these methods; each must be changed separately.
        return APPLICATION_CONTACT_DETAILS;
    }

    /**
     * Get aPPLICATIONEMPLOYMENTDETAILS
     *
     * @return aPPLICATIONEMPLOYMENTDETAILS
     **/
    public EmploymentDetailsJO getAPPLICATIONEMPLOYMENTDETAILS() {
        return APPLICATION_EMPLOYMENT_DETAILS;
    }

    /**
     * Get aPPLICATIONEXISTINGACCOUNTS
     *
     * @return aPPLICATIONEXISTINGACCOUNTS
     **/
    public ApplicationExistingAccountsJO getAPPLICATIONEXISTINGACCOUNTS() {
        return APPLICATION_EXISTING_ACCOUNTS;
    }

    /**
     * Get aPPLICATIONPOWERUPS
     *
     * @return aPPLICATIONPOWERUPS
     **/
    public CreditCardApplicationPowerUpsJO getAPPLICATIONPOWERUPS() {
        return APPLICATION_POWERUPS;
    }

    /**
     * Get aPPLICATIONTERMSCONDITIONS
     *
     * @return aPPLICATIONTERMSCONDITIONS
     **/
    public ApplicationTermsConditionsJO getAPPLICATIONTERMSCONDITIONS() {
        return APPLICATION_TERMS_CONDITIONS;
    }

    /**
     * Get aPPLICATIONWELCOMEPAGE
     *
     * @return aPPLICATIONWELCOMEPAGE
     **/
    public CreditCardApplicationWelcomePageJO getAPPLICATIONWELCOMEPAGE() {
        return APPLICATION_WELCOME_PAGE;
    }

    @Override
    public int hashCode() {
        // Uses the same six fields as equals, keeping hash codes equal for equal applications; a
        // null section contributes 0 to the combined hash.
        return Objects.hash(APPLICATION_CONTACT_DETAILS, APPLICATION_EMPLOYMENT_DETAILS, APPLICATION_TERMS_CONDITIONS, APPLICATION_WELCOME_PAGE,
                APPLICATION_EXISTING_ACCOUNTS, APPLICATION_POWERUPS);
    }

    /**
     * Has the same effect as the chaining method APPLICATION_CONTACT_DETAILS but returns nothing,
     * so it cannot be chained.
     */
    public void setAPPLICATIONCONTACTDETAILS(ContactDetailsJO aPPLICATIONCONTACTDETAILS) {
        this.APPLICATION_CONTACT_DETAILS = aPPLICATIONCONTACTDETAILS;
    }

    public void setAPPLICATIONEMPLOYMENTDETAILS(EmploymentDetailsJO aPPLICATIONEMPLOYMENTDETAILS) {
        this.APPLICATION_EMPLOYMENT_DETAILS = aPPLICATIONEMPLOYMENTDETAILS;
    }

    public void setAPPLICATIONEXISTINGACCOUNTS(ApplicationExistingAccountsJO aPPLICATIONEXISTINGACCOUNTS) {
        this.APPLICATION_EXISTING_ACCOUNTS = aPPLICATIONEXISTINGACCOUNTS;
    }

    public void setAPPLICATIONPOWERUPS(CreditCardApplicationPowerUpsJO aPPLICATIONPOWERUPS) {
        this.APPLICATION_POWERUPS = aPPLICATIONPOWERUPS;
    }

    public void setAPPLICATIONTERMSCONDITIONS(ApplicationTermsConditionsJO aPPLICATIONTERMSCONDITIONS) {
        this.APPLICATION_TERMS_CONDITIONS = aPPLICATIONTERMSCONDITIONS;
    }

    public void setAPPLICATIONWELCOMEPAGE(CreditCardApplicationWelcomePageJO aPPLICATIONWELCOMEPAGE) {
        this.APPLICATION_WELCOME_PAGE = aPPLICATIONWELCOMEPAGE;
    }

    @Override
    public java.lang.String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class CreditCardApplicationJO {\n");
        // Each section's toString is passed through toIndentedString, so a nested line such as "
        // name: x" appears as "        name: x" beneath its label, and the section's closing brace
        // is indented by four.
        sb.append("    APPLICATION_CONTACT_DETAILS: ").append(toIndentedString(APPLICATION_CONTACT_DETAILS)).append("\n");
        sb.append("    APPLICATION_EMPLOYMENT_DETAILS: ").append(toIndentedString(APPLICATION_EMPLOYMENT_DETAILS)).append("\n");
        sb.append("    APPLICATION_TERMS_CONDITIONS: ").append(toIndentedString(APPLICATION_TERMS_CONDITIONS)).append("\n");
        sb.append("    APPLICATION_WELCOME_PAGE: ").append(toIndentedString(APPLICATION_WELCOME_PAGE)).append("\n");
        sb.append("    APPLICATION_EXISTING_ACCOUNTS: ").append(toIndentedString(APPLICATION_EXISTING_ACCOUNTS)).append("\n");
        sb.append("    APPLICATION_POWERUPS: ").append(toIndentedString(APPLICATION_POWERUPS)).append("\n");
        sb.append("}");

        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private java.lang.String toIndentedString(java.lang.Object o) {
        // A missing section prints as null rather than raising an exception.
        if (o == null) {
            return "null";
        }
        // Adds four spaces after every line feed and leaves the first line unindented, because
        // that line already follows its label.
        return o.toString().replace("\n", "\n    ");
    }

}
