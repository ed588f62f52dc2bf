/*
 * Holds the title and body text of a PCO offer explanation, both strings mapped to JSON keys of
 * the same names and both null until set. It is nested inside PcoOfferDetailsJO, whose equals,
 * hashCode and toString call the versions here.
 */
package com.garvolia.phoenix.api.swagger.models;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class PcoOfferExplanationJO implements Serializable 
{
	@SerializedName("titleText")
	private String titleText = null;

	@SerializedName("bodyText")
	private String bodyText = null;

	private static final long serialVersionUID = 1L;

	public PcoOfferExplanationJO bodyText(String bodyText)
	{
		this.bodyText = bodyText;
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

		PcoOfferExplanationJO pcoOfferExplanationJO = (PcoOfferExplanationJO) o;
		// Equal when titleText and bodyText each match or are both null; the enclosing offer's
		// equality depends on this result.
		return !Objects.equals(this.titleText, pcoOfferExplanationJO.titleText) ||
				!Objects.equals(this.bodyText, pcoOfferExplanationJO.bodyText) ? false : true;
	}

	public String getBodyText() {
		return bodyText;
	}

	public String getTitleText() {
		return titleText;
	}

	public int hashCode() {
		// Combines the two strings in the same order that equals checks them, which keeps hashing
		// consistent for the enclosing PcoOfferDetailsJO.
		return Objects.hash(this.titleText, this.bodyText);
	}

	public void setBodyText(String bodyText)
	{
		this.bodyText = bodyText;
	}

	public void setTitleText(String titleText)
	{
		this.titleText = titleText;
	}

	public PcoOfferExplanationJO titleText(String titleText)
	{
		this.titleText = titleText;
		return this;
	}

	public String toString() 
	{
		// Produces multiple lines; when this is printed inside PcoOfferDetailsJO, every line after
		// the first gains four more spaces.
		StringBuilder sb = new StringBuilder();
		sb.append("class PcoOfferExplanationJO {\n");
		sb.append("    titleText: ").append(toIndentedString(this.titleText)).append("\n");
		sb.append("    bodyText: ").append(toIndentedString(this.bodyText)).append("\n");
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
