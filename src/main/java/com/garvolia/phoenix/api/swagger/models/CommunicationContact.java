/*
 * Groups an email string with nested phone and address objects, each mapped by Gson under its
 * SerializedName key. Chainable methods and setters store the reference they are given, so later
 * changes to a phone or address object show through this contact. equals and hashCode use the
 * nested objects' own equals and hashCode. toString embeds each nested object's text, shifted four
 * spaces right by toIndentedString.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.android.tools.r8.GeneratedOutlineSupport;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class CommunicationContact implements Serializable {
    private static final long serialVersionUID = 1;

    @SerializedName("email")
    private String email = null;

    /**
     * Nested object; Java serialization of a contact also writes it, and fails with
     * NotSerializableException if its class is not Serializable.
     */
    @SerializedName("phone")
    private CommunicationContactPhone phone = null;

    @SerializedName("address")
    private CommunicationContactAddress address = null;

    /**
     * Adds four spaces after every line break, so a nested block "class P {\n    n: 1\n}" becomes
     * "class P {\n        n: 1\n    }" and lines up under its label.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    public CommunicationContact address(CommunicationContactAddress communicationContactAddress) {
        this.address = communicationContactAddress;
        return this;
    }

    public CommunicationContact email(String email) {
        this.email = email;
        return this;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact class check means a subclass instance never equals an instance of this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CommunicationContact communicationContact = (CommunicationContact) o;
        // The nested phone and address are compared with their own equals, so two contacts holding
        // distinct but equal address objects are equal.
        return Objects.equals(this.email, communicationContact.email) && Objects.equals(this.phone, communicationContact.phone) && Objects.equals(this.address, communicationContact.address);
    }

    public CommunicationContactAddress getAddress() {
        return this.address;
    }

    public String getEmail() {
        return this.email;
    }

    public CommunicationContactPhone getPhone() {
        return this.phone;
    }

    public int hashCode() {
        // Combines the hash codes of the email and the nested objects, in step with equals.
        return Objects.hash(this.email, this.phone, this.address);
    }

    public CommunicationContact phone(CommunicationContactPhone communicationContactPhone) {
        this.phone = communicationContactPhone;
        return this;
    }

    public void setAddress(CommunicationContactAddress communicationContactAddress) {
        this.address = communicationContactAddress;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(CommunicationContactPhone communicationContactPhone) {
        this.phone = communicationContactPhone;
    }

    public String toString() {
        // Prints the email, phone and address in that order, each behind its label, with the
        // nested objects' lines indented below.
        StringBuilder sb = GeneratedOutlineSupport.c("class CommunicationContact {\n", "    email: ");
        GeneratedOutlineSupport.b(sb, toIndentedString(this.email), "\n", "    phone: ");
        GeneratedOutlineSupport.b(sb, toIndentedString(this.phone), "\n", "    address: ");
        return GeneratedOutlineSupport.a(sb, toIndentedString(this.address), "\n", "}");
    }
}
