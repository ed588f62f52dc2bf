/*
 * Holds a biller account number and a nickname as two nullable strings, which Gson maps to and
 * from JSON keys of the same names, with no validation of either value. Setters and chaining
 * methods write the fields; equals and hashCode compare and hash both, and toString prints both.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * EditDalnoToRequest
 */
public class EditDalnoToRequest implements Serializable {

	/**
	 * Serialization stream version; changing it makes previously serialized instances unreadable.
	 */
	public static final long serialVersionUID = 1L;

	@SerializedName("billerAccountNumber")
	public String billerAccountNumber = null;

	@SerializedName("nickname")
	public String nickname = null;

	public String getBillerAccountNumber() {
		return billerAccountNumber;
	}

	public void setBillerAccountNumber(String billerAccountNumber) {
		this.billerAccountNumber = billerAccountNumber;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}


	public EditDalnoToRequest billerAccountNumber(String billerAccountNumber) {
		this.billerAccountNumber = billerAccountNumber;
		return this;
	}

	public EditDalnoToRequest nickname(String nickname) {
		this.nickname = nickname;
		return this;
	}


	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		// Requires the exact same runtime class; subclasses never compare equal.
		if (o == null || EditDalnoToRequest.class != o.getClass()) {
			return false;
		}
		EditDalnoToRequest editDalnoToRequest = (EditDalnoToRequest) o;
		// Both strings must match exactly, so a nickname differing only in case or trailing space
		// makes two requests unequal.
		return Objects.equals(this.billerAccountNumber, editDalnoToRequest.billerAccountNumber) &&
				Objects.equals(this.nickname, editDalnoToRequest.nickname);
	}

	@Override
	public int hashCode() {
		// Uses the same two fields as equals, keeping equal requests at equal hash codes.
		return Objects.hash(billerAccountNumber, nickname);
	}


	
	@Override
	public String toString() {
		
		StringBuilder sb = new StringBuilder();
		sb.append("class EditDalnoToRequest {\n").append("    billerAccountNumber: ").append(toIndentedString(billerAccountNumber)).append("\n").append("    nickname: ").append(toIndentedString(nickname)).append("\n").append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(java.lang.Object o) {
		if (o == null) {
			return "null";
		}
		// For these plain strings the replace changes nothing unless the text itself contains a
		// line break.
		return o.toString().replace("\n", "\n    ");
	}

}
