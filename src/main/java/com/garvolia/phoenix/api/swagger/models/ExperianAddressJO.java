/*
 * Models a postal address as seven nullable strings: three address lines, locality, province,
 * postal code and country. Gson serialises them under keys that equal the field names. Values can
 * be set by plain setters or by fluent methods that return this for chaining. Nothing is validated
 * or normalised, so empty and null strings pass through unchanged. equals, hashCode and toString
 * each cover all seven fields in the same order.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class ExperianAddressJO implements Serializable {
    public static final long serialVersionUID = 1L;
	/**
	 * Each SerializedName matches its field name, so renaming a field leaves the JSON key
	 * unchanged only if the annotation keeps the old text.
	 */
	@SerializedName("addressLine1")
	public String addressLine1 = null;
	@SerializedName("addressLine2")
	public String addressLine2 = null;
	@SerializedName("addressLine3")
	public String addressLine3 = null;
	@SerializedName("locality")
	public String locality = null;
	@SerializedName("province")
	public String province = null;
	@SerializedName("postalCode")
	public String postalCode = null;
	@SerializedName("country")
	public String country = null;

	public ExperianAddressJO() {
	}

	/**
	 * Emits one labelled line per field in declaration order and then a closing brace. An unset
	 * field prints as null, so an object with only country "CA" shows six null entries followed by
	 * "country: CA".
	 */
	public String toString() {
		StringBuilder builder = new StringBuilder();
		StringBuilder appended = builder.append("class ExperianAddressJO {\n    addressLine1: ");
		String part = this.toIndentedString(this.addressLine1);
		appended = appended.append(part).append("\n");
		part = "    addressLine2: ";
		appended = appended.append(part).append(this.toIndentedString(this.addressLine2));
		appended = builder.append("\n");
		part = "    addressLine3: ";
		appended = appended.append(part).append(this.toIndentedString(this.addressLine3));
		appended = builder.append("\n");
		part = "    locality: ";
		appended = appended.append(part).append(this.toIndentedString(this.locality));
		appended = builder.append("\n");
		part = "    province: ";
		appended = appended.append(part).append(this.toIndentedString(this.province));
		appended = builder.append("\n");
		part = "    postalCode: ";
		appended = appended.append(part).append(this.toIndentedString(this.postalCode));
		appended = builder.append("\n");
		part = "    country: ";
		appended = appended.append(part).append(this.toIndentedString(this.country));
		appended = builder.append("\n");
		return appended.append("}").toString();
	}

	/**
	 * Adds four spaces after any line break inside a value, so a multi-line address line stays
	 * under its label.
	 */
	private String toIndentedString(Object o) {
		return o == null ? "null" : o.toString().replace("\n", "\n    ");
	}

	public ExperianAddressJO addressLine1(String addressLine1) {
		this.addressLine1 = addressLine1;
		return this;
	}

	public ExperianAddressJO addressLine2(String addressLine2) {
		this.addressLine2 = addressLine2;
		return this;
	}

	public ExperianAddressJO addressLine3(String addressLine3) {
		this.addressLine3 = addressLine3;
		return this;
	}

	public ExperianAddressJO country(String country) {
		this.country = country;
		return this;
	}

	/**
	 * Requires the exact same runtime class, so an instance of a subclass never equals an
	 * ExperianAddressJO.
	 */
	public boolean equals(Object o) {
		if(this == o) {
			return true;
		} else if(o != null && ExperianAddressJO.class == o.getClass()) {
			ExperianAddressJO jo = (ExperianAddressJO) o;
			// Compares strings case-sensitively and without trimming, so "Main St" and "main st"
			// make unequal addresses, and null equals only null.
			return !Objects.equals(this.addressLine1, jo.addressLine1) ? false : (!Objects.equals(this.addressLine2, jo.addressLine2) ? false : (!Objects.equals(this.addressLine3, jo.addressLine3) ? false : (!Objects.equals(this.locality, jo.locality) ? false : (!Objects.equals(this.province, jo.province) ? false : (!Objects.equals(this.postalCode, jo.postalCode) ? false : Objects.equals(this.country, jo.country))))));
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

	public String getAddressLine3() {
		return this.addressLine3;
	}

	public String getCountry() {
		return this.country;
	}

	public String getLocality() {
		return this.locality;
	}

	public String getPostalCode() {
		return this.postalCode;
	}

	public String getProvince() {
		return this.province;
	}

	public int hashCode() {
		// Hashes the same seven fields that equals compares, so equal addresses always produce
		// equal hash codes.
		return Objects.hash(new Object[] { this.addressLine1, this.addressLine2, this.addressLine3, this.locality, this.province, this.postalCode, this.country });
	}

	public ExperianAddressJO locality(String locality) {
		this.locality = locality;
		return this;
	}

	public ExperianAddressJO postalCode(String postalCode) {
		this.postalCode = postalCode;
		return this;
	}

	public ExperianAddressJO province(String province) {
		this.province = province;
		return this;
	}

	public void setAddressLine1(String addressLine1) {
		this.addressLine1 = addressLine1;
	}

	public void setAddressLine2(String addressLine2) {
		this.addressLine2 = addressLine2;
	}

	public void setAddressLine3(String addressLine3) {
		this.addressLine3 = addressLine3;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public void setLocality(String locality) {
		this.locality = locality;
	}

	public void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}

	public void setProvince(String province) {
		this.province = province;
	}
}
