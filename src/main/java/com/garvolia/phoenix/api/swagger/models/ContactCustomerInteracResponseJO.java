/*
 * Carries a contact record, whose fields hold an Interac recipient id, contact details and the
 * last payment, as a Gson-mapped data object. Each public field is bound to a JSON key, and the
 * nested LangPreferenceEnum converts the language preference between its lower-case wire string
 * and a constant through its own adapter. Fields can be set through chained methods that return
 * the same instance or through plain setters, and equals, hashCode and toString all cover the same
 * seven fields.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import common.text.builder.support.PerfCalcCalendarForDb;

import java.io.IOException;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

/**
 * ContactCustomerInteracResponseJO
 */
public class ContactCustomerInteracResponseJO implements Serializable {
  /**
   * Bound to its adapter by annotation, so Gson reads and writes the lower-case value, not the
   * constant name.
   */
  @JsonAdapter(LangPreferenceEnum.Adapter.class)
  public enum LangPreferenceEnum {

    EN("en"),

    FR("fr");
    /**
     * Wire strings are lower case while constant names are upper case: EN is written as "en", and
     * fromValue("EN") finds nothing.
     */
    public String value;

    LangPreferenceEnum(String value) {
      this.value = value;
    }

    /**
     * Case-sensitive scan of the two constants; "fr" returns FR, while "FR", "de" or null return
     * null.
     */
    public static LangPreferenceEnum fromValue(String text) {
      for (LangPreferenceEnum langPreference : LangPreferenceEnum.values()) {
        if (String.valueOf(langPreference.value).equals(text)) {
          return langPreference;
        }
      }
      return null;
    }

    public String getValue() {
      return this.value;
    }

    @Override
    public String toString() {
      return String.valueOf(this.value);
    }

    public static class Adapter extends TypeAdapter<LangPreferenceEnum> {
      @Override
      public LangPreferenceEnum read(JsonReader reader) throws IOException {
        // A language string the enum does not know becomes a null langPreference rather than a
        // parse error.
        String value = reader.nextString();
        return LangPreferenceEnum.fromValue(String.valueOf(value));
      }

      @Override
      public void write(
          JsonWriter writer, LangPreferenceEnum langPreference)
          throws IOException {
        // getValue is called on the argument directly, so a non-null constant is expected here.
        writer.value(langPreference.getValue());
      }
    }
  }

  /**
   * Fixed at 1; changing it makes earlier serialized instances unreadable.
   */
  public static final long serialVersionUID = 1L;

  @SerializedName("interacRecipientId") public String interacRecipientId = null;

  @SerializedName("contactName") public String contactName = null;

  @SerializedName("contactPhoneNumber") public String contactPhoneNumber = null;

  @SerializedName("contactEmail") public String contactEmail = null;

  /**
   * Kept as a plain String, so no date format is parsed or checked.
   */
  @SerializedName("lastPaymentDate") public String lastPaymentDate = null;

  /**
   * BigDecimal keeps the amount's exact decimal digits, but BigDecimal.equals also compares scale,
   * so 10.0 and 10.00 make two otherwise identical responses unequal.
   */
  @SerializedName("lastPaymentAmount") public BigDecimal lastPaymentAmount = null;

  @SerializedName("langPreference") public LangPreferenceEnum langPreference = null;

  /**
   * Chained setters assign one field and return this, e.g. new
   * ContactCustomerInteracResponseJO().contactName("A").langPreference(LangPreferenceEnum.FR).
   */
  public ContactCustomerInteracResponseJO contactEmail(String contactEmail) {
    this.contactEmail = contactEmail;
    return this;
  }

  public ContactCustomerInteracResponseJO contactName(String contactName) {
    this.contactName = contactName;
    return this;
  }

  public ContactCustomerInteracResponseJO contactPhoneNumber(String contactPhoneNumber) {
    this.contactPhoneNumber = contactPhoneNumber;
    return this;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    // The exact class check means a subclass instance never compares equal, even with the same
    // field values.
    if (other == null || ContactCustomerInteracResponseJO.class != other.getClass()) {
      return false;
    }
    ContactCustomerInteracResponseJO response = (ContactCustomerInteracResponseJO) other;
    // Compares the seven fields with Objects.equals, where two nulls count as equal; for
    // lastPaymentAmount that delegates to BigDecimal.equals, so scale matters.
    return ((Objects.equals(this.interacRecipientId, response.interacRecipientId))
        && (Objects.equals(this.contactName, response.contactName))
        && (Objects.equals(this.contactPhoneNumber, response.contactPhoneNumber))
        && (Objects.equals(this.contactEmail, response.contactEmail))
        && (Objects.equals(this.lastPaymentDate, response.lastPaymentDate))
        && (Objects.equals(this.lastPaymentAmount, response.lastPaymentAmount))
        && (Objects.equals(this.langPreference, response.langPreference)));
  }

  public ContactCustomerInteracResponseJO interacRecipientId(String interacRecipientId) {
    this.interacRecipientId = interacRecipientId;
    return this;
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields that equals compares; BigDecimal.hashCode also reflects scale,
    // which keeps it consistent with equals.
    return Objects.hash(
        this.interacRecipientId,
        this.contactName,
        this.contactPhoneNumber,
        this.contactEmail,
        this.lastPaymentDate,
        this.lastPaymentAmount,
        this.langPreference);
  }

  public ContactCustomerInteracResponseJO langPreference(LangPreferenceEnum langPreference) {
    this.langPreference = langPreference;
    return this;
  }

  public ContactCustomerInteracResponseJO lastPaymentAmount(BigDecimal lastPaymentAmount) {
    this.lastPaymentAmount = lastPaymentAmount;
    return this;
  }

  public ContactCustomerInteracResponseJO lastPaymentDate(String lastPaymentDate) {
    this.lastPaymentDate = lastPaymentDate;
    return this;
  }

  /**
   * Get contactEmail
   *
   * @return contactEmail
   */
  public String getContactEmail() {
    return this.contactEmail;
  }

  public void setContactEmail(String contactEmail) {
    this.contactEmail = contactEmail;
  }

  /**
   * Get contactName
   *
   * @return contactName
   */
  public String getContactName() {
    return this.contactName;
  }

  public void setContactName(String contactName) {
    this.contactName = contactName;
  }

  /**
   * Get contactPhoneNumber
   *
   * @return contactPhoneNumber
   */
  public String getContactPhoneNumber() {
    return this.contactPhoneNumber;
  }

  public void setContactPhoneNumber(String contactPhoneNumber) {
    this.contactPhoneNumber = contactPhoneNumber;
  }

  /**
   * Get interacRecipientId
   *
   * @return interacRecipientId
   */
  public String getInteracRecipientId() {
    return this.interacRecipientId;
  }

  public void setInteracRecipientId(String interacRecipientId) {
    this.interacRecipientId = interacRecipientId;
  }

  /**
   * Get langPreference
   *
   * @return langPreference
   */
  public LangPreferenceEnum getLangPreference() {
    return this.langPreference;
  }

  public void setLangPreference(LangPreferenceEnum langPreference) {
    this.langPreference = langPreference;
  }

  /**
   * Get lastPaymentAmount
   *
   * @return lastPaymentAmount
   */
  public BigDecimal getLastPaymentAmount() {
    return this.lastPaymentAmount;
  }

  public void setLastPaymentAmount(BigDecimal lastPaymentAmount) {
    this.lastPaymentAmount = lastPaymentAmount;
  }

  /**
   * Get lastPaymentDate
   *
   * @return lastPaymentDate
   */
  public String getLastPaymentDate() {
    return this.lastPaymentDate;
  }

  public void setLastPaymentDate(String lastPaymentDate) {
    this.lastPaymentDate = lastPaymentDate;
  }

  @Override
  public String toString() {
    // Each helper call receives one field's indented value, a newline and the next field's label,
    // and the last call receives the closing brace, so labels and values alternate in field order.
    StringBuilder builder = PerfCalcCalendarForDb.create("class ContactCustomerInteracResponseJO {\n", "    interacRecipientId: ");
    PerfCalcCalendarForDb.append(builder, toIndentedString(this.interacRecipientId), "\n", "    contactName: ");
    PerfCalcCalendarForDb.append(builder, toIndentedString(this.contactName), "\n", "    contactPhoneNumber: ");
    PerfCalcCalendarForDb.append(builder, toIndentedString(this.contactPhoneNumber), "\n", "    contactEmail: ");
    PerfCalcCalendarForDb.append(builder, toIndentedString(this.contactEmail), "\n", "    lastPaymentDate: ");
    PerfCalcCalendarForDb.append(builder, toIndentedString(this.lastPaymentDate), "\n", "    lastPaymentAmount: ");
    PerfCalcCalendarForDb.append(builder, toIndentedString(this.lastPaymentAmount), "\n", "    langPreference: ");
    return PerfCalcCalendarForDb.appendAndBuild(builder, toIndentedString(this.langPreference), "\n", "}");
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object value) {
    if (value == null) {
      return "null";
    }
    // Each newline in a nested value gains four spaces of indent, e.g. "x\ny" becomes "x\n    y",
    // while a null value has already become the text "null".
    return value.toString().replace("\n", "\n    ");
  }
}
