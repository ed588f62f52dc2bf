/*
 * Holds a reference entry of three strings (an id, an enum code and a label), which Gson maps to
 * and from the JSON keys educationLevelReferenceId, enum and label. The Java field for the enum
 * key is named _enum because enum is a reserved word, and @SerializedName restores the key on the
 * wire; its accessors are getEnum, setEnum and _enum. The equals, hashCode and toString methods
 * cover all three fields.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * EducationLevelReferenceJO
 */
public class EducationLevelReferenceJO implements Serializable {

	/**
	 * Serialization stream version; changing it makes earlier serialized instances fail to load.
	 */
	public static final long serialVersionUID = 1L;

	@SerializedName("educationLevelReferenceId")
	public String educationLevelReferenceId = null;

	/**
	 * A free string, not a Java enum, so any code the JSON supplies is accepted and stored
	 * unchanged.
	 */
	@SerializedName("enum")
	public String _enum = null;

	@SerializedName("label")
	public String label = null;

	public String getEducationLevelReferenceId() {
		return educationLevelReferenceId;
	}

	public void setEducationLevelReferenceId(String educationLevelReferenceId) {
		this.educationLevelReferenceId = educationLevelReferenceId;
	}

	public String getEnum() {
		return _enum;
	}

	public void setEnum(String _enum) {
		this._enum = _enum;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}


	public EducationLevelReferenceJO educationLevelReferenceId(String educationLevelReferenceId) {
		this.educationLevelReferenceId = educationLevelReferenceId;
		return this;
	}

	/**
	 * Chaining counterpart of setEnum; it keeps the underscore because a method cannot be named
	 * enum.
	 */
	public EducationLevelReferenceJO _enum(String _enum) {
		this._enum = _enum;
		return this;
	}

	public EducationLevelReferenceJO label(String label) {
		this.label = label;
		return this;
	}


	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		// Exact class match, so subclass instances never compare equal.
		if (o == null || EducationLevelReferenceJO.class != o.getClass()) {
			return false;
		}
		EducationLevelReferenceJO educationLevelReferenceJO = (EducationLevelReferenceJO) o;
		// All three strings must match exactly, with null equal only to null.
		return Objects.equals(this.educationLevelReferenceId, educationLevelReferenceJO.educationLevelReferenceId) &&
				Objects.equals(this._enum, educationLevelReferenceJO._enum) &&
				Objects.equals(this.label, educationLevelReferenceJO.label);
	}

	@Override
	public int hashCode() {
		// Hashes the same three fields that equals compares.
		return Objects.hash(educationLevelReferenceId, _enum, label);
	}


	
	@Override
	public String toString() {
		
		StringBuilder sb = new StringBuilder();
		// Prints the Java field name _enum, not the JSON key enum.
		sb.append("class EducationLevelReferenceJO {\n").append("    educationLevelReferenceId: ").append(toIndentedString(educationLevelReferenceId)).append("\n").append("    _enum: ").append(toIndentedString(_enum)).append("\n").append("    label: ").append(toIndentedString(label)).append("\n").append("}");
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
		return o.toString().replace("\n", "\n    ");
	}

}
