/*
 * Holds a statement summary, which Gson maps to and from JSON keys of the same names: the
 * statement period dates, balances, the minimum payment due, the due date, a day count, the last
 * payment and a payment status. Dates stay plain strings with no parsing or format check. Amounts
 * are BigDecimal and the day count is a boxed Long, so every field can be null and starts null.
 * The nested PaymentStatusEnum's Adapter writes each status as its string value and reads text
 * back through fromValue. Setters and chaining methods write the same nine fields, which equals,
 * hashCode and toString all read.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

/**
 * EStatementSummaryJO
 */
public class EStatementSummaryJO implements Serializable {

	/**
	 * Stream version for Java serialization; altering it breaks deserialization of instances
	 * written under the previous value.
	 */
	public static final long serialVersionUID = 1L;

	/**
	 * Gets or Sets paymentStatus
	 */
	@JsonAdapter(PaymentStatusEnum.Adapter.class)
	public enum PaymentStatusEnum {
		NO_PYMT("NO_PYMT"),
		
		MIN_PYMT("MIN_PYMT"),
		
		FULL("FULL"),
		
		PARTIAL_MIN("PARTIAL_MIN"),
		
		PARTIAL_FULL("PARTIAL_FULL");

		/**
		 * Wire text of each status; here it equals the constant name, yet JSON reading and writing
		 * use this string, so editing it changes the JSON text without renaming the constant.
		 */
		public String value;

		PaymentStatusEnum(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}

		@Override
		public String toString() {
			return String.valueOf(value);
		}

		/**
		 * Returns the first constant whose value equals text exactly; a mismatch such as "full" or
		 * "PARTIAL" returns null rather than throwing.
		 */
		public static PaymentStatusEnum fromValue(String text) {
			for (PaymentStatusEnum b : PaymentStatusEnum.values()) {
				if (String.valueOf(b.value).equals(text)) {
					return b;
				}
			}
			return null;
		}
		
		public static class Adapter extends TypeAdapter<PaymentStatusEnum> {
			@Override
			public void write(final JsonWriter jsonWriter, final PaymentStatusEnum enumeration)
			throws IOException {
					// Writes the bare string, e.g. MIN_PYMT, instead of a JSON object.
					jsonWriter.value(enumeration.getValue());
			}

			@Override
			public PaymentStatusEnum read(final JsonReader jsonReader) throws IOException {
				// Any text outside the five listed values passes through fromValue and leaves
				// paymentStatus null rather than raising an error.
				String value = jsonReader.nextString();
				return PaymentStatusEnum.fromValue(String.valueOf(value));
			}
    	}
	}

	/**
	 * Kept as raw text: no date parsing happens here, so whatever string the JSON holds is stored
	 * unchanged, and comparisons are plain string comparisons.
	 */
	@SerializedName("lastStatementStartDate")
	public String lastStatementStartDate = null;

	@SerializedName("lastStatementEndDate")
	public String lastStatementEndDate = null;

	/**
	 * BigDecimal keeps the exact decimal digits of the JSON number, so an amount such as 0.10 is
	 * not rounded the way a double would be.
	 */
	@SerializedName("previousStatementBalance")
	public BigDecimal previousStatementBalance = null;

	@SerializedName("minimumPaymentDueAmount")
	public BigDecimal minimumPaymentDueAmount = null;

	@SerializedName("paymentDueDate")
	public String paymentDueDate = null;

	/**
	 * Boxed so that a missing key stays null, keeping "not given" distinct from a due date zero
	 * days away.
	 */
	@SerializedName("paymentDueInXDays")
	public Long paymentDueInXDays = null;

	@SerializedName("lastPaymentAmount")
	public BigDecimal lastPaymentAmount = null;

	@SerializedName("lastPaymentDate")
	public String lastPaymentDate = null;

	@SerializedName("paymentStatus")
	public PaymentStatusEnum paymentStatus = null;

	public String getLastStatementStartDate() {
		return lastStatementStartDate;
	}

	public void setLastStatementStartDate(String lastStatementStartDate) {
		this.lastStatementStartDate = lastStatementStartDate;
	}

	public String getLastStatementEndDate() {
		return lastStatementEndDate;
	}

	public void setLastStatementEndDate(String lastStatementEndDate) {
		this.lastStatementEndDate = lastStatementEndDate;
	}

	public BigDecimal getPreviousStatementBalance() {
		return previousStatementBalance;
	}

	public void setPreviousStatementBalance(BigDecimal previousStatementBalance) {
		this.previousStatementBalance = previousStatementBalance;
	}

	public BigDecimal getMinimumPaymentDueAmount() {
		return minimumPaymentDueAmount;
	}

	public void setMinimumPaymentDueAmount(BigDecimal minimumPaymentDueAmount) {
		this.minimumPaymentDueAmount = minimumPaymentDueAmount;
	}

	public String getPaymentDueDate() {
		return paymentDueDate;
	}

	public void setPaymentDueDate(String paymentDueDate) {
		this.paymentDueDate = paymentDueDate;
	}

	public Long getPaymentDueInXDays() {
		return paymentDueInXDays;
	}

	public void setPaymentDueInXDays(Long paymentDueInXDays) {
		this.paymentDueInXDays = paymentDueInXDays;
	}

	public BigDecimal getLastPaymentAmount() {
		return lastPaymentAmount;
	}

	public void setLastPaymentAmount(BigDecimal lastPaymentAmount) {
		this.lastPaymentAmount = lastPaymentAmount;
	}

	public String getLastPaymentDate() {
		return lastPaymentDate;
	}

	public void setLastPaymentDate(String lastPaymentDate) {
		this.lastPaymentDate = lastPaymentDate;
	}

	public PaymentStatusEnum getPaymentStatus() {
		return paymentStatus;
	}

	public void setPaymentStatus(PaymentStatusEnum paymentStatus) {
		this.paymentStatus = paymentStatus;
	}


	public EStatementSummaryJO lastStatementStartDate(String lastStatementStartDate) {
		this.lastStatementStartDate = lastStatementStartDate;
		return this;
	}

	public EStatementSummaryJO lastStatementEndDate(String lastStatementEndDate) {
		this.lastStatementEndDate = lastStatementEndDate;
		return this;
	}

	public EStatementSummaryJO previousStatementBalance(BigDecimal previousStatementBalance) {
		this.previousStatementBalance = previousStatementBalance;
		return this;
	}

	public EStatementSummaryJO minimumPaymentDueAmount(BigDecimal minimumPaymentDueAmount) {
		this.minimumPaymentDueAmount = minimumPaymentDueAmount;
		return this;
	}

	public EStatementSummaryJO paymentDueDate(String paymentDueDate) {
		this.paymentDueDate = paymentDueDate;
		return this;
	}

	public EStatementSummaryJO paymentDueInXDays(Long paymentDueInXDays) {
		this.paymentDueInXDays = paymentDueInXDays;
		return this;
	}

	public EStatementSummaryJO lastPaymentAmount(BigDecimal lastPaymentAmount) {
		this.lastPaymentAmount = lastPaymentAmount;
		return this;
	}

	public EStatementSummaryJO lastPaymentDate(String lastPaymentDate) {
		this.lastPaymentDate = lastPaymentDate;
		return this;
	}

	public EStatementSummaryJO paymentStatus(PaymentStatusEnum paymentStatus) {
		this.paymentStatus = paymentStatus;
		return this;
	}


	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		// Exact runtime class match, so subclasses never compare equal to this class.
		if (o == null || EStatementSummaryJO.class != o.getClass()) {
			return false;
		}
		EStatementSummaryJO eStatementSummaryJO = (EStatementSummaryJO) o;
		// BigDecimal.equals also compares scale, so a balance of 10.0 against one of 10.00 makes
		// two summaries unequal even though the amounts match numerically.
		return Objects.equals(this.lastStatementStartDate, eStatementSummaryJO.lastStatementStartDate) &&
				Objects.equals(this.lastStatementEndDate, eStatementSummaryJO.lastStatementEndDate) &&
				Objects.equals(this.previousStatementBalance, eStatementSummaryJO.previousStatementBalance) &&
				Objects.equals(this.minimumPaymentDueAmount, eStatementSummaryJO.minimumPaymentDueAmount) &&
				Objects.equals(this.paymentDueDate, eStatementSummaryJO.paymentDueDate) &&
				Objects.equals(this.paymentDueInXDays, eStatementSummaryJO.paymentDueInXDays) &&
				Objects.equals(this.lastPaymentAmount, eStatementSummaryJO.lastPaymentAmount) &&
				Objects.equals(this.lastPaymentDate, eStatementSummaryJO.lastPaymentDate) &&
				Objects.equals(this.paymentStatus, eStatementSummaryJO.paymentStatus);
	}

	@Override
	public int hashCode() {
		// Hashes the same nine fields that equals compares; BigDecimal's hash also depends on
		// scale, which keeps it consistent with that equals.
		return Objects.hash(lastStatementStartDate, lastStatementEndDate, previousStatementBalance, minimumPaymentDueAmount, paymentDueDate, paymentDueInXDays, lastPaymentAmount, lastPaymentDate, paymentStatus);
	}


	
	@Override
	public String toString() {
		
		StringBuilder sb = new StringBuilder();
		// Each field goes through toIndentedString, so null fields print as the word null and the
		// status prints its wire value through the enum's toString.
		sb.append("class EStatementSummaryJO {\n").append("    lastStatementStartDate: ").append(toIndentedString(lastStatementStartDate)).append("\n").append("    lastStatementEndDate: ").append(toIndentedString(lastStatementEndDate)).append("\n").append("    previousStatementBalance: ").append(toIndentedString(previousStatementBalance)).append("\n").append("    minimumPaymentDueAmount: ").append(toIndentedString(minimumPaymentDueAmount)).append("\n").append("    paymentDueDate: ").append(toIndentedString(paymentDueDate)).append("\n").append("    paymentDueInXDays: ").append(toIndentedString(paymentDueInXDays)).append("\n").append("    lastPaymentAmount: ").append(toIndentedString(lastPaymentAmount)).append("\n").append("    lastPaymentDate: ").append(toIndentedString(lastPaymentDate)).append("\n").append("    paymentStatus: ").append(toIndentedString(paymentStatus)).append("\n").append("}");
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
		// Only needed when a field's own toString spans several lines; the single-line strings and
		// numbers here pass through unchanged.
		return o.toString().replace("\n", "\n    ");
	}

}
