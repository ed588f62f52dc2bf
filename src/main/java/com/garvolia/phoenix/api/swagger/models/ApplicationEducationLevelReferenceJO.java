/*
 * Holds one reference entry for an education level as a code and a display label, mapped to and
 * from JSON by Gson. The chainable and set* methods write the same two fields, and equals,
 * hashCode and toString all use both of them.
 */
package com.garvolia.phoenix.api.swagger.models;

import app.util.AppUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class ApplicationEducationLevelReferenceJO implements Serializable {

    public static final long serialVersionUID = 1L;
    /**
     * The JSON key is "enum", a reserved word in Java, so the field has a leading underscore while
     * Gson still reads and writes it under "enum".
     */
    @SerializedName("enum")
    public String _enum = null;

    @SerializedName("label")
    public String label = null;

    private static String toIndentedString(Object value) {
        if (value ==  null) {
            return "null";
        }
        return value.toString().replace("\n", "\n    ");
    }

    public ApplicationEducationLevelReferenceJO _enum(String _enum) {
        this._enum = _enum;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires exactly this class, so an instance of a subclass is never equal to a plain
        // instance.
        if (obj ==  null || ApplicationEducationLevelReferenceJO.class != obj.getClass()) {
            return false;
        }
        ApplicationEducationLevelReferenceJO Obj = (ApplicationEducationLevelReferenceJO) obj;
        return Objects.equals(this._enum, Obj._enum) && Objects.equals(this.label, Obj.label);
    }

    public String getEnum() {
        return this._enum;
    }

    public String getLabel() {
        return this.label;
    }

    @Override
    public int hashCode() {
        // With both fields null this is Objects.hash(null, null), which works out to 31 * (31 * 1
        // + 0) + 0 = 961.
        return Objects.hash(this._enum, this.label);
    }

    public ApplicationEducationLevelReferenceJO label(String label) {
        this.label = label;
        return this;
    }

    public void setEnum(String _enum) {
        this._enum = _enum;
    }

    public void setLabel(String label) {
        this.label = label;
    }

	@Override
	public String toString() {
		// The dump labels the code "_enum", its Java name, and not the JSON key "enum".
		StringBuilder builder = AppUtils.concatStrings("class ApplicationEducationLevelReferenceJO {\n", "    _enum: ");
		AppUtils.appendField(builder, toIndentedString(this._enum), "\n", "    label: ");
		return AppUtils.finishBuilder(builder, toIndentedString(this.label), "\n", "}");
	}
}
