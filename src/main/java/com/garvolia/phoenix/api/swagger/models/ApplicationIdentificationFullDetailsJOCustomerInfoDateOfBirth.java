/*
 * Holds a date-of-birth entry as two strings, the new value and the original one, plus the way it
 * was entered, and converts it to and from JSON with Gson. Gson maps each field to the JSON key in
 * its SerializedName annotation. The nested enum brings its own TypeAdapter, so the entry mode is
 * read and written as a bare string. Getters, setters and chaining methods all write the same
 * public fields, and equals, hashCode and toString read those fields.
 */
package com.garvolia.phoenix.api.swagger.models;

import java.io.IOException;

import app.util.AppUtils;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.Serializable;
import java.util.Objects;

public class ApplicationIdentificationFullDetailsJOCustomerInfoDateOfBirth implements Serializable {
  /**
   * Sets the Java serialization version; changing it makes instances serialized under the old
   * number fail to deserialize.
   */
  public static final long serialVersionUID = 1L;

  @SerializedName("newValue")
  public String newValue = null;

  @JsonAdapter(DataEntryModeEnum.Adapter.class)
  public enum DataEntryModeEnum {
    
    SCAN("SCAN"),
    
    KEYED("KEYED"),
    
    MODIFIED("MODIFIED");

    public String value;

    DataEntryModeEnum(String value) {
      this.value = value;
    }

    public static class Adapter extends TypeAdapter<DataEntryModeEnum> {
      @Override
      public void write(JsonWriter jsonWriter, DataEntryModeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public DataEntryModeEnum read(JsonReader jsonReader) throws IOException {
        // Gson's nextString also accepts a numeric token and returns its text, so 1 arrives as
        // "1". Text that matches no constant comes back from fromValue as null rather than raising
        // an error.
        Object value = jsonReader.nextString();
        return DataEntryModeEnum.fromValue(String.valueOf(value));
      }
    }

    /**
     * Scans the three constants in declaration order and compares the exact wire text, case
     * included, so "KEYED" gives KEYED while "keyed" or a null argument gives null.
     */
    public static DataEntryModeEnum fromValue(String text) {
      for (DataEntryModeEnum b : DataEntryModeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }
  @SerializedName("originalValue")
  public String originalValue = null;
  @SerializedName("dataEntryMode")
  public DataEntryModeEnum dataEntryMode = null;

  /**
   * Get newValue
   * @return newValue
   **/

  public String getNewValue() {
    return newValue;
  }

  public void setNewValue(String newValue) {
    this.newValue = newValue;
  }

  public ApplicationIdentificationFullDetailsJOCustomerInfoDateOfBirth newValue(String newValue) {
    this.newValue = newValue;
    return this;
  }

  /**
   * Get originalValue
   * @return originalValue
   **/

  public String getOriginalValue() {
    return originalValue;
  }

  public void setOriginalValue(String originalValue) {
    this.originalValue = originalValue;
  }

  public ApplicationIdentificationFullDetailsJOCustomerInfoDateOfBirth originalValue(String originalValue) {
    this.originalValue = originalValue;
    return this;
  }

  /**
   * Get dataEntryMode
   * @return dataEntryMode
   **/

  public DataEntryModeEnum getDataEntryMode() {
    return dataEntryMode;
  }

  public void setDataEntryMode(DataEntryModeEnum dataEntryMode) {
    this.dataEntryMode = dataEntryMode;
  }

  public ApplicationIdentificationFullDetailsJOCustomerInfoDateOfBirth dataEntryMode(DataEntryModeEnum dataEntryMode) {
    this.dataEntryMode = dataEntryMode;
    return this;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Compares exact runtime classes, so an instance of a subclass never equals an instance of
    // this class, even when all fields match.
    if (o == null || ApplicationIdentificationFullDetailsJOCustomerInfoDateOfBirth.class != o.getClass()) {
      return false;
    }
    ApplicationIdentificationFullDetailsJOCustomerInfoDateOfBirth applicationIdentificationFullDetailsJOCustomerInfoDateOfBirth = (ApplicationIdentificationFullDetailsJOCustomerInfoDateOfBirth) o;
    // Each field is compared with Objects.equals, so two nulls count as equal.
    return Objects.equals(this.newValue, applicationIdentificationFullDetailsJOCustomerInfoDateOfBirth.newValue) &&
        Objects.equals(this.originalValue, applicationIdentificationFullDetailsJOCustomerInfoDateOfBirth.originalValue) &&
        Objects.equals(this.dataEntryMode, applicationIdentificationFullDetailsJOCustomerInfoDateOfBirth.dataEntryMode);
  }

  @Override
  public int hashCode() {
    return Objects.hash(newValue, originalValue, dataEntryMode);
  }

  @Override
  public String toString() {

    // Each call takes a field's indented value, a newline and then the label of the next field, so
    // reordering fields means moving their labels along with them.
    StringBuilder sb = AppUtils.concatStrings("class ApplicationIdentificationFullDetailsJOCustomerInfoDateOfBirth {\n", "    newValue: ");

    AppUtils.appendParts(sb, toIndentedString(newValue), "\n", "    originalValue: ");
    AppUtils.appendParts(sb, toIndentedString(originalValue), "\n", "    dataEntryMode: ");
    return AppUtils.appendPartsToString(sb, toIndentedString(dataEntryMode), "\n", "}");
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // For example, "a\nb" becomes "a\n    b", and an enum constant prints its wire value, such as
    // KEYED.
    return o.toString().replace("\n", "\n    ");
  }

}
