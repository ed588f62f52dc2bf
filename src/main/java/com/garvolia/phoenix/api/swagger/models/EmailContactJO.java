/*
 * Holds one email contact: an id, the address, two Boolean flags and the time of the last update,
 * mapped to JSON by Gson through the @SerializedName keys. The flags are Boolean objects, so each
 * can be true, false or unset as null. The date uses the threetenbp OffsetDateTime type. Every
 * field has a getter (isValidated and isOverridden for the flags), a void setter and a fluent
 * setter returning this, and equals, hashCode and toString cover all five fields.
 */
package com.garvolia.phoenix.api.swagger.models;

import app.util.AppUtils;
import com.google.gson.annotations.SerializedName;

import org.threeten.bp.OffsetDateTime;

import java.io.Serializable;
import java.util.Objects;

public class EmailContactJO  implements Serializable {
  public static final long serialVersionUID = 1L;

  @SerializedName("contactId")
  public String contactId = null;

  @SerializedName("address")
  public String address = null;

  @SerializedName("validated")
  public Boolean validated = null;

  @SerializedName("overridden")
  public Boolean overridden = null;

  /**
   * OffsetDateTime.equals checks both the local date-time and the offset. So 10:00Z and
   * 12:00+02:00 name the same instant yet make two otherwise identical contacts unequal.
   */
  @SerializedName("lastUpdateDate")
  public OffsetDateTime lastUpdateDate = null;

  public EmailContactJO address(String address) {
    this.address = address;
    return this;
  }

  public EmailContactJO contactId(String contactId) {
    this.contactId = contactId;
    return this;
  }

  /**
   * Requires the exact class, then compares the fields in declaration order. A null flag equals
   * only another null flag, never false.
   */
  @Override public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (o != null) {
      if (EmailContactJO.class != o.getClass()) {
        return false;
      } else {
        EmailContactJO other = (EmailContactJO)o;
        return !Objects.equals(this.contactId, other.contactId) ? false :
            (!Objects.equals(this.address, other.address) ? false :
                (!Objects.equals(this.validated, other.validated) ? false :
                    (!Objects.equals(this.overridden, other.overridden) ? false : Objects.equals(this.lastUpdateDate, other.lastUpdateDate))));
      }
    } else {
      return false;
    }
  }

  public String getAddress() {
    return this.address;
  }

  public String getContactId() {
    return this.contactId;
  }

  public OffsetDateTime getLastUpdateDate() {
    return this.lastUpdateDate;
  }

  @Override public int hashCode() {
    return Objects.hash(this.contactId, this.address, this.validated, this.overridden, this.lastUpdateDate);
  }

  /**
   * Returns the wrapper as stored, so assigning the result to a boolean throws
   * NullPointerException when the flag was never set; isValidated behaves the same way.
   */
  public Boolean isOverridden() {
    return this.overridden;
  }

  public Boolean isValidated() {
    return this.validated;
  }

  public EmailContactJO lastUpdateDate(OffsetDateTime lastUpdateDate) {
    this.lastUpdateDate = lastUpdateDate;
    return this;
  }

  public EmailContactJO overridden(Boolean overridden) {
    this.overridden = overridden;
    return this;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public void setContactId(String contactId) {
    this.contactId = contactId;
  }

  public void setLastUpdateDate(OffsetDateTime lastUpdateDate) {
    this.lastUpdateDate = lastUpdateDate;
  }

  public void setOverridden(Boolean overridden) {
    this.overridden = overridden;
  }

  public void setValidated(Boolean validated) {
    this.validated = validated;
  }

  /**
   * Unset flags and dates print as null. A set lastUpdateDate prints through
   * OffsetDateTime.toString in its ISO-8601 text.
   */
  @Override public String toString() {
    StringBuilder builder = AppUtils.concatStrings("class EmailContactJO {\n", "    contactId: ");
    AppUtils.appendParts(builder, this.toIndentedString(this.contactId), "\n", "    address: ");
    AppUtils.appendParts(builder, this.toIndentedString(this.address), "\n", "    validated: ");
    AppUtils.appendParts(builder, this.toIndentedString(this.validated), "\n", "    overridden: ");
    AppUtils.appendParts(builder, this.toIndentedString(this.overridden), "\n", "    lastUpdateDate: ");
    return AppUtils.appendPartsToString(builder, this.toIndentedString(this.lastUpdateDate), "\n", "}");
  }

  private String toIndentedString(Object o) {
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

  public EmailContactJO validated(Boolean validated) {
    this.validated = validated;
    return this;
  }
}
