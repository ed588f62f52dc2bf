/*
 * Stores a middle-initial entry as its new value, its original value and how it was entered, and
 * moves it to and from JSON through Gson. Field names in JSON come from the SerializedName
 * annotations. The entry mode is handled by the nested enum's adapter, which writes getValue and
 * reads through fromValue. All accessors operate on the same public fields, and equals, hashCode
 * and toString each use all three of them.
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

public class ApplicationIdentificationFullDetailsJOCustomerInfoMiddleInitial implements Serializable {
  public static final long serialVersionUID = 1L;

  @SerializedName("newValue")
  public String newValue = null;

  @JsonAdapter(DataEntryModeEnum.Adapter.class)
  public enum DataEntryModeEnum {
    
    SCAN("SCAN"),
    
    KEYED("KEYED"),
    
    MODIFIED("MODIFIED");

    /**
     * This field is public and not final, so reassigning it changes what the adapter writes and
     * what fromValue matches, for every user of that constant.
     */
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
        Object value = jsonReader.nextString();
        // Unknown text is not an error: fromValue returns null, and that null is what Gson stores
        // in the field.
        return DataEntryModeEnum.fromValue(String.valueOf(value));
      }
    }

    public static DataEntryModeEnum fromValue(String text) {
      // Checks the three constants one by one; the first one whose value equals the text wins, and
      // values() gives a fresh array on each call.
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

  /**
   * Sets the field and returns this so further calls can be chained on the same object.
   */
  public ApplicationIdentificationFullDetailsJOCustomerInfoMiddleInitial newValue(String newValue) {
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

  public ApplicationIdentificationFullDetailsJOCustomerInfoMiddleInitial originalValue(String originalValue) {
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

  public ApplicationIdentificationFullDetailsJOCustomerInfoMiddleInitial dataEntryMode(DataEntryModeEnum dataEntryMode) {
    this.dataEntryMode = dataEntryMode;
    return this;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The exact class check means that a subclass with the same field values is still not equal.
    if (o == null || ApplicationIdentificationFullDetailsJOCustomerInfoMiddleInitial.class != o.getClass()) {
      return false;
    }
    ApplicationIdentificationFullDetailsJOCustomerInfoMiddleInitial applicationIdentificationFullDetailsJOCustomerInfoMiddleInitial = (ApplicationIdentificationFullDetailsJOCustomerInfoMiddleInitial) o;
    return Objects.equals(this.newValue, applicationIdentificationFullDetailsJOCustomerInfoMiddleInitial.newValue) &&
        Objects.equals(this.originalValue, applicationIdentificationFullDetailsJOCustomerInfoMiddleInitial.originalValue) &&
        Objects.equals(this.dataEntryMode, applicationIdentificationFullDetailsJOCustomerInfoMiddleInitial.dataEntryMode);
  }

  @Override
  public int hashCode() {
    // Covers the same fields as equals, in the same order; mutating a public field after the
    // object is used as a hash key makes it unreachable under its new hash.
    return Objects.hash(newValue, originalValue, dataEntryMode);
  }

  @Override
  public String toString() {

    // The label for each following field is passed along with the current field's value and its
    // newline, ending with the closing brace.
    StringBuilder sb = AppUtils.concatStrings("class ApplicationIdentificationFullDetailsJOCustomerInfoMiddleInitial {\n", "    newValue: ");

    AppUtils.appendParts(sb, toIndentedString(newValue), "\n", "    originalValue: ");
    AppUtils.appendParts(sb, toIndentedString(originalValue), "\n", "    dataEntryMode: ");
    return AppUtils.appendPartsToString(sb, toIndentedString(dataEntryMode), "\n", "}");
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null prints as null, so a fresh instance shows all three fields as null.
    if (o == null) {
      return "null";
    }
    // For example, "p\nq" becomes "p\n    q".
    return o.toString().replace("\n", "\n    ");
  }

}
