/*
 * Carries an OAuth OTP request as a Gson-mapped object with three fields: a challenge type, a
 * request state string and a primary indicator. The nested enum reads and writes its wire strings
 * through its own adapter, so JSON holds values such as ChallengeSMS and not the constant names.
 * Each field can be set in two ways: a fluent method that returns this for chaining, or a plain
 * setter. equals, hashCode and toString are built from the same three fields.
 */
package com.garvolia.phoenix.api.swagger.models;

import java.io.IOException;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.JsonAdapter;

import com.google.gson.annotations.SerializedName;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

public class OauthOTPRequestJO implements Serializable 
{
	/**
	 * Mapped to the JSON key challengeType; it stays null until set, and also when incoming text
	 * matches no constant.
	 */
	@SerializedName("challengeType")
	private ChallengeTypeEnum challengeType = null;

	/**
	 * Gson uses the nested Adapter wherever this enum appears, so CHALLENGEEMAIL travels as
	 * "ChallengeEmail" rather than as its constant name.
	 */
	@JsonAdapter(ChallengeTypeEnum.Adapter.class)
	public enum ChallengeTypeEnum 
	{
		CHALLENGEEMAIL("ChallengeEmail"),
		CHALLENGESMS("ChallengeSMS"),
		CHALLENGEVOICE("ChallengeVoice");

		private String value;

		ChallengeTypeEnum(String value) {
			this.value = value;
		}

		@Override
		public String toString() {
			return String.valueOf(value);
		}

		public String getValue() 
		{
			return value;
		}

		/**
		 * Scans the three constants and compares the exact, case-sensitive text, so
		 * "ChallengeVoice" gives CHALLENGEVOICE. Both "challengevoice" and null give null rather
		 * than throwing, because equals on a null argument is simply false.
		 */
		public static ChallengeTypeEnum fromValue(String text) 
		{
			for (ChallengeTypeEnum b : ChallengeTypeEnum.values()) {
				if (String.valueOf(b.value).equals(text)) {
					return b;
				}
			}

			return null;
		}

		public static class Adapter extends TypeAdapter<ChallengeTypeEnum>
		{
			public ChallengeTypeEnum read(JsonReader jsonReader) throws IOException 
			{
				// Any string read here that is not one of the three wire values decodes to null
				// through fromValue instead of raising an error.
				Object value = jsonReader.nextString();
				return ChallengeTypeEnum.fromValue(String.valueOf(value));
			}

			/**
			 * Writes getValue(), the exact text that fromValue matches, so writing a constant and
			 * reading it back yields the same constant.
			 */
			public void write(JsonWriter jsonWriter, ChallengeTypeEnum enumeration) throws IOException {
				jsonWriter.value(enumeration.getValue());
			}
		}
	}

	@SerializedName("requestState")
	private String requestState = null;

	/**
	 * Starts as true rather than null, so a new instance reports true from isPrimaryInd and in
	 * equals until it is changed.
	 */
	@SerializedName("primaryInd")
	private Boolean primaryInd = true;

	private static final long serialVersionUID = 1L;

	/**
	 * Assigns the field and returns this so calls chain, e.g. new
	 * OauthOTPRequestJO().challengeType(ChallengeTypeEnum.CHALLENGESMS).requestState(s).
	 */
	public OauthOTPRequestJO challengeType(ChallengeTypeEnum challengeType)
	{
		this.challengeType = challengeType;
		return this;
	}

	public OauthOTPRequestJO primaryInd(Boolean primaryInd)
	{
		this.primaryInd = primaryInd;
		return this;
	}

	public boolean equals(Object o) 
	{
		if (this == o) {
			return true;
		}

		// getClass rather than instanceof, so an instance of a subclass is never equal to an
		// instance of this class.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		OauthOTPRequestJO oauthOTPRequestJO = (OauthOTPRequestJO) o;
		// The ternary yields false as soon as any of the three fields differs under
		// Objects.equals, where two nulls count as equal; otherwise it yields true.
		return !Objects.equals(this.challengeType, oauthOTPRequestJO.challengeType) ||
				!Objects.equals(this.requestState, oauthOTPRequestJO.requestState) ||
				!Objects.equals(this.primaryInd, oauthOTPRequestJO.primaryInd) ? false : true;
	}

	public ChallengeTypeEnum getChallengeType() {
		return challengeType;
	}

	public String getRequestState() {
		return requestState;
	}

	/**
	 * Hashes the same three fields that equals compares, so equal objects share a hash; when a
	 * field is added, update both methods together.
	 */
	public int hashCode() {
		return Objects.hash(this.challengeType, this.requestState, this.primaryInd);
	}

	public Boolean isPrimaryInd() {
		return primaryInd;
	}

	public OauthOTPRequestJO requestState(String requestState)
	{
		this.requestState = requestState;
		return this;
	}

	public void setChallengeType(ChallengeTypeEnum challengeType)
	{
		this.challengeType = challengeType;
	}

	public void setPrimaryInd(Boolean primaryInd)
	{
		this.primaryInd = primaryInd;
	}

	public void setRequestState(String requestState)
	{
		this.requestState = requestState;
	}

	public String toString() 
	{
		StringBuilder sb = new StringBuilder();
		sb.append("class OauthOTPRequestJO {\n");
		sb.append("    challengeType: ").append(toIndentedString(this.challengeType)).append("\n");
		sb.append("    requestState: ").append(toIndentedString(this.requestState)).append("\n");
		sb.append("    primaryInd: ").append(toIndentedString(this.primaryInd)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Returns the text "null" for null; otherwise it indents every line after the first by four
	 * spaces, so "a\nb" becomes "a\n    b".
	 */
	private String toIndentedString(Object o) {
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}
}
