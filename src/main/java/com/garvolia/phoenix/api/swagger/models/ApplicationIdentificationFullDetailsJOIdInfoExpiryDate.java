/*
 * Maps a JSON object with a new value, an original value and a data-entry mode onto a mutable Gson
 * bean; the parent identification record holds one in its expiryDate field. Gson reads and writes
 * the public fields, converting the mode through the nested enum's adapter, and callers set fields
 * with chained or plain setters. equals, hashCode and toString all work over the same three
 * fields.
 */
package com.garvolia.phoenix.api.swagger.models;

import java.io.IOException;

import app.util.AppUtils;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonWriter;

import java.io.Serializable;
import java.util.Objects;

public class ApplicationIdentificationFullDetailsJOIdInfoExpiryDate implements Serializable {
    /**
     * Fixed at 1; Java serialization rejects streams whose value differs.
     */
    public static final long serialVersionUID = 1L;
    
    @SerializedName("newValue")
    public String newValue = null;
    
    @SerializedName("originalValue")
    public String originalValue = null;
    
    /**
     * Gson applies Adapter to this enum; the type is local to this class, so constants from the
     * parent's or sibling classes' enums of the same name do not fit the field.
     */
    @com.google.gson.annotations.JsonAdapter(DataEntryModeEnum.Adapter.class)
    public enum DataEntryModeEnum {
        SCAN("SCAN"),
        
        KEYED("KEYED"),
        
        MODIFIED("MODIFIED");

        public String value;

        DataEntryModeEnum(String value) {
          this.value = value;
        }

        public String getValue() {
          return value;
        }

        @Override
        public String toString() {
          return String.valueOf(value);
        }

        /**
         * Compares each constant's wire string exactly: "MODIFIED" maps to MODIFIED, but
         * "Modified", unknown text or null returns null.
         */
        public static DataEntryModeEnum fromValue(String text) {
          for (DataEntryModeEnum b : DataEntryModeEnum.values()) {
            if (String.valueOf(b.value).equals(text)) {
              return b;
            }
          }
          return null;
        }
        
        public static class Adapter extends TypeAdapter<DataEntryModeEnum> {
          @Override
          public void write(final JsonWriter jsonWriter, final DataEntryModeEnum enumeration) throws IOException {
            jsonWriter.value(enumeration.getValue());
          }

          /**
           * An unknown string, or a number token that nextString turns into text, passes through
           * fromValue and comes back as null rather than an error.
           */
          @Override
          public DataEntryModeEnum read(final com.google.gson.stream.JsonReader jsonReader) throws IOException {
            Object value = jsonReader.nextString();
            return DataEntryModeEnum.fromValue(String.valueOf(value));
          }
        }
    }
    @SerializedName("dataEntryMode")
    public DataEntryModeEnum dataEntryMode = null;
    
    
    /**
     * Assigns and returns this, e.g. new
     * ApplicationIdentificationFullDetailsJOIdInfoExpiryDate().newValue("a").originalValue("b").
     */
    public ApplicationIdentificationFullDetailsJOIdInfoExpiryDate newValue(String newValue) {
        this.newValue = newValue;
        return this;
    }
    
    public String getNewValue() {
        return newValue;
    }
    public void setNewValue(String newValue) {
        this.newValue = newValue;
    }
    
    
    public ApplicationIdentificationFullDetailsJOIdInfoExpiryDate originalValue(String originalValue) {
        this.originalValue = originalValue;
        return this;
    }
    
    public String getOriginalValue() {
        return originalValue;
    }
    public void setOriginalValue(String originalValue) {
        this.originalValue = originalValue;
    }
    
    
    public ApplicationIdentificationFullDetailsJOIdInfoExpiryDate dataEntryMode(DataEntryModeEnum dataEntryMode) {
        this.dataEntryMode = dataEntryMode;
        return this;
    }
    
    public DataEntryModeEnum getDataEntryMode() {
        return dataEntryMode;
    }
    public void setDataEntryMode(DataEntryModeEnum dataEntryMode) {
        this.dataEntryMode = dataEntryMode;
    }
    
    
    /**
     * Exact-class check keeps subclasses unequal; each field is compared null-safely.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || ApplicationIdentificationFullDetailsJOIdInfoExpiryDate.class != o.getClass()) {
            return false;
        }
        ApplicationIdentificationFullDetailsJOIdInfoExpiryDate applicationIdentificationFullDetailsJOIdInfoExpiryDate = (ApplicationIdentificationFullDetailsJOIdInfoExpiryDate) o;
        return Objects.equals(this.newValue, applicationIdentificationFullDetailsJOIdInfoExpiryDate.newValue)&&
                Objects.equals(this.originalValue, applicationIdentificationFullDetailsJOIdInfoExpiryDate.originalValue)&&
                Objects.equals(this.dataEntryMode, applicationIdentificationFullDetailsJOIdInfoExpiryDate.dataEntryMode);
    }

    /**
     * Covers the fields equals compares, so equal instances share a hash; altering one after
     * inserting into a hash-based collection hides it from lookups.
     */
    @Override
    public int hashCode() {
        return Objects.hash(newValue, originalValue, dataEntryMode);
    }

    /**
     * Arguments to each helper call are the field's indented text, its line break and the next
     * field's label, so reordering fields means shifting labels between calls.
     */
    @Override
    public String toString() {
        StringBuilder builder = AppUtils.newBuilder("class ApplicationIdentificationFullDetailsJOIdInfoExpiryDate {\n",
                "    newValue: ");
        AppUtils.append(builder, toIndentedString(newValue), "\n", "    originalValue: ");
        AppUtils.append(builder, toIndentedString(originalValue), "\n", "    dataEntryMode: ");
        return AppUtils.appendAndBuild(builder, toIndentedString(dataEntryMode), "\n", "}");
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Shifts continuation lines right by four spaces: "a\nb" becomes "a\n    b"; a null field
        // prints as the word null.
        return o.toString().replace("\n", "\n    ");
    }
}
