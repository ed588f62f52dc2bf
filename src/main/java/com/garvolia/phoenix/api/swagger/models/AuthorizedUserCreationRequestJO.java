/*
 * Describes a new authorized user to be created, as a JSON body that Gson maps through
 * @SerializedName keys. It holds a name prefix, given name, middle initial, surname, birth date as
 * text, and nested address, phone and email objects. The nested PrefixEnum limits the prefix to
 * fixed display strings in English and French and carries its own Gson adapter, so a prefix
 * travels as its display text, for example "Mrs.", rather than as its constant name. Fluent
 * methods assign and return this, setters assign, and equals, hashCode and toString cover the same
 * eight fields.
 */
package com.garvolia.phoenix.api.swagger.models;

import java.io.IOException;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonWriter;

import java.io.Serializable;
import java.util.Objects;

public class AuthorizedUserCreationRequestJO implements Serializable {

  public static final long serialVersionUID = 1L;

  /** The prefix of an authorized user. */
  @com.google.gson.annotations.JsonAdapter(PrefixEnum.Adapter.class)
  public enum PrefixEnum {
    /**
     * Each constant pairs a Java name with the exact text used in JSON; fromValue matches that
     * text, and the adapter writes it, so changing a text changes what is accepted and produced on
     * the wire.
     */
    MR_("Mr."),
    MRS_("Mrs."),
    MS_("Ms."),
    MISS_("Miss."),
    OTHER("Other"),
    M_("M."),
    MME("Mme"),
    MLLE("Mlle"),
    AUTRE("Autre");

    /**
     * The wire text for the constant; fromValue, the adapter and toString all read it.
     */
    public String value;

    PrefixEnum(String value) {
      this.value = value;
    }

    public static class Adapter extends TypeAdapter<PrefixEnum> {
      @Override
      public PrefixEnum read(final com.google.gson.stream.JsonReader jsonReader) throws IOException {
        // Reads the token as a string and resolves it through fromValue, so an unlisted prefix
        // such as "Dr." becomes null instead of raising an error.
        String value = String.valueOf(jsonReader.nextString());
        return PrefixEnum.fromValue(String.valueOf(value));
      }

      @Override
      public void write(final JsonWriter jsonWriter, final PrefixEnum enumeration) throws IOException {
        // Writes the display text, so MR_ appears in the JSON as "Mr.".
        jsonWriter.value(enumeration.getValue());
      }
    }

    /**
     * Scans the constants in declaration order and requires an exact, case-sensitive match: "Mr."
     * gives MR_, while "mr." or "Mr" give null, and a null argument gives null because no string
     * equals null.
     */
    public static PrefixEnum fromValue(String value) {
      for (PrefixEnum b : PrefixEnum.values()) {
        if (String.valueOf(b.value).equals(value)) {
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
      // Returns the display text, so the outer toString prints "prefix: Mr." rather than MR_.
      return String.valueOf(value);
    }
  }

  @SerializedName("prefix")
  public PrefixEnum prefix = null;

  @SerializedName("givenName")
  public String givenName = null;

  @SerializedName("middleNameInitial")
  public String middleNameInitial = null;

  @SerializedName("surname")
  public String surname = null;

  /**
   * Plain text; no date format is parsed or checked here.
   */
  @SerializedName("birthDate")
  public String birthDate = null;

  /**
   * These nested objects are compared through their own equals methods and printed through their
   * own toString, which toIndentedString indents when it spans lines.
   */
  @SerializedName("primaryAddress")
  public AddressContactJO primaryAddress = null;

  @SerializedName("primaryPhone")
  public PhoneContactJO primaryPhone = null;

  @SerializedName("emailAddress")
  public EmailContactJO emailAddress = null;

  /**
   * Turns null into the text null and indents every line after the first by four spaces, so nested
   * multi-line output such as an address stays under its label.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  public AuthorizedUserCreationRequestJO birthDate(String birthDate) {
    this.birthDate = birthDate;
    return this;
  }

  public AuthorizedUserCreationRequestJO emailAddress(EmailContactJO emailAddress) {
    this.emailAddress = emailAddress;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires the exact same runtime class, so a subclass instance never compares equal to this
    // class.
    if (o == null || AuthorizedUserCreationRequestJO.class != o.getClass()) {
      return false;
    }
    AuthorizedUserCreationRequestJO authorizedUserCreationRequestJO = (AuthorizedUserCreationRequestJO) o;
    return Objects.equals(this.prefix, authorizedUserCreationRequestJO.prefix) &&
        Objects.equals(this.givenName, authorizedUserCreationRequestJO.givenName) &&
        Objects.equals(this.middleNameInitial, authorizedUserCreationRequestJO.middleNameInitial) &&
        Objects.equals(this.surname, authorizedUserCreationRequestJO.surname) &&
        Objects.equals(this.birthDate, authorizedUserCreationRequestJO.birthDate) &&
        Objects.equals(this.primaryAddress, authorizedUserCreationRequestJO.primaryAddress) &&
        Objects.equals(this.primaryPhone, authorizedUserCreationRequestJO.primaryPhone) &&
        Objects.equals(this.emailAddress, authorizedUserCreationRequestJO.emailAddress);
  }

  /**
   * Get birthDate
   * @return birthDate
   **/
  public String getBirthDate() {
    return birthDate;
  }

  public EmailContactJO getEmailAddress() {
    return emailAddress;
  }

  /**
   * Get givenName
   * @return givenName
   **/
  public String getGivenName() {
    return givenName;
  }

  /**
   * Get middleNameInitial
   * @return middleNameInitial
   **/
  public String getMiddleNameInitial() {
    return middleNameInitial;
  }

  /**
   * The prefix of an authorized user.
   * @return prefix
   **/
  public PrefixEnum getPrefix() {
    return prefix;
  }

  public AddressContactJO getPrimaryAddress() {
    return primaryAddress;
  }

  public PhoneContactJO getPrimaryPhone() {
    return primaryPhone;
  }

  /**
   * Get surname
   * @return surname
   **/
  public String getSurname() {
    return surname;
  }

  public AuthorizedUserCreationRequestJO givenName(String givenName) {
    this.givenName = givenName;
    return this;
  }

  @Override
  public int hashCode() {
    // Hashes the same eight fields that equals compares, so objects that are equal always get the
    // same hash code.
    return Objects.hash(prefix, givenName, middleNameInitial, surname, birthDate, primaryAddress, primaryPhone, emailAddress);
  }

  public AuthorizedUserCreationRequestJO middleNameInitial(String middleNameInitial) {
    this.middleNameInitial = middleNameInitial;
    return this;
  }

  public AuthorizedUserCreationRequestJO prefix(PrefixEnum prefix) {
    this.prefix = prefix;
    return this;
  }

  public AuthorizedUserCreationRequestJO primaryAddress(AddressContactJO primaryAddress) {
    this.primaryAddress = primaryAddress;
    return this;
  }

  public AuthorizedUserCreationRequestJO primaryPhone(PhoneContactJO primaryPhone) {
    this.primaryPhone = primaryPhone;
    return this;
  }

  public void setBirthDate(String birthDate) {
    this.birthDate = birthDate;
  }

  public void setEmailAddress(EmailContactJO emailAddress) {
    this.emailAddress = emailAddress;
  }

  public void setGivenName(String givenName) {
    this.givenName = givenName;
  }

  public void setMiddleNameInitial(String middleNameInitial) {
    this.middleNameInitial = middleNameInitial;
  }

  public void setPrefix(PrefixEnum prefix) {
    this.prefix = prefix;
  }

  public void setPrimaryAddress(AddressContactJO primaryAddress) {
    this.primaryAddress = primaryAddress;
  }

  public void setPrimaryPhone(PhoneContactJO primaryPhone) {
    this.primaryPhone = primaryPhone;
  }

  public void setSurname(String surname) {
    this.surname = surname;
  }

  public AuthorizedUserCreationRequestJO surname(String surname) {
    this.surname = surname;
    return this;
  }

  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class AuthorizedUserCreationRequestJO {\n");

    // Prefix prints through PrefixEnum.toString, giving its display text, while unset fields print
    // as null.
    sb.append("    prefix: ").append(toIndentedString(prefix)).append("\n");
    sb.append("    givenName: ").append(toIndentedString(givenName)).append("\n");
    sb.append("    middleNameInitial: ").append(toIndentedString(middleNameInitial)).append("\n");
    sb.append("    surname: ").append(toIndentedString(surname)).append("\n");
    sb.append("    birthDate: ").append(toIndentedString(birthDate)).append("\n");
    sb.append("    primaryAddress: ").append(toIndentedString(primaryAddress)).append("\n");
    sb.append("    primaryPhone: ").append(toIndentedString(primaryPhone)).append("\n");
    sb.append("    emailAddress: ").append(toIndentedString(emailAddress)).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
