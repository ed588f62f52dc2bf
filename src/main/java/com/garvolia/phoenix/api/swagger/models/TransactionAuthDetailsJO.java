/*
 * Holds one transaction's authorization details as a plain data object that Gson maps to and from
 * JSON, with each public field bound by @SerializedName to a JSON key spelled like the field.
 * Callers fill it either through the chainable methods named after each field, which assign and
 * return this, or through the get/set pairs. Both styles write the same public fields, which other
 * code may also touch directly. equals, hashCode and toString each walk the same full field set,
 * so a field added here must be added to all three and given a @SerializedName. Otherwise two
 * objects with different values compare equal or print incompletely. Every field starts null and
 * nothing checks it, so any of them may be absent after deserialization.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import org.threeten.bp.OffsetDateTime;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

/**
 * TransactionAuthDetailsJO
 */
public class TransactionAuthDetailsJO implements Serializable {
  /**
   * Fixed stamp for Java serialization; changing it makes streams written under the old value fail
   * to deserialize with InvalidClassException.
   */
  public static final long serialVersionUID = 1L;

  /**
   * The annotation string is the JSON key Gson reads and writes, so renaming only the Java field
   * leaves the wire format unchanged, while changing the string breaks payloads that use the old
   * key.
   */
  @SerializedName("transactionId")
  public String transactionId = null;

  @SerializedName("authTransactionId")
  public String authTransactionId = null;

  /**
   * Held as OffsetDateTime, whose equals compares both the local date-time and the offset. The
   * same instant written once with +00:00 and once with -05:00 therefore makes two otherwise
   * identical objects unequal.
   */
  @SerializedName("transactionTimestamp")
  public OffsetDateTime transactionTimestamp = null;

  @SerializedName("authorizedTimestamp")
  public OffsetDateTime authorizedTimestamp = null;

  /**
   * Unlike the two timestamps above, the posted date is a raw String, so it keeps whatever format
   * the JSON carried and equals compares it character by character.
   */
  @SerializedName("postedDate")
  public String postedDate = null;

  @SerializedName("description")
  public String description = null;

  /**
   * Amounts are BigDecimal, and BigDecimal.equals counts scale, so 10.0 and 10.00 make two
   * otherwise identical objects unequal and usually give them different hashes as well.
   */
  @SerializedName("signedFinalAmount")
  public BigDecimal signedFinalAmount = null;

  @SerializedName("accountCustomerId")
  public String accountCustomerId = null;

  @SerializedName("merchantCategoryGroupCode")
  public String merchantCategoryGroupCode = null;

  @SerializedName("merchantCategoryGroupLabel")
  public String merchantCategoryGroupLabel = null;

  @SerializedName("merchantName")
  public String merchantName = null;

  @SerializedName("merchantCity")
  public String merchantCity = null;

  @SerializedName("merchantPostalZipCode")
  public String merchantPostalZipCode = null;

  @SerializedName("merchantProvinceState")
  public String merchantProvinceState = null;

  /**
   * The three flags are boxed Boolean, so each can be null when absent. Unboxing the result of
   * isOnline, isDisputed or isDisputable straight into a boolean throws NullPointerException in
   * that case.
   */
  @SerializedName("online")
  public Boolean online = null;

  @SerializedName("disputed")
  public Boolean disputed = null;

  @SerializedName("disputable")
  public Boolean disputable = null;

  @SerializedName("originalAmount")
  public BigDecimal originalAmount = null;

  @SerializedName("originalCurrencyCode")
  public String originalCurrencyCode = null;

  /**
   * Chainable setter that assigns and returns this. For example, new
   * TransactionAuthDetailsJO().transactionId("t1").accountCustomerId("c1") yields one object with
   * both fields set.
   */
  public TransactionAuthDetailsJO accountCustomerId(String accountCustomerId) {
    this.accountCustomerId = accountCustomerId;
    return this;
  }


  /**
   * Get accountCustomerId
   * @return accountCustomerId
   */
  public String getAccountCustomerId() {
    return accountCustomerId;
  }

  /**
   * Same assignment as the chainable form but returns nothing; no validation is done, so passing
   * null simply clears the field.
   */
  public void setAccountCustomerId(String accountCustomerId) {
    this.accountCustomerId = accountCustomerId;
  }

  public TransactionAuthDetailsJO authTransactionId(String authTransactionId) {
    this.authTransactionId = authTransactionId;
    return this;
  }


  /**
   * Get authTransactionId
   * @return authTransactionId
   */
  public String getAuthTransactionId() {
    return authTransactionId;
  }

  public void setAuthTransactionId(String authTransactionId) {
    this.authTransactionId = authTransactionId;
  }

  /**
   * Stores the timestamp as given; nothing relates it to transactionTimestamp or checks their
   * order.
   */
  public TransactionAuthDetailsJO authorizedTimestamp(OffsetDateTime authorizedTimestamp) {
    this.authorizedTimestamp = authorizedTimestamp;
    return this;
  }


  /**
   * Get authorizedTimestamp
   * @return authorizedTimestamp
   */
  public OffsetDateTime getAuthorizedTimestamp() {
    return authorizedTimestamp;
  }

  public void setAuthorizedTimestamp(OffsetDateTime authorizedTimestamp) {
    this.authorizedTimestamp = authorizedTimestamp;
  }

  public TransactionAuthDetailsJO description(String description) {
    this.description = description;
    return this;
  }


  /**
   * Get description
   * @return description
   */
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  /**
   * Stores the value as given, including null; its getter is isDisputable rather than
   * getDisputable.
   */
  public TransactionAuthDetailsJO disputable(Boolean disputable) {
    this.disputable = disputable;
    return this;
  }


  /**
   * Get disputable
   *
   * @return disputable
   */
  public Boolean isDisputable() {
    return disputable;
  }

  public void setDisputable(Boolean disputable) {
    this.disputable = disputable;
  }

  public TransactionAuthDetailsJO disputed(Boolean disputed) {
    this.disputed = disputed;
    return this;
  }


  /**
   * Get disputed
   *
   * @return disputed
   */
  public Boolean isDisputed() {
    return disputed;
  }

  public void setDisputed(Boolean disputed) {
    this.disputed = disputed;
  }

  /**
   * Identity short-circuit first, then an exact class match through getClass, so a subclass
   * instance never equals a base instance even with identical fields.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || TransactionAuthDetailsJO.class != o.getClass()) {
      return false;
    }
    TransactionAuthDetailsJO transactionAuthDetailsJO = (TransactionAuthDetailsJO) o;
    // Objects.equals treats two nulls as equal and stops the chain at the first differing field.
    // An object with every field null equals any other all-null instance.
    return Objects.equals(this.transactionId, transactionAuthDetailsJO.transactionId) &&
        Objects.equals(this.authTransactionId, transactionAuthDetailsJO.authTransactionId) &&
        Objects.equals(this.transactionTimestamp, transactionAuthDetailsJO.transactionTimestamp) &&
        Objects.equals(this.authorizedTimestamp, transactionAuthDetailsJO.authorizedTimestamp) &&
        Objects.equals(this.postedDate, transactionAuthDetailsJO.postedDate) &&
        Objects.equals(this.description, transactionAuthDetailsJO.description) &&
        Objects.equals(this.signedFinalAmount, transactionAuthDetailsJO.signedFinalAmount) &&
        Objects.equals(this.accountCustomerId, transactionAuthDetailsJO.accountCustomerId) &&
        Objects.equals(this.merchantCategoryGroupCode, transactionAuthDetailsJO.merchantCategoryGroupCode) &&
        Objects.equals(this.merchantCategoryGroupLabel, transactionAuthDetailsJO.merchantCategoryGroupLabel) &&
        Objects.equals(this.merchantName, transactionAuthDetailsJO.merchantName) &&
        Objects.equals(this.merchantCity, transactionAuthDetailsJO.merchantCity) &&
        Objects.equals(this.merchantPostalZipCode, transactionAuthDetailsJO.merchantPostalZipCode) &&
        Objects.equals(this.merchantProvinceState, transactionAuthDetailsJO.merchantProvinceState) &&
        Objects.equals(this.online, transactionAuthDetailsJO.online) &&
        Objects.equals(this.disputed, transactionAuthDetailsJO.disputed) &&
        Objects.equals(this.disputable, transactionAuthDetailsJO.disputable) &&
        Objects.equals(this.originalAmount, transactionAuthDetailsJO.originalAmount) &&
        Objects.equals(this.originalCurrencyCode, transactionAuthDetailsJO.originalCurrencyCode);
  }

  /**
   * Get merchantCategoryGroupCode
   * @return merchantCategoryGroupCode
   */
  public String getMerchantCategoryGroupCode() {
    return merchantCategoryGroupCode;
  }

  public void setMerchantCategoryGroupCode(String merchantCategoryGroupCode) {
    this.merchantCategoryGroupCode = merchantCategoryGroupCode;
  }

  /**
   * Get merchantCategoryGroupLabel
   * @return merchantCategoryGroupLabel
   */
  public String getMerchantCategoryGroupLabel() {
    return merchantCategoryGroupLabel;
  }

  public void setMerchantCategoryGroupLabel(String merchantCategoryGroupLabel) {
    this.merchantCategoryGroupLabel = merchantCategoryGroupLabel;
  }

  /**
   * Get merchantCity
   * @return merchantCity
   */
  public String getMerchantCity() {
    return merchantCity;
  }

  public void setMerchantCity(String merchantCity) {
    this.merchantCity = merchantCity;
  }

  /**
   * Get merchantName
   * @return merchantName
   */
  public String getMerchantName() {
    return merchantName;
  }

  public void setMerchantName(String merchantName) {
    this.merchantName = merchantName;
  }

  /**
   * Get merchantPostalZipCode
   * @return merchantPostalZipCode
   */
  public String getMerchantPostalZipCode() {
    return merchantPostalZipCode;
  }

  public void setMerchantPostalZipCode(String merchantPostalZipCode) {
    this.merchantPostalZipCode = merchantPostalZipCode;
  }

  /**
   * Get merchantProvinceState
   * @return merchantProvinceState
   */
  public String getMerchantProvinceState() {
    return merchantProvinceState;
  }

  public void setMerchantProvinceState(String merchantProvinceState) {
    this.merchantProvinceState = merchantProvinceState;
  }

  /**
   * These chainable merchant setters sit apart from their get/set pairs but write the same fields,
   * so both styles can be mixed on one object.
   */
  public TransactionAuthDetailsJO merchantCategoryGroupCode(String merchantCategoryGroupCode) {
    this.merchantCategoryGroupCode = merchantCategoryGroupCode;
    return this;
  }

  public TransactionAuthDetailsJO merchantCategoryGroupLabel(String merchantCategoryGroupLabel) {
    this.merchantCategoryGroupLabel = merchantCategoryGroupLabel;
    return this;
  }

  public TransactionAuthDetailsJO merchantCity(String merchantCity) {
    this.merchantCity = merchantCity;
    return this;
  }

  public TransactionAuthDetailsJO merchantName(String merchantName) {
    this.merchantName = merchantName;
    return this;
  }

  public TransactionAuthDetailsJO merchantPostalZipCode(String merchantPostalZipCode) {
    this.merchantPostalZipCode = merchantPostalZipCode;
    return this;
  }

  public TransactionAuthDetailsJO merchantProvinceState(String merchantProvinceState) {
    this.merchantProvinceState = merchantProvinceState;
    return this;
  }

  /**
   * Accepts null as well as true or false; null is kept as absence rather than converted to false.
   */
  public TransactionAuthDetailsJO online(Boolean online) {
    this.online = online;
    return this;
  }


  /**
   * Get online
   *
   * @return online
   */
  public Boolean isOnline() {
    return online;
  }

  public void setOnline(Boolean online) {
    this.online = online;
  }

  /**
   * Get originalAmount
   * @return originalAmount
   */
  public BigDecimal getOriginalAmount() {
    return originalAmount;
  }

  public void setOriginalAmount(BigDecimal originalAmount) {
    this.originalAmount = originalAmount;
  }

  /**
   * Get originalCurrencyCode
   * @return originalCurrencyCode
   */
  public String getOriginalCurrencyCode() {
    return originalCurrencyCode;
  }

  public void setOriginalCurrencyCode(String originalCurrencyCode) {
    this.originalCurrencyCode = originalCurrencyCode;
  }

  /**
   * Stored independently of signedFinalAmount and originalCurrencyCode; no conversion or
   * consistency check ties them together.
   */
  public TransactionAuthDetailsJO originalAmount(BigDecimal originalAmount) {
    this.originalAmount = originalAmount;
    return this;
  }

  public TransactionAuthDetailsJO originalCurrencyCode(String originalCurrencyCode) {
    this.originalCurrencyCode = originalCurrencyCode;
    return this;
  }

  /**
   * Get postedDate
   * @return postedDate
   */
  public String getPostedDate() {
    return postedDate;
  }

  public void setPostedDate(String postedDate) {
    this.postedDate = postedDate;
  }

  /**
   * Chainable counterpart of setPostedDate; the string is kept verbatim, with no date parsing.
   */
  public TransactionAuthDetailsJO postedDate(String postedDate) {
    this.postedDate = postedDate;
    return this;
  }

  /**
   * Get signedFinalAmount
   * @return signedFinalAmount
   */
  public BigDecimal getSignedFinalAmount() {
    return signedFinalAmount;
  }

  public void setSignedFinalAmount(BigDecimal signedFinalAmount) {
    this.signedFinalAmount = signedFinalAmount;
  }

  public TransactionAuthDetailsJO signedFinalAmount(BigDecimal signedFinalAmount) {
    this.signedFinalAmount = signedFinalAmount;
    return this;
  }

  /**
   * Get transactionId
   * @return transactionId
   */
  public String getTransactionId() {
    return transactionId;
  }

  public void setTransactionId(String transactionId) {
    this.transactionId = transactionId;
  }

  /**
   * Get transactionTimestamp
   * @return transactionTimestamp
   */
  public OffsetDateTime getTransactionTimestamp() {
    return transactionTimestamp;
  }

  public void setTransactionTimestamp(OffsetDateTime transactionTimestamp) {
    this.transactionTimestamp = transactionTimestamp;
  }

  /**
   * Returns this so the identifier can be set inline while building the object.
   */
  public TransactionAuthDetailsJO transactionId(String transactionId) {
    this.transactionId = transactionId;
    return this;
  }

  public TransactionAuthDetailsJO transactionTimestamp(OffsetDateTime transactionTimestamp) {
    this.transactionTimestamp = transactionTimestamp;
    return this;
  }

  /**
   * Hashes exactly the fields equals compares, so equal objects give equal hashes, and a null
   * field contributes 0. Because the fields are public and mutable, changing one after the object
   * is placed in a HashSet or used as a HashMap key leaves it filed under its old hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(transactionId, authTransactionId, transactionTimestamp, authorizedTimestamp, postedDate, description, signedFinalAmount, accountCustomerId, merchantCategoryGroupCode, merchantCategoryGroupLabel, merchantName, merchantCity, merchantPostalZipCode, merchantProvinceState, online, disputed, disputable, originalAmount, originalCurrencyCode);
  }

  /**
   * Builds a multi-line dump: a header, then one line per field made of four spaces, the name, a
   * colon and the value, then a closing brace.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TransactionAuthDetailsJO {\n");
    
    sb.append("    transactionId: ").append(toIndentedString(transactionId)).append("\n");
    sb.append("    authTransactionId: ").append(toIndentedString(authTransactionId)).append("\n");
    sb.append("    transactionTimestamp: ").append(toIndentedString(transactionTimestamp)).append("\n");
    sb.append("    authorizedTimestamp: ").append(toIndentedString(authorizedTimestamp)).append("\n");
    sb.append("    postedDate: ").append(toIndentedString(postedDate)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    signedFinalAmount: ").append(toIndentedString(signedFinalAmount)).append("\n");
    sb.append("    accountCustomerId: ").append(toIndentedString(accountCustomerId)).append("\n");
    sb.append("    merchantCategoryGroupCode: ").append(toIndentedString(merchantCategoryGroupCode)).append("\n");
    sb.append("    merchantCategoryGroupLabel: ").append(toIndentedString(merchantCategoryGroupLabel)).append("\n");
    sb.append("    merchantName: ").append(toIndentedString(merchantName)).append("\n");
    sb.append("    merchantCity: ").append(toIndentedString(merchantCity)).append("\n");
    sb.append("    merchantPostalZipCode: ").append(toIndentedString(merchantPostalZipCode)).append("\n");
    sb.append("    merchantProvinceState: ").append(toIndentedString(merchantProvinceState)).append("\n");
    sb.append("    online: ").append(toIndentedString(online)).append("\n");
    sb.append("    disputed: ").append(toIndentedString(disputed)).append("\n");
    sb.append("    disputable: ").append(toIndentedString(disputable)).append("\n");
    sb.append("    originalAmount: ").append(toIndentedString(originalAmount)).append("\n");
    sb.append("    originalCurrencyCode: ").append(toIndentedString(originalCurrencyCode)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the word null instead of causing a NullPointerException on toString.
    if (o == null) {
      return "null";
    }
    // Each newline gets four spaces after it, so a value whose toString is "a\nb" becomes "a\n
    // b". The first line needs no extra indent because the caller already wrote it after the field
    // name.
    return o.toString().replace("\n", "\n    ");
  }

}
