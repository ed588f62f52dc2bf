/*
 * Holds a paper-enrollment status and a list of EStatementSearchRecordJO entries, which Gson maps
 * to and from the JSON keys paperEnrollmentStatus and fentetix. The nested enum's Adapter writes a
 * status as its plain string value and reads text back through fromValue, so the JSON carries bare
 * text such as NOT_ENROLLED. Both fields start null. The setters, the chaining methods and
 * addFentetixItem all write those same two fields, while equals, hashCode and toString read them.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * EStatementSearchResponseJO
 */
public class EStatementSearchResponseJO implements Serializable {

	/**
	 * Fixed stream version for Java serialization; if it is changed, instances serialized under
	 * the old value fail to deserialize with an InvalidClassException.
	 */
	public static final long serialVersionUID = 1L;

	/**
	 * Gets or Sets PaperEnrollmentStatus
	 */
	@JsonAdapter(PaperEnrollmentStatusEnum.Adapter.class)
	public enum PaperEnrollmentStatusEnum {
		ENROLLED("ENROLLED"),
		
		NOT_ENROLLED("NOT_ENROLLED"),
		
		UNENROLLED("UNENROLLED");

		/**
		 * Wire text of each constant; getValue, toString and the Adapter all go through this
		 * string rather than name(), so it must match the JSON text exactly.
		 */
		public String value;

		PaperEnrollmentStatusEnum(String value) {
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
		 * Scans the constants in order and matches case-sensitively; text such as "enrolled" or a
		 * null argument matches nothing and yields null instead of an exception.
		 */
		public static PaperEnrollmentStatusEnum fromValue(String text) {
			for (PaperEnrollmentStatusEnum b : PaperEnrollmentStatusEnum.values()) {
				if (String.valueOf(b.value).equals(text)) {
					return b;
				}
			}
			return null;
		}
		
		public static class Adapter extends TypeAdapter<PaperEnrollmentStatusEnum> {
			@Override
			public void write(final JsonWriter jsonWriter, final PaperEnrollmentStatusEnum enumeration)
			throws IOException {
					// Emits the bare value string, so the JSON holds "UNENROLLED" rather than an
					// object.
					jsonWriter.value(enumeration.getValue());
			}

			@Override
			public PaperEnrollmentStatusEnum read(final JsonReader jsonReader) throws IOException {
				// The token is resolved through fromValue, so a status string not listed above
				// deserializes to a null field instead of failing the whole read.
				String value = jsonReader.nextString();
				return PaperEnrollmentStatusEnum.fromValue(String.valueOf(value));
			}
    	}
	}

	@SerializedName("paperEnrollmentStatus")
	public PaperEnrollmentStatusEnum paperEnrollmentStatus = null;

	/**
	 * Stays null until a setter or the first addFentetixItem call assigns it; a response without
	 * this key leaves it null rather than empty.
	 */
	@SerializedName("fentetix")
	public List<EStatementSearchRecordJO> fentetix = null;

	public PaperEnrollmentStatusEnum getPaperEnrollmentStatus() {
		return paperEnrollmentStatus;
	}

	public void setPaperEnrollmentStatus(PaperEnrollmentStatusEnum paperEnrollmentStatus) {
		this.paperEnrollmentStatus = paperEnrollmentStatus;
	}

	public List<EStatementSearchRecordJO> getFentetix() {
		return fentetix;
	}

	public void setFentetix(List<EStatementSearchRecordJO> fentetix) {
		this.fentetix = fentetix;
	}


	public EStatementSearchResponseJO paperEnrollmentStatus(PaperEnrollmentStatusEnum paperEnrollmentStatus) {
		this.paperEnrollmentStatus = paperEnrollmentStatus;
		return this;
	}

	public EStatementSearchResponseJO fentetix(List<EStatementSearchRecordJO> fentetix) {
		this.fentetix = fentetix;
		return this;
	}

	/**
	 * Creates the list on first use. Otherwise it appends to the very list handed to the setter or
	 * fentetix(), so the caller's list changes too.
	 */
	public EStatementSearchResponseJO addFentetixItem(EStatementSearchRecordJO fentetixItem) {
		if (this.fentetix == null) {
			this.fentetix = new ArrayList<EStatementSearchRecordJO>();
		}
		this.fentetix.add(fentetixItem);
		return this;
	}


	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		// Compares exact runtime classes, so a subclass instance is never equal to a plain
		// instance even with identical fields.
		if (o == null || EStatementSearchResponseJO.class != o.getClass()) {
			return false;
		}
		EStatementSearchResponseJO eStatementSearchResponseJO = (EStatementSearchResponseJO) o;
		// List equality is element by element and in order, so the same records in another order
		// compare unequal, and a null list differs from an empty one.
		return Objects.equals(this.paperEnrollmentStatus, eStatementSearchResponseJO.paperEnrollmentStatus) &&
				Objects.equals(this.fentetix, eStatementSearchResponseJO.fentetix);
	}

	@Override
	public int hashCode() {
		// Hashes exactly the two fields that equals compares, so equal objects always share a hash
		// code.
		return Objects.hash(paperEnrollmentStatus, fentetix);
	}


	
	@Override
	public String toString() {
		
		StringBuilder sb = new StringBuilder();
		sb.append("class EStatementSearchResponseJO {\n").append("    paperEnrollmentStatus: ").append(toIndentedString(paperEnrollmentStatus)).append("\n").append("    fentetix: ").append(toIndentedString(fentetix)).append("\n").append("}");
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
		// Example: a nested value whose toString is "a\nb" becomes "a\n    b", keeping its later
		// lines under the field label.
		return o.toString().replace("\n", "\n    ");
	}

}
