/*
 * Gathers the values shared by a transaction record: timing, amounts and currencies, account
 * links, merchant details, authorization data, card numbers and foreign-exchange figures. All of
 * them are nullable and map to JSON keys through Gson @SerializedName. Each of the twenty-three
 * fields has a getter, a void setter and a same-named chaining setter that assigns and returns
 * this, and the two setter forms behave identically. Nothing is checked or derived: values are
 * stored exactly as given, and equals, hashCode and toString each walk all fields in declaration
 * order.
 */
package com.garvolia.phoenix.api.swagger.models;

import org.threeten.bp.OffsetDateTime;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class TransactionCommonJO implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Gson has no built-in mapping for this ThreeTen backport type, so reading it from or writing it
   * to a timestamp string needs a type adapter on the Gson instance in use. Equality follows
   * OffsetDateTime.equals, which compares the local date-time and the offset. The same instant
   * written with offset Z and with offset +02:00 therefore makes two records unequal.
   */
  @SerializedName("authorizedTimestamp")
  private OffsetDateTime authorizedTimestamp = null;

  @SerializedName("description")
  private String description = null;

  /**
   * BigDecimal keeps the exact decimal text from JSON without binary rounding. No code here ties
   * its sign to debitCreditIndicator or its currency to currencyCode.
   */
  @SerializedName("signedFinalAmount")
  private BigDecimal signedFinalAmount = null;

  @SerializedName("currencyCode")
  private String currencyCode = null;

  @SerializedName("accountId")
  private String accountId = null;

  @SerializedName("goalId")
  private String goalId = null;

  @SerializedName("accountCustomerId")
  private String accountCustomerId = null;

  @SerializedName("merchantName")
  private String merchantName = null;

  @SerializedName("merchantCity")
  private String merchantCity = null;

  @SerializedName("merchantProvinceState")
  private String merchantProvinceState = null;

  @SerializedName("merchantPostalZipCode")
  private String merchantPostalZipCode = null;

  @SerializedName("merchantCountry")
  private String merchantCountry = null;

  /**
   * Merchant codes are strings, so leading zeros in a value such as 007 survive the JSON round
   * trip, which a numeric field would not preserve.
   */
  @SerializedName("merchantCategoryCode")
  private String merchantCategoryCode = null;

  @SerializedName("merchantCategoryGroupCode")
  private String merchantCategoryGroupCode = null;

  @SerializedName("merchantCategoryGroupLabel")
  private String merchantCategoryGroupLabel = null;

  @SerializedName("authorizationCode")
  private String authorizationCode = null;

  /**
   * Kept with originalCurrencyCode as a pair separate from signedFinalAmount and currencyCode.
   * Nothing here converts one pair into the other, even though a rate and a fee are stored too.
   */
  @SerializedName("originalAmount")
  private BigDecimal originalAmount = null;

  @SerializedName("originalCurrencyCode")
  private String originalCurrencyCode = null;

  /**
   * Accepts any string or null. No method compares it against a fixed set of values.
   */
  @SerializedName("debitCreditIndicator")
  private String debitCreditIndicator = null;

  /**
   * Card numbers are stored and compared as plain strings, so a formatting difference such as an
   * embedded space makes otherwise identical records unequal.
   */
  @SerializedName("cardNumber")
  private String cardNumber = null;

  @SerializedName("origCardNumber")
  private String origCardNumber = null;

  /**
   * Rate and fee are only stored. No method in this class applies either of them to an amount.
   */
  @SerializedName("foreignExchangeRate")
  private BigDecimal foreignExchangeRate = null;

  @SerializedName("foreignExchangeFee")
  private BigDecimal foreignExchangeFee = null;

  /**
   * Chaining form of setAccountCustomerId with the same assignment. It returns this, so a chain
   * such as new TransactionCommonJO().accountId(a).currencyCode(c) fills several fields in one
   * expression.
   */
  public TransactionCommonJO accountCustomerId(String accountCustomerId) {
    this.accountCustomerId = accountCustomerId;
    return this;
  }

  public TransactionCommonJO accountId(String accountId) {
    this.accountId = accountId;
    return this;
  }

  public TransactionCommonJO authorizationCode(String authorizationCode) {
    this.authorizationCode = authorizationCode;
    return this;
  }

  public TransactionCommonJO authorizedTimestamp(OffsetDateTime authorizedTimestamp) {
    this.authorizedTimestamp = authorizedTimestamp;
    return this;
  }

  public TransactionCommonJO cardNumber(String cardNumber) {
    this.cardNumber = cardNumber;
    return this;
  }

  public TransactionCommonJO currencyCode(String currencyCode) {
    this.currencyCode = currencyCode;
    return this;
  }

  public TransactionCommonJO debitCreditIndicator(String debitCreditIndicator) {
    this.debitCreditIndicator = debitCreditIndicator;
    return this;
  }

  public TransactionCommonJO description(String description) {
    this.description = description;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Using getClass means an instance of any subclass never equals a plain TransactionCommonJO,
    // even with identical field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TransactionCommonJO transactionCommon = (TransactionCommonJO) o;
    // Each field is compared with Objects.equals, which treats two nulls as equal and otherwise
    // calls the field's own equals. For the BigDecimal fields that includes scale, so amounts of
    // 10.0 and 10.00 make two records unequal, although compareTo would rank them the same.
    return Objects.equals(this.authorizedTimestamp, transactionCommon.authorizedTimestamp) &&
        Objects.equals(this.description, transactionCommon.description) &&
        Objects.equals(this.signedFinalAmount, transactionCommon.signedFinalAmount) &&
        Objects.equals(this.currencyCode, transactionCommon.currencyCode) &&
        Objects.equals(this.accountId, transactionCommon.accountId) &&
        Objects.equals(this.goalId, transactionCommon.goalId) &&
        Objects.equals(this.accountCustomerId, transactionCommon.accountCustomerId) &&
        Objects.equals(this.merchantName, transactionCommon.merchantName) &&
        Objects.equals(this.merchantCity, transactionCommon.merchantCity) &&
        Objects.equals(this.merchantProvinceState, transactionCommon.merchantProvinceState) &&
        Objects.equals(this.merchantPostalZipCode, transactionCommon.merchantPostalZipCode) &&
        Objects.equals(this.merchantCountry, transactionCommon.merchantCountry) &&
        Objects.equals(this.merchantCategoryCode, transactionCommon.merchantCategoryCode) &&
        Objects.equals(this.merchantCategoryGroupCode, transactionCommon.merchantCategoryGroupCode) &&
        Objects.equals(this.merchantCategoryGroupLabel, transactionCommon.merchantCategoryGroupLabel) &&
        Objects.equals(this.authorizationCode, transactionCommon.authorizationCode) &&
        Objects.equals(this.originalAmount, transactionCommon.originalAmount) &&
        Objects.equals(this.originalCurrencyCode, transactionCommon.originalCurrencyCode) &&
        Objects.equals(this.debitCreditIndicator, transactionCommon.debitCreditIndicator) &&
        Objects.equals(this.cardNumber, transactionCommon.cardNumber) &&
        Objects.equals(this.origCardNumber, transactionCommon.origCardNumber) &&
        Objects.equals(this.foreignExchangeRate, transactionCommon.foreignExchangeRate) &&
        Objects.equals(this.foreignExchangeFee, transactionCommon.foreignExchangeFee);
  }

  public TransactionCommonJO foreignExchangeFee(BigDecimal foreignExchangeFee) {
    this.foreignExchangeFee = foreignExchangeFee;
    return this;
  }

  public TransactionCommonJO foreignExchangeRate(BigDecimal foreignExchangeRate) {
    this.foreignExchangeRate = foreignExchangeRate;
    return this;
  }

  /**
   * Getters return the stored reference directly. Since String, BigDecimal and OffsetDateTime are
   * immutable, a caller cannot change this object's state through a returned value.
   */
  public String getAccountCustomerId() {
    return accountCustomerId;
  }

  public String getAccountId() {
    return accountId;
  }

  public String getAuthorizationCode() {
    return authorizationCode;
  }

  public OffsetDateTime getAuthorizedTimestamp() {
    return authorizedTimestamp;
  }

  public String getCardNumber() {
    return cardNumber;
  }

  public String getCurrencyCode() {
    return currencyCode;
  }

  public String getDebitCreditIndicator() {
    return debitCreditIndicator;
  }

  public String getDescription() {
    return description;
  }

  public BigDecimal getForeignExchangeFee() {
    return foreignExchangeFee;
  }

  public BigDecimal getForeignExchangeRate() {
    return foreignExchangeRate;
  }

  public String getGoalId() {
    return goalId;
  }

  public String getMerchantCategoryCode() {
    return merchantCategoryCode;
  }

  public String getMerchantCategoryGroupCode() {
    return merchantCategoryGroupCode;
  }

  public String getMerchantCategoryGroupLabel() {
    return merchantCategoryGroupLabel;
  }

  public String getMerchantCity() {
    return merchantCity;
  }

  public String getMerchantCountry() {
    return merchantCountry;
  }

  public String getMerchantName() {
    return merchantName;
  }

  public String getMerchantPostalZipCode() {
    return merchantPostalZipCode;
  }

  public String getMerchantProvinceState() {
    return merchantProvinceState;
  }

  public String getOrigCardNumber() {
    return origCardNumber;
  }

  public BigDecimal getOriginalAmount() {
    return originalAmount;
  }

  public String getOriginalCurrencyCode() {
    return originalCurrencyCode;
  }

  public BigDecimal getSignedFinalAmount() {
    return signedFinalAmount;
  }

  public TransactionCommonJO goalId(String goalId) {
    this.goalId = goalId;
    return this;
  }

  @Override
  public int hashCode() {
    // Hashes the same fields as equals in the same order, which keeps equal objects hash-equal.
    // Because every field is mutable through setters, changing one after the object is placed in a
    // HashSet or used as a HashMap key changes its hash, and the entry can no longer be found.
    return Objects.hash(authorizedTimestamp, description, signedFinalAmount, currencyCode, accountId, goalId, accountCustomerId, merchantName, merchantCity, merchantProvinceState, merchantPostalZipCode, merchantCountry, merchantCategoryCode, merchantCategoryGroupCode, merchantCategoryGroupLabel, authorizationCode, originalAmount, originalCurrencyCode, debitCreditIndicator, cardNumber, origCardNumber, foreignExchangeRate, foreignExchangeFee);
  }

  public TransactionCommonJO merchantCategoryCode(String merchantCategoryCode) {
    this.merchantCategoryCode = merchantCategoryCode;
    return this;
  }

  public TransactionCommonJO merchantCategoryGroupCode(String merchantCategoryGroupCode) {
    this.merchantCategoryGroupCode = merchantCategoryGroupCode;
    return this;
  }

  public TransactionCommonJO merchantCategoryGroupLabel(String merchantCategoryGroupLabel) {
    this.merchantCategoryGroupLabel = merchantCategoryGroupLabel;
    return this;
  }

  public TransactionCommonJO merchantCity(String merchantCity) {
    this.merchantCity = merchantCity;
    return this;
  }

  public TransactionCommonJO merchantCountry(String merchantCountry) {
    this.merchantCountry = merchantCountry;
    return this;
  }

  public TransactionCommonJO merchantName(String merchantName) {
    this.merchantName = merchantName;
    return this;
  }

  public TransactionCommonJO merchantPostalZipCode(String merchantPostalZipCode) {
    this.merchantPostalZipCode = merchantPostalZipCode;
    return this;
  }

  public TransactionCommonJO merchantProvinceState(String merchantProvinceState) {
    this.merchantProvinceState = merchantProvinceState;
    return this;
  }

  public TransactionCommonJO origCardNumber(String origCardNumber) {
    this.origCardNumber = origCardNumber;
    return this;
  }

  public TransactionCommonJO originalAmount(BigDecimal originalAmount) {
    this.originalAmount = originalAmount;
    return this;
  }

  public TransactionCommonJO originalCurrencyCode(String originalCurrencyCode) {
    this.originalCurrencyCode = originalCurrencyCode;
    return this;
  }

  /**
   * The void setters follow the JavaBean setX naming and assign exactly like the chaining methods
   * of the same name. Either form can be used, and mixing them on one object is fine.
   */
  public void setAccountCustomerId(String accountCustomerId) {
    this.accountCustomerId = accountCustomerId;
  }

  public void setAccountId(String accountId) {
    this.accountId = accountId;
  }

  public void setAuthorizationCode(String authorizationCode) {
    this.authorizationCode = authorizationCode;
  }

  public void setAuthorizedTimestamp(OffsetDateTime authorizedTimestamp) {
    this.authorizedTimestamp = authorizedTimestamp;
  }

  public void setCardNumber(String cardNumber) {
    this.cardNumber = cardNumber;
  }

  public void setCurrencyCode(String currencyCode) {
    this.currencyCode = currencyCode;
  }

  public void setDebitCreditIndicator(String debitCreditIndicator) {
    this.debitCreditIndicator = debitCreditIndicator;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setForeignExchangeFee(BigDecimal foreignExchangeFee) {
    this.foreignExchangeFee = foreignExchangeFee;
  }

  public void setForeignExchangeRate(BigDecimal foreignExchangeRate) {
    this.foreignExchangeRate = foreignExchangeRate;
  }

  public void setGoalId(String goalId) {
    this.goalId = goalId;
  }

  public void setMerchantCategoryCode(String merchantCategoryCode) {
    this.merchantCategoryCode = merchantCategoryCode;
  }

  public void setMerchantCategoryGroupCode(String merchantCategoryGroupCode) {
    this.merchantCategoryGroupCode = merchantCategoryGroupCode;
  }

  public void setMerchantCategoryGroupLabel(String merchantCategoryGroupLabel) {
    this.merchantCategoryGroupLabel = merchantCategoryGroupLabel;
  }

  public void setMerchantCity(String merchantCity) {
    this.merchantCity = merchantCity;
  }

  public void setMerchantCountry(String merchantCountry) {
    this.merchantCountry = merchantCountry;
  }

  public void setMerchantName(String merchantName) {
    this.merchantName = merchantName;
  }

  public void setMerchantPostalZipCode(String merchantPostalZipCode) {
    this.merchantPostalZipCode = merchantPostalZipCode;
  }

  public void setMerchantProvinceState(String merchantProvinceState) {
    this.merchantProvinceState = merchantProvinceState;
  }

  public void setOrigCardNumber(String origCardNumber) {
    this.origCardNumber = origCardNumber;
  }

  public void setOriginalAmount(BigDecimal originalAmount) {
    this.originalAmount = originalAmount;
  }

  public void setOriginalCurrencyCode(String originalCurrencyCode) {
    this.originalCurrencyCode = originalCurrencyCode;
  }

  public void setSignedFinalAmount(BigDecimal signedFinalAmount) {
    this.signedFinalAmount = signedFinalAmount;
  }

  public TransactionCommonJO signedFinalAmount(BigDecimal signedFinalAmount) {
    this.signedFinalAmount = signedFinalAmount;
    return this;
  }

  @Override
  public String toString() {
    // Produces one "name: value" line per field between a header line and a closing brace.
    // BigDecimal values go through BigDecimal.toString, which can use exponent form: an amount
    // parsed from 1E+3 prints as 1E+3, not 1000.
    StringBuilder sb = new StringBuilder();
    sb.append("class TransactionCommonJO {\n");
    
    sb.append("    authorizedTimestamp: ").append(toIndentedString(authorizedTimestamp)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    signedFinalAmount: ").append(toIndentedString(signedFinalAmount)).append("\n");
    sb.append("    currencyCode: ").append(toIndentedString(currencyCode)).append("\n");
    sb.append("    accountId: ").append(toIndentedString(accountId)).append("\n");
    sb.append("    goalId: ").append(toIndentedString(goalId)).append("\n");
    sb.append("    accountCustomerId: ").append(toIndentedString(accountCustomerId)).append("\n");
    sb.append("    merchantName: ").append(toIndentedString(merchantName)).append("\n");
    sb.append("    merchantCity: ").append(toIndentedString(merchantCity)).append("\n");
    sb.append("    merchantProvinceState: ").append(toIndentedString(merchantProvinceState)).append("\n");
    sb.append("    merchantPostalZipCode: ").append(toIndentedString(merchantPostalZipCode)).append("\n");
    sb.append("    merchantCountry: ").append(toIndentedString(merchantCountry)).append("\n");
    sb.append("    merchantCategoryCode: ").append(toIndentedString(merchantCategoryCode)).append("\n");
    sb.append("    merchantCategoryGroupCode: ").append(toIndentedString(merchantCategoryGroupCode)).append("\n");
    sb.append("    merchantCategoryGroupLabel: ").append(toIndentedString(merchantCategoryGroupLabel)).append("\n");
    sb.append("    authorizationCode: ").append(toIndentedString(authorizationCode)).append("\n");
    sb.append("    originalAmount: ").append(toIndentedString(originalAmount)).append("\n");
    sb.append("    originalCurrencyCode: ").append(toIndentedString(originalCurrencyCode)).append("\n");
    sb.append("    debitCreditIndicator: ").append(toIndentedString(debitCreditIndicator)).append("\n");
    sb.append("    cardNumber: ").append(toIndentedString(cardNumber)).append("\n");
    sb.append("    origCardNumber: ").append(toIndentedString(origCardNumber)).append("\n");
    sb.append("    foreignExchangeRate: ").append(toIndentedString(foreignExchangeRate)).append("\n");
    sb.append("    foreignExchangeFee: ").append(toIndentedString(foreignExchangeFee)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Any newline inside a field's text is followed by four spaces, so a description of "a\nb"
    // prints as "a" and then "    b" under the description line. A null field prints as the word
    // null, not as an empty value.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
