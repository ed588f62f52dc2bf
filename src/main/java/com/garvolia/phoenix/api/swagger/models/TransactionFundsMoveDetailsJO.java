/*
 * Holds the funds-move part of a transaction as a Gson-mapped value object with seven nullable
 * fields, each bound to a JSON key by its SerializedName annotation and each starting as null. A
 * field can be written directly, through a void setter, or through a same-named fluent method that
 * returns this so calls can chain. equals and hashCode read the same seven fields, so equal
 * objects hash alike, and toString lists those fields in the same order. The nested FrequencyEnum
 * binds its own Gson adapter, so frequency is read and written as its value string.
 */
package com.garvolia.phoenix.api.swagger.models;

import app.util.AppUtils;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.util.Objects;

public class TransactionFundsMoveDetailsJO implements Serializable {
	public static final long serialVersionUID = 1L;
	@SerializedName("fundsMoveType")
	public FundsMoveType fundsMoveType = null;
	@SerializedName("frequency")
	public FrequencyEnum frequency = null;
	@SerializedName("otherParty")
	public String otherParty = null;
	@SerializedName("otherPartyId")
	public String otherPartyId = null;
	@SerializedName("otherPartyAccountNumber")
	public String otherPartyAccountNumber = null;
	/**
	 * Boxed Boolean, so a missing JSON key leaves null, which stays distinct from an explicit
	 * false.
	 */
	@SerializedName("performedByCsr")
	public Boolean performedByCsr = null;
	@SerializedName("csrUserId")
	public String csrUserId = null;

	/**
	 * Turns one field into text for toString. Null becomes the word null, and each line break in
	 * the value's own text gains four spaces after it, so "a\nb" becomes "a\n    b" and the lines
	 * of a nested object stay indented under its label.
	 */
	private String toIndentedString(Object o) {
		return o == null ? "null" : o.toString().replace("\n", "\n    ");
	}

	/**
	 * Fluent setter: assigns the field and returns this, so new
	 * TransactionFundsMoveDetailsJO().frequency(f).csrUserId(id) fills two fields in one
	 * expression.
	 */
	public TransactionFundsMoveDetailsJO csrUserId(String csrUserId) {
		this.csrUserId = csrUserId;
		return this;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		} else {
			// Requires the exact same class rather than instanceof, so an instance of any subclass
			// never equals an instance of this class.
			if (o != null && TransactionFundsMoveDetailsJO.class == o.getClass()) {
				TransactionFundsMoveDetailsJO other = (TransactionFundsMoveDetailsJO) o;
				// Objects.equals treats two nulls as equal, so two fresh objects with every field
				// unset compare equal; the first field that differs ends the check with false.
				if (!Objects.equals(this.fundsMoveType, other.fundsMoveType) ||
						!Objects.equals(this.frequency, other.frequency) ||
						!Objects.equals(this.otherParty, other.otherParty) ||
						!Objects.equals(this.otherPartyId, other.otherPartyId) ||
						!Objects.equals(this.otherPartyAccountNumber, other.otherPartyAccountNumber) ||
						!Objects.equals(this.performedByCsr, other.performedByCsr) ||
						!Objects.equals(this.csrUserId, other.csrUserId)) {
					return false;
				}

			} else {
				return false;
			}
			return true;
		}
	}

	public TransactionFundsMoveDetailsJO frequency(FrequencyEnum frequency) {
		this.frequency = frequency;
		return this;
	}

	public TransactionFundsMoveDetailsJO fundsMoveType(FundsMoveType fundsMoveType) {
		this.fundsMoveType = fundsMoveType;
		return this;
	}

	public String getCsrUserId() {
		return this.csrUserId;
	}

	public FrequencyEnum getFrequency() {
		return this.frequency;
	}

	public FundsMoveType getFundsMoveType() {
		return this.fundsMoveType;
	}

	public String getOtherParty() {
		return this.otherParty;
	}

	public String getOtherPartyAccountNumber() {
		return this.otherPartyAccountNumber;
	}

	public String getOtherPartyId() {
		return this.otherPartyId;
	}

	@Override
	public int hashCode() {
		// Hashes the seven fields that equals compares, in the same order, so objects that are
		// equal under equals get the same hash; Objects.hash counts a null field as zero.
		return Objects.hash(
				new Object[] {this.fundsMoveType, this.frequency, this.otherParty, this.otherPartyId, this.otherPartyAccountNumber, this.performedByCsr, this.csrUserId}
		);
	}

	/**
	 * Returns the boxed flag, which is null when it was never set; unboxing that into a boolean
	 * throws NullPointerException.
	 */
	public Boolean isPerformedByCsr() {
		return this.performedByCsr;
	}

	public TransactionFundsMoveDetailsJO otherParty(String otherParty) {
		this.otherParty = otherParty;
		return this;
	}

	public TransactionFundsMoveDetailsJO otherPartyAccountNumber(String otherPartyAccountNumber) {
		this.otherPartyAccountNumber = otherPartyAccountNumber;
		return this;
	}

	public TransactionFundsMoveDetailsJO otherPartyId(String otherPartyId) {
		this.otherPartyId = otherPartyId;
		return this;
	}

	public TransactionFundsMoveDetailsJO performedByCsr(Boolean performedByCsr) {
		this.performedByCsr = performedByCsr;
		return this;
	}

	/**
	 * Void bean-style counterpart of csrUserId(String); both write the same field.
	 */
	public void setCsrUserId(String csrUserId) {
		this.csrUserId = csrUserId;
	}

	public void setFrequency(FrequencyEnum frequency) {
		this.frequency = frequency;
	}

	public void setFundsMoveType(FundsMoveType fundsMoveType) {
		this.fundsMoveType = fundsMoveType;
	}

	public void setOtherParty(String otherParty) {
		this.otherParty = otherParty;
	}

	public void setOtherPartyAccountNumber(String otherPartyAccountNumber) {
		this.otherPartyAccountNumber = otherPartyAccountNumber;
	}

	public void setOtherPartyId(String otherPartyId) {
		this.otherPartyId = otherPartyId;
	}

	public void setPerformedByCsr(Boolean performedByCsr) {
		this.performedByCsr = performedByCsr;
	}

	@Override
	public String toString() {
		// Each AppUtils call receives the current field's indented text, a line break and the next
		// field's label, so labels and values alternate in field order, and the last call adds the
		// closing brace.
		StringBuilder builder = AppUtils.concatStrings("class TransactionFundsMoveDetailsJO {\n", "    fundsMoveType: ");
		AppUtils.appendParts(builder, this.toIndentedString(this.fundsMoveType), "\n", "    frequency: ");
		AppUtils.appendParts(builder, this.toIndentedString(this.frequency), "\n", "    otherParty: ");
		AppUtils.appendParts(builder, this.toIndentedString(this.otherParty), "\n", "    otherPartyId: ");
		AppUtils.appendParts(builder, this.toIndentedString(this.otherPartyId), "\n", "    otherPartyAccountNumber: ");
		AppUtils.appendParts(builder, this.toIndentedString(this.otherPartyAccountNumber), "\n", "    performedByCsr: ");
		AppUtils.appendParts(builder, this.toIndentedString(this.performedByCsr), "\n", "    csrUserId: ");
		return AppUtils.appendAndBuild(builder, this.toIndentedString(this.csrUserId), "\n", "}");
	}

	/**
	 * JsonAdapter makes Gson use the nested Adapter wherever this enum appears, in place of its
	 * default enum handling.
	 */
	@JsonAdapter(com.garvolia.phoenix.api.swagger.models.TransactionFundsMoveDetailsJO.FrequencyEnum.Adapter.class)
	public static enum FrequencyEnum {
		ONCE("ONCE"),
		MONTHLY("MONTHLY"),
		WEEKLY("WEEKLY"),
		BI_WEEKLY("BI_WEEKLY");

		/**
		 * Wire string for the constant. Here it matches the constant name in all four cases, but
		 * fromValue and the adapter match on this string, not on name().
		 */
		public String value;

		private FrequencyEnum(String value) {
			this.value = value;
		}

		/**
		 * Scans values() in order and compares each value string to text with case-sensitive
		 * equals. "WEEKLY" yields WEEKLY, while "weekly", an unknown string, or a null text yields
		 * null rather than an exception.
		 */
		public static com.garvolia.phoenix.api.swagger.models.TransactionFundsMoveDetailsJO.FrequencyEnum fromValue(
				String text
		) {
			com.garvolia.phoenix.api.swagger.models.TransactionFundsMoveDetailsJO.FrequencyEnum[] candidates = values();
			int count = candidates.length;

			for (int i = 0; i < count; ++i) {
				com.garvolia.phoenix.api.swagger.models.TransactionFundsMoveDetailsJO.FrequencyEnum candidate = candidates[i];
				if (String.valueOf(candidate.value).equals(text)) {
					return candidate;
				}
			}

			return null;
		}

		public String getValue() {
			return this.value;
		}

		@Override
		public String toString() {
			return String.valueOf(this.value);
		}

		public static class Adapter
				extends TypeAdapter<com.garvolia.phoenix.api.swagger.models.TransactionFundsMoveDetailsJO.FrequencyEnum> {
			@Override
			public com.garvolia.phoenix.api.swagger.models.TransactionFundsMoveDetailsJO.FrequencyEnum read(
					JsonReader reader
			) throws IOException {
				// nextString also accepts a numeric token and returns its text; that text matches
				// no value, so the field is set to null.
				return com.garvolia.phoenix.api.swagger.models.TransactionFundsMoveDetailsJO.FrequencyEnum
						.fromValue(String.valueOf(reader.nextString()));
			}

			@Override
			public void write(
					JsonWriter writer, com.garvolia.phoenix.api.swagger.models.TransactionFundsMoveDetailsJO.FrequencyEnum enumeration
			) throws IOException {
				// Writes getValue(), the same string that fromValue looks up, so a written
				// constant reads back as the same constant.
				writer.value(enumeration.getValue());
			}
		}
	}
}
