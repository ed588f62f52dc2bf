/*
 * Holds a validation status and an email contact as a Java-serializable object that Gson maps to
 * and from JSON. Gson or the setters fill the fields. equals and hashCode compare both fields, and
 * toString prints them through AppUtils helpers.
 */
package com.garvolia.phoenix.api.swagger.models;

import app.util.AppUtils;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.util.Objects;

/**
 * EmailValidationJO
 */
public class EmailValidationJO   implements Serializable {

public static final long serialVersionUID = 1L;

/**
   * Gets or Sets status
   */
  @com.google.gson.annotations.JsonAdapter(StatusEnum.Adapter.class)
  public enum StatusEnum {
    
    /**
     * Each constant carries its JSON text. The JsonAdapter annotation routes Gson through Adapter,
     * so the JSON is read from and written as this value string.
     */
    VALID("VALID"),
    
    INVALID("INVALID");

    public String value;

    StatusEnum(String value) {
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
     * Scans the constants and compares text exactly, case included. "VALID" gives VALID, while
     * "valid", an unknown word or null text give null rather than an exception.
     */
    public static StatusEnum fromValue(String text) {
      for (StatusEnum b : StatusEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
    
    public static class Adapter extends TypeAdapter<StatusEnum> {
      @Override
      public void write(JsonWriter jsonWriter, StatusEnum enumeration) 
                                                        throws IOException {
        jsonWriter.value(enumeration.getValue());
        }
        @Override
        public StatusEnum read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
          // Because fromValue returns null on no match, an unrecognised JSON status leaves the
          // field null instead of failing the parse.
          Object value = jsonReader.nextString();
          return StatusEnum.fromValue(String.valueOf(value));
        }
       }
  }
  
  @SerializedName("status")
  public StatusEnum status = null;

  @SerializedName("email")
  public EmailContactJO email = null;

  public EmailValidationJO status(StatusEnum status) {
    this.status = status;
    return this;
  }

   /**
   * Get status
   * @return status
  **/
  
  public StatusEnum getStatus() {
    return status;
  }

  public void setStatus(StatusEnum status) {
    this.status = status;
  }

  public EmailValidationJO email(EmailContactJO email) {
    this.email = email;
    return this;
  }

   /**
   * Get email
   * @return email
  **/
  
  public EmailContactJO getEmail() {
    return email;
  }

  public void setEmail(EmailContactJO email) {
    this.email = email;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Compares exact classes rather than using instanceof, so a subclass instance is never equal
    // to this one, even with the same status and email.
    if (o == null || EmailValidationJO.class != o.getClass()) {
      return false;
    }
    EmailValidationJO emailValidationJO = (EmailValidationJO) o;
    return Objects.equals(this.status, emailValidationJO.status) &&
        Objects.equals(this.email, emailValidationJO.email);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal objects always share a hash code.
    return Objects.hash(status, email);
  }


  @Override
  public String toString() {
    StringBuilder sb = AppUtils.concatStrings("class EmailValidationJO {\n", "    status: ");
    AppUtils.appendParts(sb, toIndentedString(status), "\n", "    email: ");
    return AppUtils.buildString(sb, toIndentedString(email), "\n", "}");
  }

  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the text null. Otherwise every newline in the nested text gains four
    // spaces, so "a\nb" becomes "a\n    b" and stays aligned under its label.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
