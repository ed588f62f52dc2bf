/*
 * Carries an opt-in request whose only field is a phone type, mapped to the JSON key phoneType.
 * The nested enum has two constants whose wire strings are the same as their names, and its
 * adapter reads and writes those strings. phoneType can be set through a fluent method or a plain
 * setter. equals, hashCode and toString use that one field.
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

public class OptInRequestJO implements Serializable 
{
	@SerializedName("phoneType")
	private PhoneTypeEnum phoneType = null;

	/**
	 * The adapter serialises through getValue and fromValue rather than through the enum names;
	 * here the two happen to coincide.
	 */
	@JsonAdapter(PhoneTypeEnum.Adapter.class)
	public enum PhoneTypeEnum 
	{
		PRIMARY("PRIMARY"),
		ALTERNATE("ALTERNATE");

		private String value;

		PhoneTypeEnum(String value) {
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
		 * Exact, case-sensitive match over the two constants: "ALTERNATE" gives ALTERNATE, while
		 * "alternate" or null gives null.
		 */
		public static PhoneTypeEnum fromValue(String text) 
		{
			for (PhoneTypeEnum b : PhoneTypeEnum.values()) {
				if (String.valueOf(b.value).equals(text)) {
					return b;
				}
			}

			return null;
		}

		public static class Adapter extends TypeAdapter<PhoneTypeEnum>
		{
			public PhoneTypeEnum read(JsonReader jsonReader) throws IOException 
			{
				// Text outside the two wire values becomes a null phoneType instead of failing the
				// parse.
				Object value = jsonReader.nextString();
				return PhoneTypeEnum.fromValue(String.valueOf(value));
			}

			public void write(JsonWriter jsonWriter, PhoneTypeEnum enumeration) throws IOException {
				jsonWriter.value(enumeration.getValue());
			}
		}
	}

	private static final long serialVersionUID = 1L;
	
	public boolean equals(Object o) 
	{
		if (this == o) {
			return true;
		}

		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		OptInRequestJO optInRequestJO = (OptInRequestJO) o;
		// Equal when both phone types are the same constant or both null; enum constants are
		// singletons, so Objects.equals here amounts to identity.
		return !Objects.equals(this.phoneType, optInRequestJO.phoneType) ? false : true;
	}

	public PhoneTypeEnum getPhoneType() {
		return phoneType;
	}

	public int hashCode() {
		return Objects.hash(this.phoneType);
	}

	public OptInRequestJO phoneType(PhoneTypeEnum phoneType)
	{
		this.phoneType = phoneType;
		return this;
	}

	public void setPhoneType(PhoneTypeEnum phoneType)
	{
		this.phoneType = phoneType;
	}

	public String toString() 
	{
		StringBuilder sb = new StringBuilder();
		sb.append("class OptInRequestJO {\n");
		sb.append("    phoneType: ").append(toIndentedString(this.phoneType)).append("\n");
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
