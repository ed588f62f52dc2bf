/*
 * Holds the details of one posted transaction as a Gson-mapped bean, where each public field is
 * bound to a JSON key through @SerializedName and starts as null until it is set or read from
 * JSON. Every field can be written two ways: through a fluent method that returns this for
 * chaining, or through a plain setter. Each field also has a getter, which is named isX for the
 * Boolean fields. The nested TypeEnum carries its own Gson adapter, so the transaction type moves
 * between JSON strings and enum constants in one place. The equals, hashCode and toString methods
 * all cover the same full set of fields, so two instances compare by value.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import org.threeten.bp.OffsetDateTime;

import java.io.IOException;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

/**
 * TransactionPostedCreditDetails
 */

public class TransactionPostedCreditDetailsJO implements Serializable {
  /**
   * Needed because the class implements Serializable; keeping it fixed lets serialized instances
   * still match this class after compatible edits.
   */
  public static final long serialVersionUID = 1L;

  /**
   * Every field defaults to null, which means "not supplied". If a key is missing from the JSON,
   * Gson leaves the field null, and by default Gson also leaves null fields out when it writes
   * JSON.
   */
  @SerializedName("transactionId")
  public String transactionId = null;

  @SerializedName("authTransactionId")
  public String authTransactionId = null;

  @SerializedName("transactionTimestamp")
  public OffsetDateTime transactionTimestamp = null;

  @SerializedName("authorizedTimestamp")
  public OffsetDateTime authorizedTimestamp = null;

  /**
   * Kept as a plain String rather than a date type, so it is stored and returned exactly as given,
   * with no parsing or format check.
   */
  @SerializedName("postedDate")
  public String postedDate = null;

  @SerializedName("description")
  public String description = null;

  /**
   * BigDecimal keeps the exact decimal value and its scale, and that scale matters later in equals
   * (see the note there).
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
   * The Boolean wrapper gives three states: true, false and null (unknown). Callers that unbox
   * into a primitive boolean must handle null first.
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
   * Read and written through TypeEnum.Adapter, so JSON text that matches no constant ends up here
   * as null rather than causing an error.
   */
  @SerializedName("type")
  public TypeEnum type = null;
  
  @SerializedName("performedByCsr")
  public Boolean performedByCsr = null;
  
  @SerializedName("csrUserId")
  public String csrUserId = null;
  
  /**
   * Integer rather than int, so "no points given" (null) stays separate from zero.
   */
  @SerializedName("loyaltyPoints")
  public Integer loyaltyPoints = null;
  
  @SerializedName("merchantCountry")
  public String merchantCountry = null;
  
  @SerializedName("referenceNumber")
  public String referenceNumber = null;
  
  @SerializedName("foreignExchangeRate")
  public BigDecimal foreignExchangeRate = null;
  
  @SerializedName("foreignExchangeFee")
  public BigDecimal foreignExchangeFee = null;
  
  @SerializedName("maskedCardNumber")
  public String maskedCardNumber = null;
  
  @SerializedName("authUser")
  public Boolean authUser = null;
  
  /**
   * Gets or Sets type
   */
  @com.google.gson.annotations.JsonAdapter(TypeEnum.Adapter.class)
  public enum TypeEnum {
    /**
     * Each constant's wire string is spelled exactly like its name, and fromValue and the adapter
     * match on this string, not on name().
     */
    PAYMENT("PAYMENT"),
    
    PURCHASE("PURCHASE"),
    
    REFUND("REFUND"),
    
    FEES("FEES"),

    UNCATEGORIZED("UNCATEGORIZED"),
    
    WITHDRAWAL("WITHDRAWAL"),
    
    DEPOSIT("DEPOSIT"),
    
    TRANSFER("TRANSFER"),
    
    INTEREST("INTEREST");

    /**
     * The exact text written to and read from JSON for this constant.
     */
    public String value;

    TypeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // String.valueOf makes toString give the wire string, and it would print "null" instead of
      // failing if value were ever null.
      return String.valueOf(value);
    }

    /**
     * Scans the constants in declaration order and returns the first whose wire string equals the
     * input exactly, with case counting. For example "REFUND" gives REFUND, while "refund", an
     * empty string or null all give null, because equals never matches them.
     */
    public static TypeEnum fromValue(String value) {
      for (TypeEnum b : TypeEnum.values()) {
        if (String.valueOf(b.value).equals(value)) {
          return b;
        }
      }
      // Unknown input returns null instead of throwing, so callers must be ready for a null type.
      return null;
    }
    public static class Adapter extends TypeAdapter<TypeEnum> {

      @Override
      public void write(JsonWriter jsonWriter, TypeEnum enumeration)
              throws IOException {
        // Writes the bare wire string as a JSON string, e.g. PURCHASE becomes "PURCHASE".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public TypeEnum read(JsonReader jsonReader)
              throws IOException {
          // nextString consumes the current token as text, so the value must be a JSON string, or
          // a number, which JsonReader returns as its text.
          Object value = jsonReader.nextString();
          // Passes the text to fromValue, so an unknown value such as "CASHBACK" becomes null and
          // the rest of the object still deserializes.
          return TypeEnum.fromValue(String.valueOf(value));
      }
    }
  }

  /**
   * A fluent setter that returns this so calls can chain, e.g. new
   * TransactionPostedCreditDetailsJO().transactionId("t1").type(TypeEnum.PURCHASE). It writes the
   * same field as setTransactionId.
   */
  public TransactionPostedCreditDetailsJO transactionId(String transactionId) {
    this.transactionId = transactionId;
    return this;
  }

  public TransactionPostedCreditDetailsJO authTransactionId(String authTransactionId) {
    this.authTransactionId = authTransactionId;
    return this;
  }

  /**
   * Get authTransactionId
   *
   * @return authTransactionId
  **/
  public String getAuthTransactionId() {
    return authTransactionId;
  }

  public void setAuthTransactionId(String authTransactionId) {
    this.authTransactionId = authTransactionId;
  }

  public TransactionPostedCreditDetailsJO transactionTimestamp(OffsetDateTime transactionTimestamp) {
    this.transactionTimestamp = transactionTimestamp;
    return this;
  }

  /**
   * Get transaction timestamp
   *
   * @return transactionTimestamp
  **/
  public OffsetDateTime getTransactionTimestamp() {
    return transactionTimestamp;
  }

  public void setTransactionTimestamp(OffsetDateTime transactionTimestamp) {
    this.transactionTimestamp = transactionTimestamp;
  }
  
  public TransactionPostedCreditDetailsJO authorizedTimestamp(OffsetDateTime authorizedTimestamp) {
    this.authorizedTimestamp = authorizedTimestamp;
    return this;
  }

  /**
   * Get authorized timestamp
   *
   * @return authorizedTimestamp
  **/
  public OffsetDateTime getAuthorizedTimestamp() {
    return authorizedTimestamp;
  }
  
  public void setAuthorizedTimestamp(OffsetDateTime authorizedTimestamp) {
	this.authorizedTimestamp = authorizedTimestamp;
  }

  /**
   * Stores the argument into postedDate unchanged; the parameter name differs from the field, but
   * it is the same value.
   */
  public TransactionPostedCreditDetailsJO postedDate(String journalDate) {
    this.postedDate = journalDate;
    return this;
  }

  /**
   * Get posted date
   *
   * @return postedDate
  **/
  public String getPostedDate() {
    return postedDate;
  }
  
  public void setPostedDate(String journalDate) {
	  this.postedDate = journalDate;
	  
  }

  /**
   * Get transactionId
   *
   * @return transactionId
  **/
  public String getTransactionId() {
    return transactionId;
  }

  public void setTransactionId(String transactionId) {
    this.transactionId = transactionId;
  }

  public TransactionPostedCreditDetailsJO description(String description) {
    this.description = description;
    return this;
  }

  /**
   * Get description
   *
   * @return description
  **/
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public TransactionPostedCreditDetailsJO signedFinalAmount(BigDecimal signedFinalAmount) {
    this.signedFinalAmount = signedFinalAmount;
    return this;
  }

  /**
   * Get signedFinalAmount
   *
   * @return signedFinalAmount
  **/
  public BigDecimal getSignedFinalAmount() {
    return signedFinalAmount;
  }

  public void setSignedFinalAmount(BigDecimal signedFinalAmount) {
    this.signedFinalAmount = signedFinalAmount;
  }

  /**
   * Like the other fluent methods below, this only assigns the field and returns the same
   * instance; it does no validation or copying.
   */
  public TransactionPostedCreditDetailsJO accountCustomerId(String accountCustomerId) {
    this.accountCustomerId = accountCustomerId;
    return this;
  }
  
  public String getAccountCustomerId() {
	return accountCustomerId;
  }
  
  public void setAccountCustomerId(String accountCustomerId) {
	  this.accountCustomerId = accountCustomerId;
  }
  
  public TransactionPostedCreditDetailsJO merchantCategoryGroupCode(String merchantCategoryGroupCode) {
      this.merchantCategoryGroupCode = merchantCategoryGroupCode;
      return this;
  }
  public String getMerchantCategoryGroupCode() {
	return merchantCategoryGroupCode;
  }
  
  public void setMerchantCategoryGroupCode(String merchantCategoryGroupCode) {
	  this.merchantCategoryGroupCode = merchantCategoryGroupCode;
  }
  
  public TransactionPostedCreditDetailsJO merchantCategoryGroupLabel(String merchantCategoryGroupLabel) {
      this.merchantCategoryGroupLabel = merchantCategoryGroupLabel;
      return this;
  }
  
  public String getMerchantCategoryGroupLabel() {
	return merchantCategoryGroupLabel;
  }
  
  public void setMerchantCategoryGroupLabel(String merchantCategoryGroupLabel) {
	  this.merchantCategoryGroupLabel = merchantCategoryGroupLabel;
  }
  
  public TransactionPostedCreditDetailsJO merchantName(String merchantName) {
      this.merchantName = merchantName;
      return this;
  }
  
  public String getMerchantName() {
	return merchantName;
  }
  
  public void setMerchantName(String merchantName) {
	  this.merchantName = merchantName;
  }
  
  public TransactionPostedCreditDetailsJO merchantCity(String merchantCity) {
      this.merchantCity = merchantCity;
      return this;
  }
  
  public String getMerchantCity() {
	return merchantCity;
  }
  
  public void setMerchantCity(String merchantCity) {
	  this.merchantCity = merchantCity;
  }
  
  public TransactionPostedCreditDetailsJO merchantPostalZipCode(String merchantPostalZipCode) {
      this.merchantPostalZipCode = merchantPostalZipCode;
      return this;
  }
  
  public String getMerchantPostalZipCode() {
	return merchantPostalZipCode;
  }
  
  public void setMerchantPostalZipCode(String merchantPostalZipCode) {
	  this.merchantPostalZipCode = merchantPostalZipCode;
  }
  
  public TransactionPostedCreditDetailsJO merchantProvinceState(String merchantProvinceState) {
      this.merchantProvinceState = merchantProvinceState;
      return this;
  }
  
  public String getMerchantProvinceState() {
	return merchantProvinceState;
  }
  
  public void setMerchantProvinceState(String merchantProvinceState) {
	  this.merchantProvinceState = merchantProvinceState;
  }
  
  public TransactionPostedCreditDetailsJO online(Boolean online) {
      this.online = online;
      return this;
  }
  
  /**
   * Returns the wrapper itself, so the result is null when the flag was never set. A test such as
   * if (jo.isOnline()) then throws NullPointerException on unboxing.
   */
  public Boolean isOnline() {
	return online;
  }
  
  public void setOnline(Boolean online) {
	  this.online = online;
  }
  
  public TransactionPostedCreditDetailsJO disputed(Boolean disputed) {
      this.disputed = disputed;
      return this;
  }
  
  /**
   * Same three-state result as isOnline: true, false, or null when not set.
   */
  public Boolean isDisputed() {
	return disputed;
  }
  
  public void setDisputed(Boolean disputed) {
	  this.disputed = disputed;
  }
  
  public TransactionPostedCreditDetailsJO disputable(Boolean disputable) {
      this.disputable = disputable;
      return this;
  }
  
  public Boolean isDisputable() {
	return disputable;
  }
  
  public void setDisputable(Boolean disputable) {
	  this.disputable = disputable;
  }
  
  public TransactionPostedCreditDetailsJO originalAmount(BigDecimal originalAmount) {
      this.originalAmount = originalAmount;
      return this;
  }
  
  public BigDecimal getOriginalAmount() {
	return originalAmount;
  }
  
  public void setOriginalAmount(BigDecimal originalAmount) {
	  this.originalAmount = originalAmount;
  }
  
  public TransactionPostedCreditDetailsJO originalCurrencyCode(String originalCurrencyCode) {
      this.originalCurrencyCode = originalCurrencyCode;
      return this;
  }
  
  public String getOriginalCurrencyCode() {
	return originalCurrencyCode;
  }
  
  public void setOriginalCurrencyCode(String originalCurrencyCode) {
	  this.originalCurrencyCode = originalCurrencyCode;
  }

  /**
   * Accepts null, which is also what the adapter produces for an unrecognized JSON value.
   */
  public TransactionPostedCreditDetailsJO type(TypeEnum type) {
    this.type = type;
    return this;
  }

  /**
   * Get type
   *
   * @return type
  **/
  public TypeEnum getType() {
    return type;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }
  
  public TransactionPostedCreditDetailsJO performedByCsr(Boolean performedByCsr) {
      this.performedByCsr = performedByCsr;
      return this;
  }
  
  /**
   * Returns null when the JSON had no performedByCsr key, so check for null before unboxing.
   */
  public Boolean isPerformedByCsr() {
	return performedByCsr;
  }
  
  public void setPerformedByCsr(Boolean performedByCsr) {
	  this.performedByCsr = performedByCsr;
  }
  
  public TransactionPostedCreditDetailsJO csrUserId(String csrUserId) {
      this.csrUserId = csrUserId;
      return this;
  }
  
  public String getCsrUserId() {
	return csrUserId;
  }
  
  public void setCsrUserId(String csrUserId) {
	  this.csrUserId = csrUserId;
  }
  
  /**
   * Any Integer is accepted, including null, zero and negative values; no range is enforced.
   */
  public TransactionPostedCreditDetailsJO loyaltyPoints(Integer loyaltyPoints) {
      this.loyaltyPoints = loyaltyPoints;
      return this;
  }
  
  public Integer getLoyaltyPoints() {
	return loyaltyPoints;
  }
  
  public void setLoyaltyPoints(Integer loyaltyPoints) {
	  this.loyaltyPoints = loyaltyPoints;
  }
  
  public TransactionPostedCreditDetailsJO merchantCountry(String merchantCountry) {
      this.merchantCountry = merchantCountry;
      return this;
  }
  
  public String getMerchantCountry() {
	return merchantCountry;
  }
  
  public void setMerchantCountry(String merchantCountry) {
	  this.merchantCountry = merchantCountry;
  }
  
  public TransactionPostedCreditDetailsJO referenceNumber(String referenceNumber) {
      this.referenceNumber = referenceNumber;
      return this;
  }
  
  public String getReferenceNumber() {
	return referenceNumber;
  }
  
  public void setReferenceNumber(String referenceNumber) {
	  this.referenceNumber = referenceNumber;
  }
  
  /**
   * The rate and fee are stored exactly as given; no code here relates them to originalAmount or
   * signedFinalAmount.
   */
  public TransactionPostedCreditDetailsJO foreignExchangeRate(BigDecimal foreignExchangeRate) {
      this.foreignExchangeRate = foreignExchangeRate;
      return this;
  }
  
  public BigDecimal getForeignExchangeRate() {
	return foreignExchangeRate;
  }
  
  public void setForeignExchangeRate(BigDecimal foreignExchangeRate) {
	  this.foreignExchangeRate = foreignExchangeRate;
  }
  
  public TransactionPostedCreditDetailsJO foreignExchangeFee(BigDecimal foreignExchangeFee) {
      this.foreignExchangeFee = foreignExchangeFee;
      return this;
  }
  
  public BigDecimal getForeignExchangeFee() {
	return foreignExchangeFee;
  }
  
  public void setForeignExchangeFee(BigDecimal foreignExchangeFee) {
	  this.foreignExchangeFee = foreignExchangeFee;
  }
  
  public TransactionPostedCreditDetailsJO maskedCardNumber(String maskedCardNumber) {
      this.maskedCardNumber = maskedCardNumber;
      return this;
  }
  
  public String getMaskedCardNumber() {
	return maskedCardNumber;
  }
  
  public void setMaskedCardNumber(String maskedCardNumber) {
	  this.maskedCardNumber = maskedCardNumber;
  }
  
  public TransactionPostedCreditDetailsJO authUser(Boolean authUser) {
      this.authUser = authUser;
      return this;
  }
  
  /**
   * Get authUser
   *
   * @return authUser
  **/
   public Boolean  isAuthUser() {
    return authUser;
  }

  public void setAuthUser(Boolean authUser) {
    this.authUser = authUser;
  }


  /**
   * Compares by value across every field, so two instances built separately from the same JSON are
   * equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The exact class match means an instance of a subclass is never equal to an instance of this
    // class, even if all fields match.
    if (o == null || TransactionPostedCreditDetailsJO.class != o.getClass()) {
      return false;
    }
    TransactionPostedCreditDetailsJO transactionPostedCreditDetails = (TransactionPostedCreditDetailsJO) o;
    // Objects.equals treats two nulls as equal. For BigDecimal fields it uses BigDecimal.equals,
    // which checks scale, so a signedFinalAmount of 10.0 is not equal to 10.00. Any field added to
    // the class must be added here and in hashCode.
    return Objects.equals(this.transactionId, transactionPostedCreditDetails.transactionId) &&
    		Objects.equals(this.authTransactionId, transactionPostedCreditDetails.authTransactionId) &&
    		Objects.equals(this.transactionTimestamp, transactionPostedCreditDetails.transactionTimestamp) &&
    		Objects.equals(this.authorizedTimestamp,transactionPostedCreditDetails.authorizedTimestamp) &&
    		Objects.equals(this.postedDate, transactionPostedCreditDetails.postedDate) &&
    		Objects.equals(this.description, transactionPostedCreditDetails.description) &&
    		Objects.equals(this.signedFinalAmount, transactionPostedCreditDetails.signedFinalAmount) &&
    		Objects.equals(this.accountCustomerId, transactionPostedCreditDetails.accountCustomerId) &&
    		Objects.equals(this.merchantCategoryGroupCode, transactionPostedCreditDetails.merchantCategoryGroupCode) &&
    		Objects.equals(this.merchantCategoryGroupLabel, transactionPostedCreditDetails.merchantCategoryGroupLabel) &&
    		Objects.equals(this.merchantName, transactionPostedCreditDetails.merchantName) &&
    		Objects.equals(this.merchantCity, transactionPostedCreditDetails.merchantCity) &&
    		Objects.equals(this.merchantPostalZipCode, transactionPostedCreditDetails.merchantPostalZipCode) &&
    		Objects.equals(this.merchantProvinceState, transactionPostedCreditDetails.merchantProvinceState) &&
    		Objects.equals(this.online, transactionPostedCreditDetails.online) &&
    		Objects.equals(this.disputed, transactionPostedCreditDetails.disputed) &&
    		Objects.equals(this.disputable, transactionPostedCreditDetails.disputable) &&
    		Objects.equals(this.originalAmount, transactionPostedCreditDetails.originalAmount) &&
    		Objects.equals(this.originalCurrencyCode, transactionPostedCreditDetails.originalCurrencyCode) &&
    		Objects.equals(this.type, transactionPostedCreditDetails.type) &&
    		Objects.equals(this.performedByCsr, transactionPostedCreditDetails.performedByCsr) &&
    		Objects.equals(this.csrUserId, transactionPostedCreditDetails.csrUserId) &&
    		Objects.equals(this.loyaltyPoints, transactionPostedCreditDetails.loyaltyPoints) &&
    		Objects.equals(this.merchantCountry, transactionPostedCreditDetails.merchantCountry) &&
    		Objects.equals(this.referenceNumber, transactionPostedCreditDetails.referenceNumber) &&
    		Objects.equals(this.foreignExchangeRate, transactionPostedCreditDetails.foreignExchangeRate) &&
    		Objects.equals(this.foreignExchangeFee, transactionPostedCreditDetails.foreignExchangeFee) &&
    		Objects.equals(this.maskedCardNumber, transactionPostedCreditDetails.maskedCardNumber) &&
    		Objects.equals(this.authUser, transactionPostedCreditDetails.authUser);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, which keeps equal objects at equal hash
    // codes. Because the fields are mutable, changing one after the object is put into a HashSet
    // or used as a HashMap key leaves it under its old hash, so lookups will miss it.
    return Objects.hash(transactionId, authTransactionId, transactionTimestamp, authorizedTimestamp, postedDate, description, signedFinalAmount, accountCustomerId, merchantCategoryGroupCode, merchantCategoryGroupLabel, merchantName, merchantCity, merchantPostalZipCode, merchantProvinceState, online, disputed, disputable, originalAmount, originalCurrencyCode, type, performedByCsr, csrUserId, loyaltyPoints, merchantCountry, referenceNumber, foreignExchangeRate, foreignExchangeFee, maskedCardNumber, authUser);
  }

  @Override
  public String toString() {
	  // Builds a multi-line dump with one "name: value" line per field, in the same order as
	  // equals, indented four spaces inside braces.
	  StringBuilder sb = new StringBuilder();
	  sb.append("class TransactionPostedCreditDetailsJO {\n");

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
	  // The enum is printed through TypeEnum.toString, so this shows the wire string, e.g.
	  // "PURCHASE", or "null" when unset.
	  sb.append("    type: ").append(toIndentedString(type)).append("\n");
	  sb.append("    performedByCsr: ").append(toIndentedString(performedByCsr)).append("\n");
	  sb.append("    csrUserId: ").append(toIndentedString(csrUserId)).append("\n");
	  sb.append("    loyaltyPoints: ").append(toIndentedString(loyaltyPoints)).append("\n");
	  sb.append("    merchantCountry: ").append(toIndentedString(merchantCountry)).append("\n");
	  sb.append("    referenceNumber: ").append(toIndentedString(referenceNumber)).append("\n");
	  sb.append("    foreignExchangeRate: ").append(toIndentedString(foreignExchangeRate)).append("\n");
	  sb.append("    foreignExchangeFee: ").append(toIndentedString(foreignExchangeFee)).append("\n");
	  sb.append("    maskedCardNumber: ").append(toIndentedString(maskedCardNumber)).append("\n");
	  sb.append("    authUser: ").append(toIndentedString(authUser)).append("\n");
	  sb.append("}");
	 
	  return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Turns a null field into the text "null" so the dump never throws on an unset field.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces, so a value whose own toString spans lines
    // stays nested. For example "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }
}
