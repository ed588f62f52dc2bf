/*
 * Reports a registration state as a nullable Boolean isRegistered plus an EnabledEnum whose
 * constants stand for the strings "0" and "1". Gson reads and writes the enum through its Adapter,
 * so the JSON carries the string value and not the constant name. Both fields feed equals,
 * hashCode and toString, and the fluent methods return this for chaining.
 */
package com.garvolia.phoenix.api.swagger.models;

import java.io.IOException;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonWriter;

import java.io.Serializable;
import java.util.Objects;

public class RallarenRegistrationStatus implements Serializable {
    public static final long serialVersionUID = 1L;
	/**
	 * A boxed Boolean, so a missing JSON value stays null and separate from false. It is read
	 * through isIsRegistered, and unboxing a never-set value throws NullPointerException.
	 */
	@SerializedName("isRegistered")
	public Boolean isRegistered = null;
	@SerializedName("enabled")
	public RallarenRegistrationStatus.EnabledEnum enabled = null;

	public RallarenRegistrationStatus() {
	}

	public String toString() {
		StringBuilder builder = new StringBuilder();
		StringBuilder appended = builder.append("class RallarenRegistrationStatus {\n    isRegistered: ");
		String part = this.toIndentedString(this.isRegistered);
		appended = appended.append(part).append("\n");
		part = "    enabled: ";
		appended = appended.append(part).append(this.toIndentedString(this.enabled));
		appended = builder.append("\n");
		return appended.append("}").toString();
	}

	private String toIndentedString(Object o) {
		return o == null ? "null" : o.toString().replace("\n", "\n    ");
	}

	public RallarenRegistrationStatus enabled(RallarenRegistrationStatus.EnabledEnum enabled) {
		this.enabled = enabled;
		return this;
	}

	public boolean equals(Object o) {
		if(this == o) {
			return true;
		} else if(o != null && RallarenRegistrationStatus.class == o.getClass()) {
			RallarenRegistrationStatus status = (RallarenRegistrationStatus) o;
			// Nothing here requires isRegistered and enabled to agree. Equality needs both fields
			// to match, with null matching only null.
			return !Objects.equals(this.isRegistered, status.isRegistered) ? false : Objects.equals(this.enabled, status.enabled);
		} else {
			return false;
		}
	}

	public RallarenRegistrationStatus.EnabledEnum getEnabled() {
		return this.enabled;
	}

	public int hashCode() {
		return Objects.hash(new Object[] { this.isRegistered, this.enabled });
	}

	public Boolean isIsRegistered() {
		return this.isRegistered;
	}

	public RallarenRegistrationStatus isRegistered(Boolean isRegistered) {
		this.isRegistered = isRegistered;
		return this;
	}

	public void setEnabled(RallarenRegistrationStatus.EnabledEnum enabled) {
		this.enabled = enabled;
	}

	public void setIsRegistered(Boolean isRegistered) {
		this.isRegistered = isRegistered;
	}

	@com.google.gson.annotations.JsonAdapter(RallarenRegistrationStatus.EnabledEnum.Adapter.class)
	public static enum EnabledEnum {
		/**
		 * The constant names carry a leading underscore because a Java identifier cannot start
		 * with a digit. The string value is what appears in JSON.
		 */
		_0("0"),
		_1("1");

		public String value;

		private EnabledEnum(String value) {
			this.value = value;
		}

		/**
		 * Returns null for anything other than the exact strings "0" or "1", so "01" or " 1" finds
		 * no constant.
		 */
		public static RallarenRegistrationStatus.EnabledEnum fromValue(String text) {
			RallarenRegistrationStatus.EnabledEnum[] states = values();
			int length = states.length;

			for (int index = 0; index < length; ++index) {
				RallarenRegistrationStatus.EnabledEnum state = states[index];
				if (String.valueOf(state.value).equals(text)) {
					return state;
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

		// Reads and writes the enum as its string value.
		public static class Adapter extends TypeAdapter<RallarenRegistrationStatus.EnabledEnum> {
			@Override
			public void write(JsonWriter writer, RallarenRegistrationStatus.EnabledEnum state) throws IOException {
				writer.value(state.getValue());
			}

			@Override
			public RallarenRegistrationStatus.EnabledEnum read(com.google.gson.stream.JsonReader reader) throws IOException {
				// Gson's nextString also returns a JSON number as text, so both 1 and "1" read as
				// _1, while 2 reads as null.
				return fromValue(String.valueOf(reader.nextString()));
			}
		}
	}
}
