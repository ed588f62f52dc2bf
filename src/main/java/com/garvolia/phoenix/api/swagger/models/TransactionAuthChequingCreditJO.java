/*
 * Holds one chequing credit transaction as a plain data record that Gson can read from and write
 * to JSON, with each public field bound to a JSON key by its @SerializedName annotation. Every
 * field starts as null and stays null until it is set, either directly, through a setX method, or
 * through the same-named fluent method that returns this so calls can be chained. equals and
 * hashCode both cover all twelve fields, and toString renders them in declaration order for logs
 * and debugging. No field is validated or checked against any other, so any mix of values,
 * including all nulls, can be held.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import org.threeten.bp.OffsetDateTime;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

/**
 * TransactionAuthChequingCreditJO
 */
public class TransactionAuthChequingCreditJO implements Serializable {
/**
 * Java serialization compares this value when an instance is read back from a stream; it stays 1
 * whatever fields are added or removed, so streams written with a different field set are not
 * rejected on version grounds.
 */
public static final long serialVersionUID = 1L;
/**
 * Gson reads and writes the key named in each annotation, so renaming a Java field leaves the JSON
 * format unchanged, while editing the annotation string changes it.
 */
@SerializedName("transactionId")
  public String transactionId = null;

  @SerializedName("authTransactionId")
  public String authTransactionId = null;

  /**
   * Kept as an OffsetDateTime, so equals compares both the local date-time and the offset: the
   * same instant written with two different offsets makes two records unequal.
   */
  @SerializedName("transactionTimestamp")
  public OffsetDateTime transactionTimestamp = null;

  @SerializedName("authorizedTimestamp")
  public OffsetDateTime authorizedTimestamp = null;

  /**
   * Unlike the two timestamps, the posted date is plain text; nothing here parses or checks its
   * format, so equals compares it as an exact string.
   */
  @SerializedName("postedDate")
  public String postedDate = null;

  @SerializedName("description")
  public String description = null;

  /**
   * BigDecimal equality also compares scale, so a value of 10.0 in one record and 10.00 in another
   * makes the records unequal even when every other field matches.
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

  @SerializedName("goalId")
  public String goalId = null;

  /**
   * Fluent setter: it assigns the field and returns this, so a record can be built in one
   * expression such as new
   * TransactionAuthChequingCreditJO().transactionId("t1").merchantName("m"); setAccountCustomerId
   * writes the same field but returns nothing.
   */
  public TransactionAuthChequingCreditJO accountCustomerId(String accountCustomerId) {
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

  public TransactionAuthChequingCreditJO authTransactionId(String authTransactionId) {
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

  public TransactionAuthChequingCreditJO authorizedTimestamp(OffsetDateTime authorizedTimestamp) {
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

  public TransactionAuthChequingCreditJO description(String description) {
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

  public TransactionAuthChequingCreditJO goalId(String goalId) {
    this.goalId = goalId;
    return this;
  }

   /**
   * Unique identifier for the goal on the transaction
   * @return goalId
  **/
  public String getGoalId() {
    return goalId;
  }

  public void setGoalId(String goalId) {
    this.goalId = goalId;
  }

  public TransactionAuthChequingCreditJO merchantCategoryGroupCode(String merchantCategoryGroupCode) {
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

  public TransactionAuthChequingCreditJO merchantCategoryGroupLabel(String merchantCategoryGroupLabel) {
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

  public TransactionAuthChequingCreditJO merchantName(String merchantName) {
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

  public TransactionAuthChequingCreditJO postedDate(String postedDate) {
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

  public TransactionAuthChequingCreditJO signedFinalAmount(BigDecimal signedFinalAmount) {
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

  public TransactionAuthChequingCreditJO transactionId(String transactionId) {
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

  public TransactionAuthChequingCreditJO transactionTimestamp(OffsetDateTime transactionTimestamp) {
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


  /**
   * Two records are equal only when all twelve fields match pairwise; Objects.equals treats two
   * nulls as equal, so two freshly built records with nothing set are equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The exact class check, rather than instanceof, makes an instance of any subclass unequal to
    // an instance of this class even with identical field values, which keeps equals symmetric.
    if (o == null || TransactionAuthChequingCreditJO.class != o.getClass()) {
      return false;
    }
    TransactionAuthChequingCreditJO transactionAuthChequingCredit = (TransactionAuthChequingCreditJO) o;
    return Objects.equals(this.transactionId, transactionAuthChequingCredit.transactionId) &&
        Objects.equals(this.authTransactionId, transactionAuthChequingCredit.authTransactionId) &&
        Objects.equals(this.transactionTimestamp, transactionAuthChequingCredit.transactionTimestamp) &&
        Objects.equals(this.authorizedTimestamp, transactionAuthChequingCredit.authorizedTimestamp) &&
        Objects.equals(this.postedDate, transactionAuthChequingCredit.postedDate) &&
        Objects.equals(this.description, transactionAuthChequingCredit.description) &&
        Objects.equals(this.signedFinalAmount, transactionAuthChequingCredit.signedFinalAmount) &&
        Objects.equals(this.accountCustomerId, transactionAuthChequingCredit.accountCustomerId) &&
        Objects.equals(this.merchantCategoryGroupCode, transactionAuthChequingCredit.merchantCategoryGroupCode) &&
        Objects.equals(this.merchantCategoryGroupLabel, transactionAuthChequingCredit.merchantCategoryGroupLabel) &&
        Objects.equals(this.merchantName, transactionAuthChequingCredit.merchantName) &&
        Objects.equals(this.goalId, transactionAuthChequingCredit.goalId);
  }

  /**
   * Hashes the same twelve fields that equals compares, so equal records always give equal hashes;
   * changing a field of a record already used as a key in a hash-based collection changes its
   * hash, and the collection may then fail to find it.
   */
  @Override
  public int hashCode() {
    return Objects.hash(transactionId, authTransactionId, transactionTimestamp, authorizedTimestamp, postedDate, description, signedFinalAmount, accountCustomerId, merchantCategoryGroupCode, merchantCategoryGroupLabel, merchantName, goalId);
  }


  @Override
  public String toString() {
    // Builds a header line, one line per field indented four spaces, and a closing brace; the last
    // field is appended without its own newline because the return statement adds that newline
    // before the brace.
    final StringBuilder builder = new StringBuilder("class TransactionAuthChequingCreditJO {\n");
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
    builder.append("    goalId: ").append(this.toIndentedString(this.goalId));
    return builder.append("\n").append("}").toString();
  }

  /**
   * Prints null as the text "null" instead of failing, and pushes every line after the first four
   * spaces further in so a multi-line value stays inside the block: a description of "a\nb"
   * becomes "a\n    b", placing b under the field's own indentation.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
