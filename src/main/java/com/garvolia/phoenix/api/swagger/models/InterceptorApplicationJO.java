/*
 * Holds up to six nested application sections as one Gson-mapped object, each under the JSON key
 * given by its @SerializedName value. Every section starts null and can be written through its
 * public field, through a chained method named like the field that returns this, or through a void
 * set method; all three do the same assignment, so no call order is required. equals, hashCode and
 * toString each read all six fields, so a section added to the class has to be added to all three
 * to keep equal objects hashing and printing alike.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class InterceptorApplicationJO implements Serializable {
  /**
   * Fixed at 1, so Java serialization treats instances written before and after a field change as
   * the same class version unless this value is raised.
   */
  public static final long serialVersionUID = 1L;

  /**
   * The annotation string is the JSON key Gson reads and writes for this field; renaming the Java
   * field leaves the wire format unchanged, but changing the string does not. A null value means
   * the section is absent.
   */
  @SerializedName("APPLICATION_IDENTIFICATION_FULL_DETAILS")
  public ApplicationIdentificationFullDetailsJO APPLICATION_IDENTIFICATION_FULL_DETAILS = null;

  @SerializedName("APPLICATION_IDENTIFICATION_DETAILS")
  public ApplicationIdentificationDetailsJO APPLICATION_IDENTIFICATION_DETAILS = null;

  @SerializedName("APPLICATION_TERMSANDCONDITIONS_ESIGNATURE")
  public ApplicationTermsAndConditionsESignatureJO APPLICATION_TERMSANDCONDITIONS_ESIGNATURE = null;

  @SerializedName("EXTERNAL_APPLICATION")
  public ExternalApplicationJO EXTERNAL_APPLICATION = null;

  @SerializedName("MASTERCARD_APPLICATION")
  public CreditCardApplicationJO MASTERCARD_APPLICATION = null;

  @SerializedName("INDIVIDUAL_ACCOUNT_APPLICATION")
  public IndividualAccountApplicationJO INDIVIDUAL_ACCOUNT_APPLICATION = null;

  /**
   * Chained setter that assigns the section and returns this, so several sections can be set in
   * one expression, for example new
   * InterceptorApplicationJO().EXTERNAL_APPLICATION(e).MASTERCARD_APPLICATION(c); null is stored
   * as given.
   */
  public InterceptorApplicationJO APPLICATION_IDENTIFICATION_DETAILS(ApplicationIdentificationDetailsJO APPLICATIONIDENTIFICATIONDETAILS) {
    this.APPLICATION_IDENTIFICATION_DETAILS = APPLICATIONIDENTIFICATIONDETAILS;
    return this;
  }

  public InterceptorApplicationJO APPLICATION_IDENTIFICATION_FULL_DETAILS(ApplicationIdentificationFullDetailsJO APPLICATIONIDENTIFICATIONFULLDETAILS) {
    this.APPLICATION_IDENTIFICATION_FULL_DETAILS = APPLICATIONIDENTIFICATIONFULLDETAILS;
    return this;
  }

  public InterceptorApplicationJO APPLICATION_TERMSANDCONDITIONS_ESIGNATURE(ApplicationTermsAndConditionsESignatureJO APPLICATIONTERMSANDCONDITIONSESIGNATURE) {
    this.APPLICATION_TERMSANDCONDITIONS_ESIGNATURE = APPLICATIONTERMSANDCONDITIONSESIGNATURE;
    return this;
  }

  public InterceptorApplicationJO EXTERNAL_APPLICATION(ExternalApplicationJO EXTERNALAPPLICATION) {
    this.EXTERNAL_APPLICATION = EXTERNALAPPLICATION;
    return this;
  }

  public InterceptorApplicationJO INDIVIDUAL_ACCOUNT_APPLICATION(IndividualAccountApplicationJO INDIVIDUALACCOUNTAPPLICATION) {
    this.INDIVIDUAL_ACCOUNT_APPLICATION = INDIVIDUALACCOUNTAPPLICATION;
    return this;
  }

  public InterceptorApplicationJO MASTERCARD_APPLICATION(CreditCardApplicationJO CREDITCARDAPPLICATION) {
    this.MASTERCARD_APPLICATION = CREDITCARDAPPLICATION;
    return this;
  }

  /**
   * Get methods return the stored reference itself, so changes made to a returned section show
   * through this object as well.
   */
  public ApplicationIdentificationDetailsJO getAPPLICATIONIDENTIFICATIONDETAILS() {
    return APPLICATION_IDENTIFICATION_DETAILS;
  }

  public ApplicationIdentificationFullDetailsJO getAPPLICATIONIDENTIFICATIONFULLDETAILS() {
    return APPLICATION_IDENTIFICATION_FULL_DETAILS;
  }

  public ApplicationTermsAndConditionsESignatureJO getAPPLICATIONTERMSANDCONDITIONSESIGNATURE() {
    return APPLICATION_TERMSANDCONDITIONS_ESIGNATURE;
  }

  public ExternalApplicationJO getEXTERNALAPPLICATION() {
    return EXTERNAL_APPLICATION;
  }

  public IndividualAccountApplicationJO getINDIVIDUALACCOUNTAPPLICATION() {
    return INDIVIDUAL_ACCOUNT_APPLICATION;
  }

  public CreditCardApplicationJO getMASTERCARDAPPLICATION() {
    return MASTERCARD_APPLICATION;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing exact runtime classes means an instance of a subclass is never equal to an
    // instance of this class, even with identical sections.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    InterceptorApplicationJO interceptorApplicationJO = (InterceptorApplicationJO) o;
    // Each section is compared with Objects.equals, so two nulls match and a null against a
    // present section does not; beyond that the result rests on each section type's own equals.
    return Objects.equals(this.APPLICATION_IDENTIFICATION_FULL_DETAILS, interceptorApplicationJO.APPLICATION_IDENTIFICATION_FULL_DETAILS) &&
        Objects.equals(this.APPLICATION_IDENTIFICATION_DETAILS, interceptorApplicationJO.APPLICATION_IDENTIFICATION_DETAILS) &&
        Objects.equals(this.APPLICATION_TERMSANDCONDITIONS_ESIGNATURE, interceptorApplicationJO.APPLICATION_TERMSANDCONDITIONS_ESIGNATURE) &&
        Objects.equals(this.EXTERNAL_APPLICATION, interceptorApplicationJO.EXTERNAL_APPLICATION) &&
        Objects.equals(this.MASTERCARD_APPLICATION, interceptorApplicationJO.MASTERCARD_APPLICATION) &&
        Objects.equals(this.INDIVIDUAL_ACCOUNT_APPLICATION, interceptorApplicationJO.INDIVIDUAL_ACCOUNT_APPLICATION);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields that equals compares, keeping equal objects at equal hashes; with
    // every section null each one adds 0, so the result is 31 to the sixth power, 887503681.
    return Objects.hash(APPLICATION_IDENTIFICATION_FULL_DETAILS, APPLICATION_IDENTIFICATION_DETAILS, APPLICATION_TERMSANDCONDITIONS_ESIGNATURE, EXTERNAL_APPLICATION, MASTERCARD_APPLICATION, INDIVIDUAL_ACCOUNT_APPLICATION);
  }

  /**
   * Plain setter doing the same assignment as the matching chained method, for callers that expect
   * the get/set pattern.
   */
  public void setAPPLICATIONIDENTIFICATIONDETAILS(ApplicationIdentificationDetailsJO APPLICATIONIDENTIFICATIONDETAILS) {
    this.APPLICATION_IDENTIFICATION_DETAILS = APPLICATIONIDENTIFICATIONDETAILS;
  }

  public void setAPPLICATIONIDENTIFICATIONFULLDETAILS(ApplicationIdentificationFullDetailsJO APPLICATIONIDENTIFICATIONFULLDETAILS) {
    this.APPLICATION_IDENTIFICATION_FULL_DETAILS = APPLICATIONIDENTIFICATIONFULLDETAILS;
  }

  public void setAPPLICATIONTERMSANDCONDITIONSESIGNATURE(ApplicationTermsAndConditionsESignatureJO APPLICATIONTERMSANDCONDITIONSESIGNATURE) {
    this.APPLICATION_TERMSANDCONDITIONS_ESIGNATURE = APPLICATIONTERMSANDCONDITIONSESIGNATURE;
  }

  public void setEXTERNALAPPLICATION(ExternalApplicationJO EXTERNALAPPLICATION) {
    this.EXTERNAL_APPLICATION = EXTERNALAPPLICATION;
  }

  public void setINDIVIDUALACCOUNTAPPLICATION(IndividualAccountApplicationJO INDIVIDUALACCOUNTAPPLICATION) {
    this.INDIVIDUAL_ACCOUNT_APPLICATION = INDIVIDUALACCOUNTAPPLICATION;
  }

  public void setMASTERCARDAPPLICATION(CreditCardApplicationJO CREDITCARDAPPLICATION) {
    this.MASTERCARD_APPLICATION = CREDITCARDAPPLICATION;
  }

  @Override
  public String toString() {
    // Prints one labelled line per section inside a class header, passing each section through
    // toIndentedString so that multi-line nested output stays under its label.
    StringBuilder sb = new StringBuilder();
    sb.append("class InterceptorApplicationJO {\n");
    sb.append("    APPLICATION_IDENTIFICATION_FULL_DETAILS: ").append(toIndentedString(APPLICATION_IDENTIFICATION_FULL_DETAILS)).append("\n");
    sb.append("    APPLICATION_IDENTIFICATION_DETAILS: ").append(toIndentedString(APPLICATION_IDENTIFICATION_DETAILS)).append("\n");
    sb.append("    APPLICATION_TERMSANDCONDITIONS_ESIGNATURE: ").append(toIndentedString(APPLICATION_TERMSANDCONDITIONS_ESIGNATURE)).append("\n");
    sb.append("    EXTERNAL_APPLICATION: ").append(toIndentedString(EXTERNAL_APPLICATION)).append("\n");
    sb.append("    MASTERCARD_APPLICATION: ").append(toIndentedString(MASTERCARD_APPLICATION)).append("\n");
    sb.append("    INDIVIDUAL_ACCOUNT_APPLICATION: ").append(toIndentedString(INDIVIDUAL_ACCOUNT_APPLICATION)).append("\n");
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
    // Inserts four spaces after each newline, so nested text "a\nb" becomes "a\n    b"; the first
    // line is left as is because it follows the label on the same line.
    return o.toString().replace("\n", "\n    ");
  }
}
