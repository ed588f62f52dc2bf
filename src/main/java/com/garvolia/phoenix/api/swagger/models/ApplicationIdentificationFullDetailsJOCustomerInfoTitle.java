/*
 * Carries a title entry as its new and original string values, together with how it was entered,
 * and converts to and from JSON with Gson using the SerializedName keys. The entry mode uses the
 * nested enum, whose adapter maps constants to their stored strings and back. The setters and
 * chaining methods write the same public fields, and equality, hashing and printing depend on
 * those fields.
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

public class ApplicationIdentificationFullDetailsJOCustomerInfoTitle implements Serializable {
  /**
   * Serialization version; altering it breaks reading objects serialized with this value.
   */
  public static final long serialVersionUID = 1L;

  @SerializedName("newValue")
  public String newValue = null;

  /**
   * Gson uses the nested Adapter for this enum wherever it appears, so only the stored strings are
   * ever written or accepted.
   */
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
        // Writes the stored string, for instance "SCAN" for SCAN.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public DataEntryModeEnum read(JsonReader jsonReader) throws IOException {
        Object value = jsonReader.nextString();
        // An unmatched string, or a number read as text, becomes a null entry mode rather than a
        // parse error.
        return DataEntryModeEnum.fromValue(String.valueOf(value));
      }
    }

    /**
     * Compares the text with each constant's value exactly and case-sensitively; no match, or null
     * input, returns null.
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

  /**
   * Returns this, allowing newValue(...).originalValue(...) chains.
   */
  public ApplicationIdentificationFullDetailsJOCustomerInfoTitle newValue(String newValue) {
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

  public ApplicationIdentificationFullDetailsJOCustomerInfoTitle originalValue(String originalValue) {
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

  public ApplicationIdentificationFullDetailsJOCustomerInfoTitle dataEntryMode(DataEntryModeEnum dataEntryMode) {
    this.dataEntryMode = dataEntryMode;
    return this;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires the exact same class, so subclasses never match.
    if (o == null || ApplicationIdentificationFullDetailsJOCustomerInfoTitle.class != o.getClass()) {
      return false;
    }
    ApplicationIdentificationFullDetailsJOCustomerInfoTitle applicationIdentificationFullDetailsJOCustomerInfoTitle = (ApplicationIdentificationFullDetailsJOCustomerInfoTitle) o;
    return Objects.equals(this.newValue, applicationIdentificationFullDetailsJOCustomerInfoTitle.newValue) &&
        Objects.equals(this.originalValue, applicationIdentificationFullDetailsJOCustomerInfoTitle.originalValue) &&
        Objects.equals(this.dataEntryMode, applicationIdentificationFullDetailsJOCustomerInfoTitle.dataEntryMode);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares; changing a public field while the object is
    // a hash key misplaces it.
    return Objects.hash(newValue, originalValue, dataEntryMode);
  }

  @Override
  public String toString() {

    // Field values are indented, then each is followed by a newline and the next label.
    StringBuilder sb = AppUtils.concatStrings("class ApplicationIdentificationFullDetailsJOCustomerInfoTitle {\n", "    newValue: ");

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
    // Turns "m\nn" into "m\n    n".
    return o.toString().replace("\n", "\n    ");
  }

}
