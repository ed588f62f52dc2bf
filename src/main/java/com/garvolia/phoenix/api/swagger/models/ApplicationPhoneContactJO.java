/*
 * Maps a JSON object describing a phone number string plus three flags (isMobile, validated,
 * overridden) onto a Gson bean with fluent and plain setters, value equality over all four fields
 * and an indented toString.
 */
package com.garvolia.phoenix.api.swagger.models;

import app.util.AppUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class ApplicationPhoneContactJO implements Serializable {
    public static final long serialVersionUID = 1L;
    
    /**
     * Flags are boxed Boolean, so null stands for a key missing from the JSON, distinct from
     * false.
     */
    @SerializedName("isMobile")
    public Boolean isMobile = null;
    
    @SerializedName("number")
    public String number = null;
    
    @SerializedName("validated")
    public Boolean validated = null;
    
    @SerializedName("overridden")
    public Boolean overridden = null;
    
    
    public ApplicationPhoneContactJO isMobile(Boolean isMobile) {
        this.isMobile = isMobile;
        return this;
    }
    
    /**
     * Returns the boxed value; a caller writing if (c.isIsMobile()) gets a NullPointerException
     * from unboxing when the flag is null. The same holds for isValidated and isOverridden.
     */
    public Boolean isIsMobile() {
        return isMobile;
    }
    public void setIsMobile(Boolean isMobile) {
        this.isMobile = isMobile;
    }
    
    
    public ApplicationPhoneContactJO number(String number) {
        this.number = number;
        return this;
    }
    
    public String getNumber() {
        return number;
    }
    public void setNumber(String number) {
        this.number = number;
    }
    
    
    /**
     * Chains like the other fluent setters, e.g. new
     * ApplicationPhoneContactJO().number("n").validated(true).overridden(false).
     */
    public ApplicationPhoneContactJO validated(Boolean validated) {
        this.validated = validated;
        return this;
    }
    
    public Boolean isValidated() {
        return validated;
    }
    public void setValidated(Boolean validated) {
        this.validated = validated;
    }
    
    
    public ApplicationPhoneContactJO overridden(Boolean overridden) {
        this.overridden = overridden;
        return this;
    }
    
    public Boolean isOverridden() {
        return overridden;
    }
    public void setOverridden(Boolean overridden) {
        this.overridden = overridden;
    }
    
    
    /**
     * Exact-class comparison; Boolean.TRUE and a null flag differ, and two null flags match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || ApplicationPhoneContactJO.class != o.getClass()) {
            return false;
        }
        ApplicationPhoneContactJO applicationPhoneContactJO = (ApplicationPhoneContactJO) o;
        return Objects.equals(this.isMobile, applicationPhoneContactJO.isMobile)&&
                Objects.equals(this.number, applicationPhoneContactJO.number)&&
                Objects.equals(this.validated, applicationPhoneContactJO.validated)&&
                Objects.equals(this.overridden, applicationPhoneContactJO.overridden);
    }

    /**
     * Hashes the four fields equals uses, keeping the equals/hashCode contract.
     */
    @Override
    public int hashCode() {
        return Objects.hash(isMobile, number, validated, overridden);
    }

    /**
     * Each call carries a field's text, its line break and the next label, so a new field needs
     * its label slotted into the preceding call.
     */
    @Override
    public String toString() {
        StringBuilder builder = AppUtils.newBuilder("class ApplicationPhoneContactJO {\n", "    isMobile: ");
        AppUtils.append(builder, toIndentedString(isMobile), "\n", "    number: ");
        AppUtils.append(builder, toIndentedString(number), "\n", "    validated: ");
        AppUtils.append(builder, toIndentedString(validated), "\n", "    overridden: ");
        return AppUtils.appendAndBuild(builder, toIndentedString(overridden), "\n", "}");
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Null fields print as null; a number containing a newline would have its later lines
        // indented four spaces.
        return o.toString().replace("\n", "\n    ");
    }
}
