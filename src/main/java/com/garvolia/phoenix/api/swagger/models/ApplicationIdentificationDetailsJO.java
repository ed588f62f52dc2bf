/*
 * Carries the identification-document details of an application as a Gson-mapped, serializable
 * value object with six String fields, each bound to the JSON key named in its annotation. Dates
 * stay plain strings, so no parsing or format check happens here. Fields are set through fluent
 * methods that return this or through void setters. equals, hashCode and toString all cover the
 * same six fields.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class ApplicationIdentificationDetailsJO implements Serializable {
    /**
     * The annotation, not the Java field name, decides the JSON key, so a rename keeps the wire
     * format.
     */
    @SerializedName("idEntryMethod")
    public String idEntryMethod;
    @SerializedName("idType")
    public String idType;
    @SerializedName("idNumber")
    public String idNumber;
    @SerializedName("idIssuingJurisdiction")
    public String idIssuingJurisdiction;
    /**
     * Kept as raw strings, so both dates hold whatever text the JSON carried, and nothing here
     * checks that the issue date comes before the expiry date.
     */
    @SerializedName("idIssueDate")
    public String idIssueDate;
    @SerializedName("idExpiryDate")
    public String idExpiryDate;

    /**
     * Fixed version tag for Java serialization; changing it breaks reading previously serialized
     * instances.
     */
    public static final long serialVersionUID = 1L;

    /**
     * Adds four spaces after each newline so nested text lines up under its label, and prints a
     * null value as the text null.
     */
    private String toIndentedString(Object obj) {
        return (obj == null ? "null" : obj.toString().replace("\n", "\n    "));
    }

    /**
     * Starts with all six fields null, so keys missing from the input stay null once Gson fills
     * the object.
     */
    public ApplicationIdentificationDetailsJO() {
        this.idEntryMethod = null;
        this.idType = null;
        this.idNumber = null;
        this.idIssuingJurisdiction = null;
        this.idIssueDate = null;
        this.idExpiryDate = null;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        // Requires the exact class, so a subclass instance is never equal to this class and equals
        // stays symmetric.
        if (other == null || ApplicationIdentificationDetailsJO.class != other.getClass()) {
            return false;
        }
        ApplicationIdentificationDetailsJO that = (ApplicationIdentificationDetailsJO) other;
        // Objects.equals treats two nulls as equal, so unset fields on both sides still count as
        // matching.
        return Objects.equals(this.idEntryMethod, that.idEntryMethod) && Objects.equals(this.idType, that.idType) && Objects.equals(this.idNumber, that.idNumber) && Objects.equals(this.idIssuingJurisdiction, that.idIssuingJurisdiction) && Objects.equals(this.idIssueDate, that.idIssueDate) && Objects.equals(this.idExpiryDate, that.idExpiryDate);
    }

    public String getIdEntryMethod() {
        return this.idEntryMethod;
    }

    public String getIdExpiryDate() {
        return this.idExpiryDate;
    }

    public String getIdIssueDate() {
        return this.idIssueDate;
    }

    public String getIdIssuingJurisdiction() {
        return this.idIssuingJurisdiction;
    }

    public String getIdNumber() {
        return this.idNumber;
    }

    public String getIdType() {
        return this.idType;
    }

    public int hashCode() {
        // Hashes the same fields in the same order that equals uses, keeping equal objects on
        // equal hash codes.
        return Objects.hash(new Object[]{this.idEntryMethod, this.idType, this.idNumber, this.idIssuingJurisdiction, this.idIssueDate, this.idExpiryDate});
    }

    /**
     * Fluent setter that returns this so calls chain, e.g. new
     * ApplicationIdentificationDetailsJO().idType(t).idNumber(n).
     */
    public ApplicationIdentificationDetailsJO idEntryMethod(String str) {
        this.idEntryMethod = str;
        return this;
    }

    public ApplicationIdentificationDetailsJO idExpiryDate(String str) {
        this.idExpiryDate = str;
        return this;
    }

    public ApplicationIdentificationDetailsJO idIssueDate(String str) {
        this.idIssueDate = str;
        return this;
    }

    public ApplicationIdentificationDetailsJO idIssuingJurisdiction(String str) {
        this.idIssuingJurisdiction = str;
        return this;
    }

    public ApplicationIdentificationDetailsJO idNumber(String str) {
        this.idNumber = str;
        return this;
    }

    public ApplicationIdentificationDetailsJO idType(String str) {
        this.idType = str;
        return this;
    }

    /**
     * Void setter that writes the same field as the fluent method idEntryMethod.
     */
    public void setIdEntryMethod(String str) {
        this.idEntryMethod = str;
    }

    public void setIdExpiryDate(String str) {
        this.idExpiryDate = str;
    }

    public void setIdIssueDate(String str) {
        this.idIssueDate = str;
    }

    public void setIdIssuingJurisdiction(String str) {
        this.idIssuingJurisdiction = str;
    }

    public void setIdNumber(String str) {
        this.idNumber = str;
    }

    public void setIdType(String str) {
        this.idType = str;
    }

    public String toString() {
        // Builds multi-line debug text with one indented line per field in declaration order.
        return "class ApplicationIdentificationDetailsJO {\n    idEntryMethod: " + toIndentedString(this.idEntryMethod) + "\n" + "    idType: " + toIndentedString(this.idType) + "\n" + "    idNumber: " + toIndentedString(this.idNumber) + "\n" + "    idIssuingJurisdiction: " + toIndentedString(this.idIssuingJurisdiction) + "\n" + "    idIssueDate: " + toIndentedString(this.idIssueDate) + "\n" + "    idExpiryDate: " + toIndentedString(this.idExpiryDate) + "\n" + "}";
    }
}
