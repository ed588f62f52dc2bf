/*
 * Maps a JSON object holding a type, a new and an original string value, a data-entry mode and
 * three nested objects for jurisdiction, issue date and expiry date onto a mutable bean through
 * Gson annotations. Gson fills the public fields by reflection when reading, while callers use the
 * chained fluent setters or the plain setters. The mode goes through a nested enum whose adapter
 * converts it to and from its string. equals and hashCode cover all seven fields, nested objects
 * included, and toString renders an indented multi-line dump.
 */
package com.garvolia.phoenix.api.swagger.models;

import java.io.IOException;

import app.util.AppUtils;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonWriter;

import java.io.Serializable;
import java.util.Objects;

public class ApplicationIdentificationFullDetailsJOIdInfo implements Serializable {
    /**
     * Held at 1 so Java serialization accepts streams written with this value; changing it makes
     * those streams unreadable.
     */
    public static final long serialVersionUID = 1L;
    
    @SerializedName("type")
    public String type = null;
    
    @SerializedName("newValue")
    public String newValue = null;
    
    @SerializedName("originalValue")
    public String originalValue = null;
    
    /**
     * Gson uses Adapter for this enum wherever it appears. It is a distinct type from the
     * same-named enums in the nested jurisdiction and date classes, so their constants cannot be
     * assigned here.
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
         * Exact, case-sensitive scan of the wire strings: "KEYED" gives KEYED, while "keyed", an
         * unknown word or null gives null rather than an exception.
         */
        public static DataEntryModeEnum fromValue(String text) {
          for (DataEntryModeEnum b : DataEntryModeEnum.values()) {
            if (String.valueOf(b.value).equals(text)) {
              return b;
            }
          }
          return null;
        }
        
        /**
         * Reading goes through fromValue, so an unrecognised string in the JSON becomes a null
         * field instead of failing the parse.
         */
        public static class Adapter extends TypeAdapter<DataEntryModeEnum> {
          @Override
          public void write(final JsonWriter jsonWriter, final DataEntryModeEnum enumeration) throws IOException {
            jsonWriter.value(enumeration.getValue());
          }

          @Override
          public DataEntryModeEnum read(final com.google.gson.stream.JsonReader jsonReader) throws IOException {
            // nextString also returns the text of a JSON number, which then matches no constant
            // and yields null.
            Object value = jsonReader.nextString();
            return DataEntryModeEnum.fromValue(String.valueOf(value));
          }
        }
    }
    @SerializedName("dataEntryMode")
    public DataEntryModeEnum dataEntryMode = null;
    
    @SerializedName("jurisdiction")
    public ApplicationIdentificationFullDetailsJOIdInfoJurisdiction jurisdiction = null;
    
    @SerializedName("issueDate")
    public ApplicationIdentificationFullDetailsJOIdInfoIssueDate issueDate = null;
    
    @SerializedName("expiryDate")
    public ApplicationIdentificationFullDetailsJOIdInfoExpiryDate expiryDate = null;
    
    
    /**
     * Assigns and returns this so setters chain, e.g. new
     * ApplicationIdentificationFullDetailsJOIdInfo().type("x").dataEntryMode(DataEntryModeEnum.SCAN).
     */
    public ApplicationIdentificationFullDetailsJOIdInfo type(String type) {
        this.type = type;
        return this;
    }
    
    public String getType() {
        return type;
    }
    public void setType(String type) {
        this.type = type;
    }
    
    
    public ApplicationIdentificationFullDetailsJOIdInfo newValue(String newValue) {
        this.newValue = newValue;
        return this;
    }
    
    public String getNewValue() {
        return newValue;
    }
    public void setNewValue(String newValue) {
        this.newValue = newValue;
    }
    
    
    public ApplicationIdentificationFullDetailsJOIdInfo originalValue(String originalValue) {
        this.originalValue = originalValue;
        return this;
    }
    
    public String getOriginalValue() {
        return originalValue;
    }
    public void setOriginalValue(String originalValue) {
        this.originalValue = originalValue;
    }
    
    
    public ApplicationIdentificationFullDetailsJOIdInfo dataEntryMode(DataEntryModeEnum dataEntryMode) {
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
     * Keeps the passed reference, so later changes to that object show through this instance,
     * including in equals and hashCode.
     */
    public ApplicationIdentificationFullDetailsJOIdInfo jurisdiction(ApplicationIdentificationFullDetailsJOIdInfoJurisdiction jurisdiction) {
        this.jurisdiction = jurisdiction;
        return this;
    }
    
    public ApplicationIdentificationFullDetailsJOIdInfoJurisdiction getJurisdiction() {
        return jurisdiction;
    }
    public void setJurisdiction(ApplicationIdentificationFullDetailsJOIdInfoJurisdiction jurisdiction) {
        this.jurisdiction = jurisdiction;
    }
    
    
    public ApplicationIdentificationFullDetailsJOIdInfo issueDate(ApplicationIdentificationFullDetailsJOIdInfoIssueDate issueDate) {
        this.issueDate = issueDate;
        return this;
    }
    
    public ApplicationIdentificationFullDetailsJOIdInfoIssueDate getIssueDate() {
        return issueDate;
    }
    public void setIssueDate(ApplicationIdentificationFullDetailsJOIdInfoIssueDate issueDate) {
        this.issueDate = issueDate;
    }
    
    
    public ApplicationIdentificationFullDetailsJOIdInfo expiryDate(ApplicationIdentificationFullDetailsJOIdInfoExpiryDate expiryDate) {
        this.expiryDate = expiryDate;
        return this;
    }
    
    public ApplicationIdentificationFullDetailsJOIdInfoExpiryDate getExpiryDate() {
        return expiryDate;
    }
    public void setExpiryDate(ApplicationIdentificationFullDetailsJOIdInfoExpiryDate expiryDate) {
        this.expiryDate = expiryDate;
    }
    
    
    /**
     * Demands the exact same runtime class, so a subclass instance never equals this one;
     * Objects.equals treats two nulls as matching.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || ApplicationIdentificationFullDetailsJOIdInfo.class != o.getClass()) {
            return false;
        }
        ApplicationIdentificationFullDetailsJOIdInfo applicationIdentificationFullDetailsJOIdInfo = (ApplicationIdentificationFullDetailsJOIdInfo) o;
        return Objects.equals(this.type, applicationIdentificationFullDetailsJOIdInfo.type)&&
                Objects.equals(this.newValue, applicationIdentificationFullDetailsJOIdInfo.newValue)&&
                Objects.equals(this.originalValue, applicationIdentificationFullDetailsJOIdInfo.originalValue)&&
                Objects.equals(this.dataEntryMode, applicationIdentificationFullDetailsJOIdInfo.dataEntryMode)&&
                Objects.equals(this.jurisdiction, applicationIdentificationFullDetailsJOIdInfo.jurisdiction)&&
                Objects.equals(this.issueDate, applicationIdentificationFullDetailsJOIdInfo.issueDate)&&
                Objects.equals(this.expiryDate, applicationIdentificationFullDetailsJOIdInfo.expiryDate);
    }

    /**
     * Hashes the same seven fields equals compares, so equal objects hash alike; changing a field
     * after using the object as a map key or set member strands it.
     */
    @Override
    public int hashCode() {
        return Objects.hash(type, newValue, originalValue, dataEntryMode, jurisdiction, issueDate, expiryDate);
    }

    /**
     * Each helper call takes a field's indented text, the line break ending it and the label of
     * the next field, so the calls must follow field order with the last one closing the brace.
     */
    @Override
    public String toString() {
        StringBuilder builder = AppUtils.newBuilder("class ApplicationIdentificationFullDetailsJOIdInfo {\n", "    type: ");
        AppUtils.append(builder, toIndentedString(type), "\n", "    newValue: ");
        AppUtils.append(builder, toIndentedString(newValue), "\n", "    originalValue: ");
        AppUtils.append(builder, toIndentedString(originalValue), "\n", "    dataEntryMode: ");
        AppUtils.append(builder, toIndentedString(dataEntryMode), "\n", "    jurisdiction: ");
        AppUtils.append(builder, toIndentedString(jurisdiction), "\n", "    issueDate: ");
        AppUtils.append(builder, toIndentedString(issueDate), "\n", "    expiryDate: ");
        return AppUtils.appendAndBuild(builder, toIndentedString(expiryDate), "\n", "}");
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Every embedded newline gains four spaces, so a child dump "class X {\n    v: a\n}"
        // becomes "class X {\n        v: a\n    }" and sits one level deeper.
        return o.toString().replace("\n", "\n    ");
    }
}
