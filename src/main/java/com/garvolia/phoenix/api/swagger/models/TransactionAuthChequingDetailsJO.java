/*
 * Holds the detailed view of one chequing transaction as a Gson-mapped data record: it carries
 * every field of TransactionAuthChequingCreditJO except goalId, and adds the merchant's city,
 * postal code and province or state, three yes/no flags, and an original amount with its currency
 * code. All nineteen fields start as null and can be set directly, through setX methods, or
 * through chaining methods that return this. equals and hashCode cover all nineteen fields, and
 * toString lists them in declaration order. Nothing validates a field or checks that related
 * values, such as originalAmount and originalCurrencyCode, are set together.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import org.threeten.bp.OffsetDateTime;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

/**
 * TransactionAuthChequingDetailsJO
 */
public class TransactionAuthChequingDetailsJO implements Serializable {
/**
 * Read back by Java serialization when an instance is deserialized; it remains 1 regardless of
 * field changes, so a stream with a different set of fields is not refused for a version mismatch.
 */
public static final long serialVersionUID = 1L;
/**
 * The annotation string, not the Java field name, is the JSON key Gson uses, so the two can be
 * renamed independently.
 */
@SerializedName("transactionId")
  public String transactionId = null;

  @SerializedName("authTransactionId")
  public String authTransactionId = null;

  /**
   * Both timestamps are OffsetDateTime values, whose equals compares the offset as well as the
   * local date-time, so one instant recorded with different offsets counts as a different value
   * here.
   */
  @SerializedName("transactionTimestamp")
  public OffsetDateTime transactionTimestamp = null;

  @SerializedName("authorizedTimestamp")
  public OffsetDateTime authorizedTimestamp = null;

  /**
   * Stored as unparsed text, so any format the sender uses is kept as is and compared character by
   * character in equals.
   */
  @SerializedName("postedDate")
  public String postedDate = null;

  @SerializedName("description")
  public String description = null;

  /**
   * Two amounts that differ only in scale, such as 5.0 and 5.00, are unequal under
   * BigDecimal.equals and therefore make the whole record unequal.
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

  /**
   * The merchant location fields are free text with no format rules; keeping the postal code as a
   * String preserves leading zeros and letters that a numeric type would lose.
   */
  @SerializedName("merchantCity")
  public String merchantCity = null;

  @SerializedName("merchantPostalZipCode")
  public String merchantPostalZipCode = null;

  @SerializedName("merchantProvinceState")
  public String merchantProvinceState = null;

  /**
   * Boolean wrappers rather than primitives, so each flag has three states: true, false, and null
   * when it was never set or its key was absent from the JSON that Gson read.
   */
  @SerializedName("online")
  public Boolean online = null;

  @SerializedName("disputed")
  public Boolean disputed = null;

  /**
   * Nothing in this class links disputed and disputable, so any combination of the two, including
   * one set and the other null, can be stored and serialized.
   */
  @SerializedName("disputable")
  public Boolean disputable = null;

  /**
   * No scale or currency rule is applied to this amount, and nothing requires originalCurrencyCode
   * to be present when it is set.
   */
  @SerializedName("originalAmount")
  public BigDecimal originalAmount = null;

  @SerializedName("originalCurrencyCode")
  public String originalCurrencyCode = null;

  public TransactionAuthChequingDetailsJO accountCustomerId(String accountCustomerId) {
    this.accountCustomerId = accountCustomerId;
    return this;
  }

   /**
   * Account customer identifier the transaction belongs to
   * @return accountCustomerId
  **/
  public String getAccountCustomerId() {
    return accountCustomerId;
  }

  public void setAccountCustomerId(String accountCustomerId) {
    this.accountCustomerId = accountCustomerId;
  }

  public TransactionAuthChequingDetailsJO authTransactionId(String authTransactionId) {
    this.authTransactionId = authTransactionId;
    return this;
  }

   /**
   * Reference to the authorization transaction unique identifier
   * @return authTransactionId
  **/
  public String getAuthTransactionId() {
    return authTransactionId;
  }

  public void setAuthTransactionId(String authTransactionId) {
    this.authTransactionId = authTransactionId;
  }

  public TransactionAuthChequingDetailsJO authorizedTimestamp(OffsetDateTime authorizedTimestamp) {
    this.authorizedTimestamp = authorizedTimestamp;
    return this;
  }

   /**
   * Authorization timestamp
   * @return authorizedTimestamp
  **/
  public OffsetDateTime getAuthorizedTimestamp() {
    return authorizedTimestamp;
  }

  public void setAuthorizedTimestamp(OffsetDateTime authorizedTimestamp) {
    this.authorizedTimestamp = authorizedTimestamp;
  }

  public TransactionAuthChequingDetailsJO description(String description) {
    this.description = description;
    return this;
  }

   /**
   * Transaction Description
   * @return description
  **/
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  /**
   * Fluent setter: assigns the field and returns this, so a record can be assembled in one chained
   * expression; setDisputable writes the same field without returning anything.
   */
  public TransactionAuthChequingDetailsJO disputable(Boolean disputable) {
    this.disputable = disputable;
    return this;
  }

   /**
   * Indicates whether the transaction is disputable
   * @return disputable
  **/
  public Boolean isDisputable() {
    // Returns the wrapper exactly as stored, so it can be null; unboxing it into a boolean, as in
    // if (record.isDisputable()), throws NullPointerException in that case.
    return disputable;
  }

  public void setDisputable(Boolean disputable) {
    this.disputable = disputable;
  }

  public TransactionAuthChequingDetailsJO disputed(Boolean disputed) {
    this.disputed = disputed;
    return this;
  }

   /**
   * Indicates whether the transaction has already been disputed or not
   * @return disputed
  **/
  public Boolean isDisputed() {
    // Same null rule as isDisputable: an unset flag comes back as null, not false.
    return disputed;
  }

  public void setDisputed(Boolean disputed) {
    this.disputed = disputed;
  }

  public TransactionAuthChequingDetailsJO merchantCategoryGroupCode(String merchantCategoryGroupCode) {
    this.merchantCategoryGroupCode = merchantCategoryGroupCode;
    return this;
  }

   /**
   * Merchant Category Group Code
   * @return merchantCategoryGroupCode
  **/
  public String getMerchantCategoryGroupCode() {
    return merchantCategoryGroupCode;
  }

  public void setMerchantCategoryGroupCode(String merchantCategoryGroupCode) {
    this.merchantCategoryGroupCode = merchantCategoryGroupCode;
  }

  public TransactionAuthChequingDetailsJO merchantCategoryGroupLabel(String merchantCategoryGroupLabel) {
    this.merchantCategoryGroupLabel = merchantCategoryGroupLabel;
    return this;
  }

   /**
   * Merchant Category Group Label
   * @return merchantCategoryGroupLabel
  **/
  public String getMerchantCategoryGroupLabel() {
    return merchantCategoryGroupLabel;
  }

  public void setMerchantCategoryGroupLabel(String merchantCategoryGroupLabel) {
    this.merchantCategoryGroupLabel = merchantCategoryGroupLabel;
  }

  public TransactionAuthChequingDetailsJO merchantCity(String merchantCity) {
    this.merchantCity = merchantCity;
    return this;
  }

   /**
   * Merchant City
   * @return merchantCity
  **/
  public String getMerchantCity() {
    return merchantCity;
  }

  public void setMerchantCity(String merchantCity) {
    this.merchantCity = merchantCity;
  }

  public TransactionAuthChequingDetailsJO merchantName(String merchantName) {
    this.merchantName = merchantName;
    return this;
  }

   /**
   * Merchant Name
   * @return merchantName
  **/
  public String getMerchantName() {
    return merchantName;
  }

  public void setMerchantName(String merchantName) {
    this.merchantName = merchantName;
  }

  public TransactionAuthChequingDetailsJO merchantPostalZipCode(String merchantPostalZipCode) {
    this.merchantPostalZipCode = merchantPostalZipCode;
    return this;
  }

   /**
   * Merchant Postal Code
   * @return merchantPostalZipCode
  **/
  public String getMerchantPostalZipCode() {
    return merchantPostalZipCode;
  }

  public void setMerchantPostalZipCode(String merchantPostalZipCode) {
    this.merchantPostalZipCode = merchantPostalZipCode;
  }

  public TransactionAuthChequingDetailsJO merchantProvinceState(String merchantProvinceState) {
    this.merchantProvinceState = merchantProvinceState;
    return this;
  }

   /**
   * Merchant Province State
   * @return merchantProvinceState
  **/
  public String getMerchantProvinceState() {
    return merchantProvinceState;
  }

  public void setMerchantProvinceState(String merchantProvinceState) {
    this.merchantProvinceState = merchantProvinceState;
  }

  public TransactionAuthChequingDetailsJO online(Boolean online) {
    this.online = online;
    return this;
  }

   /**
   * Whether the transaction was executed online
   * @return online
  **/
  public Boolean isOnline() {
    // Returns null rather than false when the online flag was never set, so callers must handle
    // null before unboxing.
    return online;
  }

  public void setOnline(Boolean online) {
    this.online = online;
  }

  /**
   * Fluent setter for the original amount; like the other chaining methods it returns this, not a
   * copy, so later calls change the same instance.
   */
  public TransactionAuthChequingDetailsJO originalAmount(BigDecimal originalAmount) {
    this.originalAmount = originalAmount;
    return this;
  }

   /**
   * Original amount of the transaction
   * @return originalAmount
  **/
  public BigDecimal getOriginalAmount() {
    return originalAmount;
  }

  public void setOriginalAmount(BigDecimal originalAmount) {
    this.originalAmount = originalAmount;
  }

  public TransactionAuthChequingDetailsJO originalCurrencyCode(String originalCurrencyCode) {
    this.originalCurrencyCode = originalCurrencyCode;
    return this;
  }

   /**
   * Currency code of the original amount
   * @return originalCurrencyCode
  **/
  public String getOriginalCurrencyCode() {
    return originalCurrencyCode;
  }

  public void setOriginalCurrencyCode(String originalCurrencyCode) {
    this.originalCurrencyCode = originalCurrencyCode;
  }

  public TransactionAuthChequingDetailsJO postedDate(String postedDate) {
    this.postedDate = postedDate;
    return this;
  }

   /**
   * Date the transaction was posted
   * @return postedDate
  **/
  public String getPostedDate() {
    return postedDate;
  }

  public void setPostedDate(String postedDate) {
    this.postedDate = postedDate;
  }

  public TransactionAuthChequingDetailsJO signedFinalAmount(BigDecimal signedFinalAmount) {
    this.signedFinalAmount = signedFinalAmount;
    return this;
  }

   /**
   * Signed Final Amount of the transaction
   * @return signedFinalAmount
  **/
  public BigDecimal getSignedFinalAmount() {
    return signedFinalAmount;
  }

  public void setSignedFinalAmount(BigDecimal signedFinalAmount) {
    this.signedFinalAmount = signedFinalAmount;
  }

  public TransactionAuthChequingDetailsJO transactionId(String transactionId) {
    this.transactionId = transactionId;
    return this;
  }

   /**
   * Transaction unique identifier
   * @return transactionId
  **/
  public String getTransactionId() {
    return transactionId;
  }

  public void setTransactionId(String transactionId) {
    this.transactionId = transactionId;
  }

  public TransactionAuthChequingDetailsJO transactionTimestamp(OffsetDateTime transactionTimestamp) {
    this.transactionTimestamp = transactionTimestamp;
    return this;
  }

   /**
   * Transaction timestamp
   * @return transactionTimestamp
  **/
  public OffsetDateTime getTransactionTimestamp() {
    return transactionTimestamp;
  }

  public void setTransactionTimestamp(OffsetDateTime transactionTimestamp) {
    this.transactionTimestamp = transactionTimestamp;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // A record is equal to itself without comparing fields, which also keeps equals reflexive when
    // a field holds a value whose own equals is costly.
    if (this == o) {
      return true;
    }
    // The exact class match means a details record never equals a TransactionAuthChequingCreditJO,
    // even when every shared field matches, and never equals an instance of a subclass.
    if (o == null || TransactionAuthChequingDetailsJO.class != o.getClass()) {
      return false;
    }
    TransactionAuthChequingDetailsJO transactionAuthChequingDetails = (TransactionAuthChequingDetailsJO) o;
    // All nineteen fields must match pairwise, with two nulls counting as a match; two Boolean
    // flags compare by value, so null and false are different.
    return Objects.equals(this.transactionId, transactionAuthChequingDetails.transactionId) &&
        Objects.equals(this.authTransactionId, transactionAuthChequingDetails.authTransactionId) &&
        Objects.equals(this.transactionTimestamp, transactionAuthChequingDetails.transactionTimestamp) &&
        Objects.equals(this.authorizedTimestamp, transactionAuthChequingDetails.authorizedTimestamp) &&
        Objects.equals(this.postedDate, transactionAuthChequingDetails.postedDate) &&
        Objects.equals(this.description, transactionAuthChequingDetails.description) &&
        Objects.equals(this.signedFinalAmount, transactionAuthChequingDetails.signedFinalAmount) &&
        Objects.equals(this.accountCustomerId, transactionAuthChequingDetails.accountCustomerId) &&
        Objects.equals(this.merchantCategoryGroupCode, transactionAuthChequingDetails.merchantCategoryGroupCode) &&
        Objects.equals(this.merchantCategoryGroupLabel, transactionAuthChequingDetails.merchantCategoryGroupLabel) &&
        Objects.equals(this.merchantName, transactionAuthChequingDetails.merchantName) &&
        Objects.equals(this.merchantCity, transactionAuthChequingDetails.merchantCity) &&
        Objects.equals(this.merchantPostalZipCode, transactionAuthChequingDetails.merchantPostalZipCode) &&
        Objects.equals(this.merchantProvinceState, transactionAuthChequingDetails.merchantProvinceState) &&
        Objects.equals(this.online, transactionAuthChequingDetails.online) &&
        Objects.equals(this.disputed, transactionAuthChequingDetails.disputed) &&
        Objects.equals(this.disputable, transactionAuthChequingDetails.disputable) &&
        Objects.equals(this.originalAmount, transactionAuthChequingDetails.originalAmount) &&
        Objects.equals(this.originalCurrencyCode, transactionAuthChequingDetails.originalCurrencyCode);
  }

  /**
   * Hashes exactly the nineteen fields that equals compares, which keeps equal records on equal
   * hashes; mutating any of them after the record is placed in a hash-based collection changes its
   * hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(transactionId, authTransactionId, transactionTimestamp, authorizedTimestamp, postedDate, description, signedFinalAmount, accountCustomerId, merchantCategoryGroupCode, merchantCategoryGroupLabel, merchantName, merchantCity, merchantPostalZipCode, merchantProvinceState, online, disputed, disputable, originalAmount, originalCurrencyCode);
  }


  @Override
  public String toString() {
    // Emits a header line, then one four-space-indented line per field in declaration order, then
    // a closing brace.
    final StringBuilder builder = new StringBuilder("class TransactionAuthChequingDetailsJO {\n");
    builder.append("    transactionId: ").append(this.toIndentedString(this.transactionId)).append("\n");
    builder.append("    authTransactionId: ").append(this.toIndentedString(this.authTransactionId)).append("\n");
    builder.append("    transactionTimestamp: ").append(this.toIndentedString(this.transactionTimestamp)).append("\n");
    builder.append("    authorizedTimestamp: ").append(this.toIndentedString(this.authorizedTimestamp)).append("\n");
    builder.append("    postedDate: ").append(this.toIndentedString(this.postedDate)).append("\n");
    builder.append("    description: ").append(this.toIndentedString(this.description)).append("\n");
    builder.append("    signedFinalAmount: ").append(this.toIndentedString(this.signedFinalAmount)).append("\n");
    builder.append("    accountCustomerId: ").append(this.toIndentedString(this.accountCustomerId)).append("\n");
    builder.append("    merchantCategoryGroupCode: ").append(this.toIndentedString(this.merchantCategoryGroupCode)).append("\n");
    builder.append("    merchantCategoryGroupLabel: ").append(this.toIndentedString(this.merchantCategoryGroupLabel)).append("\n");
    builder.append("    merchantName: ").append(this.toIndentedString(this.merchantName)).append("\n");
    builder.append("    merchantCity: ").append(this.toIndentedString(this.merchantCity)).append("\n");
    builder.append("    merchantPostalZipCode: ").append(this.toIndentedString(this.merchantPostalZipCode)).append("\n");
    builder.append("    merchantProvinceState: ").append(this.toIndentedString(this.merchantProvinceState)).append("\n");
    builder.append("    online: ").append(this.toIndentedString(this.online)).append("\n");
    builder.append("    disputed: ").append(this.toIndentedString(this.disputed)).append("\n");
    builder.append("    disputable: ").append(this.toIndentedString(this.disputable)).append("\n");
    builder.append("    originalAmount: ").append(this.toIndentedString(this.originalAmount)).append("\n");
    // The last field gets no trailing newline here because the return statement appends it before
    // the closing brace.
    builder.append("    originalCurrencyCode: ").append(this.toIndentedString(this.originalCurrencyCode));
    return builder.append("\n").append("}").toString();
  }

  /**
   * Renders null as the text "null", so unset Boolean flags print as null rather than false, and
   * indents each line after the first by four spaces: a merchant city of "x\ny" prints as "x",
   * then "    y" on the next line, so the continuation stays inside the block.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
