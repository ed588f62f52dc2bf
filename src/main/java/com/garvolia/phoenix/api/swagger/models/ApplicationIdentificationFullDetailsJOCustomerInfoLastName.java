/*
 * Represents a last-name entry as a new value, an original value and an entry mode, and is
 * serialized by Gson using the keys given in its SerializedName annotations. The nested enum
 * converts between its constants and their wire strings through its own adapter and fromValue.
 * Both the plain setters and the chaining methods store into the same public fields, which
 * equality, hashing and the text form all depend on.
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

public class ApplicationIdentificationFullDetailsJOCustomerInfoLastName implements Serializable {
  /**
   * Version number used by Java serialization; a different value rejects streams written with this
   * one.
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
        // A numeric JSON token is also returned as text here, so 2 becomes "2" and then maps to
        // null because no constant has that value.
        Object value = jsonReader.nextString();
        return DataEntryModeEnum.fromValue(String.valueOf(value));
      }
    }

    /**
     * Matches exact, case-sensitive text against each constant in turn; "MODIFIED" yields
     * MODIFIED, while "Modified" yields null.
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
  /**
   * Stays null until it is set. Because the adapter yields null for unrecognised text, a JSON
   * document carrying an unknown dataEntryMode also leaves this field null.
   */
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

  public ApplicationIdentificationFullDetailsJOCustomerInfoLastName newValue(String newValue) {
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

  public ApplicationIdentificationFullDetailsJOCustomerInfoLastName originalValue(String originalValue) {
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

  public ApplicationIdentificationFullDetailsJOCustomerInfoLastName dataEntryMode(DataEntryModeEnum dataEntryMode) {
    this.dataEntryMode = dataEntryMode;
    return this;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so subclasses never compare equal to this class.
    if (o == null || ApplicationIdentificationFullDetailsJOCustomerInfoLastName.class != o.getClass()) {
      return false;
    }
    ApplicationIdentificationFullDetailsJOCustomerInfoLastName applicationIdentificationFullDetailsJOCustomerInfoLastName = (ApplicationIdentificationFullDetailsJOCustomerInfoLastName) o;
    // Objects.equals treats two null fields as a match.
    return Objects.equals(this.newValue, applicationIdentificationFullDetailsJOCustomerInfoLastName.newValue) &&
        Objects.equals(this.originalValue, applicationIdentificationFullDetailsJOCustomerInfoLastName.originalValue) &&
        Objects.equals(this.dataEntryMode, applicationIdentificationFullDetailsJOCustomerInfoLastName.dataEntryMode);
  }

  @Override
  public int hashCode() {
    return Objects.hash(newValue, originalValue, dataEntryMode);
  }

  @Override
  public String toString() {

    StringBuilder sb = AppUtils.concatStrings("class ApplicationIdentificationFullDetailsJOCustomerInfoLastName {\n", "    newValue: ");

    AppUtils.appendParts(sb, toIndentedString(newValue), "\n", "    originalValue: ");
    // Each field's label is passed along with the field before it, so the output lists newValue,
    // originalValue and dataEntryMode in that order.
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
    // Example: "x\ny" turns into "x\n    y", which keeps nested multi-line values aligned under
    // their label.
    return o.toString().replace("\n", "\n    ");
  }

}
