/*
 * Holds a customer's identity fields, each stored as its own nested object type, as a Gson-mapped,
 * serializable value. Fluent methods that return this and void setters both store references as
 * given, and any field may stay null. equals, hashCode and toString all walk the six fields in the
 * same order, delegating to each nested type's own equals, hashCode and toString.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class ApplicationIdentificationFullDetailsJOCustomerInfo implements Serializable {
    /**
     * The annotation sets the JSON key; the declared field type decides how Gson reads the nested
     * value under that key.
     */
    @SerializedName("title")
    public ApplicationIdentificationFullDetailsJOCustomerInfoTitle title;
    @SerializedName("firstName")
    public ApplicationIdentificationFullDetailsJOCustomerInfoFirstName firstName;
    @SerializedName("middleInitial")
    public ApplicationIdentificationFullDetailsJOCustomerInfoMiddleInitial middleInitial;
    @SerializedName("lastName")
    public ApplicationIdentificationFullDetailsJOCustomerInfoLastName lastName;
    @SerializedName("dateOfBirth")
    public ApplicationIdentificationFullDetailsJOCustomerInfoDateOfBirth dateOfBirth;
    @SerializedName("address")
    public ApplicationIdentificationFullDetailsJOCustomerInfoAddress address;

    /**
     * Fixed serialization version tag. Java serialization of an instance succeeds only if every
     * non-null nested field is itself serializable.
     */
    public static final long serialVersionUID = 1L;

    /**
     * Shifts each line after the first right by four spaces. A nested object whose text spans
     * several lines, ending with a closing brace, thus has every line after its first, including
     * that brace, sitting one step inside this object's output.
     */
    private String toIndentedString(Object obj) {
        return (obj == null ? "null" : obj.toString().replace("\n", "\n    "));
    }

    /**
     * Starts with all six parts null, so a key absent from the input leaves its part null after
     * Gson fills the object.
     */
    public ApplicationIdentificationFullDetailsJOCustomerInfo() {
        this.title = null;
        this.firstName = null;
        this.middleInitial = null;
        this.lastName = null;
        this.dateOfBirth = null;
        this.address = null;
    }

    /**
     * Fluent setter that stores the given reference without copying it and returns this for
     * chaining, e.g. info.title(t).firstName(f).lastName(l).
     */
    public ApplicationIdentificationFullDetailsJOCustomerInfo address(ApplicationIdentificationFullDetailsJOCustomerInfoAddress applicationIdentificationFullDetailsJOCustomerInfoAddress) {
        this.address = applicationIdentificationFullDetailsJOCustomerInfoAddress;
        return this;
    }

    public ApplicationIdentificationFullDetailsJOCustomerInfo dateOfBirth(ApplicationIdentificationFullDetailsJOCustomerInfoDateOfBirth applicationIdentificationFullDetailsJOCustomerInfoDateOfBirth) {
        this.dateOfBirth = applicationIdentificationFullDetailsJOCustomerInfoDateOfBirth;
        return this;
    }

    @Override
    public boolean equals(final Object other) {
        // The identity check skips the six delegated comparisons when both references are the same
        // object.
        if (this == other) return true;
        // Requires the exact class, so a subclass instance never equals this type and equals stays
        // symmetric.
        if (other == null || ApplicationIdentificationFullDetailsJOCustomerInfo.class != other.getClass()) {
            return false;
        }
        ApplicationIdentificationFullDetailsJOCustomerInfo that = (ApplicationIdentificationFullDetailsJOCustomerInfo) other;
        // Each comparison calls the nested type's equals through Objects.equals, where two nulls
        // match and a null never matches a non-null value.
        return Objects.equals(this.title, that.title) && Objects.equals(this.firstName, that.firstName) && Objects.equals(this.middleInitial, that.middleInitial) && Objects.equals(this.lastName, that.lastName) && Objects.equals(this.dateOfBirth, that.dateOfBirth) && Objects.equals(this.address, that.address);
    }

    public ApplicationIdentificationFullDetailsJOCustomerInfo firstName(ApplicationIdentificationFullDetailsJOCustomerInfoFirstName applicationIdentificationFullDetailsJOCustomerInfoFirstName) {
        this.firstName = applicationIdentificationFullDetailsJOCustomerInfoFirstName;
        return this;
    }

    public ApplicationIdentificationFullDetailsJOCustomerInfoAddress getAddress() {
        return this.address;
    }

    public ApplicationIdentificationFullDetailsJOCustomerInfoDateOfBirth getDateOfBirth() {
        return this.dateOfBirth;
    }

    public ApplicationIdentificationFullDetailsJOCustomerInfoFirstName getFirstName() {
        return this.firstName;
    }

    public ApplicationIdentificationFullDetailsJOCustomerInfoLastName getLastName() {
        return this.lastName;
    }

    public ApplicationIdentificationFullDetailsJOCustomerInfoMiddleInitial getMiddleInitial() {
        return this.middleInitial;
    }

    public ApplicationIdentificationFullDetailsJOCustomerInfoTitle getTitle() {
        return this.title;
    }

    /**
     * Hashes the same six fields in the same order as equals, so equal instances produce equal
     * hash codes as long as the nested types keep that rule too.
     */
    public int hashCode() {
        return Objects.hash(new Object[]{this.title, this.firstName, this.middleInitial, this.lastName, this.dateOfBirth, this.address});
    }

    public ApplicationIdentificationFullDetailsJOCustomerInfo lastName(ApplicationIdentificationFullDetailsJOCustomerInfoLastName applicationIdentificationFullDetailsJOCustomerInfoLastName) {
        this.lastName = applicationIdentificationFullDetailsJOCustomerInfoLastName;
        return this;
    }

    public ApplicationIdentificationFullDetailsJOCustomerInfo middleInitial(ApplicationIdentificationFullDetailsJOCustomerInfoMiddleInitial applicationIdentificationFullDetailsJOCustomerInfoMiddleInitial) {
        this.middleInitial = applicationIdentificationFullDetailsJOCustomerInfoMiddleInitial;
        return this;
    }

    /**
     * Void setter that writes the same field as the fluent method address; it stores the reference
     * as given.
     */
    public void setAddress(ApplicationIdentificationFullDetailsJOCustomerInfoAddress applicationIdentificationFullDetailsJOCustomerInfoAddress) {
        this.address = applicationIdentificationFullDetailsJOCustomerInfoAddress;
    }

    public void setDateOfBirth(ApplicationIdentificationFullDetailsJOCustomerInfoDateOfBirth applicationIdentificationFullDetailsJOCustomerInfoDateOfBirth) {
        this.dateOfBirth = applicationIdentificationFullDetailsJOCustomerInfoDateOfBirth;
    }

    public void setFirstName(ApplicationIdentificationFullDetailsJOCustomerInfoFirstName applicationIdentificationFullDetailsJOCustomerInfoFirstName) {
        this.firstName = applicationIdentificationFullDetailsJOCustomerInfoFirstName;
    }

    public void setLastName(ApplicationIdentificationFullDetailsJOCustomerInfoLastName applicationIdentificationFullDetailsJOCustomerInfoLastName) {
        this.lastName = applicationIdentificationFullDetailsJOCustomerInfoLastName;
    }

    public void setMiddleInitial(ApplicationIdentificationFullDetailsJOCustomerInfoMiddleInitial applicationIdentificationFullDetailsJOCustomerInfoMiddleInitial) {
        this.middleInitial = applicationIdentificationFullDetailsJOCustomerInfoMiddleInitial;
    }

    /**
     * Setting null clears the title, which then prints as null and counts as equal only to another
     * null title.
     */
    public void setTitle(ApplicationIdentificationFullDetailsJOCustomerInfoTitle applicationIdentificationFullDetailsJOCustomerInfoTitle) {
        this.title = applicationIdentificationFullDetailsJOCustomerInfoTitle;
    }

    public ApplicationIdentificationFullDetailsJOCustomerInfo title(ApplicationIdentificationFullDetailsJOCustomerInfoTitle applicationIdentificationFullDetailsJOCustomerInfoTitle) {
        this.title = applicationIdentificationFullDetailsJOCustomerInfoTitle;
        return this;
    }

    /**
     * Builds debug text with the six fields in declaration order, indenting each nested object's
     * lines via toIndentedString.
     */
    public String toString() {
        return "class ApplicationIdentificationFullDetailsJOCustomerInfo {\n    title: " + toIndentedString(this.title) + "\n" + "    firstName: " + toIndentedString(this.firstName) + "\n" + "    middleInitial: " + toIndentedString(this.middleInitial) + "\n" + "    lastName: " + toIndentedString(this.lastName) + "\n" + "    dateOfBirth: " + toIndentedString(this.dateOfBirth) + "\n" + "    address: " + toIndentedString(this.address) + "\n" + "}";
    }
}
