/*
 * Models a customer address as a data entry mode plus two address values, one under the JSON key
 * new and one under original, both of the same nested type. A nested enum reads and writes the
 * mode as a bare JSON string through its own Gson adapter, and an unknown string reads back as
 * null rather than raising an error. equals, hashCode and toString cover the mode and both address
 * values.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.util.Objects;

public class ApplicationIdentificationFullDetailsJOCustomerInfoAddress implements Serializable {
    @SerializedName("dataEntryMode")
    public DataEntryModeEnum dataEntryMode;
    /**
     * Because new is a Java keyword, the field is named _new while the annotation keeps the JSON
     * key as new; getNew and setNew use keyword-free names.
     */
    @SerializedName("new")
    public ApplicationIdentificationFullDetailsJOCustomerInfoAddressNew _new;
    /**
     * Has the same type as _new, but equality compares the two separately, so swapping them gives
     * an unequal object.
     */
    @SerializedName("original")
    public ApplicationIdentificationFullDetailsJOCustomerInfoAddressNew original;

    /**
     * The annotation makes Gson use Adapter for this enum instead of its default mapping by
     * constant name.
     */
    @JsonAdapter(DataEntryModeEnum.Adapter.class)
    public enum DataEntryModeEnum {
        SCAN("SCAN"),
        KEYED("KEYED"),
        MODIFIED("MODIFIED");
        
        /**
         * Holds the string written to and read from JSON for this constant; lookups go through
         * this value, not through name().
         */
        public String value;

        private DataEntryModeEnum(String str) {
            this.value = str;
        }

        /**
         * Searches the constants linearly, comparing value exactly and case-sensitively. For
         * example, KEYED returns KEYED, keyed returns null, and a null argument returns null
         * because equals(null) is false.
         */
        public static DataEntryModeEnum fromValue(String str) {
            for (DataEntryModeEnum mode : values()) {
                if (String.valueOf(mode.value).equals(str)) {
                    return mode;
                }
            }
            return null;
        }

        public String getValue() {
            return this.value;
        }

        /**
         * Prints the wire value rather than the constant name, so text output matches the JSON.
         */
        public String toString() {
            return String.valueOf(this.value);
        }

        public static class Adapter extends TypeAdapter<DataEntryModeEnum> {
            public void write(JsonWriter jsonWriter, DataEntryModeEnum enumR) throws IOException {
                // Writes the mode as a plain JSON string using its wire value.
                jsonWriter.value(enumR.getValue());
            }

            public DataEntryModeEnum read(JsonReader jsonReader) throws IOException {
                // Reads the next token as a string and maps it through fromValue, so an
                // unrecognised mode leaves the field null.
                return DataEntryModeEnum.fromValue(String.valueOf(jsonReader.nextString()));
            }
        }
    }

    /**
     * Fixed version tag for Java serialization; changing it breaks reading previously serialized
     * instances.
     */
    public static final long serialVersionUID = 1L;

    /**
     * Adds four spaces after every newline so nested address text lines up under its label, and
     * prints null as the text null.
     */
    private String toIndentedString(Object obj) {
        return (obj == null ? "null" : obj.toString().replace("\n", "\n    "));
    }

    /**
     * All three parts start null, so any key missing from the input stays null after Gson fills
     * the object.
     */
    public ApplicationIdentificationFullDetailsJOCustomerInfoAddress() {
        this.dataEntryMode = null;
        this._new = null;
        this.original = null;
    }

    /**
     * Fluent setter for the JSON key new that stores the reference as given and returns this for
     * chaining.
     */
    public ApplicationIdentificationFullDetailsJOCustomerInfoAddress _new(ApplicationIdentificationFullDetailsJOCustomerInfoAddressNew applicationIdentificationFullDetailsJOCustomerInfoAddressNew) {
        this._new = applicationIdentificationFullDetailsJOCustomerInfoAddressNew;
        return this;
    }

    public ApplicationIdentificationFullDetailsJOCustomerInfoAddress dataEntryMode(DataEntryModeEnum dataEntryModeEnum) {
        this.dataEntryMode = dataEntryModeEnum;
        return this;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        // Requires the exact class, so subclasses never compare equal and equals stays symmetric.
        if (other == null || ApplicationIdentificationFullDetailsJOCustomerInfoAddress.class != other.getClass()) {
            return false;
        }
        ApplicationIdentificationFullDetailsJOCustomerInfoAddress that = (ApplicationIdentificationFullDetailsJOCustomerInfoAddress) other;
        // The enum compares by identity through Objects.equals, and the two address values
        // delegate to their own equals.
        return Objects.equals(this.dataEntryMode, that.dataEntryMode) && Objects.equals(this._new, that._new) && Objects.equals(this.original, that.original);
    }

    public DataEntryModeEnum getDataEntryMode() {
        return this.dataEntryMode;
    }

    public ApplicationIdentificationFullDetailsJOCustomerInfoAddressNew getNew() {
        return this._new;
    }

    public ApplicationIdentificationFullDetailsJOCustomerInfoAddressNew getOriginal() {
        return this.original;
    }

    public int hashCode() {
        // Hashes the mode and both addresses in the same order equals compares them.
        return Objects.hash(new Object[]{this.dataEntryMode, this._new, this.original});
    }

    public ApplicationIdentificationFullDetailsJOCustomerInfoAddress original(ApplicationIdentificationFullDetailsJOCustomerInfoAddressNew applicationIdentificationFullDetailsJOCustomerInfoAddressNew) {
        this.original = applicationIdentificationFullDetailsJOCustomerInfoAddressNew;
        return this;
    }

    public void setDataEntryMode(DataEntryModeEnum dataEntryModeEnum) {
        this.dataEntryMode = dataEntryModeEnum;
    }

    public void setNew(ApplicationIdentificationFullDetailsJOCustomerInfoAddressNew applicationIdentificationFullDetailsJOCustomerInfoAddressNew) {
        this._new = applicationIdentificationFullDetailsJOCustomerInfoAddressNew;
    }

    public void setOriginal(ApplicationIdentificationFullDetailsJOCustomerInfoAddressNew applicationIdentificationFullDetailsJOCustomerInfoAddressNew) {
        this.original = applicationIdentificationFullDetailsJOCustomerInfoAddressNew;
    }

    public String toString() {
        // Labels the new address with the field name _new rather than the JSON key new.
        return "class ApplicationIdentificationFullDetailsJOCustomerInfoAddress {\n    dataEntryMode: " + toIndentedString(this.dataEntryMode) + "\n" + "    _new: " + toIndentedString(this._new) + "\n" + "    original: " + toIndentedString(this.original) + "\n" + "}";
    }
}
