/*
 * Maps a JSON object carrying a new value, an original value and a data-entry mode onto a mutable
 * Gson bean, the type of the parent identification record's jurisdiction field. Gson fills and
 * writes the public fields directly, routing the mode through the nested enum's adapter, and
 * callers assign through chained or plain setters. Equality, hashing and the indented toString all
 * use exactly these three fields.
 */
package com.garvolia.phoenix.api.swagger.models;

import java.io.IOException;

import app.util.AppUtils;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonWriter;

import java.io.Serializable;
import java.util.Objects;

public class ApplicationIdentificationFullDetailsJOIdInfoJurisdiction implements Serializable {
    /**
     * Stays 1 so previously serialized streams with that value still load; a different value makes
     * them fail to deserialize.
     */
    public static final long serialVersionUID = 1L;
    
    @SerializedName("newValue")
    public String newValue = null;
    
    @SerializedName("originalValue")
    public String originalValue = null;
    
    /**
     * Adapter handles this enum for Gson. It is its own nested type, so a DataEntryModeEnum
     * constant from the parent or the date classes will not compile into this field.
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
         * Returns the first constant whose wire string equals text exactly; "KEYED" gives KEYED,
         * whereas lowercase, unknown text or null give null.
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
           * Unknown strings, and number tokens that nextString hands back as text, fall through
           * fromValue to null, so parsing continues with the field unset.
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
     * ApplicationIdentificationFullDetailsJOIdInfoJurisdiction().newValue("a").originalValue("b").
     */
    public ApplicationIdentificationFullDetailsJOIdInfoJurisdiction newValue(String newValue) {
        this.newValue = newValue;
        return this;
    }
    
    public String getNewValue() {
        return newValue;
    }
    public void setNewValue(String newValue) {
        this.newValue = newValue;
    }
    
    
    public ApplicationIdentificationFullDetailsJOIdInfoJurisdiction originalValue(String originalValue) {
        this.originalValue = originalValue;
        return this;
    }
    
    public String getOriginalValue() {
        return originalValue;
    }
    public void setOriginalValue(String originalValue) {
        this.originalValue = originalValue;
    }
    
    
    public ApplicationIdentificationFullDetailsJOIdInfoJurisdiction dataEntryMode(DataEntryModeEnum dataEntryMode) {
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
     * Only an object of precisely this runtime class can be equal; the three fields are compared
     * with Objects.equals, so matching nulls count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || ApplicationIdentificationFullDetailsJOIdInfoJurisdiction.class != o.getClass()) {
            return false;
        }
        ApplicationIdentificationFullDetailsJOIdInfoJurisdiction applicationIdentificationFullDetailsJOIdInfoJurisdiction = (ApplicationIdentificationFullDetailsJOIdInfoJurisdiction) o;
        return Objects.equals(this.newValue, applicationIdentificationFullDetailsJOIdInfoJurisdiction.newValue)&&
                Objects.equals(this.originalValue, applicationIdentificationFullDetailsJOIdInfoJurisdiction.originalValue)&&
                Objects.equals(this.dataEntryMode, applicationIdentificationFullDetailsJOIdInfoJurisdiction.dataEntryMode);
    }

    /**
     * Uses the same fields as equals so equal instances hash alike; changing a field after storing
     * the object as a hash key makes it unreachable.
     */
    @Override
    public int hashCode() {
        return Objects.hash(newValue, originalValue, dataEntryMode);
    }

    /**
     * Every helper call receives a field's indented text, its closing line break and the next
     * field's label, so field order and label order must stay aligned.
     */
    @Override
    public String toString() {
        StringBuilder builder = AppUtils.newBuilder("class ApplicationIdentificationFullDetailsJOIdInfoJurisdiction {\n",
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
        // Indents every line after the first by four spaces: "a\nb" becomes "a\n    b"; null
        // prints as the word null.
        return o.toString().replace("\n", "\n    ");
    }
}
