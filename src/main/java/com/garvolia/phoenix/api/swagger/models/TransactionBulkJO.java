package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Gson model of one transaction in the bulk list of all the customer's accounts (insights reads
 * these). The amount is kept in cents; the server sends it signed, in dollars.
 */
public class TransactionBulkJO implements Serializable {
  public static final long serialVersionUID = 1L;
  @SerializedName("transactionId")
  public String transactionId = null;

  @SerializedName("accountId")
  public String accountId = null;

  @SerializedName("transactionTimestamp")
  public org.threeten.bp.OffsetDateTime transactionTimestamp = null;

  @SerializedName("type")
  public TransactionTypeJO.TypeEnum transactionType = null;

  @SerializedName("fundsMoveType")
  public FundsMoveType fundsMoveType = null;

  @SerializedName("merchantCategoryGroupCode")
  public String merchantCategoryGroupCode = null;

  @SerializedName("signedFinalAmount")
  public BigDecimal signedFinalAmount = null;

  /** The amount in cents once read or changed; null until then. */
  private transient Long amountInCents = null;

  public String getTransactionId() {
    return this.transactionId;
  }

  public String getAccountId() {
    return this.accountId;
  }

  public org.threeten.bp.OffsetDateTime getTransactionTimestamp() {
    return this.transactionTimestamp;
  }

  public TransactionTypeJO.TypeEnum getTransactionType() {
    return this.transactionType;
  }

  public FundsMoveType getFundsMoveType() {
    return this.fundsMoveType;
  }

  public String getMerchantCategoryGroupCode() {
    return this.merchantCategoryGroupCode;
  }

  /** The signed amount in cents (a missing amount counts as zero). */
  public long getAmount() {
    if (this.amountInCents == null) {
      this.amountInCents = this.signedFinalAmount == null ? 0L
          : this.signedFinalAmount.movePointRight(2).setScale(0, java.math.RoundingMode.HALF_UP).longValue();
    }
    return this.amountInCents;
  }

  public void setAmount(long amount) {
    this.amountInCents = amount;
  }
}
