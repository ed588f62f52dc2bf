/*
 * Holds one reference entry for an employment status, mapped to and from JSON by Gson: a code, a
 * display label and a status number held as text. The chainable and set* methods write the same
 * three fields. equals, hashCode and toString all cover the three fields in the same order.
 */
package com.garvolia.phoenix.api.swagger.models;

import app.util.AppUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class ApplicationEmploymentStatusReferenceJO implements Serializable {

    public static final long serialVersionUID = 1L;
    /**
     * "enum" is a reserved word in Java, so the field has a leading underscore while Gson still
     * maps it to the JSON key "enum".
     */
    @SerializedName("enum")
    public String _enum = null;

    @SerializedName("label")
    public String label = null;

    /**
     * Stored as text, not as a number, so a JSON string such as "007" keeps its leading zeros.
     */
    @SerializedName("employmentStatusNo")
    public String employmentStatusNo = null;

    private static String toIndentedString(Object value) {
        if (value ==  null) {
            return "null";
        }
        return value.toString().replace("\n", "\n    ");
    }

    public ApplicationEmploymentStatusReferenceJO _enum(String _enum) {
        this._enum = _enum;
        return this;
    }

    public ApplicationEmploymentStatusReferenceJO employmentStatusNo(String employmentStatusNo) {
        this.employmentStatusNo = employmentStatusNo;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj ==  null || ApplicationEmploymentStatusReferenceJO.class != obj.getClass()) {
            return false;
        }
        ApplicationEmploymentStatusReferenceJO Obj = (ApplicationEmploymentStatusReferenceJO) obj;
        // The number is part of equality, so two entries with the same code and label but
        // different status numbers are not equal.
        return Objects.equals(this._enum, Obj._enum) && Objects.equals(this.label, Obj.label) && Objects.equals(this.employmentStatusNo, Obj.employmentStatusNo);
    }

    public String getEmploymentStatusNo() {
        return this.employmentStatusNo;
    }

    public String getEnum() {
        return this._enum;
    }

    public String getLabel() {
        return this.label;
    }

    @Override
    public int hashCode() {
        // With every field null this gives Objects.hash(null, null, null) = 31 * 31 * 31 = 29791.
        return Objects.hash(this._enum, this.label, this.employmentStatusNo);
    }

    public ApplicationEmploymentStatusReferenceJO label(String label) {
        this.label = label;
        return this;
    }

    public void setEmploymentStatusNo(String employmentStatusNo) {
        this.employmentStatusNo = employmentStatusNo;
    }

    public void setEnum(String _enum) {
        this._enum = _enum;
    }

    public void setLabel(String label) {
        this.label = label;
    }

	@Override
	public String toString() {
		// Each AppUtils call takes one field's indented value, a line break, and the next field's
		// label. The last call pairs employmentStatusNo with the closing brace.
		StringBuilder builder = AppUtils.concatStrings("class ApplicationEmploymentStatusReferenceJO {\n", "    _enum: ");
		AppUtils.appendField(builder, toIndentedString(this._enum), "\n", "    label: ");
		AppUtils.appendField(builder, toIndentedString(this.label), "\n", "    employmentStatusNo: ");
		return AppUtils.finishBuilder(builder, toIndentedString(this.employmentStatusNo), "\n", "}");
	}
}
