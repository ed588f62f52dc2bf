/*
 * Carries an employment and education profile as a Java-serializable object mapped to JSON by
 * Gson: industry, occupation, status, employer and address, business phone with extension and
 * country code, personal and household income, education level, graduation year and field of
 * study. Compared with EmploymentDetailJO it has no identifier or last update time and uses
 * Application-prefixed reference types. Every field is public and starts null, and can be written
 * directly, by a chaining method or by a void setter. equals, hashCode and toString all cover the
 * same thirteen fields in declaration order.
 */
package com.garvolia.phoenix.api.swagger.models;

import app.util.AppUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

/**
 * EmploymentDetailsJO
 */
public class EmploymentDetailsJO   implements Serializable {

/**
 * Stream version identifier for java.io serialization. Changing it makes instances serialized with
 * the old value fail to deserialize with InvalidClassException.
 */
public static final long serialVersionUID = 1L;

  /**
   * The JSON key comes from SerializedName, not the Java name. The Application-prefixed type means
   * an industry value from EmploymentDetailJO cannot be assigned here without conversion.
   */
  @SerializedName("industry")
  public ApplicationEmploymentIndustryReferenceJO industry = null;

  @SerializedName("occupation")
  public ApplicationOccupationTypeReferenceJO occupation = null;

  @SerializedName("employmentStatus")
  public ApplicationEmploymentStatusReferenceJO employmentStatus = null;

  @SerializedName("employer")
  public String employer = null;

  /**
   * Holds an ApplicationAddressContactJO rather than an AddressContactJO, so addresses from the
   * other employment class need converting before use here.
   */
  @SerializedName("employerAddress")
  public ApplicationAddressContactJO employerAddress = null;

  @SerializedName("businessPhoneNumber")
  public String businessPhoneNumber = null;

  @SerializedName("businessPhoneNumberExtension")
  public String businessPhoneNumberExtension = null;

  /**
   * BigDecimal keeps the scale of the amount, and equals below is scale-sensitive, so an income of
   * 1200 and one of 1200.00 make two objects unequal.
   */
  @SerializedName("personalAnnualIncome")
  public BigDecimal personalAnnualIncome = null;

  @SerializedName("totalAnnualHouseholdIncome")
  public BigDecimal totalAnnualHouseholdIncome = null;

  @SerializedName("currentEducationLevel")
  public ApplicationEducationLevelReferenceJO currentEducationLevel = null;

  /**
   * Boxed so an absent year stays null. Unboxing it into an int while null throws
   * NullPointerException.
   */
  @SerializedName("gradYear")
  public Integer gradYear = null;

  @SerializedName("fieldOfStudy")
  public String fieldOfStudy = null;

  /**
   * Kept as its own string beside businessPhoneNumber and the extension. Nothing in this class
   * joins, formats or checks the three.
   */
  @SerializedName("businessPhoneCountryCode")
  public String businessPhoneCountryCode = null;

  /**
   * Chaining form: it assigns the field and returns this, so several fields can be set in one
   * expression starting from new EmploymentDetailsJO().
   */
  public EmploymentDetailsJO industry(ApplicationEmploymentIndustryReferenceJO industry) {
    this.industry = industry;
    return this;
  }

   /**
   * Get industry
   * @return industry
  **/
  
  public ApplicationEmploymentIndustryReferenceJO getIndustry() {
    return industry;
  }

  /**
   * Void counterpart of the chaining method above. Both write the same field, so the last call
   * wins.
   */
  public void setIndustry(ApplicationEmploymentIndustryReferenceJO industry) {
    this.industry = industry;
  }

  public EmploymentDetailsJO occupation(ApplicationOccupationTypeReferenceJO occupation) {
    this.occupation = occupation;
    return this;
  }

   /**
   * Get occupation
   * @return occupation
  **/
  
  public ApplicationOccupationTypeReferenceJO getOccupation() {
    return occupation;
  }

  public void setOccupation(ApplicationOccupationTypeReferenceJO occupation) {
    this.occupation = occupation;
  }

  public EmploymentDetailsJO employmentStatus(ApplicationEmploymentStatusReferenceJO employmentStatus) {
    this.employmentStatus = employmentStatus;
    return this;
  }

   /**
   * Get employmentStatus
   * @return employmentStatus
  **/
  
  public ApplicationEmploymentStatusReferenceJO getEmploymentStatus() {
    return employmentStatus;
  }

  public void setEmploymentStatus(ApplicationEmploymentStatusReferenceJO employmentStatus) {
    this.employmentStatus = employmentStatus;
  }

  public EmploymentDetailsJO employer(String employer) {
    this.employer = employer;
    return this;
  }

   /**
   * Get employer
   * @return employer
  **/
  
  public String getEmployer() {
    return employer;
  }

  public void setEmployer(String employer) {
    this.employer = employer;
  }

  public EmploymentDetailsJO employerAddress(ApplicationAddressContactJO employerAddress) {
    this.employerAddress = employerAddress;
    return this;
  }

   /**
   * Get employerAddress
   * @return employerAddress
  **/
  
  public ApplicationAddressContactJO getEmployerAddress() {
    return employerAddress;
  }

  public void setEmployerAddress(ApplicationAddressContactJO employerAddress) {
    this.employerAddress = employerAddress;
  }

  public EmploymentDetailsJO businessPhoneNumber(String businessPhoneNumber) {
    this.businessPhoneNumber = businessPhoneNumber;
    return this;
  }

   /**
   * Get businessPhoneNumber
   * @return businessPhoneNumber
  **/
  
  public String getBusinessPhoneNumber() {
    return businessPhoneNumber;
  }

  public void setBusinessPhoneNumber(String businessPhoneNumber) {
    this.businessPhoneNumber = businessPhoneNumber;
  }

  public EmploymentDetailsJO businessPhoneNumberExtension(String businessPhoneNumberExtension) {
    this.businessPhoneNumberExtension = businessPhoneNumberExtension;
    return this;
  }

   /**
   * Get businessPhoneNumberExtension
   * @return businessPhoneNumberExtension
  **/
  
  public String getBusinessPhoneNumberExtension() {
    return businessPhoneNumberExtension;
  }

  public void setBusinessPhoneNumberExtension(String businessPhoneNumberExtension) {
    this.businessPhoneNumberExtension = businessPhoneNumberExtension;
  }

  public EmploymentDetailsJO personalAnnualIncome(BigDecimal personalAnnualIncome) {
    this.personalAnnualIncome = personalAnnualIncome;
    return this;
  }

   /**
   * Get personalAnnualIncome
   * @return personalAnnualIncome
  **/
  
  public BigDecimal getPersonalAnnualIncome() {
    return personalAnnualIncome;
  }

  public void setPersonalAnnualIncome(BigDecimal personalAnnualIncome) {
    this.personalAnnualIncome = personalAnnualIncome;
  }

  public EmploymentDetailsJO totalAnnualHouseholdIncome(BigDecimal totalAnnualHouseholdIncome) {
    this.totalAnnualHouseholdIncome = totalAnnualHouseholdIncome;
    return this;
  }

   /**
   * Get totalAnnualHouseholdIncome
   * @return totalAnnualHouseholdIncome
  **/
  
  public BigDecimal getTotalAnnualHouseholdIncome() {
    return totalAnnualHouseholdIncome;
  }

  public void setTotalAnnualHouseholdIncome(BigDecimal totalAnnualHouseholdIncome) {
    this.totalAnnualHouseholdIncome = totalAnnualHouseholdIncome;
  }

  public EmploymentDetailsJO currentEducationLevel(ApplicationEducationLevelReferenceJO currentEducationLevel) {
    this.currentEducationLevel = currentEducationLevel;
    return this;
  }

   /**
   * Get currentEducationLevel
   * @return currentEducationLevel
  **/
  
  public ApplicationEducationLevelReferenceJO getCurrentEducationLevel() {
    return currentEducationLevel;
  }

  public void setCurrentEducationLevel(ApplicationEducationLevelReferenceJO currentEducationLevel) {
    this.currentEducationLevel = currentEducationLevel;
  }

  /**
   * No range check is made. Any Integer, including null, zero or a negative year, is stored as
   * given.
   */
  public EmploymentDetailsJO gradYear(Integer gradYear) {
    this.gradYear = gradYear;
    return this;
  }

   /**
   * Get gradYear
   * @return gradYear
  **/
  
  public Integer getGradYear() {
    return gradYear;
  }

  public void setGradYear(Integer gradYear) {
    this.gradYear = gradYear;
  }

  public EmploymentDetailsJO fieldOfStudy(String fieldOfStudy) {
    this.fieldOfStudy = fieldOfStudy;
    return this;
  }

   /**
   * Get fieldOfStudy
   * @return fieldOfStudy
  **/
  
  public String getFieldOfStudy() {
    return fieldOfStudy;
  }

  public void setFieldOfStudy(String fieldOfStudy) {
    this.fieldOfStudy = fieldOfStudy;
  }

  /**
   * Like every setter here, it stores the reference as passed without trimming or validating the
   * code.
   */
  public EmploymentDetailsJO businessPhoneCountryCode(String businessPhoneCountryCode) {
    this.businessPhoneCountryCode = businessPhoneCountryCode;
    return this;
  }

   /**
   * Get businessPhoneCountryCode
   * @return businessPhoneCountryCode
  **/
  
  public String getBusinessPhoneCountryCode() {
    return businessPhoneCountryCode;
  }

  public void setBusinessPhoneCountryCode(String businessPhoneCountryCode) {
    this.businessPhoneCountryCode = businessPhoneCountryCode;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Requires the exact same class rather than instanceof, so a subclass object is never equal,
    // even with identical fields.
    if (o == null || EmploymentDetailsJO.class != o.getClass()) {
      return false;
    }
    EmploymentDetailsJO employmentDetailsJO = (EmploymentDetailsJO) o;
    // Objects.equals per field makes two nulls match and compares gradYear by value, so two
    // distinct Integer objects holding 2015 are equal. The incomes compare with scale, so 1.0 and
    // 1.00 differ.
    return Objects.equals(this.industry, employmentDetailsJO.industry) &&
        Objects.equals(this.occupation, employmentDetailsJO.occupation) &&
        Objects.equals(this.employmentStatus, employmentDetailsJO.employmentStatus) &&
        Objects.equals(this.employer, employmentDetailsJO.employer) &&
        Objects.equals(this.employerAddress, employmentDetailsJO.employerAddress) &&
        Objects.equals(this.businessPhoneNumber, employmentDetailsJO.businessPhoneNumber) &&
        Objects.equals(this.businessPhoneNumberExtension, employmentDetailsJO.businessPhoneNumberExtension) &&
        Objects.equals(this.personalAnnualIncome, employmentDetailsJO.personalAnnualIncome) &&
        Objects.equals(this.totalAnnualHouseholdIncome, employmentDetailsJO.totalAnnualHouseholdIncome) &&
        Objects.equals(this.currentEducationLevel, employmentDetailsJO.currentEducationLevel) &&
        Objects.equals(this.gradYear, employmentDetailsJO.gradYear) &&
        Objects.equals(this.fieldOfStudy, employmentDetailsJO.fieldOfStudy) &&
        Objects.equals(this.businessPhoneCountryCode, employmentDetailsJO.businessPhoneCountryCode);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the thirteen fields equals compares, so equal objects hash alike. Both lists
    // must change together when a field is added.
    return Objects.hash(industry, occupation, employmentStatus, employer, employerAddress, businessPhoneNumber, businessPhoneNumberExtension, personalAnnualIncome, totalAnnualHouseholdIncome, currentEducationLevel, gradYear, fieldOfStudy, businessPhoneCountryCode);
  }


  @Override
  public String toString() {
    // The pieces are handed over in order: each later call pairs one field's indented value and a
    // newline with the label of the next field. A new field is inserted by splitting one of these
    // pairs.
    StringBuilder sb = AppUtils.concatStrings("class EmploymentDetailsJO {\n", "    industry: ");
    AppUtils.appendParts(sb, toIndentedString(industry), "\n", "    occupation: ");
    AppUtils.appendParts(sb, toIndentedString(occupation), "\n", "    employmentStatus: ");
    AppUtils.appendParts(sb, toIndentedString(employmentStatus), "\n", "    employer: ");
    AppUtils.appendParts(sb, toIndentedString(employer), "\n", "    employerAddress: ");
    AppUtils.appendParts(sb, toIndentedString(employerAddress), "\n", "    businessPhoneNumber: ");
    AppUtils.appendParts(sb, toIndentedString(businessPhoneNumber), "\n", "    businessPhoneNumberExtension: ");
    AppUtils.appendParts(sb, toIndentedString(businessPhoneNumberExtension), "\n", "    personalAnnualIncome: ");
    AppUtils.appendParts(sb, toIndentedString(personalAnnualIncome), "\n", "    totalAnnualHouseholdIncome: ");
    AppUtils.appendParts(sb, toIndentedString(totalAnnualHouseholdIncome), "\n", "    currentEducationLevel: ");
    AppUtils.appendParts(sb, toIndentedString(currentEducationLevel), "\n", "    gradYear: ");
    AppUtils.appendParts(sb, toIndentedString(gradYear), "\n", "    fieldOfStudy: ");
    AppUtils.appendParts(sb, toIndentedString(fieldOfStudy), "\n", "    businessPhoneCountryCode: ");
    // The final call receives the last value, a newline and the closing brace, and its String
    // result is returned.
    return AppUtils.buildString(sb, toIndentedString(businessPhoneCountryCode), "\n", "}");
  }

  /**
   * A null field prints as the text null. Text without newlines, such as a gradYear of 2015, is
   * unchanged. A nested multi-line toString gains four spaces after each newline, so it stays
   * indented under its label.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
