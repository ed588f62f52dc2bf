/*
 * Holds one chequing credit transaction as a Gson-mapped data object carrying a type tag plus a
 * subset of the fields in TransactionAuthDetailsJO, with no inheritance between the two classes.
 * The nested TypeEnum and its Adapter decide how type crosses the wire: writing emits the
 * constant's string value, and reading maps the incoming string back through fromValue. Chainable
 * setters, get/set pairs and direct field access all write the same public fields. equals,
 * hashCode and toString each cover the full field set including type, so any new field must be
 * added to all three.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import org.threeten.bp.OffsetDateTime;

import java.io.IOException;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

/**
 * TransactionChequingCreditJO
 */
public class TransactionChequingCreditJO implements Serializable {
  /**
   * Fixed serialization stamp; changing it makes previously serialized streams of this class
   * unreadable.
   */
  public static final long serialVersionUID = 1L;

  /**
   * Gets or Sets type
   */
  @JsonAdapter(TypeEnum.Adapter.class)
  public enum TypeEnum {
    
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
     * The wire string for this constant; fromValue and Adapter.write both rely on it, so changing
     * it changes which JSON values are accepted and produced.
     */
    public String value;

    TypeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    /**
     * Returning the wire value means the outer toString prints, for example, PAYMENT exactly as it
     * appears in JSON.
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Linear scan over the constants using case-sensitive String.equals. Text with no match, such
     * as "payment" or "DEBIT", returns null instead of throwing, and null text also yields null
     * because equals(null) is false.
     */
    public static TypeEnum fromValue(String text) {
      for (TypeEnum b : TypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
    
    public static class Adapter extends TypeAdapter<TypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final TypeEnum enumeration) throws IOException {
        // Writes the wire string as a JSON string value; for example, TypeEnum.REFUND becomes
        // "REFUND".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public TypeEnum read(final JsonReader jsonReader) throws IOException {
        // nextString also accepts a JSON number token and returns its text, so 5 arrives as "5"
        // and maps to null below.
        Object value = jsonReader.nextString();
        // An unrecognized string yields a null type instead of an error, so type can be null after
        // deserialization even when the JSON key was present.
        return TypeEnum.fromValue(String.valueOf(value));
      }
    }
  }

  /**
   * Starts null and stays null when the JSON omits the key or carries a value fromValue does not
   * recognize.
   */
  @SerializedName("type")
  public TypeEnum type = null;

  @SerializedName("transactionId")
  public String transactionId = null;

  @SerializedName("authTransactionId")
  public String authTransactionId = null;

  @SerializedName("transactionTimestamp")
  public OffsetDateTime transactionTimestamp = null;

  @SerializedName("authorizedTimestamp")
  public OffsetDateTime authorizedTimestamp = null;

  @SerializedName("postedDate")
  public String postedDate = null;

  @SerializedName("description")
  public String description = null;

  /**
   * BigDecimal, so equals below tells 5.0 from 5.00 by scale, even though the two are numerically
   * equal.
   */
  @SerializedName("signedFinalAmount")
  public BigDecimal signedFinalAmount = null;

  @SerializedName("accountCustomerId")
  public String accountCustomerId = null;

  @SerializedName("merchantName")
  public String merchantName = null;

  @SerializedName("merchantCategoryGroupCode")
  public String merchantCategoryGroupCode = null;

  @SerializedName("merchantCategoryGroupLabel")
  public String merchantCategoryGroupLabel = null;

  /**
   * Chainable setter returning this. For example, new
   * TransactionChequingCreditJO().type(TypeEnum.DEPOSIT).transactionId("t9") sets both fields in
   * one expression.
   */
  public TransactionChequingCreditJO type(TypeEnum type) {
    this.type = type;
    return this;
  }


  /**
   * Get type
   * @return type
  */
  public TypeEnum getType() {
    return type;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  public TransactionChequingCreditJO accountCustomerId(String accountCustomerId) {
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

  public void setAccountCustomerId(String accountCustomerId) {
    this.accountCustomerId = accountCustomerId;
  }

  public TransactionChequingCreditJO authTransactionId(String authTransactionId) {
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

  public TransactionChequingCreditJO authorizedTimestamp(OffsetDateTime authorizedTimestamp) {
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

  public TransactionChequingCreditJO description(String description) {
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
   * Identity check, then exact class match through getClass, then field-by-field comparison. A
   * TransactionAuthDetailsJO holding the same values is never equal to this object because its
   * class differs.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || TransactionChequingCreditJO.class != o.getClass()) {
      return false;
    }
    TransactionChequingCreditJO transactionChequingCreditJO = (TransactionChequingCreditJO) o;
    // type compares by enum identity, so two objects whose JSON types both failed to parse hold
    // null here and count as equal on this field.
    return Objects.equals(this.type, transactionChequingCreditJO.type) &&
        Objects.equals(this.transactionId, transactionChequingCreditJO.transactionId) &&
        Objects.equals(this.authTransactionId, transactionChequingCreditJO.authTransactionId) &&
        Objects.equals(this.transactionTimestamp, transactionChequingCreditJO.transactionTimestamp) &&
        Objects.equals(this.authorizedTimestamp, transactionChequingCreditJO.authorizedTimestamp) &&
        Objects.equals(this.postedDate, transactionChequingCreditJO.postedDate) &&
        Objects.equals(this.description, transactionChequingCreditJO.description) &&
        Objects.equals(this.signedFinalAmount, transactionChequingCreditJO.signedFinalAmount) &&
        Objects.equals(this.accountCustomerId, transactionChequingCreditJO.accountCustomerId) &&
        Objects.equals(this.merchantName, transactionChequingCreditJO.merchantName) &&
        Objects.equals(this.merchantCategoryGroupCode, transactionChequingCreditJO.merchantCategoryGroupCode) &&
        Objects.equals(this.merchantCategoryGroupLabel, transactionChequingCreditJO.merchantCategoryGroupLabel);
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
   * Chainable form of setMerchantCategoryGroupCode; both write the same public field, and nothing
   * checks it against the label.
   */
  public TransactionChequingCreditJO merchantCategoryGroupCode(String merchantCategoryGroupCode) {
    this.merchantCategoryGroupCode = merchantCategoryGroupCode;
    return this;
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

  public TransactionChequingCreditJO merchantCategoryGroupLabel(String merchantCategoryGroupLabel) {
    this.merchantCategoryGroupLabel = merchantCategoryGroupLabel;
    return this;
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

  public TransactionChequingCreditJO merchantName(String merchantName) {
    this.merchantName = merchantName;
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

  public TransactionChequingCreditJO postedDate(String postedDate) {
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

  /**
   * Chainable form of setSignedFinalAmount; the value is stored with whatever scale it has, which
   * then affects equals and hashCode.
   */
  public TransactionChequingCreditJO signedFinalAmount(BigDecimal signedFinalAmount) {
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

  public TransactionChequingCreditJO transactionId(String transactionId) {
    this.transactionId = transactionId;
    return this;
  }
  public TransactionChequingCreditJO transactionTimestamp(OffsetDateTime transactionTimestamp) {
    this.transactionTimestamp = transactionTimestamp;
    return this;
  }

  /**
   * Hashes exactly the fields equals compares, so equal objects hash alike. Changing any public
   * field after storing the object in a hash-based collection leaves it under its old hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(type, transactionId, authTransactionId, transactionTimestamp, authorizedTimestamp, postedDate, description, signedFinalAmount, accountCustomerId, merchantName, merchantCategoryGroupCode, merchantCategoryGroupLabel);
  }

  /**
   * Produces a header, one indented name: value line per field, then a closing brace; type prints
   * through TypeEnum.toString as its wire string.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TransactionChequingCreditJO {\n");
    
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    transactionId: ").append(toIndentedString(transactionId)).append("\n");
    sb.append("    authTransactionId: ").append(toIndentedString(authTransactionId)).append("\n");
    sb.append("    transactionTimestamp: ").append(toIndentedString(transactionTimestamp)).append("\n");
    sb.append("    authorizedTimestamp: ").append(toIndentedString(authorizedTimestamp)).append("\n");
    sb.append("    postedDate: ").append(toIndentedString(postedDate)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    signedFinalAmount: ").append(toIndentedString(signedFinalAmount)).append("\n");
    sb.append("    accountCustomerId: ").append(toIndentedString(accountCustomerId)).append("\n");
    sb.append("    merchantName: ").append(toIndentedString(merchantName)).append("\n");
    sb.append("    merchantCategoryGroupCode: ").append(toIndentedString(merchantCategoryGroupCode)).append("\n");
    sb.append("    merchantCategoryGroupLabel: ").append(toIndentedString(merchantCategoryGroupLabel)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the word null instead of failing on toString.
    if (o == null) {
      return "null";
    }
    // Indents each continuation line by four spaces so a multi-line value stays aligned under its
    // field; a value "x\ny" prints as "x\n    y".
    return o.toString().replace("\n", "\n    ");
  }

}
