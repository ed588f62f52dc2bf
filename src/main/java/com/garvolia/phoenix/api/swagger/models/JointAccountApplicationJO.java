/*
 * Groups seven sections of a joint account application into one Gson-mapped object, each keyed by
 * its @SerializedName value and null until set. A section can be written through the public field,
 * a chained method returning this, or a void set method, all of which do the same assignment, so
 * callers may mix them in any order. equals, hashCode and toString each cover all seven fields in
 * declared order, so a new section must be added to each of them to keep equal objects hashing and
 * printing alike.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class JointAccountApplicationJO implements Serializable {
  /**
   * Fixed at 1, so Java serialization accepts a stream written by any build of this class as
   * compatible until this value is changed.
   */
  public static final long serialVersionUID = 1L;

  /**
   * The annotation string, not the field name, is the JSON key Gson uses; a null value means the
   * section is absent from the application.
   */
  @SerializedName("APPLICATION_CONTACT_DETAILS")
  public ContactDetailsJO APPLICATION_CONTACT_DETAILS = null;

  @SerializedName("APPLICATION_EMPLOYMENT_DETAILS")
  public EmploymentDetailsJO APPLICATION_EMPLOYMENT_DETAILS = null;

  @SerializedName("APPLICATION_TERMS_CONDITIONS")
  public ApplicationTermsConditionsJO APPLICATION_TERMS_CONDITIONS = null;

  /**
   * The JSON key and the field type are named independently: this key carries a
   * ChequingAccountApplicationComplianceJO, while the tax certification key further down carries a
   * plain TaxCertificationJO.
   */
  @SerializedName("CHEQUING_APPLICATION_COMPLIANCE")
  public ChequingAccountApplicationComplianceJO CHEQUING_APPLICATION_COMPLIANCE = null;

  @SerializedName("CHEQUING_APPLICATION_POWERUPS")
  public ChequingAccountApplicationPowerUpsJO CHEQUING_APPLICATION_POWERUPS = null;

  @SerializedName("APPLICATION_EXISTING_ACCOUNTS")
  public ApplicationExistingAccountsJO APPLICATION_EXISTING_ACCOUNTS = null;

  @SerializedName("CHEQUING_APPLICATION_TAX_CERTIFICATION")
  public TaxCertificationJO CHEQUING_APPLICATION_TAX_CERTIFICATION = null;

  /**
   * Chained setter that assigns the section and returns this, so calls can be strung together on
   * one instance; null is stored as given and clears the section.
   */
  public JointAccountApplicationJO APPLICATION_CONTACT_DETAILS(ContactDetailsJO CONTACTDETAILS) {
    this.APPLICATION_CONTACT_DETAILS = CONTACTDETAILS;
    return this;
  }

  public JointAccountApplicationJO APPLICATION_EMPLOYMENT_DETAILS(EmploymentDetailsJO EMPLOYMENTDETAILS) {
    this.APPLICATION_EMPLOYMENT_DETAILS = EMPLOYMENTDETAILS;
    return this;
  }

  public JointAccountApplicationJO APPLICATION_EXISTING_ACCOUNTS(ApplicationExistingAccountsJO APPLICATIONEXISTINGACCOUNTS) {
    this.APPLICATION_EXISTING_ACCOUNTS = APPLICATIONEXISTINGACCOUNTS;
    return this;
  }

  public JointAccountApplicationJO APPLICATION_TERMS_CONDITIONS(ApplicationTermsConditionsJO APPLICATIONTERMSCONDITIONS) {
    this.APPLICATION_TERMS_CONDITIONS = APPLICATIONTERMSCONDITIONS;
    return this;
  }

  public JointAccountApplicationJO CHEQUING_APPLICATION_COMPLIANCE(ChequingAccountApplicationComplianceJO CHEQUINGACCOUNTAPPLICATIONCOMPLIANCE) {
    this.CHEQUING_APPLICATION_COMPLIANCE = CHEQUINGACCOUNTAPPLICATIONCOMPLIANCE;
    return this;
  }

  public JointAccountApplicationJO CHEQUING_APPLICATION_POWERUPS(ChequingAccountApplicationPowerUpsJO CHEQUINGACCOUNTAPPLICATIONPOWERUPS) {
    this.CHEQUING_APPLICATION_POWERUPS = CHEQUINGACCOUNTAPPLICATIONPOWERUPS;
    return this;
  }

  public JointAccountApplicationJO CHEQUING_APPLICATION_TAX_CERTIFICATION(TaxCertificationJO TAXCERTIFICATION) {
    this.CHEQUING_APPLICATION_TAX_CERTIFICATION = TAXCERTIFICATION;
    return this;
  }

  /**
   * Get methods hand back the stored reference, so edits to a returned section change this object
   * too.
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

  public ChequingAccountApplicationPowerUpsJO getCHEQUINGAPPLICATIONPOWERUPS() {
    return CHEQUING_APPLICATION_POWERUPS;
  }

  public TaxCertificationJO getCHEQUINGAPPLICATIONTAXCERTIFICATION() {
    return CHEQUING_APPLICATION_TAX_CERTIFICATION;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requiring the exact same runtime class keeps equals symmetric, at the cost that a subclass
    // instance never equals an instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    JointAccountApplicationJO jointAccountApplicationJO = (JointAccountApplicationJO) o;
    // Objects.equals treats two nulls as equal; the && chain stops at the first section that
    // differs, in the order the fields are declared.
    return Objects.equals(this.APPLICATION_CONTACT_DETAILS, jointAccountApplicationJO.APPLICATION_CONTACT_DETAILS) &&
        Objects.equals(this.APPLICATION_EMPLOYMENT_DETAILS, jointAccountApplicationJO.APPLICATION_EMPLOYMENT_DETAILS) &&
        Objects.equals(this.APPLICATION_TERMS_CONDITIONS, jointAccountApplicationJO.APPLICATION_TERMS_CONDITIONS) &&
        Objects.equals(this.CHEQUING_APPLICATION_COMPLIANCE, jointAccountApplicationJO.CHEQUING_APPLICATION_COMPLIANCE) &&
        Objects.equals(this.CHEQUING_APPLICATION_POWERUPS, jointAccountApplicationJO.CHEQUING_APPLICATION_POWERUPS) &&
        Objects.equals(this.APPLICATION_EXISTING_ACCOUNTS, jointAccountApplicationJO.APPLICATION_EXISTING_ACCOUNTS) &&
        Objects.equals(this.CHEQUING_APPLICATION_TAX_CERTIFICATION, jointAccountApplicationJO.CHEQUING_APPLICATION_TAX_CERTIFICATION);
  }

  @Override
  public int hashCode() {
    // Uses the same seven fields as equals; with all of them null each adds 0, so the value is 31
    // to the seventh power, 27512614111, which wraps in int arithmetic to 1742810335.
    return Objects.hash(APPLICATION_CONTACT_DETAILS, APPLICATION_EMPLOYMENT_DETAILS, APPLICATION_TERMS_CONDITIONS, CHEQUING_APPLICATION_COMPLIANCE, CHEQUING_APPLICATION_POWERUPS, APPLICATION_EXISTING_ACCOUNTS, CHEQUING_APPLICATION_TAX_CERTIFICATION);
  }

  /**
   * Plain setter with the same effect as the matching chained method, for code built around the
   * get/set pattern.
   */
  public void setAPPLICATIONCONTACTDETAILS(ContactDetailsJO CONTACTDETAILS) {
    this.APPLICATION_CONTACT_DETAILS = CONTACTDETAILS;
  }

  public void setAPPLICATIONEMPLOYMENTDETAILS(EmploymentDetailsJO EMPLOYMENTDETAILS) {
    this.APPLICATION_EMPLOYMENT_DETAILS = EMPLOYMENTDETAILS;
  }

  public void setAPPLICATIONEXISTINGACCOUNTS(ApplicationExistingAccountsJO APPLICATIONEXISTINGACCOUNTS) {
    this.APPLICATION_EXISTING_ACCOUNTS = APPLICATIONEXISTINGACCOUNTS;
  }

  public void setAPPLICATIONTERMSCONDITIONS(ApplicationTermsConditionsJO APPLICATIONTERMSCONDITIONS) {
    this.APPLICATION_TERMS_CONDITIONS = APPLICATIONTERMSCONDITIONS;
  }

  public void setCHEQUINGAPPLICATIONCOMPLIANCE(ChequingAccountApplicationComplianceJO CHEQUINGACCOUNTAPPLICATIONCOMPLIANCE) {
    this.CHEQUING_APPLICATION_COMPLIANCE = CHEQUINGACCOUNTAPPLICATIONCOMPLIANCE;
  }

  public void setCHEQUINGAPPLICATIONPOWERUPS(ChequingAccountApplicationPowerUpsJO CHEQUINGACCOUNTAPPLICATIONPOWERUPS) {
    this.CHEQUING_APPLICATION_POWERUPS = CHEQUINGACCOUNTAPPLICATIONPOWERUPS;
  }

  public void setCHEQUINGAPPLICATIONTAXCERTIFICATION(TaxCertificationJO TAXCERTIFICATION) {
    this.CHEQUING_APPLICATION_TAX_CERTIFICATION = TAXCERTIFICATION;
  }

  @Override
  public String toString() {
    // Builds one labelled line per section under a class header, passing each value through
    // toIndentedString so nested multi-line output stays aligned under its label.
    StringBuilder sb = new StringBuilder();
    sb.append("class JointAccountApplicationJO {\n");
    sb.append("    APPLICATION_CONTACT_DETAILS: ").append(toIndentedString(APPLICATION_CONTACT_DETAILS)).append("\n");
    sb.append("    APPLICATION_EMPLOYMENT_DETAILS: ").append(toIndentedString(APPLICATION_EMPLOYMENT_DETAILS)).append("\n");
    sb.append("    APPLICATION_TERMS_CONDITIONS: ").append(toIndentedString(APPLICATION_TERMS_CONDITIONS)).append("\n");
    sb.append("    CHEQUING_APPLICATION_COMPLIANCE: ").append(toIndentedString(CHEQUING_APPLICATION_COMPLIANCE)).append("\n");
    sb.append("    CHEQUING_APPLICATION_POWERUPS: ").append(toIndentedString(CHEQUING_APPLICATION_POWERUPS)).append("\n");
    sb.append("    APPLICATION_EXISTING_ACCOUNTS: ").append(toIndentedString(APPLICATION_EXISTING_ACCOUNTS)).append("\n");
    sb.append("    CHEQUING_APPLICATION_TAX_CERTIFICATION: ").append(toIndentedString(CHEQUING_APPLICATION_TAX_CERTIFICATION)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline, turning "x\ny" into "x\n    y"; a null section prints
    // as the text null instead of throwing.
    return o.toString().replace("\n", "\n    ");
  }
}
