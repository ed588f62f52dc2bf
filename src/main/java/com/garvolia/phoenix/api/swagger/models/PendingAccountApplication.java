/*
 * Carries a pending application's type and another user's first name, mapped to JSON by Gson. The
 * type is a string-coded enum with its own TypeAdapter. Its CREDIT_CARD constant travels as the
 * hyphenated string CREDIT-CARD, so the wire value and the Java name can differ. Both fields start
 * null, and equals, hashCode and toString cover both of them.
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

public class PendingAccountApplication implements Serializable {

  public static final long serialVersionUID = 1L;

  /**
   * Gets or Sets applicationType
   */
  @JsonAdapter(ApplicationTypeEnum.Adapter.class)
  public enum ApplicationTypeEnum {
    /**
     * The Java name uses an underscore because an identifier cannot contain a hyphen; the wire
     * string keeps the hyphen.
     */
    CREDIT_CARD("CREDIT-CARD"),
    
    INDIVIDUAL("INDIVIDUAL"),
    
    JOINT("JOINT"),
    
    ADDITIONAL("ADDITIONAL");

    /**
     * This string, not name(), is what the adapter writes and what fromValue matches.
     */
    public String value;

    ApplicationTypeEnum(String value) {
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
     * Matches on the wire string, so fromValue("CREDIT-CARD") returns CREDIT_CARD while
     * fromValue("CREDIT_CARD") returns null. Enum.valueOf would do the opposite and throw for the
     * hyphenated form.
     */
    public static ApplicationTypeEnum fromValue(String text) {
      for (ApplicationTypeEnum b : ApplicationTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
    
    public static class Adapter extends TypeAdapter<ApplicationTypeEnum> {
      
     @Override
      public void write(JsonWriter jsonWriter, ApplicationTypeEnum enumeration) throws IOException {
        // Emits getValue, so CREDIT_CARD is written as "CREDIT-CARD". Gson's default enum handling
        // would write the constant name instead, which is why this adapter matters here.
        jsonWriter.value(enumeration.getValue());
      }
      
      @Override
      public ApplicationTypeEnum read(JsonReader jsonReader) throws IOException {
        // An application type not among the four listed reads back as a null field rather than an
        // error.
        return ApplicationTypeEnum.fromValue(String.valueOf(jsonReader.nextString()));
      }
    }
  }
  /**
   * Null when the JSON omits the key or carries an unlisted type.
   */
  @SerializedName("applicationType")
  public ApplicationTypeEnum applicationType = null;

  /**
   * Free text with no length or format check; null when the key is absent.
   */
  @SerializedName("otherUserFirstName")
  public String otherUserFirstName = null;

  public PendingAccountApplication applicationType(ApplicationTypeEnum applicationType) {
    this.applicationType = applicationType;
    return this;
  }

  /**
   * Get applicationType
   * @return applicationType
  **/
  public ApplicationTypeEnum getApplicationType() {
    return applicationType;
  }

  public void setApplicationType(ApplicationTypeEnum applicationType) {
    this.applicationType = applicationType;
  }

  public PendingAccountApplication otherUserFirstName(String otherUserFirstName) {
    this.otherUserFirstName = otherUserFirstName;
    return this;
  }

  /**
   * Get otherUserFirstName
   * @return otherUserFirstName
  **/
  public String getOtherUserFirstName() {
    return otherUserFirstName;
  }

  public void setOtherUserFirstName(String otherUserFirstName) {
    this.otherUserFirstName = otherUserFirstName;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || PendingAccountApplication.class != o.getClass()) {
      return false;
    }
    PendingAccountApplication pendingAccountApplication = (PendingAccountApplication) o;
    // Both fields are compared with Objects.equals, so two instances whose fields are all null are
    // equal.
    return Objects.equals(this.otherUserFirstName, pendingAccountApplication.otherUserFirstName) &&
        Objects.equals(this.applicationType, pendingAccountApplication.applicationType);
  }

  @Override
  public int hashCode() {
    // Uses the same two fields as equals, keeping the hash consistent with it.
    return Objects.hash(otherUserFirstName, applicationType);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PendingAccountApplication {\n");
    
    sb.append("    otherUserFirstName: ").append(toIndentedString(otherUserFirstName)).append("\n");
    sb.append("    applicationType: ").append(toIndentedString(applicationType)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Prints null fields as the word null, so toString never fails on an unset field.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
