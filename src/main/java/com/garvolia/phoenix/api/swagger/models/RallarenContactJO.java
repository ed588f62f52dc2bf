/*
 * Describes a contact record: legal name, contact name, phone, email, whether a security question
 * is required, the question text and a language preference. Gson maps each field under the same
 * key, and the Adapter of LangPreferenceEnum turns the preference into "en" or "fr" and back.
 * Fields are set through setters or through fluent methods that return this. equals and hashCode
 * cover all seven fields, and toString prints them in declaration order. Nothing here links
 * securityQuestionRequired to securityQuestion, so either can be set without the other.
 */
package com.garvolia.phoenix.api.swagger.models;

import java.io.IOException;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonWriter;

import java.io.Serializable;
import java.util.Objects;

public class RallarenContactJO implements Serializable {
    public static final long serialVersionUID = 1L;
	@SerializedName("legalName")
	public String legalName = null;
	@SerializedName("contactName")
	public String contactName = null;
	@SerializedName("contactPhoneNumber")
	public String contactPhoneNumber = null;
	@SerializedName("contactEmail")
	public String contactEmail = null;
	/**
	 * A boxed Boolean, so an absent JSON value stays null and is distinct from false.
	 */
	@SerializedName("securityQuestionRequired")
	public Boolean securityQuestionRequired = null;
	@SerializedName("securityQuestion")
	public String securityQuestion = null;
	/**
	 * Null until it is set. When Gson reads a language other than "en" or "fr", the field also
	 * ends up null, because fromValue finds no match.
	 */
	@SerializedName("langPreference")
	public LangPreferenceEnum langPreference = null;
	public RallarenContactJO() {
	}

	/**
	 * The preference prints by its wire value, so FR shows as "langPreference: fr". The Boolean
	 * prints as true, false or null.
	 */
	public String toString() {
		StringBuilder builder = new StringBuilder();
		StringBuilder appended = builder.append("class RallarenContactJO {\n    legalName: ");
		String part = this.toIndentedString(this.legalName);
		appended = appended.append(part).append("\n");
		part = "    contactName: ";
		appended = appended.append(part).append(this.toIndentedString(this.contactName));
		appended = builder.append("\n");
		part = "    contactPhoneNumber: ";
		appended = appended.append(part).append(this.toIndentedString(this.contactPhoneNumber));
		appended = builder.append("\n");
		part = "    contactEmail: ";
		appended = appended.append(part).append(this.toIndentedString(this.contactEmail)).append("\n");
		part = "    securityQuestionRequired: ";
		appended = appended.append(part).append(this.toIndentedString(this.securityQuestionRequired)).append("\n");
		part = "    securityQuestion: ";
		appended = appended.append(part).append(this.toIndentedString(this.securityQuestion)).append("\n");
		part = "    langPreference: ";
		return appended.append(part).append(this.toIndentedString(this.langPreference)).append("\n").append("}").toString();
	}

	private String toIndentedString(Object o) {
		return o == null ? "null" : o.toString().replace("\n", "\n    ");
	}

	public RallarenContactJO contactEmail(String contactEmail) {
		this.contactEmail = contactEmail;
		return this;
	}

	public RallarenContactJO contactName(String contactName) {
		this.contactName = contactName;
		return this;
	}

	public RallarenContactJO contactPhoneNumber(String contactPhoneNumber) {
		this.contactPhoneNumber = contactPhoneNumber;
		return this;
	}

	public boolean equals(Object o) {
		if(this == o) {
			return true;
		} else if(o != null && RallarenContactJO.class == o.getClass()) {
			RallarenContactJO jo = (RallarenContactJO) o;
			// Compares all seven fields in order with null-aware equality. Two objects that both
			// leave securityQuestionRequired null are equal on that field, but null and false
			// differ.
			return !Objects.equals(this.legalName, jo.legalName) ? false : (!Objects.equals(this.contactName, jo.contactName) ? false : (!Objects.equals(this.contactPhoneNumber, jo.contactPhoneNumber) ? false : (!Objects.equals(this.contactEmail, jo.contactEmail) ? false : (!Objects.equals(this.securityQuestionRequired, jo.securityQuestionRequired) ? false : (!Objects.equals(this.securityQuestion, jo.securityQuestion) ? false : Objects.equals(this.langPreference, jo.langPreference))))));
		} else {
			return false;
		}
	}

	public String getContactEmail() {
		return this.contactEmail;
	}

	public String getContactName() {
		return this.contactName;
	}

	public String getContactPhoneNumber() {
		return this.contactPhoneNumber;
	}

	public LangPreferenceEnum getLangPreference() {
		return this.langPreference;
	}

	public String getLegalName() {
		return this.legalName;
	}

	public String getSecurityQuestion() {
		return this.securityQuestion;
	}

	public int hashCode() {
		return Objects.hash(new Object[] { this.legalName, this.contactName, this.contactPhoneNumber, this.contactEmail, this.securityQuestionRequired, this.securityQuestion, this.langPreference });
	}

	/**
	 * Returns the boxed value as stored, which may be null. Unboxing it straight into a boolean
	 * throws NullPointerException when it was never set.
	 */
	public Boolean isSecurityQuestionRequired() {
		return this.securityQuestionRequired;
	}

	public RallarenContactJO langPreference(LangPreferenceEnum langPreference) {
		this.langPreference = langPreference;
		return this;
	}

	public RallarenContactJO legalName(String legalName) {
		this.legalName = legalName;
		return this;
	}

	public RallarenContactJO securityQuestion(String securityQuestion) {
		this.securityQuestion = securityQuestion;
		return this;
	}

	public RallarenContactJO securityQuestionRequired(Boolean securityQuestionRequired) {
		this.securityQuestionRequired = securityQuestionRequired;
		return this;
	}

	public void setContactEmail(String contactEmail) {
		this.contactEmail = contactEmail;
	}

	public void setContactName(String contactName) {
		this.contactName = contactName;
	}

	public void setContactPhoneNumber(String contactPhoneNumber) {
		this.contactPhoneNumber = contactPhoneNumber;
	}

	public void setLangPreference(LangPreferenceEnum langPreference) {
		this.langPreference = langPreference;
	}

	public void setLegalName(String legalName) {
		this.legalName = legalName;
	}

	public void setSecurityQuestion(String securityQuestion) {
		this.securityQuestion = securityQuestion;
	}

	public void setSecurityQuestionRequired(Boolean securityQuestionRequired) {
		this.securityQuestionRequired = securityQuestionRequired;
	}

	@com.google.gson.annotations.JsonAdapter(RallarenContactJO.LangPreferenceEnum.Adapter.class)
	public static enum LangPreferenceEnum {
		/**
		 * Constant names are upper case while the stored values are lower case. Serialisation and
		 * lookup both use the lower-case value.
		 */
		EN("en"),
		FR("fr");

		public String value;

		private LangPreferenceEnum(String value) {
			this.value = value;
		}

		/**
		 * Runs a case-sensitive linear scan: "fr" returns FR, while "FR" or null returns null.
		 */
		public static RallarenContactJO.LangPreferenceEnum fromValue(String text) {
			RallarenContactJO.LangPreferenceEnum[] preferences = values();
			int length = preferences.length;

			for (int index = 0; index < length; ++index) {
				RallarenContactJO.LangPreferenceEnum preference = preferences[index];
				if (String.valueOf(preference.value).equals(text)) {
					return preference;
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
		public static class Adapter extends TypeAdapter<RallarenContactJO.LangPreferenceEnum> {
			@Override
			public void write(JsonWriter writer, RallarenContactJO.LangPreferenceEnum preference) throws IOException {
				writer.value(preference.getValue());
			}

			@Override
			public RallarenContactJO.LangPreferenceEnum read(com.google.gson.stream.JsonReader reader) throws IOException {
				// The result of fromValue is returned unchecked, so an unknown language code
				// becomes a null preference rather than an error.
				return fromValue(String.valueOf(reader.nextString()));
			}
		}
	}
}
