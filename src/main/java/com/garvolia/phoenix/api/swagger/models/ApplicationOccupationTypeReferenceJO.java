/*
 * Maps a JSON object of two strings, the "enum" key and a label, onto a Gson bean with fluent and
 * plain setters, value equality over both fields and an indented toString.
 */
package com.garvolia.phoenix.api.swagger.models;

import app.util.AppUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class ApplicationOccupationTypeReferenceJO implements Serializable {
    public static final long serialVersionUID = 1L;
    
    @SerializedName("enum")
    public String _enum = null;
    
    @SerializedName("label")
    public String label = null;
    
    
    public ApplicationOccupationTypeReferenceJO _enum(String _enum) {
        this._enum = _enum;
        return this;
    }
    
    public String getEnum() {
        return _enum;
    }
    public void setEnum(String _enum) {
        this._enum = _enum;
    }
    
    
    public ApplicationOccupationTypeReferenceJO label(String label) {
        this.label = label;
        return this;
    }
    
    public String getLabel() {
        return label;
    }
    public void setLabel(String label) {
        this.label = label;
    }
    
    
    /**
     * Same exact runtime class required; both strings compared null-safely, so two instances with
     * null fields are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || ApplicationOccupationTypeReferenceJO.class != o.getClass()) {
            return false;
        }
        ApplicationOccupationTypeReferenceJO applicationOccupationTypeReferenceJO = (ApplicationOccupationTypeReferenceJO) o;
        return Objects.equals(this._enum, applicationOccupationTypeReferenceJO._enum)&&
                Objects.equals(this.label, applicationOccupationTypeReferenceJO.label);
    }

    @Override
    public int hashCode() {
        return Objects.hash(_enum, label);
    }

    /**
     * The label printed is "_enum", the Java field name, not the JSON key.
     */
    @Override
    public String toString() {
        StringBuilder builder = AppUtils.newBuilder("class ApplicationOccupationTypeReferenceJO {\n", "    _enum: ");
        AppUtils.append(builder, toIndentedString(_enum), "\n", "    label: ");
        return AppUtils.appendAndBuild(builder, toIndentedString(label), "\n", "}");
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents lines after the first by four spaces, e.g. "x\ny" becomes "x\n    y".
        return o.toString().replace("\n", "\n    ");
    }
}
