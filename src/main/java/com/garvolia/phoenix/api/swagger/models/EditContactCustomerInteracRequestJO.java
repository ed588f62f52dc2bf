/*
 * Carries a contact's name, email, phone number and language preference, which Gson maps to and
 * from JSON keys of the same names. The nested LangPreferenceEnum's Adapter writes a preference as
 * the lowercase code en or fr and reads those codes back through fromValue. All four fields start
 * null and are stored exactly as given, with no format check on the email or phone text. Setters
 * and chaining methods write them, while equals, hashCode and toString read them.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.util.Objects;

/**
 * EditContactCustomerInteracRequestJO
 */
public class EditContactCustomerInteracRequestJO implements Serializable {

	/**
	 * Stream version for Java serialization; changing it stops older serialized instances from
	 * loading.
	 */
	public static final long serialVersionUID = 1L;

	/**
	 * Gets or Sets langPreference
	 */
	@JsonAdapter(LangPreferenceEnum.Adapter.class)
	public enum LangPreferenceEnum {
		/**
		 * The wire codes are lowercase while the constant names are uppercase, so the JSON carries
		 * en or fr, never EN or FR.
		 */
		EN("en"),
		
		FR("fr");

		public String value;

		LangPreferenceEnum(String value) {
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
		 * Matches case-sensitively: "fr" gives FR, but "FR" or "en-CA" gives null.
		 */
		public static LangPreferenceEnum fromValue(String text) {
			for (LangPreferenceEnum b : LangPreferenceEnum.values()) {
				if (String.valueOf(b.value).equals(text)) {
					return b;
				}
			}
			return null;
		}
		
		public static class Adapter extends TypeAdapter<LangPreferenceEnum> {
			@Override
			public void write(final JsonWriter jsonWriter, final LangPreferenceEnum enumeration)
			throws IOException {
					// Writes the lowercase code from getValue, not the constant name.
					jsonWriter.value(enumeration.getValue());
			}

			@Override
			public LangPreferenceEnum read(final JsonReader jsonReader) throws IOException {
				// A code other than en or fr is read without error but becomes a null
				// langPreference through fromValue.
				String value = jsonReader.nextString();
				return LangPreferenceEnum.fromValue(String.valueOf(value));
			}
    	}
	}

	@SerializedName("contactName")
	public String contactName = null;

	@SerializedName("contactEmail")
	public String contactEmail = null;

	/**
	 * Plain text with no normalisation, so "555 0100" and "5550100" are stored, and compared in
	 * equals, as different values.
	 */
	@SerializedName("contactPhoneNumber")
	public String contactPhoneNumber = null;

	@SerializedName("langPreference")
	public LangPreferenceEnum langPreference = null;

	public String getContactName() {
		return contactName;
	}

	public void setContactName(String contactName) {
		this.contactName = contactName;
	}

	public String getContactEmail() {
		return contactEmail;
	}

	public void setContactEmail(String contactEmail) {
		this.contactEmail = contactEmail;
	}

	public String getContactPhoneNumber() {
		return contactPhoneNumber;
	}

	public void setContactPhoneNumber(String contactPhoneNumber) {
		this.contactPhoneNumber = contactPhoneNumber;
	}

	public LangPreferenceEnum getLangPreference() {
		return langPreference;
	}

	public void setLangPreference(LangPreferenceEnum langPreference) {
		this.langPreference = langPreference;
	}


	public EditContactCustomerInteracRequestJO contactName(String contactName) {
		this.contactName = contactName;
		return this;
	}

	public EditContactCustomerInteracRequestJO contactEmail(String contactEmail) {
		this.contactEmail = contactEmail;
		return this;
	}

	public EditContactCustomerInteracRequestJO contactPhoneNumber(String contactPhoneNumber) {
		this.contactPhoneNumber = contactPhoneNumber;
		return this;
	}

	public EditContactCustomerInteracRequestJO langPreference(LangPreferenceEnum langPreference) {
		this.langPreference = langPreference;
		return this;
	}


	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		// Exact class comparison, so a subclass instance never equals a plain one.
		if (o == null || EditContactCustomerInteracRequestJO.class != o.getClass()) {
			return false;
		}
		EditContactCustomerInteracRequestJO editContactCustomerInteracRequestJO = (EditContactCustomerInteracRequestJO) o;
		// All four fields must match, with null equal only to null; emails differing only in
		// letter case count as different.
		return Objects.equals(this.contactName, editContactCustomerInteracRequestJO.contactName) &&
				Objects.equals(this.contactEmail, editContactCustomerInteracRequestJO.contactEmail) &&
				Objects.equals(this.contactPhoneNumber, editContactCustomerInteracRequestJO.contactPhoneNumber) &&
				Objects.equals(this.langPreference, editContactCustomerInteracRequestJO.langPreference);
	}

	@Override
	public int hashCode() {
		// Built from the same four fields that equals compares, keeping hash codes consistent with
		// equality.
		return Objects.hash(contactName, contactEmail, contactPhoneNumber, langPreference);
	}


	
	@Override
	public String toString() {
		
		StringBuilder sb = new StringBuilder();
		sb.append("class EditContactCustomerInteracRequestJO {\n").append("    contactName: ").append(toIndentedString(contactName)).append("\n").append("    contactEmail: ").append(toIndentedString(contactEmail)).append("\n").append("    contactPhoneNumber: ").append(toIndentedString(contactPhoneNumber)).append("\n").append("    langPreference: ").append(toIndentedString(langPreference)).append("\n").append("}");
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
		// Example: a value printing as "x\ny" is rendered "x\n    y" so its continuation lines
		// line up under the field label.
		return o.toString().replace("\n", "\n    ");
	}

}
