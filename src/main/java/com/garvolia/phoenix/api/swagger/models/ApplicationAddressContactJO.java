/*
 * Holds one postal address exchanged as JSON through Gson, with each public field mapped to the
 * key named in its @SerializedName. The chainable methods and the plain set* methods write the
 * same fields, so an instance can be built in one expression or changed field by field. equals and
 * hashCode read the same eight fields, so instances that are equal also hash the same. toString
 * prints every field on its own indented line. The two flags are Boolean wrappers, so a flag that
 * was never sent stays null and does not read as false.
 */
package com.garvolia.phoenix.api.swagger.models;

import app.util.AppUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class ApplicationAddressContactJO implements Serializable {

    /**
     * Fixed number for Java serialization; changing it makes instances serialized under the old
     * number fail to deserialize with InvalidClassException.
     */
    public static final long serialVersionUID = 1L;
    @SerializedName("addressLine1")
    public String addressLine1 = null;

    @SerializedName("addressLine2")
    public String addressLine2 = null;

    @SerializedName("city")
    public String city = null;

    @SerializedName("provinceState")
    public String provinceState = null;

    @SerializedName("country")
    public String country = null;

    @SerializedName("postalCodeZip")
    public String postalCodeZip = null;

    /**
     * As a wrapper this field holds three states: true, false, and null when the key was absent.
     * With default settings Gson also leaves null fields out when it writes JSON.
     */
    @SerializedName("validated")
    public Boolean validated = null;

    @SerializedName("overridden")
    public Boolean overridden = null;

    /**
     * Converts a field to text for toString. null becomes the literal "null", and four spaces are
     * added after every line break so a nested object's multi-line output sits one level deeper;
     * for example "a\nb" becomes "a\n    b".
     */
    private static String toIndentedString(Object value) {
        if (value ==  null) {
            return "null";
        }
        return value.toString().replace("\n", "\n    ");
    }

    /**
     * Chainable setter: it assigns the field and returns this same instance, so new
     * ApplicationAddressContactJO().addressLine1(x).city(y) fills one object. The matching set*
     * method makes the same assignment and returns nothing.
     */
    public ApplicationAddressContactJO addressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
        return this;
    }

    public ApplicationAddressContactJO addressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
        return this;
    }

    public ApplicationAddressContactJO city(String city) {
        this.city = city;
        return this;
    }

    public ApplicationAddressContactJO country(String country) {
        this.country = country;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires exactly this class rather than an instanceof match, so an instance of a
        // subclass never equals a plain instance, and symmetry holds.
        if (obj ==  null || ApplicationAddressContactJO.class != obj.getClass()) {
            return false;
        }
        ApplicationAddressContactJO Obj = (ApplicationAddressContactJO) obj;
        // Objects.equals counts two nulls as equal, so two new instances with every field still
        // null compare equal.
        return Objects.equals(this.addressLine1, Obj.addressLine1) && Objects.equals(this.addressLine2, Obj.addressLine2) && Objects.equals(this.city, Obj.city) && Objects.equals(this.provinceState, Obj.provinceState) && Objects.equals(this.country, Obj.country) && Objects.equals(this.postalCodeZip, Obj.postalCodeZip) && Objects.equals(this.validated, Obj.validated) && Objects.equals(this.overridden, Obj.overridden);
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

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares, which keeps equal instances at equal
        // hash codes.
        return Objects.hash(this.addressLine1, this.addressLine2, this.city, this.provinceState, this.country, this.postalCodeZip, this.validated, this.overridden);
    }

    /**
     * Returns the wrapper itself, so unboxing it directly, for example inside an if, throws
     * NullPointerException when the flag was never set.
     */
    public Boolean isOverridden() {
        return this.overridden;
    }

    public Boolean isValidated() {
        return this.validated;
    }

    public ApplicationAddressContactJO overridden(Boolean overridden) {
        this.overridden = overridden;
        return this;
    }

    public ApplicationAddressContactJO postalCodeZip(String postalCodeZip) {
        this.postalCodeZip = postalCodeZip;
        return this;
    }

    public ApplicationAddressContactJO provinceState(String provinceState) {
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

	@Override
	public String toString() {
		// Builds the dump through AppUtils helpers. Each call's arguments are one field's indented
		// value, a line break, and the label of the next field, so a new field must be placed in
		// this chain in order, with its label passed in the call before it.
		StringBuilder builder = AppUtils.concatStrings("class ApplicationAddressContactJO {\n", "    addressLine1: ");
		AppUtils.appendField(builder, toIndentedString(this.addressLine1), "\n", "    addressLine2: ");
		AppUtils.appendField(builder, toIndentedString(this.addressLine2), "\n", "    city: ");
		AppUtils.appendField(builder, toIndentedString(this.city), "\n", "    provinceState: ");
		AppUtils.appendField(builder, toIndentedString(this.provinceState), "\n", "    country: ");
		AppUtils.appendField(builder, toIndentedString(this.country), "\n", "    postalCodeZip: ");
		AppUtils.appendField(builder, toIndentedString(this.postalCodeZip), "\n", "    validated: ");
		AppUtils.appendField(builder, toIndentedString(this.validated), "\n", "    overridden: ");
		// The last field is passed with the closing brace in the place where the other calls pass
		// a next label.
		return AppUtils.finishBuilder(builder, toIndentedString(this.overridden), "\n", "}");
	}

    public ApplicationAddressContactJO validated(Boolean validated) {
        this.validated = validated;
        return this;
    }
}
