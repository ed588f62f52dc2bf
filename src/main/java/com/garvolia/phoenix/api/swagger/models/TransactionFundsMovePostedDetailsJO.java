/*
 * Holds only the CSR attribution of a posted funds move, a boxed flag and a user id, as a
 * Gson-mapped value object whose fields start as null. Each field can be set directly, through a
 * void setter, or through a fluent method that returns this, and equals, hashCode and toString all
 * work over these two fields in the same order.
 */
package com.garvolia.phoenix.api.swagger.models;

import app.util.AppUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class TransactionFundsMovePostedDetailsJO implements Serializable {
	public static final long serialVersionUID = 1L;
	@SerializedName("performedByCsr")
	public Boolean performedByCsr = null;
	@SerializedName("csrUserId")
	public String csrUserId = null;

	private String toIndentedString(Object o) {
		return o == null ? "null" : o.toString().replace("\n", "\n    ");
	}

	public TransactionFundsMovePostedDetailsJO csrUserId(String csrUserId) {
		this.csrUserId = csrUserId;
		return this;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		} else {
			// Exact class match, so a subclass instance never compares equal, and Objects.equals
			// lets two null fields count as equal.
			if (o != null && TransactionFundsMovePostedDetailsJO.class == o.getClass()) {
				TransactionFundsMovePostedDetailsJO other = (TransactionFundsMovePostedDetailsJO) o;
				if (!Objects.equals(this.performedByCsr, other.performedByCsr) ||
						!Objects.equals(this.csrUserId, other.csrUserId)) {
					return false;
				}

			} else {
				return false;
			}
			return true;
		}
	}

	public String getCsrUserId() {
		return this.csrUserId;
	}

	@Override
	public int hashCode() {
		return Objects.hash(new Object[] {this.performedByCsr, this.csrUserId});
	}

	/**
	 * Returns the boxed flag, which is null when unset; unboxing that into a boolean throws
	 * NullPointerException.
	 */
	public Boolean isPerformedByCsr() {
		return this.performedByCsr;
	}

	public TransactionFundsMovePostedDetailsJO performedByCsr(Boolean performedByCsr) {
		this.performedByCsr = performedByCsr;
		return this;
	}

	public void setCsrUserId(String csrUserId) {
		this.csrUserId = csrUserId;
	}

	public void setPerformedByCsr(Boolean performedByCsr) {
		this.performedByCsr = performedByCsr;
	}

	@Override
	public String toString() {
		// Same layout as the other models: a label, then the indented value and a line break for
		// each field, with a closing brace after the last.
		StringBuilder builder = AppUtils.concatStrings("class TransactionFundsMovePostedDetailsJO {\n", "    performedByCsr: ");
		AppUtils.appendParts(builder, this.toIndentedString(this.performedByCsr), "\n", "    csrUserId: ");
		return AppUtils.appendAndBuild(builder, this.toIndentedString(this.csrUserId), "\n", "}");
	}
}
