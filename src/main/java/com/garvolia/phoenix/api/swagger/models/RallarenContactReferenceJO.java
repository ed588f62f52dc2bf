/*
 * Wraps a single string recipient identifier, which Gson maps under a key equal to its field name.
 * Equality, hashing and the text form all depend on that one field, and the fluent setter returns
 * this for chaining.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class RallarenContactReferenceJO implements Serializable {
    public static final long serialVersionUID = 1L;
	@SerializedName("interacRecipientId")
	public String interacRecipientId = null;

	public RallarenContactReferenceJO() {
	}

	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Produces three lines: the class header, the labelled identifier (null when unset), and
		// the closing brace.
		StringBuilder appended = builder.append("class RallarenContactReferenceJO {\n    interacRecipientId: ");
		String part = this.toIndentedString(this.interacRecipientId);
		appended = appended.append(part).append("\n");
		return appended.append("}").toString();
	}

	private String toIndentedString(Object o) {
		return o == null ? "null" : o.toString().replace("\n", "\n    ");
	}

	public boolean equals(Object o) {
		if(this == o) {
			return true;
		} else if(o != null && RallarenContactReferenceJO.class == o.getClass()) {
			RallarenContactReferenceJO jo = (RallarenContactReferenceJO) o;
			// Two references holding the same identifier string are equal even when they are
			// different objects, and null equals null.
			return Objects.equals(this.interacRecipientId, jo.interacRecipientId);
		} else {
			return false;
		}
	}

	public String getInteracRecipientId() {
		return this.interacRecipientId;
	}

	public int hashCode() {
		return Objects.hash(new Object[] { this.interacRecipientId });
	}

	public RallarenContactReferenceJO interacRecipientId(String interacRecipientId) {
		this.interacRecipientId = interacRecipientId;
		return this;
	}

	public void setInteracRecipientId(String interacRecipientId) {
		this.interacRecipientId = interacRecipientId;
	}
}
