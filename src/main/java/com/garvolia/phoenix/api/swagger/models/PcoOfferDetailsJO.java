/*
 * Holds the text of a PCO offer: five strings plus a nested PcoOfferExplanationJO, each under a
 * JSON key of the same name. All six fields start as null, and each has both a fluent method that
 * returns this and a plain setter. equals and hashCode cover all six fields, and they reach into
 * the nested explanation through its own equals and hashCode. toString prints the fields in
 * declaration order and indents the nested explanation's multi-line text under offerExplanation.
 */
package com.garvolia.phoenix.api.swagger.models;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class PcoOfferDetailsJO implements Serializable 
{
	@SerializedName("discoveryOfferCopy")
	private String discoveryOfferCopy = null;

	@SerializedName("legalText")
	private String legalText = null;

	/**
	 * A nested object rather than a string, so Gson expects a JSON object with titleText and
	 * bodyText at this key.
	 */
	@SerializedName("offerExplanation")
	private PcoOfferExplanationJO offerExplanation = null;

	@SerializedName("productTextLong")
	private String productTextLong = null;

	@SerializedName("shoppableUrl")
	private String shoppableUrl = null;

	@SerializedName("shoppableCta")
	private String shoppableCta = null;

	private static final long serialVersionUID = 1L;

	public PcoOfferDetailsJO discoveryOfferCopy(String discoveryOfferCopy)
	{
		this.discoveryOfferCopy = discoveryOfferCopy;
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

		PcoOfferDetailsJO pcoOfferDetailsJO = (PcoOfferDetailsJO) o;
		// The result is false once any of the six fields differs. offerExplanation is compared
		// through PcoOfferExplanationJO.equals, which compares titleText and bodyText, so two
		// separately built explanations with equal text count as equal.
		return !Objects.equals(this.discoveryOfferCopy, pcoOfferDetailsJO.discoveryOfferCopy) ||
				!Objects.equals(this.legalText, pcoOfferDetailsJO.legalText) ||
				!Objects.equals(this.offerExplanation, pcoOfferDetailsJO.offerExplanation) ||
				!Objects.equals(this.productTextLong, pcoOfferDetailsJO.productTextLong) ||
				!Objects.equals(this.shoppableUrl, pcoOfferDetailsJO.shoppableUrl) ||
				!Objects.equals(this.shoppableCta, pcoOfferDetailsJO.shoppableCta) ? false : true;
	}

	public String getDiscoveryOfferCopy() {
		return discoveryOfferCopy;
	}

	public String getLegalText() {
		return legalText;
	}

	public PcoOfferExplanationJO getOfferExplanation() {
		return offerExplanation;
	}

	public String getProductTextLong() {
		return productTextLong;
	}

	public String getShoppableCta() {
		return shoppableCta;
	}

	public String getShoppableUrl() {
		return shoppableUrl;
	}

	public int hashCode() {
		// Hashes the six fields in the order equals checks them. The nested explanation
		// contributes its own hashCode from its two strings, so equal offers hash alike.
		return Objects.hash(
				this.discoveryOfferCopy,
				this.legalText,
				this.offerExplanation,
				this.productTextLong,
				this.shoppableUrl,
				this.shoppableCta
		);
	}

	public PcoOfferDetailsJO legalText(String legalText)
	{
		this.legalText = legalText;
		return this;
	}

	/**
	 * Stores the reference without copying it, so later changes made through that
	 * PcoOfferExplanationJO show up in this object and in its hashCode.
	 */
	public PcoOfferDetailsJO offerExplanation(PcoOfferExplanationJO offerExplanation)
	{
		this.offerExplanation = offerExplanation;
		return this;
	}

	public PcoOfferDetailsJO productTextLong(String productTextLong)
	{
		this.productTextLong = productTextLong;
		return this;
	}

	public void setDiscoveryOfferCopy(String discoveryOfferCopy)
	{
		this.discoveryOfferCopy = discoveryOfferCopy;
	}

	public void setLegalText(String legalText)
	{
		this.legalText = legalText;
	}

	public void setOfferExplanation(PcoOfferExplanationJO offerExplanation)
	{
		this.offerExplanation = offerExplanation;
	}

	public void setProductTextLong(String productTextLong)
	{
		this.productTextLong = productTextLong;
	}

	public void setShoppableCta(String shoppableCta)
	{
		this.shoppableCta = shoppableCta;
	}

	public void setShoppableUrl(String shoppableUrl)
	{
		this.shoppableUrl = shoppableUrl;
	}

	public PcoOfferDetailsJO shoppableCta(String shoppableCta)
	{
		this.shoppableCta = shoppableCta;
		return this;
	}

	public PcoOfferDetailsJO shoppableUrl(String shoppableUrl)
	{
		this.shoppableUrl = shoppableUrl;
		return this;
	}

	public String toString() 
	{
		StringBuilder sb = new StringBuilder();
		sb.append("class PcoOfferDetailsJO {\n");
		sb.append("    discoveryOfferCopy: ").append(toIndentedString(this.discoveryOfferCopy)).append("\n");
		sb.append("    legalText: ").append(toIndentedString(this.legalText)).append("\n");
		// The nested toString spans several lines, and toIndentedString pushes its inner lines
		// from four to eight spaces. For example, "    titleText: t" becomes "        titleText:
		// t" and the closing brace sits at four spaces.
		sb.append("    offerExplanation: ").append(toIndentedString(this.offerExplanation)).append("\n");
		sb.append("    productTextLong: ").append(toIndentedString(this.productTextLong)).append("\n");
		sb.append("    shoppableUrl: ").append(toIndentedString(this.shoppableUrl)).append("\n");
		sb.append("    shoppableCta: ").append(toIndentedString(this.shoppableCta)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Null becomes the text "null"; any other value has each newline followed by four extra
	 * spaces, so nesting deepens the indent one level at a time.
	 */
	private String toIndentedString(Object o) {
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}
}
