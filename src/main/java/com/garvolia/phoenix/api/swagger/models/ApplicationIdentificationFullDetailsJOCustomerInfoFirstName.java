/*
 * Models a first-name entry as the value now supplied, the value first captured and the mode of
 * entry, and converts it to and from JSON with Gson. The SerializedName keys fix the JSON property
 * names. The nested enum's adapter writes and reads the entry mode as its plain string. Every
 * accessor shares the same public fields, and equals, hashCode and toString are all computed from
 * the three of them.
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

public class ApplicationIdentificationFullDetailsJOCustomerInfoFirstName implements Serializable {
  public static final long serialVersionUID = 1L;

  @SerializedName("newValue")
  public String newValue = null;

  /**
   * The annotation sends Gson through the nested Adapter, so JSON text becomes a constant only
   * through fromValue and is written only from getValue.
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
        // Emits the constant's stored string, so SCAN is written as "SCAN".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public DataEntryModeEnum read(JsonReader jsonReader) throws IOException {
        Object value = jsonReader.nextString();
        return DataEntryModeEnum.fromValue(String.valueOf(value));
      }
    }

    public static DataEntryModeEnum fromValue(String text) {
      for (DataEntryModeEnum b : DataEntryModeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // Reached when no constant's value equals the text, which includes a null argument, because
      // equals never matches null.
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
   * Returns this so that calls can be chained, as in
   * newValue("x").originalValue("y").dataEntryMode(DataEntryModeEnum.KEYED).
   */
  public ApplicationIdentificationFullDetailsJOCustomerInfoFirstName newValue(String newValue) {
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

  public ApplicationIdentificationFullDetailsJOCustomerInfoFirstName originalValue(String originalValue) {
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

  public ApplicationIdentificationFullDetailsJOCustomerInfoFirstName dataEntryMode(DataEntryModeEnum dataEntryMode) {
    this.dataEntryMode = dataEntryMode;
    return this;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || ApplicationIdentificationFullDetailsJOCustomerInfoFirstName.class != o.getClass()) {
      return false;
    }
    ApplicationIdentificationFullDetailsJOCustomerInfoFirstName applicationIdentificationFullDetailsJOCustomerInfoFirstName = (ApplicationIdentificationFullDetailsJOCustomerInfoFirstName) o;
    return Objects.equals(this.newValue, applicationIdentificationFullDetailsJOCustomerInfoFirstName.newValue) &&
        Objects.equals(this.originalValue, applicationIdentificationFullDetailsJOCustomerInfoFirstName.originalValue) &&
        Objects.equals(this.dataEntryMode, applicationIdentificationFullDetailsJOCustomerInfoFirstName.dataEntryMode);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, so equal objects get equal hashes.
    // Because the fields are public, changing one while the object is in a HashSet or is a HashMap
    // key leaves it filed under its old hash.
    return Objects.hash(newValue, originalValue, dataEntryMode);
  }

  @Override
  public String toString() {

    // The arguments run in the order of a field's indented value, a newline and the next field's
    // label, with the final call closing the brace and producing the returned text.
    StringBuilder sb = AppUtils.concatStrings("class ApplicationIdentificationFullDetailsJOCustomerInfoFirstName {\n", "    newValue: ");

    AppUtils.appendParts(sb, toIndentedString(newValue), "\n", "    originalValue: ");
    AppUtils.appendParts(sb, toIndentedString(originalValue), "\n", "    dataEntryMode: ");
    return AppUtils.appendPartsToString(sb, toIndentedString(dataEntryMode), "\n", "}");
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field is shown as the word null instead of calling toString on it.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
