/*
 * Holds a single type and value string pair that Gson maps to the JSON keys variableType and
 * variableValue. Instances are built either with the void setters or by chaining the fluent
 * variableType and variableValue methods, which return this. Equality and hashing use both
 * strings, so two pairs with the same type and value, including both null, are equal.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class TargetedVarJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName(value = "variableType")
    public String variableType = null;

    @SerializedName(value = "variableValue")
    public String variableValue = null;

    /**
     * Keeps multi-line values aligned in toString by indenting each line break four spaces, and
     * prints null as the text null.
     */
    private String toIndentedString(Object obj) {
        if (obj == null) {
            return "null";
        }
        return obj.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || TargetedVarJO.class != o.getClass()) {
            return false;
        }
        TargetedVarJO targetedVarJO = (TargetedVarJO) o;
        return Objects.equals(this.variableType, targetedVarJO.variableType) && Objects.equals(this.variableValue, targetedVarJO.variableValue);
    }

    public String getVariableType() {
        return this.variableType;
    }

    public String getVariableValue() {
        return this.variableValue;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.variableType, this.variableValue);
    }

    public void setVariableType(String str) {
        this.variableType = str;
    }

    public void setVariableValue(String str) {
        this.variableValue = str;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TargetedVarJO {\n").append("    variableType: ").append(toIndentedString(this.variableType)).append("\n").append("    variableValue: ").append(toIndentedString(this.variableValue)).append("\n").append("}");
        return sb.toString();
    }

    /**
     * Fluent form of setVariableType; chain it as new
     * TargetedVarJO().variableType(t).variableValue(v).
     */
    public TargetedVarJO variableType(String str) {
        this.variableType = str;
        return this;
    }

    public TargetedVarJO variableValue(String str) {
        this.variableValue = str;
        return this;
    }
}
