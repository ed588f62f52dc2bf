/*
 * Groups two nested objects, idInfo and customerInfo, under one Gson-mapped, serializable object.
 * equals and hashCode delegate to the nested types' own methods, so equality here reaches only as
 * deep as those types define it. Both fluent methods and setters store the passed reference
 * without copying it, so later changes to that object show through this one.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class ApplicationIdentificationFullDetailsJO implements Serializable {
    @SerializedName("idInfo")
    public ApplicationIdentificationFullDetailsJOIdInfo idInfo;
    @SerializedName("customerInfo")
    public ApplicationIdentificationFullDetailsJOCustomerInfo customerInfo;

    public static final long serialVersionUID = 1L;

    /**
     * Nested objects print over several lines, so each line after the first gets four extra spaces
     * to sit under this object's field label; a null value prints as the text null.
     */
    private String toIndentedString(Object obj) {
        return (obj == null ? "null" : obj.toString().replace("\n", "\n    "));
    }

    /**
     * Both parts start null, so a JSON object missing either key leaves that part null.
     */
    public ApplicationIdentificationFullDetailsJO() {
        this.idInfo = null;
        this.customerInfo = null;
    }

    public ApplicationIdentificationFullDetailsJO customerInfo(ApplicationIdentificationFullDetailsJOCustomerInfo applicationIdentificationFullDetailsJOCustomerInfo) {
        this.customerInfo = applicationIdentificationFullDetailsJOCustomerInfo;
        return this;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        // Requires the exact class, so subclasses never compare equal and equals stays symmetric.
        if (other == null || ApplicationIdentificationFullDetailsJO.class != other.getClass()) {
            return false;
        }
        ApplicationIdentificationFullDetailsJO that = (ApplicationIdentificationFullDetailsJO) other;
        // Relies on the nested types' equals; two null parts count as equal.
        return Objects.equals(this.idInfo, that.idInfo) && Objects.equals(this.customerInfo, that.customerInfo);
    }

    public ApplicationIdentificationFullDetailsJOCustomerInfo getCustomerInfo() {
        return this.customerInfo;
    }

    public ApplicationIdentificationFullDetailsJOIdInfo getIdInfo() {
        return this.idInfo;
    }

    public int hashCode() {
        // Combines the nested objects' own hash codes in the same order that equals compares them.
        return Objects.hash(new Object[]{this.idInfo, this.customerInfo});
    }

    public ApplicationIdentificationFullDetailsJO idInfo(ApplicationIdentificationFullDetailsJOIdInfo applicationIdentificationFullDetailsJOIdInfo) {
        this.idInfo = applicationIdentificationFullDetailsJOIdInfo;
        return this;
    }

    public void setCustomerInfo(ApplicationIdentificationFullDetailsJOCustomerInfo applicationIdentificationFullDetailsJOCustomerInfo) {
        this.customerInfo = applicationIdentificationFullDetailsJOCustomerInfo;
    }

    public void setIdInfo(ApplicationIdentificationFullDetailsJOIdInfo applicationIdentificationFullDetailsJOIdInfo) {
        this.idInfo = applicationIdentificationFullDetailsJOIdInfo;
    }

    /**
     * Each nested object's text is indented by toIndentedString so the whole tree reads as one
     * block.
     */
    public String toString() {
        return "class ApplicationIdentificationFullDetailsJO {\n    idInfo: " + toIndentedString(this.idInfo) + "\n" + "    customerInfo: " + toIndentedString(this.customerInfo) + "\n" + "}";
    }
}
