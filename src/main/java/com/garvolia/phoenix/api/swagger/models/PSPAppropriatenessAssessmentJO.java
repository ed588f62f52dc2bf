/*
 * Records a PSP appropriateness assessment in the same shape as the overdraft one, with
 * paymentConcernedInd in place of the funds indicator. It holds a nested ConsentJO, a skip flag
 * that starts as true and two indicators that start as null. Every field can be set through a
 * fluent method or a plain setter, with no check between fields. equals and hashCode compare all
 * four fields, and toString prints them in declaration order.
 */
package com.garvolia.phoenix.api.swagger.models;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class PSPAppropriatenessAssessmentJO implements Serializable 
{
	@SerializedName("consent")
	private ConsentJO consent = null;

	/**
	 * true by default, so an instance built without calling skipAssessment or setSkipAssessment
	 * still serialises skipAssessment as true.
	 */
	@SerializedName("skipAssessment")
	private Boolean skipAssessment = true;

	/**
	 * Null means not answered; keep null distinct from false when reading it, because equals and
	 * hashCode also keep them distinct.
	 */
	@SerializedName("paymentConcernedInd")
	private Boolean paymentConcernedInd = null;

	@SerializedName("suitableInd")
	private Boolean suitableInd = null;

	private static final long serialVersionUID = 1L;

	public PSPAppropriatenessAssessmentJO consent(ConsentJO consent)
	{
		this.consent = consent;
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

		PSPAppropriatenessAssessmentJO pspAppropriatenessAssessmentJO = (PSPAppropriatenessAssessmentJO) o;
		// Objects.equals treats two nulls as a match, so two fresh instances are equal: both have
		// a null consent, skipAssessment true and both indicators null.
		return !Objects.equals(this.consent, pspAppropriatenessAssessmentJO.consent) ||
				!Objects.equals(this.skipAssessment, pspAppropriatenessAssessmentJO.skipAssessment) ||
				!Objects.equals(this.paymentConcernedInd, pspAppropriatenessAssessmentJO.paymentConcernedInd) ||
				!Objects.equals(this.suitableInd, pspAppropriatenessAssessmentJO.suitableInd) ? false : true;
	}

	public ConsentJO getConsent() {
		return consent;
	}

	public int hashCode() {
		// Objects.hash over the same four fields in the same order as equals; change both methods
		// together.
		return Objects.hash(this.consent, this.skipAssessment, this.paymentConcernedInd, this.suitableInd);
	}

	/**
	 * The getters return the boxed value, which may be null, so callers should test it before
	 * using it as a primitive boolean.
	 */
	public Boolean isPaymentConcernedInd() {
		return paymentConcernedInd;
	}

	public Boolean isSkipAssessment() {
		return skipAssessment;
	}

	public Boolean isSuitableInd() {
		return suitableInd;
	}

	public PSPAppropriatenessAssessmentJO paymentConcernedInd(Boolean paymentConcernedInd)
	{
		this.paymentConcernedInd = paymentConcernedInd;
		return this;
	}

	public void setConsent(ConsentJO consent)
	{
		this.consent = consent;
	}

	public void setPaymentConcernedInd(Boolean paymentConcernedInd)
	{
		this.paymentConcernedInd = paymentConcernedInd;
	}

	public void setSkipAssessment(Boolean skipAssessment)
	{
		this.skipAssessment = skipAssessment;
	}

	public void setSuitableInd(Boolean suitableInd)
	{
		this.suitableInd = suitableInd;
	}

	public PSPAppropriatenessAssessmentJO skipAssessment(Boolean skipAssessment)
	{
		this.skipAssessment = skipAssessment;
		return this;
	}

	public PSPAppropriatenessAssessmentJO suitableInd(Boolean suitableInd)
	{
		this.suitableInd = suitableInd;
		return this;
	}

	public String toString() 
	{
		StringBuilder sb = new StringBuilder();
		sb.append("class PSPAppropriatenessAssessmentJO {\n");
		sb.append("    consent: ").append(toIndentedString(this.consent)).append("\n");
		sb.append("    skipAssessment: ").append(toIndentedString(this.skipAssessment)).append("\n");
		sb.append("    paymentConcernedInd: ").append(toIndentedString(this.paymentConcernedInd)).append("\n");
		sb.append("    suitableInd: ").append(toIndentedString(this.suitableInd)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Turns null into "null" and indents each continuation line by four spaces, which keeps nested
	 * output readable.
	 */
	private String toIndentedString(Object o) {
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}
}
