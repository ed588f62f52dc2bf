/*
 * Carries the outcome of an address validation that Gson maps to and from JSON: a VALID-or-INVALID
 * status, the address checked, a list of suggested alternatives and a message. Both the address
 * and the suggestions are AddressContactJO values, so this class's equality and text output nest
 * theirs. The nested StatusEnum and its Adapter make Gson exchange each status as its value
 * string. Fields are set directly, through void setters, or through chaining methods that return
 * this.
 */
package com.garvolia.phoenix.api.swagger.models;

import java.io.IOException;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonWriter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AddressValidationJO implements Serializable {
    /**
     * Java serialization checks this value on read, so changing it makes earlier serialized
     * instances unreadable.
     */
    public static final long serialVersionUID = 1L;
    @SerializedName("status")
    public StatusEnum status;
    /**
     * The nested contact record, whose equals and toString this class calls into.
     */
    @SerializedName("address")
    public AddressContactJO address;
    /**
     * Kept in order; equals compares the suggestions element by element in sequence.
     */
    @SerializedName("suggestedAddresses")
    public List<AddressContactJO> suggestedAddresses;
    @SerializedName("message")
    public String message;

    /**
     * Null becomes "null"; each newline gets four extra spaces, so a nested AddressContactJO block
     * prints indented under its label.
     */
    private String toIndentedString(Object obj) {
        return obj == null ? "null" : obj.toString().replace("\n", "\n    ");
    }

    /**
     * Creates an ArrayList on the first call, then appends; a list given to suggestedAddresses or
     * setSuggestedAddresses is stored without copying and receives the items itself.
     */
    public AddressValidationJO addSuggestedAddressesItem(AddressContactJO suggestedAddressesItem) {
        if(this.suggestedAddresses == null) {
            this.suggestedAddresses = new ArrayList();
        }
        this.suggestedAddresses.add(suggestedAddressesItem);
        return this;
    }

    public AddressValidationJO address(AddressContactJO address) {
        this.address = address;
        return this;
    }

    /**
     * Exact class match, then null-safe comparisons: the address through AddressContactJO.equals,
     * which includes its timestamp and flags, and the suggestion list in order.
     */
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(o != null && AddressValidationJO.class == o.getClass()) {
            AddressValidationJO addressValidationJO = (AddressValidationJO)o;
            return Objects.equals(this.status, addressValidationJO.status) && Objects.equals(this.address, addressValidationJO.address) && Objects.equals(this.suggestedAddresses, addressValidationJO.suggestedAddresses) && Objects.equals(this.message, addressValidationJO.message);
        } else {
            return false;
        }
    }

    
    public AddressContactJO getAddress() {
        return this.address;
    }

    
    public String getMessage() {
        return this.message;
    }

    
    public StatusEnum getStatus() {
        return this.status;
    }

    
    public List<AddressContactJO> getSuggestedAddresses() {
        return this.suggestedAddresses;
    }

    /**
     * Hashes the same four fields as equals, delegating to the nested records' hashCode.
     */
    public int hashCode() {
        return Objects.hash(new Object[]{this.status, this.address, this.suggestedAddresses, this.message});
    }

    public AddressValidationJO message(String message) {
        this.message = message;
        return this;
    }

    public void setAddress(AddressContactJO address) {
        this.address = address;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(StatusEnum status) {
        this.status = status;
    }

    public void setSuggestedAddresses(List<AddressContactJO> suggestedAddresses) {
        this.suggestedAddresses = suggestedAddresses;
    }

    public AddressValidationJO status(StatusEnum status) {
        this.status = status;
        return this;
    }

    public AddressValidationJO suggestedAddresses(List<AddressContactJO> suggestedAddresses) {
        this.suggestedAddresses = suggestedAddresses;
        return this;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("class AddressValidationJO {\n");
        sb.append("    status: " ).append(this.toIndentedString(this.status)).append("\n");
        sb.append("    address: " ).append(this.toIndentedString(this.address)).append("\n");
        sb.append("    suggestedAddresses: " ).append(this.toIndentedString(this.suggestedAddresses)).append("\n");
        sb.append("    message: " ).append(this.toIndentedString(this.message)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    @com.google.gson.annotations.JsonAdapter(StatusEnum.Adapter.class)
    public enum StatusEnum {
        VALID("VALID"),
        INVALID("INVALID");

        public String value;

        private StatusEnum(String value) {
            this.value = value;
        }

        /**
         * Linear, case-sensitive scan of the constants' value strings; "VALID" returns VALID,
         * while "valid", an unknown string or null returns null.
         */
        public static StatusEnum fromValue(String text) {
            StatusEnum[] values =StatusEnum.values();
            int len = values.length;
            for( int idx = 0; idx < len; ++idx) {
                StatusEnum b = values[idx];
                if(String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }

        
        public String getValue() {
            return this.value;
        }

        /**
         * Returns the value string, so the outer toString prints status: INVALID rather than an
         * internal name.
         */
        public String toString() {
            return String.valueOf(this.value);
        }

        public static class Adapter extends TypeAdapter<StatusEnum> {
            /**
             * Emits the constant's value string as a JSON string.
             */
            public void write(JsonWriter jsonWriter, StatusEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            /**
             * Reads a JSON string and resolves it through fromValue, so an unknown status string
             * deserializes as a null status rather than an error.
             */
            public StatusEnum read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
                return StatusEnum.fromValue(String.valueOf(jsonReader.nextString()));
            }
        }
    }
}
