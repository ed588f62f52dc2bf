/*
 * Holds one outgoing money request as a plain data object that Gson fills from, and writes to,
 * JSON using the key in each field's @SerializedName. Each of the eight fields starts null and has
 * three accessors: a fluent method that assigns and returns this so calls can be chained, a
 * getter, and a void setter. None of them validate or copy. equals and hashCode are built over the
 * same eight fields, and toString renders them as an indented multi-line block through
 * toIndentedString.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import org.threeten.bp.OffsetDateTime;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

public class GetOutgoingMoneyDemandResponseJO implements Serializable {
  /**
   * Stream version for Java serialization; a stream written with a different value fails to
   * deserialize with InvalidClassException, so change it only when older serialized forms should
   * be rejected.
   */
  public static final long serialVersionUID = 1L;

  /**
   * Kept as BigDecimal so a decimal amount such as 12.34 is held exactly, rather than rounded as a
   * double would be.
   */
  @SerializedName("moneyRequestAmount")
  public BigDecimal moneyRequestAmount = null;

  /**
   * The expiry date is held as raw text; nothing here parses or checks its format, so a malformed
   * date passes through unchanged.
   */
  @SerializedName("moneyRequestExpiryDate")
  public String moneyRequestExpiryDate = null;

  @SerializedName("senderMemo")
  public String senderMemo = null;

  @SerializedName("interacRecipientId")
  public String interacRecipientId = null;

  @SerializedName("contactName")
  public String contactName = null;

  @SerializedName("accountId")
  public String accountId = null;

  @SerializedName("outgoingMoneyDemandId")
  public String outgoingMoneyDemandId = null;

  /**
   * Unlike the expiry date, the request time is a typed value carrying both a local date-time and
   * a UTC offset.
   */
  @SerializedName("requestTimestamp")
  public OffsetDateTime requestTimestamp = null;

  /**
   * Fluent form of the setter: it assigns the argument as given, null included, and returns this,
   * so a response can be built in one chain such as new
   * GetOutgoingMoneyDemandResponseJO().moneyRequestAmount(amount).accountId(id).
   */
  public GetOutgoingMoneyDemandResponseJO moneyRequestAmount(
      BigDecimal moneyRequestAmount) {
    this.moneyRequestAmount = moneyRequestAmount;
    return this;
  }



  /**
   * Get moneyRequestAmount
   *
   * @return moneyRequestAmount
   */
  public BigDecimal getMoneyRequestAmount() {
    return moneyRequestAmount;
  }

  /**
   * Same assignment as the fluent method but void, for code that expects bean-style setters.
   */
  public void setMoneyRequestAmount(BigDecimal moneyRequestAmount) {
    this.moneyRequestAmount = moneyRequestAmount;
  }

  public GetOutgoingMoneyDemandResponseJO moneyRequestExpiryDate(
      String moneyRequestExpiryDate) {
    this.moneyRequestExpiryDate = moneyRequestExpiryDate;
    return this;
  }



  /**
   * Get moneyRequestExpiryDate
   *
   * @return moneyRequestExpiryDate
   */
  public String getMoneyRequestExpiryDate() {
    return moneyRequestExpiryDate;
  }

  public void setMoneyRequestExpiryDate(String moneyRequestExpiryDate) {
    this.moneyRequestExpiryDate = moneyRequestExpiryDate;
  }

  public GetOutgoingMoneyDemandResponseJO senderMemo(String senderMemo) {
    this.senderMemo = senderMemo;
    return this;
  }



  /**
   * Get senderMemo
   *
   * @return senderMemo
   */
  public String getSenderMemo() {
    return senderMemo;
  }

  public void setSenderMemo(String senderMemo) {
    this.senderMemo = senderMemo;
  }

  public GetOutgoingMoneyDemandResponseJO interacRecipientId(
      String interacRecipientId) {
    this.interacRecipientId = interacRecipientId;
    return this;
  }



  /**
   * Get interacRecipientId
   *
   * @return interacRecipientId
   */
  public String getInteracRecipientId() {
    return interacRecipientId;
  }

  public void setInteracRecipientId(String interacRecipientId) {
    this.interacRecipientId = interacRecipientId;
  }

  public GetOutgoingMoneyDemandResponseJO contactName(String contactName) {
    this.contactName = contactName;
    return this;
  }



  /**
   * Get contactName
   *
   * @return contactName
   */
  public String getContactName() {
    return contactName;
  }

  public void setContactName(String contactName) {
    this.contactName = contactName;
  }

  public GetOutgoingMoneyDemandResponseJO accountId(String accountId) {
    this.accountId = accountId;
    return this;
  }



  /**
   * Get accountId
   *
   * @return accountId
   */
  public String getAccountId() {
    return accountId;
  }

  public void setAccountId(String accountId) {
    this.accountId = accountId;
  }

  public GetOutgoingMoneyDemandResponseJO outgoingMoneyDemandId(
      String outgoingMoneyDemandId) {
    this.outgoingMoneyDemandId = outgoingMoneyDemandId;
    return this;
  }



  /**
   * Get outgoingMoneyDemandId
   *
   * @return outgoingMoneyDemandId
   */
  public String getOutgoingMoneyDemandId() {
    return outgoingMoneyDemandId;
  }

  public void setOutgoingMoneyDemandId(String outgoingMoneyDemandId) {
    this.outgoingMoneyDemandId = outgoingMoneyDemandId;
  }

  public GetOutgoingMoneyDemandResponseJO requestTimestamp(
      OffsetDateTime requestTimestamp) {
    this.requestTimestamp = requestTimestamp;
    return this;
  }



  /**
   * Get requestTimestamp
   *
   * @return requestTimestamp
   */
  public OffsetDateTime getRequestTimestamp() {
    return requestTimestamp;
  }

  public void setRequestTimestamp(OffsetDateTime requestTimestamp) {
    this.requestTimestamp = requestTimestamp;
  }



  /**
   * Two instances are equal only if they have exactly the same runtime class and every field
   * matches under Objects.equals, where two nulls count as equal. A subclass instance therefore
   * never equals a plain one.
   */
  @Override
  public boolean equals(java.lang.Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    GetOutgoingMoneyDemandResponseJO getOutgoingMoneyDemandResponseJO =
        (GetOutgoingMoneyDemandResponseJO) obj;
    // Field comparison inherits each type's own equals. BigDecimal is scale-sensitive, so 10.0 and
    // 10.00 differ. OffsetDateTime compares date-time and offset, so 12:00Z and 13:00+01:00 differ
    // even though they name the same instant.
    return Objects.equals(this.moneyRequestAmount,
        getOutgoingMoneyDemandResponseJO.moneyRequestAmount)
        && Objects.equals(this.moneyRequestExpiryDate,
            getOutgoingMoneyDemandResponseJO.moneyRequestExpiryDate)
        && Objects.equals(this.senderMemo,
            getOutgoingMoneyDemandResponseJO.senderMemo)
        && Objects.equals(this.interacRecipientId,
            getOutgoingMoneyDemandResponseJO.interacRecipientId)
        && Objects.equals(this.contactName,
            getOutgoingMoneyDemandResponseJO.contactName)
        && Objects.equals(this.accountId,
            getOutgoingMoneyDemandResponseJO.accountId)
        && Objects.equals(this.outgoingMoneyDemandId,
            getOutgoingMoneyDemandResponseJO.outgoingMoneyDemandId)
        && Objects.equals(this.requestTimestamp,
            getOutgoingMoneyDemandResponseJO.requestTimestamp);
  }

  @Override
  public int hashCode() {
    // Hashes the same eight fields that equals compares, so equal instances hash alike; a field
    // added to one method must be added to the other.
    return Objects.hash(moneyRequestAmount, moneyRequestExpiryDate, senderMemo,
        interacRecipientId, contactName, accountId, outgoingMoneyDemandId,
        requestTimestamp);
  }



  @Override
  public String toString() {
    // With only the amount set to 5, the result starts "class GetOutgoingMoneyDemandResponseJO {",
    // then has one line per field such as "    moneyRequestAmount: 5" and "    senderMemo: null",
    // and closes with "}".
    StringBuilder sb = new StringBuilder();
    sb.append("class GetOutgoingMoneyDemandResponseJO {\n");
    sb.append("    moneyRequestAmount: ")
        .append(toIndentedString(moneyRequestAmount)).append("\n");
    sb.append("    moneyRequestExpiryDate: ")
        .append(toIndentedString(moneyRequestExpiryDate)).append("\n");
    sb.append("    senderMemo: ").append(toIndentedString(senderMemo))
        .append("\n");
    sb.append("    interacRecipientId: ")
        .append(toIndentedString(interacRecipientId)).append("\n");
    sb.append("    contactName: ").append(toIndentedString(contactName))
        .append("\n");
    sb.append("    accountId: ").append(toIndentedString(accountId))
        .append("\n");
    sb.append("    outgoingMoneyDemandId: ")
        .append(toIndentedString(outgoingMoneyDemandId)).append("\n");
    sb.append("    requestTimestamp: ").append(toIndentedString(requestTimestamp))
        .append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // A value printing as "a\nb" becomes "a\n    b"; the first line needs no padding because it
    // follows the field label on the same line.
    return o.toString().replace("\n", "\n    ");
  }

}
