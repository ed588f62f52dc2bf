/*
 * Carries an occupation type reference made of an identifier, an enum code string and a display
 * label, each mapped to a JSON key by SerializedName. The code is stored in the field _enum
 * because enum is a reserved word in Java; SerializedName restores the plain key for JSON, and
 * getEnum and setEnum expose it under that name. Fluent methods return this for chaining, and
 * equals, hashCode and toString all use the same three fields.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class OccupationTypeReferenceJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("occupationTypeReferenceId") 
    public String occupationTypeReferenceId = null;
    /**
     * The JSON key is "enum", but Java forbids that as an identifier, so the field carries a
     * leading underscore; the value is a free string and is not checked against any list.
     */
    @SerializedName("enum") 
    public String _enum = null;
    @SerializedName("label") 
    public String label = null;

      
    public OccupationTypeReferenceJO _enum(String _enum) {
        this._enum = _enum;
        return this;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class comparison, so no subclass instance is ever equal to this one.
        if (o == null || OccupationTypeReferenceJO.class != o.getClass()) {
            return false;
        }
        OccupationTypeReferenceJO occupationTypeReference = (OccupationTypeReferenceJO) o;
        return Objects.equals(this.occupationTypeReferenceId, occupationTypeReference.occupationTypeReferenceId) &&
            Objects.equals(this._enum, occupationTypeReference._enum) &&
            Objects.equals(this.label, occupationTypeReference.label);
    }
    
    public String getEnum() {
        return _enum;
    }
    
    public String getLabel() {
        return label;
    }
    
    public String getOccupationTypeReferenceId() {
        return occupationTypeReferenceId;
    }
    
    @Override
    public int hashCode() {
        return Objects.hash(occupationTypeReferenceId, _enum, label);
    }
    
    public OccupationTypeReferenceJO label(String label) {
        this.label = label;
        return this;
    }
    
    public OccupationTypeReferenceJO occupationTypeReferenceId(String occupationTypeReferenceId) {
        this.occupationTypeReferenceId = occupationTypeReferenceId;
        return this;
    }
    
    public void setEnum(String _enum) {
        this._enum = _enum;
    }
    
    public void setLabel(String label) {
        this.label = label;
    }
    
    public void setOccupationTypeReferenceId(String occupationTypeReferenceId) {
        this.occupationTypeReferenceId = occupationTypeReferenceId;
    }
    
    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class OccupationTypeReferenceJO {\n");
        sb.append("    occupationTypeReferenceId: ").append(toIndentedString(occupationTypeReferenceId)).append("\n");
        // Prints the field under its Java name _enum rather than its JSON key enum.
        sb.append("    _enum: ").append(toIndentedString(_enum)).append("\n");
        sb.append("    label: ").append(toIndentedString(label)).append("\n");
        sb.append("}");
        return sb.toString();
    }
    
    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Replacing each newline with a newline plus four spaces indents every line after the
        // first, so multi-line values stay nested under their label; for example "a\nb" becomes
        // "a\n    b", and a null value prints as null.
        return o.toString().replace("\n", "\n    ");
    }
}
