/*
 * Carries a plain postal address of six string fields that Gson maps to and from JSON by the keys
 * in the SerializedName annotations. Each field can be set directly, with a void setter, or with a
 * chaining method that returns this, and equals, hashCode and toString all use the same six
 * fields. It has no identifier, flags or timestamp, so two instances are equal purely on address
 * text.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class AddressJO implements Serializable {
    /**
     * Java serialization checks this value on read, so changing it breaks loading of previously
     * serialized instances.
     */
    public static final long serialVersionUID = 1L;
    @SerializedName("addressLine1")
    public String addressLine1;
    @SerializedName("addressLine2")
    public String addressLine2;
    @SerializedName("city")
    public String city;
    @SerializedName("provinceState")
    public String provinceState;
    @SerializedName("country")
    public String country;
    @SerializedName("postalCodeZip")
    public String postalCodeZip;

    /**
     * Null becomes "null"; any newline gains four spaces of indentation so multi-line values stay
     * nested under their label.
     */
    private String toIndentedString(Object obj) {
        return obj == null ? "null" : obj.toString().replace("\n", "\n    ");
    }

    public AddressJO addressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
        return this;
    }

    public AddressJO addressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
        return this;
    }

    public AddressJO city(String city) {
        this.city = city;
        return this;
    }

    public AddressJO country(String country) {
        this.country = country;
        return this;
    }

    /**
     * Requires the exact same class, then compares each line null-safely and case-sensitively, so
     * "Main St" and "main st" make two addresses unequal, while two fields that are both null
     * count as equal.
     */
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(o != null && AddressJO.class == o.getClass()) {
            AddressJO addressJO = (AddressJO)o;
            return Objects.equals(this.addressLine1, addressJO.addressLine1) && Objects.equals(this.addressLine2, addressJO.addressLine2) && Objects.equals(this.city, addressJO.city) && Objects.equals(this.provinceState, addressJO.provinceState) && Objects.equals(this.country, addressJO.country) && Objects.equals(this.postalCodeZip, addressJO.postalCodeZip);
        } else {
            return false;
        }
    }

    
    public String getAddressLine1() {
        return this.addressLine1;
    }

    
    public String getAddressLine2() {
        return this.addressLine2;
    }

    
    public String getCity() {
        return this.city;
    }

    
    public String getCountry() {
        return this.country;
    }

    
    public String getPostalCodeZip() {
        return this.postalCodeZip;
    }

    
    public String getProvinceState() {
        return this.provinceState;
    }

    /**
     * Hashes the same six fields as equals in the same order, so equal addresses always share a
     * hash.
     */
    public int hashCode() {
        return Objects.hash(new Object[]{this.addressLine1, this.addressLine2, this.city, this.provinceState, this.country, this.postalCodeZip});
    }

    public AddressJO postalCodeZip(String postalCodeZip) {
        this.postalCodeZip = postalCodeZip;
        return this;
    }

    public AddressJO provinceState(String provinceState) {
        this.provinceState = provinceState;
        return this;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setPostalCodeZip(String postalCodeZip) {
        this.postalCodeZip = postalCodeZip;
    }

    public void setProvinceState(String provinceState) {
        this.provinceState = provinceState;
    }

    /**
     * Prints one labelled line per field in declaration order, wrapped in a "class AddressJO {"
     * block.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("class AddressJO {\n");
        sb.append("    addressLine1: " ).append(this.toIndentedString(this.addressLine1)).append("\n");
        sb.append("    addressLine2: " ).append(this.toIndentedString(this.addressLine2)).append("\n");
        sb.append("    city: " ).append(this.toIndentedString(this.city)).append("\n");
        sb.append("    provinceState: " ).append(this.toIndentedString(this.provinceState)).append("\n");
        sb.append("    country: " ).append(this.toIndentedString(this.country)).append("\n");
        sb.append("    postalCodeZip: " ).append(this.toIndentedString(this.postalCodeZip)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
