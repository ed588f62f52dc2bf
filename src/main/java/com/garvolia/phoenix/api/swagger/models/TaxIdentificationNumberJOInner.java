/*
 * Holds one country and taxIdentificationNumber pair, each a string mapped by Gson to the JSON key
 * of the same name. The code stores both as given, with no format check on either, and exposes
 * them through getters, void setters and fluent setters that return this. equals and hashCode use
 * both fields, so a pair with the same country and number counts as one value in sets and maps.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class TaxIdentificationNumberJOInner implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName(value = "country")
    public String country = null;

    @SerializedName(value = "taxIdentificationNumber")
    public String taxIdentificationNumber = null;

    /**
     * Used only by toString. It prints null as the text null and indents embedded line breaks four
     * spaces.
     */
    private String toIndentedString(Object obj) {
        if (obj == null) {
            return "null";
        }
        return obj.toString().replace("\n", "\n    ");
    }

    public TaxIdentificationNumberJOInner country(String str) {
        this.country = str;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same runtime class, so a subclass instance never equals this type,
        // which keeps equals symmetric.
        if (o == null || TaxIdentificationNumberJOInner.class != o.getClass()) {
            return false;
        }
        TaxIdentificationNumberJOInner taxIdentificationNumberJOInner = (TaxIdentificationNumberJOInner) o;
        return Objects.equals(this.country, taxIdentificationNumberJOInner.country) && Objects.equals(this.taxIdentificationNumber, taxIdentificationNumberJOInner.taxIdentificationNumber);
    }

    public String getCountry() {
        return this.country;
    }

    public String getTaxIdentificationNumber() {
        return this.taxIdentificationNumber;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.country, this.taxIdentificationNumber);
    }

    public void setCountry(String str) {
        this.country = str;
    }

    public void setTaxIdentificationNumber(String str) {
        this.taxIdentificationNumber = str;
    }

    public TaxIdentificationNumberJOInner taxIdentificationNumber(String str) {
        this.taxIdentificationNumber = str;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TaxIdentificationNumberJOInner {\n").append("    country: ").append(toIndentedString(this.country)).append("\n").append("    taxIdentificationNumber: ").append(toIndentedString(this.taxIdentificationNumber)).append("\n").append("}");
        return sb.toString();
    }
}
