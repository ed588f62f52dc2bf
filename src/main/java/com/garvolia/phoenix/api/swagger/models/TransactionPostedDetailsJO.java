/*
 * Holds the extra details of a posted transaction as a mutable bean that Gson maps to and from
 * JSON using the names in each @SerializedName annotation. Every field is public and starts as
 * null, so any JSON key may be absent. Callers fill fields through the void setters or through the
 * same-named fluent methods, which return this so calls can chain. equals and hashCode compare the
 * same ten fields, and toString prints them one per line. The nested TypeEnum brings its own Gson
 * adapter, which writes and reads its wire string and turns unknown strings into null.
 */
package com.garvolia.phoenix.api.swagger.models;

import java.io.IOException;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

/**
 * Every field type here (String, Integer, Boolean, BigDecimal, the enum) is itself Serializable,
 * so instances can go through Java serialization as they stand.
 */
public class TransactionPostedDetailsJO implements Serializable {
  @SerializedName("type")
  public TypeEnum type = null;
  @SerializedName("performedByCsr")
  public Boolean performedByCsr = null;
  @SerializedName("csrUserId")
  public String csrUserId = null;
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
  @SerializedName("originalAmount")
  public BigDecimal originalAmount = null;
  @SerializedName("originalCurrencyCode")
  public String originalCurrencyCode = null;
  /**
   * Java deserialization rejects a stream whose stored id differs from this value, so keep it at
   * 1L unless old streams should stop loading.
   */
  public static final long serialVersionUID = 1L;

  // Indents continuation lines so nested values line up in toString()
  private String toIndentedString(Object o) {
    // Returning the literal "null" lets toString print absent fields without calling a method on a
    // null reference.
    if (o == null) {
      return "null";
    }
    // Each line break inside a value gets four extra spaces, so "a\nb" becomes "a\n    b" and
    // stays aligned under the field label.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Fluent form of setCsrUserId: it writes the same field but returns this, so calls chain as new
   * TransactionPostedDetailsJO().type(...).csrUserId(...).
   */
  public TransactionPostedDetailsJO csrUserId(String csrUserId) {
    this.csrUserId = csrUserId;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if(this == o) {
      return true;
    } else if(o != null && TransactionPostedDetailsJO.class == o.getClass()) {
      TransactionPostedDetailsJO other = (TransactionPostedDetailsJO)o;
      // BigDecimal equality includes scale, so a foreignExchangeRate of 1.0 and one of 1.00 make
      // two otherwise identical objects unequal.
      return Objects.equals(this.type, other.type) && Objects.equals(this.performedByCsr, other.performedByCsr) && Objects.equals(this.csrUserId, other.csrUserId) && Objects.equals(this.loyaltyPoints, other.loyaltyPoints) && Objects.equals(this.merchantCountry, other.merchantCountry) && Objects.equals(this.referenceNumber, other.referenceNumber) && Objects.equals(this.foreignExchangeRate, other.foreignExchangeRate) && Objects.equals(this.foreignExchangeFee, other.foreignExchangeFee) && Objects.equals(this.originalAmount, other.originalAmount) && Objects.equals(this.originalCurrencyCode, other.originalCurrencyCode);
    } else {
      return false;
    }
  }

  public TransactionPostedDetailsJO foreignExchangeFee(BigDecimal fee) {
    this.foreignExchangeFee = fee;
    return this;
  }

  public TransactionPostedDetailsJO foreignExchangeRate(BigDecimal rate) {
    this.foreignExchangeRate = rate;
    return this;
  }

  public String getCsrUserId() {
    return this.csrUserId;
  }

  public BigDecimal getForeignExchangeFee() {
    return this.foreignExchangeFee;
  }

  public BigDecimal getForeignExchangeRate() {
    return this.foreignExchangeRate;
  }

  public Integer getLoyaltyPoints() {
    return this.loyaltyPoints;
  }

  public String getMerchantCountry() {
    return this.merchantCountry;
  }

  public BigDecimal getOriginalAmount() {
    return this.originalAmount;
  }

  public String getOriginalCurrencyCode() {
    return this.originalCurrencyCode;
  }

  public String getReferenceNumber() {
    return this.referenceNumber;
  }

  public TypeEnum getType() {
    return this.type;
  }

  @Override
  public int hashCode() {
    // Hashes the same ten fields that equals compares, so equal objects get equal hashes; null
    // fields add 0 to the hash rather than throwing.
    return Objects.hash(new Object[]{this.type, this.performedByCsr, this.csrUserId, this.loyaltyPoints, this.merchantCountry, this.referenceNumber, this.foreignExchangeRate, this.foreignExchangeFee, this.originalAmount, this.originalCurrencyCode});
  }

  /**
   * Returns a Boolean that may be null, so unboxing it straight into a boolean throws
   * NullPointerException when the JSON had no performedByCsr.
   */
  public Boolean isPerformedByCsr() {
    return this.performedByCsr;
  }

  public TransactionPostedDetailsJO loyaltyPoints(Integer points) {
    this.loyaltyPoints = points;
    return this;
  }

  public TransactionPostedDetailsJO merchantCountry(String country) {
    this.merchantCountry = country;
    return this;
  }

  public TransactionPostedDetailsJO originalAmount(BigDecimal amount) {
    this.originalAmount = amount;
    return this;
  }

  public TransactionPostedDetailsJO originalCurrencyCode(String code) {
    this.originalCurrencyCode = code;
    return this;
  }

  public TransactionPostedDetailsJO performedByCsr(Boolean performedByCsr) {
    this.performedByCsr = performedByCsr;
    return this;
  }

  public TransactionPostedDetailsJO referenceNumber(String referenceNumber) {
    this.referenceNumber = referenceNumber;
    return this;
  }

  public void setCsrUserId(String userId) {
    this.csrUserId = userId;
  }

  public void setForeignExchangeFee(BigDecimal fee) {
    this.foreignExchangeFee = fee;
  }

  public void setForeignExchangeRate(BigDecimal rate) {
    this.foreignExchangeRate = rate;
  }

  public void setLoyaltyPoints(Integer points) {
    this.loyaltyPoints = points;
  }

  public void setMerchantCountry(String country) {
    this.merchantCountry = country;
  }

  public void setOriginalAmount(BigDecimal amount) {
    this.originalAmount = amount;
  }

  public void setOriginalCurrencyCode(String code) {
    this.originalCurrencyCode = code;
  }

  public void setPerformedByCsr(Boolean performedByCsr) {
    this.performedByCsr = performedByCsr;
  }

  public void setReferenceNumber(String number) {
    this.referenceNumber = number;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("class TransactionPostedDetailsJO {\n");
    builder.append("    type: ").append(this.toIndentedString(this.type)).append("\n");
    builder.append("    performedByCsr: ").append(this.toIndentedString(this.performedByCsr)).append("\n");
    builder.append("    csrUserId: ").append(this.toIndentedString(this.csrUserId)).append("\n");
    builder.append("    loyaltyPoints: ").append(this.toIndentedString(this.loyaltyPoints)).append("\n");
    builder.append("    merchantCountry: ").append(this.toIndentedString(this.merchantCountry)).append("\n");
    builder.append("    referenceNumber: ").append(this.toIndentedString(this.referenceNumber)).append("\n");
    builder.append("    foreignExchangeRate: ").append(this.toIndentedString(this.foreignExchangeRate)).append("\n");
    builder.append("    foreignExchangeFee: ").append(this.toIndentedString(this.foreignExchangeFee)).append("\n");
    builder.append("    originalAmount: ").append(this.toIndentedString(this.originalAmount)).append("\n");
    // The last field is appended in three separate calls, but the output has the same label, value
    // and newline layout as the lines above.
    builder.append("    originalCurrencyCode: ");
    builder.append(this.toIndentedString(this.originalCurrencyCode));
    builder.append("\n");
    builder.append("}");
    return builder.toString();
  }

  public TransactionPostedDetailsJO type(TypeEnum type) {
    this.type = type;
    return this;
  }

  /**
   * Gson uses the nested Adapter for every TypeEnum value it reads or writes, so the JSON carries
   * value rather than depending on Gson's default enum handling.
   */
  @JsonAdapter(TypeEnum.Adapter.class)
  public static enum TypeEnum {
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
     * The string written to and read from JSON; for every constant here it equals the constant's
     * name.
     */
    public String value;

    private TypeEnum(String value) {
      this.value = value;
    }

    /**
     * Linear scan over all constants that returns the first whose value matches text exactly and
     * case-sensitively. A null or unknown text matches none and yields null rather than an
     * exception.
     */
    public static TypeEnum fromValue(String text) {
      TypeEnum[] candidates;
      int count = (candidates = values()).length;

      for(int i = 0; i < count; ++i) {
        TypeEnum candidate;
        if(String.valueOf((candidate = candidates[i]).value).equals(text)) {
          return candidate;
        }
      }

      return null;
    }

    public String getValue() {
      return this.value;
    }

    @Override
    public String toString() {
      return String.valueOf(this.value);
    }

    public static class Adapter extends TypeAdapter<TypeEnum> {
      @Override
      public void write(JsonWriter jsonWriter, TypeEnum value) throws IOException {
        jsonWriter.value(value.getValue());
      }

      @Override
      public TypeEnum read(JsonReader jsonReader) throws IOException {
        // Reads the JSON string and maps it through fromValue, so an unknown type such as
        // "CHARGEBACK" becomes a null field and no parse error is raised.
        return TypeEnum.fromValue(String.valueOf(jsonReader.nextString()));
      }
    }
  }
}
