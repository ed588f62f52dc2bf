/*
 * Carries one employment record as a Java-serializable object mapped to JSON by Gson: identifier,
 * industry, occupation, status, employer and address, business phone with extension, personal and
 * household income, last update time and education level. Every field is public and starts null.
 * It can be written directly, through a chaining method that returns this, or through a void
 * setter. equals and hashCode cover all twelve fields. toString passes each field, indented by
 * toIndentedString, to AppUtils helpers in declaration order.
 */
package com.garvolia.phoenix.api.swagger.models;

import app.util.AppUtils;
import com.google.gson.annotations.SerializedName;

import org.threeten.bp.OffsetDateTime;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

/**
 * EmploymentDetailJO
 */
public class EmploymentDetailJO   implements Serializable {

/**
 * Stream version identifier for java.io serialization. If it changes, instances serialized under
 * the old value fail to deserialize with InvalidClassException.
 */
public static final long serialVersionUID = 1L;

/**
 * SerializedName fixes the JSON key, so renaming the Java field leaves the wire format unchanged.
 * A key absent from the JSON leaves the field at its null default.
 */
@SerializedName("employmentDetailId")
  public String employmentDetailId = null;

  @SerializedName("industry")
  public EmploymentIndustryReferenceJO industry = null;

  @SerializedName("occupation")
  public OccupationTypeReferenceJO occupation = null;

  @SerializedName("employmentStatus")
  public EmploymentStatusReferenceJO employmentStatus = null;

  @SerializedName("employer")
  public String employer = null;

  @SerializedName("employerAddress")
  public AddressContactJO employerAddress = null;

  @SerializedName("businessPhoneNumber")
  public String businessPhoneNumber = null;

  @SerializedName("businessPhoneNumberExtension")
  public String businessPhoneNumberExtension = null;

  /**
   * BigDecimal keeps the exact decimal amount, scale included. That scale counts in equals below,
   * so 50000 and 50000.00 are treated as different incomes.
   */
  @SerializedName("personalAnnualIncome")
  public BigDecimal personalAnnualIncome = null;

  @SerializedName("totalAnnualHouseholdIncome")
  public BigDecimal totalAnnualHouseholdIncome = null;

  /**
   * The offset is part of equality for this threeten-backport type, so one instant written with
   * +00:00 and with +02:00 compares unequal.
   */
  @SerializedName("lastUpdateDate")
  public OffsetDateTime lastUpdateDate = null;

  @SerializedName("currentEducationLevel")
  public EducationLevelReferenceJO currentEducationLevel = null;

  /**
   * Chaining form: it assigns the field and returns this, so new
   * EmploymentDetailJO().employer("x").employerAddress(addr) builds a record in one expression.
   */
  public EmploymentDetailJO employmentDetailId(String employmentDetailId) {
    this.employmentDetailId = employmentDetailId;
    return this;
  }

   /**
   * Get employmentDetailId
   * @return employmentDetailId
  **/
  
  public String getEmploymentDetailId() {
    return employmentDetailId;
  }

  /**
   * Writes the same field as the chaining method above but returns nothing. Either form may be
   * used, and the last write wins.
   */
  public void setEmploymentDetailId(String employmentDetailId) {
    this.employmentDetailId = employmentDetailId;
  }

  public EmploymentDetailJO industry(EmploymentIndustryReferenceJO industry) {
    this.industry = industry;
    return this;
  }

   /**
   * Get industry
   * @return industry
  **/
  
  public EmploymentIndustryReferenceJO getIndustry() {
    return industry;
  }

  public void setIndustry(EmploymentIndustryReferenceJO industry) {
    this.industry = industry;
  }

  public EmploymentDetailJO occupation(OccupationTypeReferenceJO occupation) {
    this.occupation = occupation;
    return this;
  }

   /**
   * Get occupation
   * @return occupation
  **/
  
  public OccupationTypeReferenceJO getOccupation() {
    return occupation;
  }

  public void setOccupation(OccupationTypeReferenceJO occupation) {
    this.occupation = occupation;
  }

  public EmploymentDetailJO employmentStatus(EmploymentStatusReferenceJO employmentStatus) {
    this.employmentStatus = employmentStatus;
    return this;
  }

   /**
   * Get employmentStatus
   * @return employmentStatus
  **/
  
  public EmploymentStatusReferenceJO getEmploymentStatus() {
    return employmentStatus;
  }

  public void setEmploymentStatus(EmploymentStatusReferenceJO employmentStatus) {
    this.employmentStatus = employmentStatus;
  }

  public EmploymentDetailJO employer(String employer) {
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

  public EmploymentDetailJO employerAddress(AddressContactJO employerAddress) {
    this.employerAddress = employerAddress;
    return this;
  }

   /**
   * Get employerAddress
   * @return employerAddress
  **/
  
  public AddressContactJO getEmployerAddress() {
    return employerAddress;
  }

  public void setEmployerAddress(AddressContactJO employerAddress) {
    this.employerAddress = employerAddress;
  }

  public EmploymentDetailJO businessPhoneNumber(String businessPhoneNumber) {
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

  public EmploymentDetailJO businessPhoneNumberExtension(String businessPhoneNumberExtension) {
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

  /**
   * No range or sign check is made. A negative or null amount is stored as given.
   */
  public EmploymentDetailJO personalAnnualIncome(BigDecimal personalAnnualIncome) {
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

  public EmploymentDetailJO totalAnnualHouseholdIncome(BigDecimal totalAnnualHouseholdIncome) {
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

  /**
   * Stored separately from personalAnnualIncome, and nothing here relates the two, so household
   * income may be smaller than personal income.
   */
  public void setTotalAnnualHouseholdIncome(BigDecimal totalAnnualHouseholdIncome) {
    this.totalAnnualHouseholdIncome = totalAnnualHouseholdIncome;
  }

  /**
   * Nothing updates this time automatically when other fields change. It holds only what the
   * caller or the JSON supplies.
   */
  public EmploymentDetailJO lastUpdateDate(OffsetDateTime lastUpdateDate) {
    this.lastUpdateDate = lastUpdateDate;
    return this;
  }

   /**
   * Get lastUpdateDate
   * @return lastUpdateDate
  **/
  
  public OffsetDateTime getLastUpdateDate() {
    return lastUpdateDate;
  }

  public void setLastUpdateDate(OffsetDateTime lastUpdateDate) {
    this.lastUpdateDate = lastUpdateDate;
  }

  public EmploymentDetailJO currentEducationLevel(EducationLevelReferenceJO currentEducationLevel) {
    this.currentEducationLevel = currentEducationLevel;
    return this;
  }

   /**
   * Get currentEducationLevel
   * @return currentEducationLevel
  **/
  
  public EducationLevelReferenceJO getCurrentEducationLevel() {
    return currentEducationLevel;
  }

  public void setCurrentEducationLevel(EducationLevelReferenceJO currentEducationLevel) {
    this.currentEducationLevel = currentEducationLevel;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Requires the exact same class rather than instanceof, so a subclass is never equal, even
    // with identical field values.
    if (o == null || EmploymentDetailJO.class != o.getClass()) {
      return false;
    }
    EmploymentDetailJO employmentDetailJO = (EmploymentDetailJO) o;
    // Compares each field with Objects.equals, so two nulls match and nested JO objects are
    // compared by their own equals. For the incomes, 1.0 and 1.00 differ because BigDecimal
    // equality is scale-sensitive.
    return Objects.equals(this.employmentDetailId, employmentDetailJO.employmentDetailId) &&
        Objects.equals(this.industry, employmentDetailJO.industry) &&
        Objects.equals(this.occupation, employmentDetailJO.occupation) &&
        Objects.equals(this.employmentStatus, employmentDetailJO.employmentStatus) &&
        Objects.equals(this.employer, employmentDetailJO.employer) &&
        Objects.equals(this.employerAddress, employmentDetailJO.employerAddress) &&
        Objects.equals(this.businessPhoneNumber, employmentDetailJO.businessPhoneNumber) &&
        Objects.equals(this.businessPhoneNumberExtension, employmentDetailJO.businessPhoneNumberExtension) &&
        Objects.equals(this.personalAnnualIncome, employmentDetailJO.personalAnnualIncome) &&
        Objects.equals(this.totalAnnualHouseholdIncome, employmentDetailJO.totalAnnualHouseholdIncome) &&
        Objects.equals(this.lastUpdateDate, employmentDetailJO.lastUpdateDate) &&
        Objects.equals(this.currentEducationLevel, employmentDetailJO.currentEducationLevel);
  }

  @Override
  public int hashCode() {
    // Hashes the same twelve fields that equals compares, so equal objects hash alike. A field
    // added to one method must be added to the other, or hash-based collections misbehave.
    return Objects.hash(employmentDetailId, industry, occupation, employmentStatus, employer, employerAddress, businessPhoneNumber, businessPhoneNumberExtension, personalAnnualIncome, totalAnnualHouseholdIncome, lastUpdateDate, currentEducationLevel);
  }


  @Override
  public String toString() {
    // The pieces are handed over in order, so each later call carries one field's indented value,
    // a newline and the next field's label. Inserting a field means splitting one of these pairs.
    StringBuilder sb = AppUtils.concatStrings("class EmploymentDetailJO {\n", "    employmentDetailId: ");
    AppUtils.appendParts(sb, toIndentedString(employmentDetailId), "\n", "    industry: ");
    AppUtils.appendParts(sb, toIndentedString(industry), "\n", "    occupation: ");
    AppUtils.appendParts(sb, toIndentedString(occupation), "\n", "    employmentStatus: ");
    AppUtils.appendParts(sb, toIndentedString(employmentStatus), "\n", "    employer: ");
    AppUtils.appendParts(sb, toIndentedString(employer), "\n", "    employerAddress: ");
    AppUtils.appendParts(sb, toIndentedString(employerAddress), "\n", "    businessPhoneNumber: ");
    AppUtils.appendParts(sb, toIndentedString(businessPhoneNumber), "\n", "    businessPhoneNumberExtension: ");
    AppUtils.appendParts(sb, toIndentedString(businessPhoneNumberExtension), "\n", "    personalAnnualIncome: ");
    AppUtils.appendParts(sb, toIndentedString(personalAnnualIncome), "\n", "    totalAnnualHouseholdIncome: ");
    AppUtils.appendParts(sb, toIndentedString(totalAnnualHouseholdIncome), "\n", "    lastUpdateDate: ");
    AppUtils.appendParts(sb, toIndentedString(lastUpdateDate), "\n", "    currentEducationLevel: ");
    // This last call receives the final value, a newline and the closing brace, and its String
    // result is what toString returns.
    return AppUtils.buildString(sb, toIndentedString(currentEducationLevel), "\n", "}");
  }

  /**
   * A null field prints as the text null. Otherwise each newline gains four spaces, so a nested
   * "class A {\n    x: 1\n}" becomes "class A {\n        x: 1\n    }" and stays indented under its
   * label.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
