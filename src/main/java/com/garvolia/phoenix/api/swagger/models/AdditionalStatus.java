/*
 * Carries an additional-status record that Gson reads from and writes to JSON, each field mapped
 * by the key in its SerializedName annotation. A field can be set directly, through a void setter,
 * or through a same-named method that returns this so calls chain; causes and mdc also have
 * helpers that create the collection on first use. equals, hashCode and toString cover the same
 * six fields.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Additional status info
 */

public class AdditionalStatus implements Serializable {
    /**
     * Java serialization checks this value when a stream is read back, so changing it makes
     * earlier serialized instances fail with InvalidClassException.
     */
    public static final long serialVersionUID = 1L;
    @SerializedName("code")
    public String code;
    @SerializedName("context")
    public String context;
    @SerializedName("description")
    public String description;
    @SerializedName("type")
    public String type;
    @SerializedName("causes")
    public List<ServiceException> causes;
    @SerializedName("mdc")
    public Map<String, String> mdc;

    /**
     * Null prints as "null", and every newline in a nested value's text gains four spaces, so a
     * multi-line nested toString lines up one level deeper under its field label.
     */
    private String toIndentedString(Object obj) {
        return obj == null ? "null" : obj.toString().replace("\n", "\n    ");
    }

    /**
     * Creates an ArrayList on the first call, then appends; a list given to causes or setCauses is
     * stored without copying, so the item lands in the caller's own list, and an unmodifiable one
     * there makes add throw.
     */
    public AdditionalStatus addCausesItem(ServiceException causesItem) {
        if(this.causes == null) {
            this.causes = new ArrayList();
        }
        this.causes.add(causesItem);
        return this;
    }

    public AdditionalStatus causes(List<ServiceException> causes) {
        this.causes = causes;
        return this;
    }

    public AdditionalStatus code(String code) {
        this.code = code;
        return this;
    }

    public AdditionalStatus context(String context) {
        this.context = context;
        return this;
    }

    public AdditionalStatus description(String description) {
        this.description = description;
        return this;
    }

    /**
     * Needs the exact same runtime class, so a subclass instance never equals this one; fields
     * compare null-safely, with causes matched element by element in order and mdc compared as a
     * map whatever its insertion order.
     */
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(o != null && AdditionalStatus.class == o.getClass()) {
            AdditionalStatus additionalStatus = (AdditionalStatus)o;
            return Objects.equals(this.code, additionalStatus.code) && Objects.equals(this.context, additionalStatus.context) && Objects.equals(this.description, additionalStatus.description) && Objects.equals(this.type, additionalStatus.type) && Objects.equals(this.causes, additionalStatus.causes) && Objects.equals(this.mdc, additionalStatus.mdc);
        } else {
            return false;
        }
    }

    
    public List<ServiceException> getCauses() {
        return this.causes;
    }

    
    public String getCode() {
        return this.code;
    }

    
    public String getContext() {
        return this.context;
    }

    
    public String getDescription() {
        return this.description;
    }

    
    public Map<String, String> getMdc() {
        return this.mdc;
    }

    
    public String getType() {
        return this.type;
    }

    /**
     * Hashes the same fields that equals compares, so equal objects share a hash; changing a field
     * after the object is put in a hash-based collection leaves it filed under its old hash.
     */
    public int hashCode() {
        return Objects.hash(new Object[]{this.code, this.context, this.description, this.type, this.causes, this.mdc});
    }

    public AdditionalStatus mdc(Map<String, String> mdc) {
        this.mdc = mdc;
        return this;
    }

    /**
     * Creates a HashMap on the first call; putting a key that is already present replaces its
     * earlier value.
     */
    public AdditionalStatus putMdcItem(String key, String mdcItem) {
        if(this.mdc == null) {
            this.mdc = new HashMap();
        }
        this.mdc.put(key, mdcItem);
        return this;
    }

    public void setCauses(List<ServiceException> causes) {
        this.causes = causes;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMdc(Map<String, String> mdc) {
        this.mdc = mdc;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("class AdditionalStatus {\n");
        sb.append("    code: " ).append(this.toIndentedString(this.code)).append("\n");
        sb.append("    context: " ).append(this.toIndentedString(this.context)).append("\n");
        sb.append("    description: " ).append(this.toIndentedString(this.description)).append("\n");
        sb.append("    type: " ).append(this.toIndentedString(this.type)).append("\n");
        sb.append("    causes: " ).append(this.toIndentedString(this.causes)).append("\n");
        sb.append("    mdc: " ).append(this.toIndentedString(this.mdc)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    public AdditionalStatus type(String type) {
        this.type = type;
        return this;
    }
}
