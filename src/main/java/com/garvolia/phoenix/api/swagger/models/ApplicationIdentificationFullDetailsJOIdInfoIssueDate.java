/*
 * Maps a JSON object holding a new value, an original value and a data-entry mode onto a mutable
 * Gson bean; the parent identification record stores one in its issueDate field. Gson reads and
 * writes the public fields directly and converts the mode through the nested enum's adapter, while
 * callers use chained or plain setters. equals, hashCode and toString each operate over exactly
 * these three fields.
 */
package com.garvolia.phoenix.api.swagger.models;

import java.io.IOException;

import app.util.AppUtils;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonWriter;

import java.io.Serializable;
import java.util.Objects;

public class ApplicationIdentificationFullDetailsJOIdInfoIssueDate implements Serializable {
    /**
     * Kept at 1; a stream serialized with a different value will not deserialize into this class.
     */
    public static final long serialVersionUID = 1L;
    
    @SerializedName("newValue")
    public String newValue = null;
    
    @SerializedName("originalValue")
    public String originalValue = null;
    
    /**
     * Gson serializes this enum through Adapter. Being nested here, it is a separate type from the
     * same-named enums in sibling classes, so their constants cannot be stored in dataEntryMode.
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
         * Walks values() comparing wire strings exactly: "SCAN" yields SCAN, while "scan", an
         * unknown word or null yields null.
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
           * Hands the token's text to fromValue, so unrecognised strings, and number tokens that
           * nextString returns as text, deserialize to null without an exception.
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
     * Returns this to allow chaining, e.g. new
     * ApplicationIdentificationFullDetailsJOIdInfoIssueDate().newValue("a").dataEntryMode(DataEntryModeEnum.KEYED).
     */
    public ApplicationIdentificationFullDetailsJOIdInfoIssueDate newValue(String newValue) {
        this.newValue = newValue;
        return this;
    }
    
    public String getNewValue() {
        return newValue;
    }
    public void setNewValue(String newValue) {
        this.newValue = newValue;
    }
    
    
    public ApplicationIdentificationFullDetailsJOIdInfoIssueDate originalValue(String originalValue) {
        this.originalValue = originalValue;
        return this;
    }
    
    public String getOriginalValue() {
        return originalValue;
    }
    public void setOriginalValue(String originalValue) {
        this.originalValue = originalValue;
    }
    
    
    public ApplicationIdentificationFullDetailsJOIdInfoIssueDate dataEntryMode(DataEntryModeEnum dataEntryMode) {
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
     * Subclass instances never match because the runtime classes must be identical; null fields on
     * both sides compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || ApplicationIdentificationFullDetailsJOIdInfoIssueDate.class != o.getClass()) {
            return false;
        }
        ApplicationIdentificationFullDetailsJOIdInfoIssueDate applicationIdentificationFullDetailsJOIdInfoIssueDate = (ApplicationIdentificationFullDetailsJOIdInfoIssueDate) o;
        return Objects.equals(this.newValue, applicationIdentificationFullDetailsJOIdInfoIssueDate.newValue)&&
                Objects.equals(this.originalValue, applicationIdentificationFullDetailsJOIdInfoIssueDate.originalValue)&&
                Objects.equals(this.dataEntryMode, applicationIdentificationFullDetailsJOIdInfoIssueDate.dataEntryMode);
    }

    /**
     * Built from the fields equals compares; mutating one while the object sits in a HashSet
     * changes its hash and breaks lookups.
     */
    @Override
    public int hashCode() {
        return Objects.hash(newValue, originalValue, dataEntryMode);
    }

    /**
     * Each helper call passes the field's indented text, a line break and the label of the field
     * that follows, so the label chain must match field order.
     */
    @Override
    public String toString() {
        StringBuilder builder = AppUtils.newBuilder("class ApplicationIdentificationFullDetailsJOIdInfoIssueDate {\n", "    newValue: ");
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
        // Puts four spaces after each newline, so "a\nb" prints as "a\n    b"; null prints as the
        // word null.
        return o.toString().replace("\n", "\n    ");
    }
}
