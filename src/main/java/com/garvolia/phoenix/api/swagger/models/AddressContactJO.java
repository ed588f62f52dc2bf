/*
 * Carries a contact address record that Gson maps to and from JSON by the keys in the
 * SerializedName annotations, adding an identifier, two Boolean flags, an action string and a
 * last-update timestamp to the address lines. Each field is public and also reachable through a
 * getter, a void setter and a chaining method that returns this, and all three routes touch the
 * same field. equals, hashCode and toString each cover all eleven fields, so every field, the
 * timestamp included, takes part in comparisons.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import org.threeten.bp.OffsetDateTime;

import java.io.Serializable;
import java.util.Objects;

public class AddressContactJO implements Serializable {
    /**
     * Java serialization compares this value on read, so changing it stops earlier serialized
     * instances from loading.
     */
    public static final long serialVersionUID = 1L;
    @SerializedName("contactId")
    public String contactId;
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
     * Boxed Booleans, so validated and overridden each hold three states: true, false, or null
     * when absent from the JSON or never set.
     */
    @SerializedName("validated")
    public Boolean validated;
    @SerializedName("overridden")
    public Boolean overridden;
    @SerializedName("action")
    public String action;
    /**
     * Kept as an OffsetDateTime from the threetenbp library, so it holds both a local time and its
     * UTC offset.
     */
    @SerializedName("lastUpdateDate")
    public OffsetDateTime lastUpdateDate;

    /**
     * Null becomes "null", and each newline in a value's text is followed by four spaces so nested
     * output stays indented under its label.
     */
    private String toIndentedString(Object obj) {
        return obj == null ? "null" : obj.toString().replace("\n", "\n    ");
    }

    public AddressContactJO action(String action) {
        this.action = action;
        return this;
    }

    public AddressContactJO addressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
        return this;
    }

    public AddressContactJO addressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
        return this;
    }

    public AddressContactJO city(String city) {
        this.city = city;
        return this;
    }

    public AddressContactJO contactId(String contactId) {
        this.contactId = contactId;
        return this;
    }

    public AddressContactJO country(String country) {
        this.country = country;
        return this;
    }

    /**
     * Matches only the exact same class and compares all eleven fields null-safely; two records
     * with identical address lines but different lastUpdateDate or flag values are therefore
     * unequal, and OffsetDateTime equality also requires the same offset, so the same instant
     * written with offsets +01:00 and +00:00 does not match.
     */
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(o != null && AddressContactJO.class == o.getClass()) {
            AddressContactJO addressContactJO = (AddressContactJO)o;
            return Objects.equals(this.contactId, addressContactJO.contactId) && Objects.equals(this.addressLine1, addressContactJO.addressLine1) && Objects.equals(this.addressLine2, addressContactJO.addressLine2) && Objects.equals(this.city, addressContactJO.city) && Objects.equals(this.provinceState, addressContactJO.provinceState) && Objects.equals(this.country, addressContactJO.country) && Objects.equals(this.postalCodeZip, addressContactJO.postalCodeZip) && Objects.equals(this.validated, addressContactJO.validated) && Objects.equals(this.overridden, addressContactJO.overridden) && Objects.equals(this.action, addressContactJO.action) && Objects.equals(this.lastUpdateDate, addressContactJO.lastUpdateDate);
        } else {
            return false;
        }
    }

    
    public String getAction() {
        return this.action;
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

    
    public String getContactId() {
        return this.contactId;
    }

    
    public String getCountry() {
        return this.country;
    }

    
    public OffsetDateTime getLastUpdateDate() {
        return this.lastUpdateDate;
    }

    
    public String getPostalCodeZip() {
        return this.postalCodeZip;
    }

    
    public String getProvinceState() {
        return this.provinceState;
    }

    /**
     * Uses the same eleven fields in the same order as equals, keeping equal objects on equal
     * hashes.
     */
    public int hashCode() {
        return Objects.hash(new Object[]{this.contactId, this.addressLine1, this.addressLine2, this.city, this.provinceState, this.country, this.postalCodeZip, this.validated, this.overridden, this.action, this.lastUpdateDate});
    }

    
    /**
     * Returns the boxed value, which can be null; using it directly in an if or with ! unboxes it
     * and throws NullPointerException when it is null.
     */
    public Boolean isOverridden() {
        return this.overridden;
    }

    
    /**
     * Same null rule as isOverridden: check for null before unboxing.
     */
    public Boolean isValidated() {
        return this.validated;
    }

    public AddressContactJO lastUpdateDate(OffsetDateTime lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
        return this;
    }

    public AddressContactJO overridden(Boolean overridden) {
        this.overridden = overridden;
        return this;
    }

    public AddressContactJO postalCodeZip(String postalCodeZip) {
        this.postalCodeZip = postalCodeZip;
        return this;
    }

    public AddressContactJO provinceState(String provinceState) {
        this.provinceState = provinceState;
        return this;
    }

    public void setAction(String action) {
        this.action = action;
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

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setLastUpdateDate(OffsetDateTime lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
    }

    public void setOverridden(Boolean overridden) {
        this.overridden = overridden;
    }

    public void setPostalCodeZip(String postalCodeZip) {
        this.postalCodeZip = postalCodeZip;
    }

    public void setProvinceState(String provinceState) {
        this.provinceState = provinceState;
    }

    public void setValidated(Boolean validated) {
        this.validated = validated;
    }

    /**
     * The threetenbp timestamp prints through its own toString as ISO-8601 text, and null fields
     * print as "null".
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("class AddressContactJO {\n");
        sb.append("    contactId: " ).append(this.toIndentedString(this.contactId)).append("\n");
        sb.append("    addressLine1: " ).append(this.toIndentedString(this.addressLine1)).append("\n");
        sb.append("    addressLine2: " ).append(this.toIndentedString(this.addressLine2)).append("\n");
        sb.append("    city: " ).append(this.toIndentedString(this.city)).append("\n");
        sb.append("    provinceState: " ).append(this.toIndentedString(this.provinceState)).append("\n");
        sb.append("    country: " ).append(this.toIndentedString(this.country)).append("\n");
        sb.append("    postalCodeZip: " ).append(this.toIndentedString(this.postalCodeZip)).append("\n");
        sb.append("    validated: " ).append(this.toIndentedString(this.validated)).append("\n");
        sb.append("    overridden: " ).append(this.toIndentedString(this.overridden)).append("\n");
        sb.append("    action: " ).append(this.toIndentedString(this.action)).append("\n");
        sb.append("    lastUpdateDate: " ).append(this.toIndentedString(this.lastUpdateDate)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    public AddressContactJO validated(Boolean validated) {
        this.validated = validated;
        return this;
    }
}
