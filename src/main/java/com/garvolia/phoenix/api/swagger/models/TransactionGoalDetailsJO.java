/*
 * Carries one goal-related transaction as a Gson-mapped value object with nineteen nullable fields
 * bound to JSON keys through SerializedName. The fields cover identifiers, two OffsetDateTime
 * timestamps, a posted date kept as text, a BigDecimal amount, and the same funds-move and CSR
 * fields that TransactionFundsMoveDetailsJO holds. Every field can be written directly, through a
 * void setter, or through a same-named fluent method that returns this for chaining. equals,
 * hashCode and toString all walk the nineteen fields in declaration order. Two nested enums,
 * FrequencyEnum and TypeEnum, each bind a Gson adapter that maps constants to and from their wire
 * strings, and an unrecognized string is read as null.
 */
package com.garvolia.phoenix.api.swagger.models;

import app.util.AppUtils;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import org.threeten.bp.OffsetDateTime;

import java.io.IOException;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

public class TransactionGoalDetailsJO implements Serializable {
	public static final long serialVersionUID = 1L;
	@SerializedName("type")
	public TypeEnum type = null;
	@SerializedName("transactionId")
	public String transactionId = null;
	@SerializedName("authTransactionId")
	public String authTransactionId = null;
	/**
	 * No adapter is attached to this field, so its JSON form depends on how the Gson instance in
	 * use handles OffsetDateTime.
	 */
	@SerializedName("transactionTimestamp")
	public OffsetDateTime transactionTimestamp = null;
	@SerializedName("authorizedTimestamp")
	public OffsetDateTime authorizedTimestamp = null;
	/**
	 * Kept as an unparsed String, unlike the two timestamps, so it holds whatever text the JSON
	 * carries and equals compares it character by character.
	 */
	@SerializedName("postedDate")
	public String postedDate = null;
	@SerializedName("description")
	public String description = null;
	/**
	 * BigDecimal keeps the decimal exactly as parsed, including its scale, which affects the
	 * equality check below.
	 */
	@SerializedName("signedFinalAmount")
	public BigDecimal signedFinalAmount = null;
	@SerializedName("accountId")
	public String accountId = null;
	@SerializedName("goalId")
	public String goalId = null;
	@SerializedName("merchantName")
	public String merchantName = null;
	@SerializedName("fundsMoveType")
	public FundsMoveType fundsMoveType = null;
	/**
	 * This is the FrequencyEnum nested in this class, a separate type from the like-named enum in
	 * TransactionFundsMoveDetailsJO. Constants of the two types never compare equal, so copying
	 * between the models has to convert through the value string.
	 */
	@SerializedName("frequency")
	public FrequencyEnum frequency = null;
	@SerializedName("otherParty")
	public String otherParty = null;
	@SerializedName("otherPartyId")
	public String otherPartyId = null;
	@SerializedName("otherPartyAccountNumber")
	public String otherPartyAccountNumber = null;
	/**
	 * Boxed, so an absent key stays null, which remains distinct from false.
	 */
	@SerializedName("performedByCsr")
	public Boolean performedByCsr = null;
	@SerializedName("csrUserId")
	public String csrUserId = null;
	@SerializedName("referenceNumber")
	public String referenceNumber = null;

	/**
	 * Null prints as the word null, and line breaks inside a value gain four spaces of indentation
	 * so nested text lines up under its label.
	 */
	private String toIndentedString(Object o) {
		return o == null ? "null" : o.toString().replace("\n", "\n    ");
	}

	/**
	 * Fluent setter that assigns the field and returns this; each field has one, so a whole record
	 * can be built in one chained expression.
	 */
	public TransactionGoalDetailsJO accountId(String accountId) {
		this.accountId = accountId;
		return this;
	}

	public TransactionGoalDetailsJO authTransactionId(String authTransactionId) {
		this.authTransactionId = authTransactionId;
		return this;
	}

	public TransactionGoalDetailsJO authorizedTimestamp(OffsetDateTime authorizedTimestamp) {
		this.authorizedTimestamp = authorizedTimestamp;
		return this;
	}

	public TransactionGoalDetailsJO csrUserId(String csrUserId) {
		this.csrUserId = csrUserId;
		return this;
	}

	public TransactionGoalDetailsJO description(String description) {
		this.description = description;
		return this;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		} else {
			// Exact class comparison, so subclass instances never compare equal and equals stays
			// symmetric.
			if (o != null && TransactionGoalDetailsJO.class == o.getClass()) {
				TransactionGoalDetailsJO other = (TransactionGoalDetailsJO) o;
				// Each comparison defers to the field type's own equals. BigDecimal's version is
				// scale-sensitive, so 10.0 and 10.00 differ. OffsetDateTime's version compares the
				// local time and the offset, so 12:00Z and 13:00+01:00 differ even though they are
				// the same instant.
				if (!Objects.equals(this.type, other.type) ||
						!Objects.equals(this.transactionId, other.transactionId) ||
						!Objects.equals(this.authTransactionId, other.authTransactionId) ||
						!Objects.equals(this.transactionTimestamp, other.transactionTimestamp) ||
						!Objects.equals(this.authorizedTimestamp, other.authorizedTimestamp) ||
						!Objects.equals(this.postedDate, other.postedDate) ||
						!Objects.equals(this.description, other.description) ||
						!Objects.equals(this.signedFinalAmount, other.signedFinalAmount) ||
						!Objects.equals(this.accountId, other.accountId) ||
						!Objects.equals(this.goalId, other.goalId) ||
						!Objects.equals(this.merchantName, other.merchantName) ||
						!Objects.equals(this.fundsMoveType, other.fundsMoveType) ||
						!Objects.equals(this.frequency, other.frequency) ||
						!Objects.equals(this.otherParty, other.otherParty) ||
						!Objects.equals(this.otherPartyId, other.otherPartyId) ||
						!Objects.equals(this.otherPartyAccountNumber, other.otherPartyAccountNumber) ||
						!Objects.equals(this.performedByCsr, other.performedByCsr) ||
						!Objects.equals(this.csrUserId, other.csrUserId) ||
						!Objects.equals(this.referenceNumber, other.referenceNumber)) {
					return false;
				}

			} else {
				return false;
			}
			return true;
		}
	}

	public TransactionGoalDetailsJO frequency(FrequencyEnum frequency) {
		this.frequency = frequency;
		return this;
	}

	public TransactionGoalDetailsJO fundsMoveType(FundsMoveType fundsMoveType) {
		this.fundsMoveType = fundsMoveType;
		return this;
	}

	public String getAccountId() {
		return this.accountId;
	}

	public String getAuthTransactionId() {
		return this.authTransactionId;
	}

	public OffsetDateTime getAuthorizedTimestamp() {
		return this.authorizedTimestamp;
	}

	public String getCsrUserId() {
		return this.csrUserId;
	}

	public String getDescription() {
		return this.description;
	}

	public FrequencyEnum getFrequency() {
		return this.frequency;
	}

	public FundsMoveType getFundsMoveType() {
		return this.fundsMoveType;
	}

	public String getGoalId() {
		return this.goalId;
	}

	public String getMerchantName() {
		return this.merchantName;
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

	public String getPostedDate() {
		return this.postedDate;
	}

	public String getReferenceNumber() {
		return this.referenceNumber;
	}

	public BigDecimal getSignedFinalAmount() {
		return this.signedFinalAmount;
	}

	public String getTransactionId() {
		return this.transactionId;
	}

	public OffsetDateTime getTransactionTimestamp() {
		return this.transactionTimestamp;
	}

	public TypeEnum getType() {
		return this.type;
	}

	public TransactionGoalDetailsJO goalId(String goalId) {
		this.goalId = goalId;
		return this;
	}

	@Override
	public int hashCode() {
		// Covers exactly the nineteen fields that equals compares, so equal objects hash alike; a
		// null field contributes zero inside Objects.hash.
		return Objects.hash(
				new Object[] {this.type, this.transactionId, this.authTransactionId, this.transactionTimestamp, this.authorizedTimestamp, this.postedDate, this.description, this.signedFinalAmount, this.accountId, this.goalId, this.merchantName, this.fundsMoveType, this.frequency, this.otherParty, this.otherPartyId, this.otherPartyAccountNumber, this.performedByCsr, this.csrUserId, this.referenceNumber}
		);
	}

	/**
	 * Returns null when the flag was never set; unboxing that into a boolean throws
	 * NullPointerException.
	 */
	public Boolean isPerformedByCsr() {
		return this.performedByCsr;
	}

	public TransactionGoalDetailsJO merchantName(String merchantName) {
		this.merchantName = merchantName;
		return this;
	}

	public TransactionGoalDetailsJO otherParty(String otherParty) {
		this.otherParty = otherParty;
		return this;
	}

	public TransactionGoalDetailsJO otherPartyAccountNumber(String otherPartyAccountNumber) {
		this.otherPartyAccountNumber = otherPartyAccountNumber;
		return this;
	}

	public TransactionGoalDetailsJO otherPartyId(String otherPartyId) {
		this.otherPartyId = otherPartyId;
		return this;
	}

	public TransactionGoalDetailsJO performedByCsr(Boolean performedByCsr) {
		this.performedByCsr = performedByCsr;
		return this;
	}

	public TransactionGoalDetailsJO postedDate(String postedDate) {
		this.postedDate = postedDate;
		return this;
	}

	public TransactionGoalDetailsJO referenceNumber(String referenceNumber) {
		this.referenceNumber = referenceNumber;
		return this;
	}

	/**
	 * Void bean-style setter; it writes the same field as the fluent accountId(String), only
	 * without returning this.
	 */
	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	public void setAuthTransactionId(String authTransactionId) {
		this.authTransactionId = authTransactionId;
	}

	public void setAuthorizedTimestamp(OffsetDateTime authorizedTimestamp) {
		this.authorizedTimestamp = authorizedTimestamp;
	}

	public void setCsrUserId(String csrUserId) {
		this.csrUserId = csrUserId;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setFrequency(FrequencyEnum frequency) {
		this.frequency = frequency;
	}

	public void setFundsMoveType(FundsMoveType fundsMoveType) {
		this.fundsMoveType = fundsMoveType;
	}

	public void setGoalId(String goalId) {
		this.goalId = goalId;
	}

	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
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

	public void setPostedDate(String postedDate) {
		this.postedDate = postedDate;
	}

	public void setReferenceNumber(String referenceNumber) {
		this.referenceNumber = referenceNumber;
	}

	public void setSignedFinalAmount(BigDecimal signedFinalAmount) {
		this.signedFinalAmount = signedFinalAmount;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

	public void setTransactionTimestamp(OffsetDateTime transactionTimestamp) {
		this.transactionTimestamp = transactionTimestamp;
	}

	public void setType(TypeEnum type) {
		this.type = type;
	}

	public TransactionGoalDetailsJO signedFinalAmount(BigDecimal signedFinalAmount) {
		this.signedFinalAmount = signedFinalAmount;
		return this;
	}

	@Override
	public String toString() {
		// Each call appends the current field's indented text, a line break and the next field's
		// label, so the nineteen labels and values alternate in declaration order and the final
		// call closes the brace.
		StringBuilder builder = AppUtils.concatStrings("class TransactionGoalDetailsJO {\n", "    type: ");
		AppUtils.appendParts(builder, this.toIndentedString(this.type), "\n", "    transactionId: ");
		AppUtils.appendParts(builder, this.toIndentedString(this.transactionId), "\n", "    authTransactionId: ");
		AppUtils.appendParts(builder, this.toIndentedString(this.authTransactionId), "\n", "    transactionTimestamp: ");
		AppUtils.appendParts(builder, this.toIndentedString(this.transactionTimestamp), "\n", "    authorizedTimestamp: ");
		AppUtils.appendParts(builder, this.toIndentedString(this.authorizedTimestamp), "\n", "    postedDate: ");
		AppUtils.appendParts(builder, this.toIndentedString(this.postedDate), "\n", "    description: ");
		AppUtils.appendParts(builder, this.toIndentedString(this.description), "\n", "    signedFinalAmount: ");
		AppUtils.appendParts(builder, this.toIndentedString(this.signedFinalAmount), "\n", "    accountId: ");
		AppUtils.appendParts(builder, this.toIndentedString(this.accountId), "\n", "    goalId: ");
		AppUtils.appendParts(builder, this.toIndentedString(this.goalId), "\n", "    merchantName: ");
		AppUtils.appendParts(builder, this.toIndentedString(this.merchantName), "\n", "    fundsMoveType: ");
		AppUtils.appendParts(builder, this.toIndentedString(this.fundsMoveType), "\n", "    frequency: ");
		AppUtils.appendParts(builder, this.toIndentedString(this.frequency), "\n", "    otherParty: ");
		AppUtils.appendParts(builder, this.toIndentedString(this.otherParty), "\n", "    otherPartyId: ");
		AppUtils.appendParts(builder, this.toIndentedString(this.otherPartyId), "\n", "    otherPartyAccountNumber: ");
		AppUtils.appendParts(builder, this.toIndentedString(this.otherPartyAccountNumber), "\n", "    performedByCsr: ");
		AppUtils.appendParts(builder, this.toIndentedString(this.performedByCsr), "\n", "    csrUserId: ");
		AppUtils.appendParts(builder, this.toIndentedString(this.csrUserId), "\n", "    referenceNumber: ");
		return AppUtils.appendAndBuild(builder, this.toIndentedString(this.referenceNumber), "\n", "}");
	}

	public TransactionGoalDetailsJO transactionId(String transactionId) {
		this.transactionId = transactionId;
		return this;
	}

	public TransactionGoalDetailsJO transactionTimestamp(OffsetDateTime transactionTimestamp) {
		this.transactionTimestamp = transactionTimestamp;
		return this;
	}

	public TransactionGoalDetailsJO type(TypeEnum type) {
		this.type = type;
		return this;
	}

	/**
	 * Binds the nested Adapter, so Gson reads and writes frequency through the value strings
	 * instead of its default enum handling.
	 */
	@JsonAdapter(com.garvolia.phoenix.api.swagger.models.TransactionGoalDetailsJO.FrequencyEnum.Adapter.class)
	public static enum FrequencyEnum {
		ONCE("ONCE"),
		MONTHLY("MONTHLY"),
		WEEKLY("WEEKLY"),
		BI_WEEKLY("BI_WEEKLY");

		public String value;

		private FrequencyEnum(String value) {
			this.value = value;
		}

		/**
		 * Linear, case-sensitive scan of values(). "BI_WEEKLY" returns BI_WEEKLY, while
		 * "biweekly", an unknown string or null returns null.
		 */
		public static com.garvolia.phoenix.api.swagger.models.TransactionGoalDetailsJO.FrequencyEnum fromValue(String text) {
			com.garvolia.phoenix.api.swagger.models.TransactionGoalDetailsJO.FrequencyEnum[] candidates = values();
			int count = candidates.length;

			for (int i = 0; i < count; ++i) {
				com.garvolia.phoenix.api.swagger.models.TransactionGoalDetailsJO.FrequencyEnum candidate = candidates[i];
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
				extends TypeAdapter<com.garvolia.phoenix.api.swagger.models.TransactionGoalDetailsJO.FrequencyEnum> {
			@Override
			public com.garvolia.phoenix.api.swagger.models.TransactionGoalDetailsJO.FrequencyEnum read(JsonReader reader)
					throws IOException {
				// nextString returns the text of a string token, or of a number token; any text
				// with no matching value makes the field null.
				return com.garvolia.phoenix.api.swagger.models.TransactionGoalDetailsJO.FrequencyEnum
						.fromValue(String.valueOf(reader.nextString()));
			}

			@Override
			public void write(JsonWriter writer, com.garvolia.phoenix.api.swagger.models.TransactionGoalDetailsJO.FrequencyEnum enumeration)
					throws IOException {
				// Writes the value string that fromValue looks up, so serializing and then parsing
				// gives back the same constant.
				writer.value(enumeration.getValue());
			}
		}
	}

	/**
	 * Binds the nested Adapter so the transaction type travels as its wire string.
	 */
	@JsonAdapter(com.garvolia.phoenix.api.swagger.models.TransactionGoalDetailsJO.TypeEnum.Adapter.class)
	public static enum TypeEnum {
		/**
		 * Nine constants, each with a wire string equal to its name. Lookup goes by that string,
		 * so any new constant needs the exact string the JSON uses.
		 */
		PAYMENT("PAYMENT"),
		PURCHASE("PURCHASE"),
		REFUND("REFUND"),
		FEES("FEES"),
		UNCATEGORIZED("UNCATEGORIZED"),
		WITHDRAWAL("WITHDRAWAL"),
		DEPOSIT("DEPOSIT"),
		TRANSFER("TRANSFER"),
		INTEREST("INTEREST");

		public String value;

		private TypeEnum(String value) {
			this.value = value;
		}

		/**
		 * Same exact-match scan as FrequencyEnum.fromValue: "REFUND" returns REFUND, while
		 * "Refund" or a string not listed returns null.
		 */
		public static com.garvolia.phoenix.api.swagger.models.TransactionGoalDetailsJO.TypeEnum fromValue(String text) {
			com.garvolia.phoenix.api.swagger.models.TransactionGoalDetailsJO.TypeEnum[] candidates = values();
			int count = candidates.length;

			for (int i = 0; i < count; ++i) {
				com.garvolia.phoenix.api.swagger.models.TransactionGoalDetailsJO.TypeEnum candidate = candidates[i];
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
				extends TypeAdapter<com.garvolia.phoenix.api.swagger.models.TransactionGoalDetailsJO.TypeEnum> {
			@Override
			public com.garvolia.phoenix.api.swagger.models.TransactionGoalDetailsJO.TypeEnum read(JsonReader reader)
					throws IOException {
				// Maps the token's text through fromValue, so an unknown type string deserializes
				// as a null type.
				return com.garvolia.phoenix.api.swagger.models.TransactionGoalDetailsJO.TypeEnum
						.fromValue(String.valueOf(reader.nextString()));
			}

			@Override
			public void write(JsonWriter writer, com.garvolia.phoenix.api.swagger.models.TransactionGoalDetailsJO.TypeEnum enumeration)
					throws IOException {
				// Emits getValue(), so a written type reads back through fromValue as the same
				// constant.
				writer.value(enumeration.getValue());
			}
		}
	}
}
