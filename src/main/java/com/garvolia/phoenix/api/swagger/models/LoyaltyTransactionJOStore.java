/*
 * Holds the store details attached to a loyalty transaction as nine nullable String fields, which
 * Gson maps to and from JSON through their @SerializedName keys. Each field is public and can also
 * be written with a void setter or with a chainable setter that returns this, so a caller can
 * write new LoyaltyTransactionJOStore().storeID(a).name(b). equals, hashCode and toString each
 * walk the same nine fields in the same order, so a field added later must be added to all three
 * to keep them consistent.
 */
package com.garvolia.phoenix.api.swagger.models;

import app.util.AppUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class LoyaltyTransactionJOStore implements Serializable {

    /**
     * Java serialization checks this value when reading back a serialized instance, so changing it
     * makes previously serialized stores unreadable.
     */
    public static final long serialVersionUID = 1L;

    /**
     * Gson reads and writes the key in the annotation, not the Java name, so renaming a field
     * leaves the JSON unchanged while editing the annotation string changes it. Every field starts
     * null and stays null when its key is missing from the JSON.
     */
    @SerializedName("storeID")
    public String storeID = null;
    @SerializedName("name")
    public String name = null;
    @SerializedName("address1")
    public String address1 = null;
    @SerializedName("address2")
    public String address2 = null;
    @SerializedName("address3")
    public String address3 = null;
    @SerializedName("postCode")
    public String postCode = null;
    @SerializedName("country")
    public String country = null;
    @SerializedName("phone")
    public String phone = null;
    @SerializedName("organisation")
    public String organisation = null;

    /**
     * Turns a field value into text for toString: null becomes the literal "null", and every
     * newline in the value's own text gains four spaces after it so nested multi-line output lines
     * up under its label, for example "a\nb" becomes "a\n    b".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Stores the value and returns this same instance rather than a copy, so every call in a chain
     * modifies one object.
     */
    public LoyaltyTransactionJOStore address1(String address1) {
        this.address1 = address1;
        return this;
    }

    public LoyaltyTransactionJOStore address2(String address2) {
        this.address2 = address2;
        return this;
    }

    public LoyaltyTransactionJOStore address3(String address3) {
        this.address3 = address3;
        return this;
    }

    public LoyaltyTransactionJOStore country(String country) {
        this.country = country;
        return this;
    }

    /**
     * Compares with getClass rather than instanceof, so an instance of a subclass never equals a
     * LoyaltyTransactionJOStore, even with identical fields. Objects.equals treats two nulls as
     * equal, so two freshly created stores are equal.
     */
    @Override
    public boolean equals(Object obj) {
        boolean result = true;
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            if (LoyaltyTransactionJOStore.class == obj.getClass()) {
                LoyaltyTransactionJOStore loyaltyTransactionJOStore = (LoyaltyTransactionJOStore) obj;
                // The || chain stops at the first field that differs; result stays true only when
                // all nine pairs match.
                if (!Objects.equals(this.storeID, loyaltyTransactionJOStore.storeID) || !Objects.equals(this.name, loyaltyTransactionJOStore.name) || !Objects.equals(this.address1, loyaltyTransactionJOStore.address1) || !Objects.equals(this.address2, loyaltyTransactionJOStore.address2) || !Objects.equals(this.address3, loyaltyTransactionJOStore.address3) || !Objects.equals(this.postCode, loyaltyTransactionJOStore.postCode) || !Objects.equals(this.country, loyaltyTransactionJOStore.country) || !Objects.equals(this.phone, loyaltyTransactionJOStore.phone) || !Objects.equals(this.organisation, loyaltyTransactionJOStore.organisation)) {
                    result = false;
                }
                return result;
            }
        }
        // Reached for a null argument and for any object of a different class.
        return false;
    }

    public String getAddress1() {
        return this.address1;
    }

    public String getAddress2() {
        return this.address2;
    }

    public String getAddress3() {
        return this.address3;
    }

    public String getCountry() {
        return this.country;
    }

    public String getName() {
        return this.name;
    }

    public String getOrganisation() {
        return this.organisation;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getPostCode() {
        return this.postCode;
    }

    public String getStoreID() {
        return this.storeID;
    }

    /**
     * Hashes exactly the fields equals compares, so equal stores give equal hashes; changing a
     * field while the object is a HashMap key or in a HashSet changes its hash and the collection
     * can no longer find it.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.storeID, this.name, this.address1, this.address2, this.address3, this.postCode, this.country, this.phone, this.organisation);
    }

    public LoyaltyTransactionJOStore name(String str) {
        this.name = str;
        return this;
    }

    public LoyaltyTransactionJOStore organisation(String str) {
        this.organisation = str;
        return this;
    }

    public LoyaltyTransactionJOStore phone(String str) {
        this.phone = str;
        return this;
    }

    public LoyaltyTransactionJOStore postCode(String str) {
        this.postCode = str;
        return this;
    }

    /**
     * The void setters write the same fields as the chainable methods and as direct assignment, so
     * all three routes can be mixed freely.
     */
    public void setAddress1(String str) {
        this.address1 = str;
    }

    public void setAddress2(String str) {
        this.address2 = str;
    }

    public void setAddress3(String str) {
        this.address3 = str;
    }

    public void setCountry(String str) {
        this.country = str;
    }

    public void setName(String str) {
        this.name = str;
    }

    public void setOrganisation(String str) {
        this.organisation = str;
    }

    public void setPhone(String str) {
        this.phone = str;
    }

    public void setPostCode(String str) {
        this.postCode = str;
    }

    public void setStoreID(String str) {
        this.storeID = str;
    }

    public LoyaltyTransactionJOStore storeID(String str) {
        this.storeID = str;
        return this;
    }

    /**
     * Builds a multi-line dump through the AppUtils helpers: each call passes one field's indented
     * text, a newline and the label of the next field, so a field's label goes in with the call
     * before its value. The last call adds the closing brace and yields the final String.
     */
    @Override
    public String toString() {
        StringBuilder concatStrings = AppUtils.concatStrings("class LoyaltyTransactionJOStore {\n", "    storeID: ");
        AppUtils.appendParts(concatStrings, toIndentedString(this.storeID), "\n", "    name: ");
        AppUtils.appendParts(concatStrings, toIndentedString(this.name), "\n", "    address1: ");
        AppUtils.appendParts(concatStrings, toIndentedString(this.address1), "\n", "    address2: ");
        AppUtils.appendParts(concatStrings, toIndentedString(this.address2), "\n", "    address3: ");
        AppUtils.appendParts(concatStrings, toIndentedString(this.address3), "\n", "    postCode: ");
        AppUtils.appendParts(concatStrings, toIndentedString(this.postCode), "\n", "    country: ");
        AppUtils.appendParts(concatStrings, toIndentedString(this.country), "\n", "    phone: ");
        AppUtils.appendParts(concatStrings, toIndentedString(this.phone), "\n", "    organisation: ");
        return AppUtils.appendPartsToString(concatStrings, toIndentedString(this.organisation), "\n", "}");
    }
}
