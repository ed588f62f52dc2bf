/*
 * Gathers the sections of an individual account application into one Gson-mapped object, each
 * section a separate nested data object under an upper-case JSON key. Every section can be
 * assigned directly, through a fluent method that shares the field's name and returns this, or
 * through a get/set pair whose name drops the underscores. Nothing here validates or requires a
 * section: each starts null and stays null until assigned or read from JSON. equals, hashCode and
 * toString all cover the same seven sections.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * Serializable, so every section object held must itself be serializable for Java serialization of
 * the whole application to succeed.
 */
public class IndividualAccountApplicationJO implements Serializable {

  public static final long serialVersionUID = 1L;

  /**
   * Field and JSON key share the same upper-case spelling; the annotation fixes the key, so a
   * field rename would not change the wire format.
   */
  @SerializedName(value = "APPLICATION_CONTACT_DETAILS")
  public ContactDetailsJO APPLICATION_CONTACT_DETAILS = null;

  @SerializedName(value = "APPLICATION_EMPLOYMENT_DETAILS")
  public EmploymentDetailsJO APPLICATION_EMPLOYMENT_DETAILS = null;

  @SerializedName(value = "APPLICATION_TERMS_CONDITIONS")
  public ApplicationTermsConditionsJO APPLICATION_TERMS_CONDITIONS = null;

  @SerializedName(value = "CHEQUING_APPLICATION_COMPLIANCE")
  public ChequingAccountApplicationComplianceJO CHEQUING_APPLICATION_COMPLIANCE = null;

  @SerializedName(value = "CHEQUING_APPLICATION_POWERUPS")
  public ChequingAccountApplicationPowerUpsJO CHEQUING_APPLICATION_POWERUPS = null;

  @SerializedName(value = "APPLICATION_EXISTING_ACCOUNTS")
  public ApplicationExistingAccountsJO APPLICATION_EXISTING_ACCOUNTS = null;

  @SerializedName(value = "CHEQUING_APPLICATION_TAX_CERTIFICATION")
  public TaxCertificationJO CHEQUING_APPLICATION_TAX_CERTIFICATION = null;

  /**
   * The method shares the field's name, which Java allows because fields and methods live in
   * separate namespaces; returning this lets sections chain, e.g. new
   * IndividualAccountApplicationJO().APPLICATION_CONTACT_DETAILS(c).APPLICATION_TERMS_CONDITIONS(t).
   */
  public IndividualAccountApplicationJO APPLICATION_CONTACT_DETAILS(
      ContactDetailsJO APPLICATIONCONTACTDETAILS) {
    this.APPLICATION_CONTACT_DETAILS = APPLICATIONCONTACTDETAILS;
    return this;
  }

  /**
   * The accessor name drops the field's underscores; Gson reads and writes the field itself, so
   * this name has no effect on the JSON key.
   */
  public ContactDetailsJO getAPPLICATIONCONTACTDETAILS() {
    return APPLICATION_CONTACT_DETAILS;
  }

  /**
   * Stores the reference as given, null included; the section object is shared with the caller,
   * not copied.
   */
  public void setAPPLICATIONCONTACTDETAILS(ContactDetailsJO APPLICATIONCONTACTDETAILS) {
    this.APPLICATION_CONTACT_DETAILS = APPLICATIONCONTACTDETAILS;
  }

  public IndividualAccountApplicationJO APPLICATION_EMPLOYMENT_DETAILS(
      EmploymentDetailsJO APPLICATIONEMPLOYMENTDETAILS) {
    this.APPLICATION_EMPLOYMENT_DETAILS = APPLICATIONEMPLOYMENTDETAILS;
    return this;
  }

  public EmploymentDetailsJO getAPPLICATIONEMPLOYMENTDETAILS() {
    return APPLICATION_EMPLOYMENT_DETAILS;
  }

  public void setAPPLICATIONEMPLOYMENTDETAILS(EmploymentDetailsJO APPLICATIONEMPLOYMENTDETAILS) {
    this.APPLICATION_EMPLOYMENT_DETAILS = APPLICATIONEMPLOYMENTDETAILS;
  }

  public IndividualAccountApplicationJO APPLICATION_TERMS_CONDITIONS(
      ApplicationTermsConditionsJO APPLICATIONTERMSCONDITIONS) {
    this.APPLICATION_TERMS_CONDITIONS = APPLICATIONTERMSCONDITIONS;
    return this;
  }

  public ApplicationTermsConditionsJO getAPPLICATIONTERMSCONDITIONS() {
    return APPLICATION_TERMS_CONDITIONS;
  }

  public void setAPPLICATIONTERMSCONDITIONS(
      ApplicationTermsConditionsJO APPLICATIONTERMSCONDITIONS) {
    this.APPLICATION_TERMS_CONDITIONS = APPLICATIONTERMSCONDITIONS;
  }

  /**
   * Holds the compliance section for the chequing application; null when the JSON omits the key.
   */
  public IndividualAccountApplicationJO CHEQUING_APPLICATION_COMPLIANCE(
      ChequingAccountApplicationComplianceJO CHEQUINGAPPLICATIONCOMPLIANCE) {
    this.CHEQUING_APPLICATION_COMPLIANCE = CHEQUINGAPPLICATIONCOMPLIANCE;
    return this;
  }

  public ChequingAccountApplicationComplianceJO getCHEQUINGAPPLICATIONCOMPLIANCE() {
    return CHEQUING_APPLICATION_COMPLIANCE;
  }

  public void setCHEQUINGAPPLICATIONCOMPLIANCE(
      ChequingAccountApplicationComplianceJO CHEQUINGAPPLICATIONCOMPLIANCE) {
    this.CHEQUING_APPLICATION_COMPLIANCE = CHEQUINGAPPLICATIONCOMPLIANCE;
  }

  public IndividualAccountApplicationJO CHEQUING_APPLICATION_POWERUPS(
      ChequingAccountApplicationPowerUpsJO CHEQUINGAPPLICATIONPOWERUPS) {
    this.CHEQUING_APPLICATION_POWERUPS = CHEQUINGAPPLICATIONPOWERUPS;
    return this;
  }

  public ChequingAccountApplicationPowerUpsJO getCHEQUINGAPPLICATIONPOWERUPS() {
    return CHEQUING_APPLICATION_POWERUPS;
  }

  public void setCHEQUINGAPPLICATIONPOWERUPS(
      ChequingAccountApplicationPowerUpsJO CHEQUINGAPPLICATIONPOWERUPS) {
    this.CHEQUING_APPLICATION_POWERUPS = CHEQUINGAPPLICATIONPOWERUPS;
  }

  public IndividualAccountApplicationJO APPLICATION_EXISTING_ACCOUNTS(
      ApplicationExistingAccountsJO APPLICATIONEXISTINGACCOUNTS) {
    this.APPLICATION_EXISTING_ACCOUNTS = APPLICATIONEXISTINGACCOUNTS;
    return this;
  }

  public ApplicationExistingAccountsJO getAPPLICATIONEXISTINGACCOUNTS() {
    return APPLICATION_EXISTING_ACCOUNTS;
  }

  public void setAPPLICATIONEXISTINGACCOUNTS(
      ApplicationExistingAccountsJO APPLICATIONEXISTINGACCOUNTS) {
    this.APPLICATION_EXISTING_ACCOUNTS = APPLICATIONEXISTINGACCOUNTS;
  }

  /**
   * Unlike the other sections, the tax certification uses the general TaxCertificationJO type
   * rather than a chequing-specific one.
   */
  public IndividualAccountApplicationJO CHEQUING_APPLICATION_TAX_CERTIFICATION(
      TaxCertificationJO CHEQUINGAPPLICATIONTAXCERTIFICATION) {
    this.CHEQUING_APPLICATION_TAX_CERTIFICATION = CHEQUINGAPPLICATIONTAXCERTIFICATION;
    return this;
  }

  public TaxCertificationJO getCHEQUINGAPPLICATIONTAXCERTIFICATION() {
    return CHEQUING_APPLICATION_TAX_CERTIFICATION;
  }

  public void setCHEQUINGAPPLICATIONTAXCERTIFICATION(
      TaxCertificationJO CHEQUINGAPPLICATIONTAXCERTIFICATION) {
    this.CHEQUING_APPLICATION_TAX_CERTIFICATION = CHEQUINGAPPLICATIONTAXCERTIFICATION;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Compares exact classes, so a subclass instance is never equal to an
    // IndividualAccountApplicationJO.
    if (o == null || IndividualAccountApplicationJO.class != o.getClass()) {
      return false;
    }
    IndividualAccountApplicationJO individualAccountApplicationJO = (IndividualAccountApplicationJO) o;
    // Each section is compared through its own equals via Objects.equals, so two applications
    // match only when all seven sections match; a section null in both counts as equal.
    return Objects.equals(this.APPLICATION_CONTACT_DETAILS,
        individualAccountApplicationJO.APPLICATION_CONTACT_DETAILS) &&
        Objects.equals(this.APPLICATION_EMPLOYMENT_DETAILS,
            individualAccountApplicationJO.APPLICATION_EMPLOYMENT_DETAILS) &&
        Objects.equals(this.APPLICATION_TERMS_CONDITIONS,
            individualAccountApplicationJO.APPLICATION_TERMS_CONDITIONS) &&
        Objects.equals(this.CHEQUING_APPLICATION_COMPLIANCE,
            individualAccountApplicationJO.CHEQUING_APPLICATION_COMPLIANCE) &&
        Objects.equals(this.CHEQUING_APPLICATION_POWERUPS,
            individualAccountApplicationJO.CHEQUING_APPLICATION_POWERUPS) &&
        Objects.equals(this.APPLICATION_EXISTING_ACCOUNTS,
            individualAccountApplicationJO.APPLICATION_EXISTING_ACCOUNTS) &&
        Objects.equals(this.CHEQUING_APPLICATION_TAX_CERTIFICATION,
            individualAccountApplicationJO.CHEQUING_APPLICATION_TAX_CERTIFICATION);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven sections equals compares, keeping hash codes of equal applications
    // equal.
    return Objects.hash(APPLICATION_CONTACT_DETAILS, APPLICATION_EMPLOYMENT_DETAILS,
        APPLICATION_TERMS_CONDITIONS, CHEQUING_APPLICATION_COMPLIANCE,
        CHEQUING_APPLICATION_POWERUPS, APPLICATION_EXISTING_ACCOUNTS,
        CHEQUING_APPLICATION_TAX_CERTIFICATION);
  }


  @Override
  public java.lang.String toString() {

    StringBuilder sb = new StringBuilder();
    // Produces one labelled line per section between braces, with each nested section's output
    // indented by toIndentedString.
    sb.append("class IndividualAccountApplicationJO {\n");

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
   * Adds four spaces after each line break of a nested section's toString so it nests visually;
   * null prints as the text null.
   */
  private java.lang.String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
