/*
 * Holds the reply to an OAuth OTP request: one requestState string mapped to the JSON key of the
 * same name. It can be set through a fluent method that returns this or through a plain setter.
 * equals, hashCode and toString all rest on that single field.
 */
package com.garvolia.phoenix.api.swagger.models;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class OauthOTPResponse implements Serializable 
{
	@SerializedName("requestState")
	private String requestState = null;

	
	private static final long serialVersionUID = 1L;

	public boolean equals(Object o) 
	{
		if (this == o) {
			return true;
		}

		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		OauthOTPResponse oauthOTPResponse = (OauthOTPResponse) o;
		// Two responses are equal when their requestState values are equal or both null.
		return !Objects.equals(this.requestState, oauthOTPResponse.requestState) ? false : true;
	}

	public String getRequestState() {
		return requestState;
	}

	public int hashCode() {
		return Objects.hash(this.requestState);
	}

	public OauthOTPResponse requestState(String requestState)
	{
		this.requestState = requestState;
		return this;
	}

	public void setRequestState(String requestState)
	{
		this.requestState = requestState;
	}

	public String toString() 
	{
		StringBuilder sb = new StringBuilder();
		sb.append("class OauthOTPResponse {\n");
		sb.append("    requestState: ").append(toIndentedString(this.requestState)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Renders null as "null" and indents continuation lines by four spaces, so a multi-line state
	 * stays aligned under its key.
	 */
	private String toIndentedString(Object o) {
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}
}
