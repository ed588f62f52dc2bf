/*
 * Records an overdraft appropriateness assessment as a Gson-mapped object: a nested ConsentJO, a
 * skip flag and two Boolean indicators. skipAssessment starts as true, and the other three fields
 * start as null. The setters accept any combination, including nulls, and none checks one field
 * against another. equals, hashCode and toString all cover the same four fields, and the nested
 * consent is compared, hashed and printed through ConsentJO's own methods.
 */
package com.garvolia.phoenix.api.swagger.models;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class OverdraftAppropriatenessAssessmentJO implements Serializable 
{
	@SerializedName("consent")
	private ConsentJO consent = null;

	/**
	 * Starts as true, so a new instance reports that the assessment is skipped until this is set
	 * otherwise.
	 */
	@SerializedName("skipAssessment")
	private Boolean skipAssessment = true;

	/**
	 * A Boolean rather than a boolean, so null (not answered) is a third state distinct from
	 * false; equals treats null and false as different.
	 */
	@SerializedName("enoughFundsConcernedInd")
	private Boolean enoughFundsConcernedInd = null;

	@SerializedName("suitableInd")
	private Boolean suitableInd = null;

	private static final long serialVersionUID = 1L;

	public OverdraftAppropriatenessAssessmentJO consent(ConsentJO consent)
	{
		this.consent = consent;
		return this;
	}

	public OverdraftAppropriatenessAssessmentJO enoughFundsConcernedInd(Boolean enoughFundsConcernedInd)
	{
		this.enoughFundsConcernedInd = enoughFundsConcernedInd;
		return this;
	}

	public boolean equals(Object o)
	{
		if (this == o) {
			return true;
		}

		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		OverdraftAppropriatenessAssessmentJO overdraftAppropriatenessAssessmentJO = (OverdraftAppropriatenessAssessmentJO) o;
		// The result is false once any of the four fields differs. consent is compared through
		// Objects.equals, so its outcome follows ConsentJO's equals.
		return !Objects.equals(this.consent, overdraftAppropriatenessAssessmentJO.consent) ||
				!Objects.equals(this.skipAssessment, overdraftAppropriatenessAssessmentJO.skipAssessment) ||
				!Objects.equals(this.enoughFundsConcernedInd, overdraftAppropriatenessAssessmentJO.enoughFundsConcernedInd) ||
				!Objects.equals(this.suitableInd, overdraftAppropriatenessAssessmentJO.suitableInd) ? false : true;
	}

	public ConsentJO getConsent() {
		return consent;
	}

	public int hashCode() {
		// Covers the same four fields as equals, so the equals and hashCode contracts hold as long
		// as ConsentJO keeps its own pair consistent.
		return Objects.hash(this.consent, this.skipAssessment, this.enoughFundsConcernedInd, this.suitableInd);
	}

	/**
	 * Can return null; unboxing the result straight into a boolean then throws
	 * NullPointerException.
	 */
	public Boolean isEnoughFundsConcernedInd() {
		return enoughFundsConcernedInd;
	}

	public Boolean isSkipAssessment() {
		return skipAssessment;
	}

	public Boolean isSuitableInd() {
		return suitableInd;
	}

	public void setConsent(ConsentJO consent)
	{
		this.consent = consent;
	}

	public void setEnoughFundsConcernedInd(Boolean enoughFundsConcernedInd)
	{
		this.enoughFundsConcernedInd = enoughFundsConcernedInd;
	}

	public void setSkipAssessment(Boolean skipAssessment)
	{
		this.skipAssessment = skipAssessment;
	}

	public void setSuitableInd(Boolean suitableInd)
	{
		this.suitableInd = suitableInd;
	}

	public OverdraftAppropriatenessAssessmentJO skipAssessment(Boolean skipAssessment)
	{
		this.skipAssessment = skipAssessment;
		return this;
	}

	public OverdraftAppropriatenessAssessmentJO suitableInd(Boolean suitableInd)
	{
		this.suitableInd = suitableInd;
		return this;
	}

	public String toString() 
	{
		StringBuilder sb = new StringBuilder();
		sb.append("class OverdraftAppropriatenessAssessmentJO {\n");
		// consent is printed through toIndentedString, so a multi-line ConsentJO text is indented
		// one extra level under its key.
		sb.append("    consent: ").append(toIndentedString(this.consent)).append("\n");
		sb.append("    skipAssessment: ").append(toIndentedString(this.skipAssessment)).append("\n");
		sb.append("    enoughFundsConcernedInd: ").append(toIndentedString(this.enoughFundsConcernedInd)).append("\n");
		sb.append("    suitableInd: ").append(toIndentedString(this.suitableInd)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	private String toIndentedString(Object o) {
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}
}
