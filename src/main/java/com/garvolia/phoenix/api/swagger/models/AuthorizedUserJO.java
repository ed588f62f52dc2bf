/*
 * Represents an existing authorized user as a JSON object that Gson maps through @SerializedName
 * keys. It holds a customer identifier, name prefix and name parts, a masked card number, a birth
 * date as text, and nested address, phone and email objects. Its nested PrefixEnum has the same
 * constants and texts as the one in AuthorizedUserCreationRequestJO but is a separate type, so
 * moving a prefix between the two needs a conversion such as fromValue(getValue()). Fluent methods
 * assign and return this, setters assign, and equals, hashCode and toString cover the same ten
 * fields.
 */
package com.garvolia.phoenix.api.swagger.models;

import java.io.IOException;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonWriter;

import java.io.Serializable;
import java.util.Objects;

public class AuthorizedUserJO implements Serializable {

  public static final long serialVersionUID = 1L;

  /** The prefix of an authorized user. */
  @com.google.gson.annotations.JsonAdapter(PrefixEnum.Adapter.class)
  public enum PrefixEnum {
    /**
     * Each constant pairs a Java name with its JSON text; only the text is matched on input and
     * written on output, so editing a text changes which values are accepted.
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
     * The wire text read by fromValue, the adapter and toString.
     */
    public String value;

    PrefixEnum(String value) {
      this.value = value;
    }

    public static class Adapter extends TypeAdapter<PrefixEnum> {
      @Override
      public PrefixEnum read(final com.google.gson.stream.JsonReader jsonReader) throws IOException {
        // Reads a string token and maps it through fromValue, so any text not listed, for example
        // "Dr.", yields a null prefix rather than an exception.
        String value = String.valueOf(jsonReader.nextString());
        return PrefixEnum.fromValue(String.valueOf(value));
      }

      @Override
      public void write(final JsonWriter jsonWriter, final PrefixEnum enumeration) throws IOException {
        // Emits the display text, so MME is written as "Mme".
        jsonWriter.value(enumeration.getValue());
      }
    }

    /**
     * Linear scan in declaration order with exact, case-sensitive comparison: "Mlle" gives MLLE,
     * "MLLE" gives null, and a null argument gives null since no string equals null.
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
      // Gives the display text, so the outer toString shows prefix values as, for example, "Miss."
      // instead of MISS_.
      return String.valueOf(value);
    }
  }

  /**
   * Plain text identifier; nothing in this class checks its format or presence.
   */
  @SerializedName("customerId")
  public String customerId = null;

  @SerializedName("prefix")
  public PrefixEnum prefix = null;

  @SerializedName("givenName")
  public String givenName = null;

  @SerializedName("middleNameInitial")
  public String middleNameInitial = null;

  /**
   * Stored and returned exactly as received; this class does not mask or alter the value itself.
   */
  @SerializedName("maskedCardNumber")
  public String maskedCardNumber = null;

  @SerializedName("surname")
  public String surname = null;

  /**
   * Kept as text, so Gson does not parse or check the date format.
   */
  @SerializedName("birthDate")
  public String birthDate = null;

  /**
   * These nested objects are compared by their own equals methods and printed by their own
   * toString, which toIndentedString indents.
   */
  @SerializedName("primaryAddress")
  public AddressContactJO primaryAddress = null;

  @SerializedName("primaryPhone")
  public PhoneContactJO primaryPhone = null;

  @SerializedName("emailAddress")
  public EmailContactJO emailAddress = null;

  /**
   * Turns null into the text null and pushes every line after the first four spaces right so
   * nested output stays aligned under its label.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  public AuthorizedUserJO birthDate(String birthDate) {
    this.birthDate = birthDate;
    return this;
  }

  public AuthorizedUserJO customerId(String customerId) {
    this.customerId = customerId;
    return this;
  }

  public AuthorizedUserJO emailAddress(EmailContactJO emailAddress) {
    this.emailAddress = emailAddress;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires the exact same runtime class rather than instanceof, so a subclass instance is
    // never equal to this class and equals stays symmetric.
    if (o == null || AuthorizedUserJO.class != o.getClass()) {
      return false;
    }
    AuthorizedUserJO authorizedUserJO = (AuthorizedUserJO) o;
    // Objects.equals treats null on both sides as equal, so two users with no fields set compare
    // equal.
    return Objects.equals(this.customerId, authorizedUserJO.customerId) &&
        Objects.equals(this.prefix, authorizedUserJO.prefix) &&
        Objects.equals(this.givenName, authorizedUserJO.givenName) &&
        Objects.equals(this.middleNameInitial, authorizedUserJO.middleNameInitial) &&
        Objects.equals(this.maskedCardNumber, authorizedUserJO.maskedCardNumber) &&
        Objects.equals(this.surname, authorizedUserJO.surname) &&
        Objects.equals(this.birthDate, authorizedUserJO.birthDate) &&
        Objects.equals(this.primaryAddress, authorizedUserJO.primaryAddress) &&
        Objects.equals(this.primaryPhone, authorizedUserJO.primaryPhone) &&
        Objects.equals(this.emailAddress, authorizedUserJO.emailAddress);
  }

  /**
   * Get birthDate
   * @return birthDate
   **/
  public String getBirthDate() {
    return birthDate;
  }

  /**
   * Get customerId
   * @return customerId
   **/
  public String getCustomerId() {
    return customerId;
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
   * Get maskedCardNumber
   * @return maskedCardNumber
   **/
  public String getMaskedCardNumber() {
    return maskedCardNumber;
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

  public AuthorizedUserJO givenName(String givenName) {
    this.givenName = givenName;
    return this;
  }

  @Override
  public int hashCode() {
    // Hashes the same ten fields that equals compares; hashing a field that equals ignores would
    // give equal objects different hash codes.
    return Objects.hash(customerId, prefix, givenName, middleNameInitial, maskedCardNumber, surname, birthDate, primaryAddress, primaryPhone,
        emailAddress);
  }

  public AuthorizedUserJO maskedCardNumber(String maskedCardNumber) {
    this.maskedCardNumber = maskedCardNumber;
    return this;
  }

  public AuthorizedUserJO middleNameInitial(String middleNameInitial) {
    this.middleNameInitial = middleNameInitial;
    return this;
  }

  public AuthorizedUserJO prefix(PrefixEnum prefix) {
    this.prefix = prefix;
    return this;
  }

  public AuthorizedUserJO primaryAddress(AddressContactJO primaryAddress) {
    this.primaryAddress = primaryAddress;
    return this;
  }

  public AuthorizedUserJO primaryPhone(PhoneContactJO primaryPhone) {
    this.primaryPhone = primaryPhone;
    return this;
  }

  public void setBirthDate(String birthDate) {
    this.birthDate = birthDate;
  }

  public void setCustomerId(String customerId) {
    this.customerId = customerId;
  }

  public void setEmailAddress(EmailContactJO emailAddress) {
    this.emailAddress = emailAddress;
  }

  public void setGivenName(String givenName) {
    this.givenName = givenName;
  }

  public void setMaskedCardNumber(String maskedCardNumber) {
    this.maskedCardNumber = maskedCardNumber;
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

  public AuthorizedUserJO surname(String surname) {
    this.surname = surname;
    return this;
  }

  @Override
  public String toString() {

    // The output opens with "class AuthorizedUserJO {", then gives one indented "name: value" line
    // per field in declaration order, and closes with "}".
    StringBuilder sb = new StringBuilder();
    sb.append("class AuthorizedUserJO {\n");

    sb.append("    customerId: ").append(toIndentedString(customerId)).append("\n");
    sb.append("    prefix: ").append(toIndentedString(prefix)).append("\n");
    sb.append("    givenName: ").append(toIndentedString(givenName)).append("\n");
    sb.append("    middleNameInitial: ").append(toIndentedString(middleNameInitial)).append("\n");
    sb.append("    maskedCardNumber: ").append(toIndentedString(maskedCardNumber)).append("\n");
    sb.append("    surname: ").append(toIndentedString(surname)).append("\n");
    sb.append("    birthDate: ").append(toIndentedString(birthDate)).append("\n");
    sb.append("    primaryAddress: ").append(toIndentedString(primaryAddress)).append("\n");
    sb.append("    primaryPhone: ").append(toIndentedString(primaryPhone)).append("\n");
    sb.append("    emailAddress: ").append(toIndentedString(emailAddress)).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
