/*
 * Groups five nullable validation results into one object that Gson maps to and from JSON by the
 * keys in the annotations: two of the address type, two of the phone type and one of the email
 * type. Every field has a getter, a setter and a chaining method of the same name that returns
 * this, so a result can be built in one expression. The five fields are the shared state that
 * equals, hashCode and toString all walk in the same fixed order.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class ValidationResultsJO implements Serializable {

  public static final long serialVersionUID = 1L;
  /**
   * The two address fields share one type and the two phone fields share another, so Gson tells
   * them apart only by these JSON keys.
   */
  @SerializedName("primaryAddressValidation")
  public AddressValidationResultJO primaryAddressValidation = null;
  @SerializedName("mailingAddressValidation")
  public AddressValidationResultJO mailingAddressValidation = null;
  @SerializedName("primaryPhoneValidation")
  public PhoneValidationJO primaryPhoneValidation = null;
  @SerializedName("alternatePhoneValidation")
  public PhoneValidationJO alternatePhoneValidation = null;
  @SerializedName("emailValidation")
  public EmailValidationJO emailValidation = null;
  
  /** Convert the given object to string with each line indented by 4 spaces (except the first line). */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Nested result objects print their own multi-line toString; this step indents their inner
    // lines by four more spaces so they sit under the field name, and a missing result prints as
    // "null".
    return o.toString().replace("\n", "\n    ");
  }
  
  /**
   * The chaining methods appear in alphabetical order rather than field order. Each one only
   * assigns and returns this, so they can be called in any order, for example new
   * ValidationResultsJO().emailValidation(e).primaryPhoneValidation(p).
   */
  public ValidationResultsJO alternatePhoneValidation(PhoneValidationJO alternatePhoneValidation) {
    this.alternatePhoneValidation = alternatePhoneValidation;
    return this;
  }
  
  public ValidationResultsJO emailValidation(EmailValidationJO emailValidation) {
    this.emailValidation = emailValidation;
    return this;
  }
  
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || ValidationResultsJO.class != o.getClass()) {
      return false;
    }
    ValidationResultsJO validationResultsJO = (ValidationResultsJO) o;
    // Delegates to each nested object's equals through Objects.equals, so two results are equal
    // only when all five fields are pairwise both null or equal by those types' own rules.
    return Objects.equals(this.primaryAddressValidation, validationResultsJO.primaryAddressValidation) && Objects.equals(this.mailingAddressValidation, validationResultsJO.mailingAddressValidation) && Objects.equals(this.primaryPhoneValidation, validationResultsJO.primaryPhoneValidation) && Objects.equals(this.alternatePhoneValidation, validationResultsJO.alternatePhoneValidation) && Objects.equals(this.emailValidation, validationResultsJO.emailValidation);
  }
  
  public PhoneValidationJO getAlternatePhoneValidation() {
    return alternatePhoneValidation;
  }
  
  public EmailValidationJO getEmailValidation() {
    return emailValidation;
  }
  
  public AddressValidationResultJO getMailingAddressValidation() {
    return mailingAddressValidation;
  }
  
  public AddressValidationResultJO getPrimaryAddressValidation() {
    return primaryAddressValidation;
  }
  
  public PhoneValidationJO getPrimaryPhoneValidation() {
    return primaryPhoneValidation;
  }
  
  @Override
  public int hashCode() {
    // Hashes the same five fields in the same order that equals compares them, which keeps equal
    // objects on equal hash codes.
    return Objects.hash(primaryAddressValidation, mailingAddressValidation, primaryPhoneValidation, alternatePhoneValidation, emailValidation);
  }
  
  public ValidationResultsJO mailingAddressValidation(AddressValidationResultJO mailingAddressValidation) {
    this.mailingAddressValidation = mailingAddressValidation;
    return this;
  }
  
  public ValidationResultsJO primaryAddressValidation(AddressValidationResultJO primaryAddressValidation) {
    this.primaryAddressValidation = primaryAddressValidation;
    return this;
  }
  
  public ValidationResultsJO primaryPhoneValidation(PhoneValidationJO primaryPhoneValidation) {
    this.primaryPhoneValidation = primaryPhoneValidation;
    return this;
  }
  
  public void setAlternatePhoneValidation(PhoneValidationJO alternatePhoneValidation) {
    this.alternatePhoneValidation = alternatePhoneValidation;
  }
  
  public void setEmailValidation(EmailValidationJO emailValidation) {
    this.emailValidation = emailValidation;
  }
  
  public void setMailingAddressValidation(AddressValidationResultJO mailingAddressValidation) {
    this.mailingAddressValidation = mailingAddressValidation;
  }
  
  public void setPrimaryAddressValidation(AddressValidationResultJO primaryAddressValidation) {
    this.primaryAddressValidation = primaryAddressValidation;
  }
  
  public void setPrimaryPhoneValidation(PhoneValidationJO primaryPhoneValidation) {
    this.primaryPhoneValidation = primaryPhoneValidation;
  }
  
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ValidationResultsJO {\n");
    // Each line goes through toIndentedString so that nested output stays aligned inside this
    // object's braces.
    sb.append("    primaryAddressValidation: ").append(toIndentedString(primaryAddressValidation)).append("\n");
    sb.append("    mailingAddressValidation: ").append(toIndentedString(mailingAddressValidation)).append("\n");
    sb.append("    primaryPhoneValidation: ").append(toIndentedString(primaryPhoneValidation)).append("\n");
    sb.append("    alternatePhoneValidation: ").append(toIndentedString(alternatePhoneValidation)).append("\n");
    sb.append("    emailValidation: ").append(toIndentedString(emailValidation)).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
