/*
 * Gson-mapped delivery switches for an alert: boxed email, sms and push flags, plus a phone type
 * limited to the nested enum. The enum carries its own JsonAdapter, so Gson writes a constant's
 * string value and reads text back through fromValue. Fluent methods and setters write the same
 * fields, and equals, hashCode and toString cover all four.
 */
package com.garvolia.phoenix.api.swagger.models;

import java.io.IOException;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

/**
 * AlertLevelPreferenceJOChannels
 */
public class AlertLevelPreferenceJOChannels implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("email")
  private Boolean email = null;

  @SerializedName("sms")
  private Boolean sms = null;

  @SerializedName("push")
  private Boolean push = null;

  /**
   * Null until set, and still null after reading JSON whose phoneType text matches no constant,
   * because fromValue then returns null.
   */
  @SerializedName("phoneType")
  private PhoneTypeEnum phoneType = null;

  /**
   * Gets or Sets phoneType
   */
  @com.google.gson.annotations.JsonAdapter(PhoneTypeEnum.Adapter.class)
  public enum PhoneTypeEnum {
    PRIMARY("PRIMARY"),

    ALTERNATE("ALTERNATE");

    private String value;

    PhoneTypeEnum(String value) {
      this.value = value;
    }

    /**
     * Scans the constants in order and compares their stored strings exactly: "PRIMARY" gives
     * PRIMARY, while "primary" or any unknown text gives null instead of throwing.
     */
    public static PhoneTypeEnum fromValue(String text) {
      for (PhoneTypeEnum b : PhoneTypeEnum.values()) {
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

    public static class Adapter extends TypeAdapter<PhoneTypeEnum> {
      @Override
      public PhoneTypeEnum read(com.google.gson.stream.JsonReader reader) throws IOException {
        // nextString also accepts a JSON number token and returns its text, which matches no
        // constant and so gives null.
        String value = reader.nextString();
        return PhoneTypeEnum.fromValue(String.valueOf(value));
      }

      @Override
      public void write(com.google.gson.stream.JsonWriter writer, PhoneTypeEnum enumeration) throws IOException {
        // Writes the constant's stored string, so ALTERNATE is written as "ALTERNATE".
        writer.value(enumeration.getValue());
      }
    }
  }

  public AlertLevelPreferenceJOChannels() {
  }

  public AlertLevelPreferenceJOChannels email(Boolean email) {
    this.email = email;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // A subclass instance never equals a base instance, because the classes must match exactly.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AlertLevelPreferenceJOChannels alertLevelPreferenceJOChannels = (AlertLevelPreferenceJOChannels) o;
    // Two unset flags compare as equal, and the phoneType constants are compared by identity
    // through Enum.equals.
    return Objects.equals(this.email, alertLevelPreferenceJOChannels.email) &&
        Objects.equals(this.sms, alertLevelPreferenceJOChannels.sms) &&
        Objects.equals(this.push, alertLevelPreferenceJOChannels.push) &&
        Objects.equals(this.phoneType, alertLevelPreferenceJOChannels.phoneType);
  }

  public PhoneTypeEnum getPhoneType() {
    return phoneType;
  }

  @Override
  public int hashCode() {
    // Uses the same four fields as equals, so equal objects hash alike.
    return Objects.hash(email, sms, push, phoneType);
  }

  /**
   * These getters return boxed values, so unboxing an unset flag throws a NullPointerException.
   */
  public Boolean isEmail() {
    return email;
  }

  public Boolean isPush() {
    return push;
  }

  public Boolean isSms() {
    return sms;
  }

  public AlertLevelPreferenceJOChannels phoneType(PhoneTypeEnum phoneType) {
    this.phoneType = phoneType;
    return this;
  }

  public AlertLevelPreferenceJOChannels push(Boolean push) {
    this.push = push;
    return this;
  }

  public void setEmail(Boolean email) {
    this.email = email;
  }

  public void setPhoneType(PhoneTypeEnum phoneType) {
    this.phoneType = phoneType;
  }

  public void setPush(Boolean push) {
    this.push = push;
  }

  public void setSms(Boolean sms) {
    this.sms = sms;
  }

  public AlertLevelPreferenceJOChannels sms(Boolean sms) {
    this.sms = sms;
    return this;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AlertLevelPreferenceJOChannels {\n");
    sb.append("    email: ").append(toIndentedString(email)).append("\n");
    sb.append("    sms: ").append(toIndentedString(sms)).append("\n");
    sb.append("    push: ").append(toIndentedString(push)).append("\n");
    // phoneType prints through the enum's toString, which gives its stored string.
    sb.append("    phoneType: ").append(toIndentedString(phoneType)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Each line break in the nested text gains four spaces, so multi-line values stay indented
    // under their label.
    return o.toString().replace("\n", "\n    ");
  }
}
