/*
 * Holds one transaction record that Gson maps to and from JSON, using the @SerializedName key on
 * each public field; each key matches its field name, so renaming a field alone leaves the wire
 * format unchanged. Callers fill it either through fluent methods, which assign and return this
 * for chaining, or through plain setters; getters hand back the stored references. The equals and
 * hashCode methods use the same seven fields, and toString prints each of them on its own line. No
 * field is validated or required, so any of them may be null.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import org.threeten.bp.OffsetDateTime;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

public class AuthTransactionJO implements Serializable {

  /**
   * Declared explicitly so that Java serialization checks this fixed number instead of one
   * computed from the class structure.
   */
  public static final long serialVersionUID = 1L;

  @SerializedName("transactionId")
  public String transactionId = null;

  @SerializedName("authTransactionId")
  public String authTransactionId = null;

  /**
   * Equality on this and authorizedTimestamp compares both the local date-time and the offset, so
   * the same instant written as 12:00Z and as 14:00+02:00 counts as different.
   */
  @SerializedName("transactionTimestamp")
  public OffsetDateTime transactionTimestamp = null;

  @SerializedName("authorizedTimestamp")
  public OffsetDateTime authorizedTimestamp = null;

  /**
   * Kept as raw text rather than a parsed date, so Gson passes the JSON string through without
   * checking any format.
   */
  @SerializedName("postedDate")
  public String postedDate = null;

  @SerializedName("description")
  public String description = null;

  /**
   * BigDecimal keeps the exact decimal digits; equals compares it with BigDecimal.equals, which
   * also compares scale, so amounts of 5.0 and 5.00 make two records unequal.
   */
  @SerializedName("signedFinalAmount")
  public BigDecimal signedFinalAmount = null;

  /**
   * Renders a value for toString: null becomes the text null, and every line after the first is
   * shifted four spaces right so a multi-line value lines up under its label, for example "a\nb"
   * becomes "a\n    b".
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Fluent form of setAuthTransactionId: assigns and returns this so several fields can be set in
   * one chained expression.
   */
  public AuthTransactionJO authTransactionId(String authTransactionId) {
    this.authTransactionId = authTransactionId;
    return this;
  }

  /**
   * Get authTransactionId
   * @return authTransactionId
   **/
  public String getAuthTransactionId() {
    return authTransactionId;
  }

  public void setAuthTransactionId(String authTransactionId) {
    this.authTransactionId = authTransactionId;
  }

  public AuthTransactionJO authorizedTimestamp(OffsetDateTime authorizedTimestamp) {
    this.authorizedTimestamp = authorizedTimestamp;
    return this;
  }

  /**
   * Get authorizedTimestamp
   * @return authorizedTimestamp
   **/
  public OffsetDateTime getAuthorizedTimestamp() {
    return authorizedTimestamp;
  }

  public void setAuthorizedTimestamp(OffsetDateTime authorizedTimestamp) {
    this.authorizedTimestamp = authorizedTimestamp;
  }

  public AuthTransactionJO description(String description) {
    this.description = description;
    return this;
  }

  /**
   * Get description
   * @return description
   **/
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Compares exact runtime classes rather than using instanceof, so an instance of a subclass
    // never equals an instance of this class, which keeps equals symmetric.
    if (o == null || AuthTransactionJO.class != o.getClass()) {
      return false;
    }
    AuthTransactionJO authTransactionJO = (AuthTransactionJO) o;
    // Objects.equals treats two nulls as equal, so two new objects with no fields set compare
    // equal.
    return Objects.equals(this.transactionId, authTransactionJO.transactionId) &&
        Objects.equals(this.authTransactionId, authTransactionJO.authTransactionId) &&
        Objects.equals(this.transactionTimestamp, authTransactionJO.transactionTimestamp) &&
        Objects.equals(this.authorizedTimestamp, authTransactionJO.authorizedTimestamp) &&
        Objects.equals(this.postedDate, authTransactionJO.postedDate) &&
        Objects.equals(this.description, authTransactionJO.description) &&
        Objects.equals(this.signedFinalAmount, authTransactionJO.signedFinalAmount);
  }

  /**
   * Get postedDate
   * @return postedDate
   **/
  public String getPostedDate() {
    return postedDate;
  }

  /**
   * Get signedFinalAmount
   * @return signedFinalAmount
   **/
  public BigDecimal getSignedFinalAmount() {
    return signedFinalAmount;
  }

  /**
   * Get transactionId
   * @return transactionId
   **/
  public String getTransactionId() {
    return transactionId;
  }

  /**
   * Get transactionTimestamp
   * @return transactionTimestamp
   **/
  public OffsetDateTime getTransactionTimestamp() {
    return transactionTimestamp;
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares; a field must never be hashed here unless equals
    // also compares it, or equal objects could get different hash codes.
    return Objects.hash(transactionId, authTransactionId, transactionTimestamp, authorizedTimestamp, postedDate, description,
        signedFinalAmount);
  }

  public AuthTransactionJO postedDate(String postedDate) {
    this.postedDate = postedDate;
    return this;
  }

  public void setPostedDate(String postedDate) {
    this.postedDate = postedDate;
  }

  public void setSignedFinalAmount(BigDecimal signedFinalAmount) {
    this.signedFinalAmount = signedFinalAmount;
  }

  public void setTransactionId(String transactionId) {
    this.transactionId = transactionId;
  }

  public void setTransactionTimestamp(OffsetDateTime transactionTimestamp) {
    this.transactionTimestamp = transactionTimestamp;
  }

  public AuthTransactionJO signedFinalAmount(BigDecimal signedFinalAmount) {
    this.signedFinalAmount = signedFinalAmount;
    return this;
  }

  @Override
  public String toString() {

    // Builds a block that opens with "class AuthTransactionJO {", gives one line per field such as
    // "    transactionId: null", and closes with "}".
    StringBuilder sb = new StringBuilder();
    sb.append("class AuthTransactionJO {\n");

    sb.append("    transactionId: ").append(toIndentedString(transactionId)).append("\n");
    sb.append("    authTransactionId: ").append(toIndentedString(authTransactionId)).append("\n");
    sb.append("    transactionTimestamp: ").append(toIndentedString(transactionTimestamp)).append("\n");
    sb.append("    authorizedTimestamp: ").append(toIndentedString(authorizedTimestamp)).append("\n");
    sb.append("    postedDate: ").append(toIndentedString(postedDate)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    signedFinalAmount: ").append(toIndentedString(signedFinalAmount)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  public AuthTransactionJO transactionId(String transactionId) {
    this.transactionId = transactionId;
    return this;
  }

  public AuthTransactionJO transactionTimestamp(OffsetDateTime transactionTimestamp) {
    this.transactionTimestamp = transactionTimestamp;
    return this;
  }
}
