/*
 * Describes one transaction, either posted or pending, as a mutable bean that Gson maps to and
 * from JSON using each @SerializedName name. All nine fields are public and start as null, so any
 * key may be missing. Each field can be written through a void setter or a fluent method returning
 * this, except that no fluent method exists for description's counterpart pairs beyond those
 * shown. equals, hashCode and toString all walk the same nine fields in the same order. Two nested
 * enums, TransactionStateEnum and TypeEnum, each carry a Gson adapter that writes their wire
 * string and reads unknown strings as null.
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
 * All field types are Serializable, so instances can be written with Java serialization;
 * serialVersionUID pins the stream id to 1L.
 */
public class TransactionPostedPendingJO implements Serializable {
  @SerializedName("transactionId")
  public String transactionId = null;
  @SerializedName("authTransactionId")
  public String authTransactionId = null;
  /**
   * Kept as the raw JSON string; nothing in this class parses or checks its format, so comparisons
   * in equals are plain string comparisons.
   */
  @SerializedName("transactionDate")
  public String transactionDate = null;
  /**
   * Limited to POSTED or PENDING by its enum; any other JSON string becomes null through the
   * adapter.
   */
  @SerializedName("transactionState")
  public TransactionPostedPendingJO.TransactionStateEnum transactionState = null;
  @SerializedName("description")
  public String description = null;
  /**
   * A different type from TransactionPostedDetailsJO.TypeEnum despite the same constants, so
   * values cannot be assigned across; TypeEnum.fromValue(other.getValue()) converts them, because
   * the strings match.
   */
  @SerializedName("type")
  public TransactionPostedPendingJO.TypeEnum type = null;
  /**
   * BigDecimal keeps the exact decimal digits from JSON, with no floating-point rounding.
   */
  @SerializedName("signedFinalAmount")
  public BigDecimal signedFinalAmount = null;
  @SerializedName("merchantName")
  public String merchantName = null;
  @SerializedName("merchantCategoryGroupCode")
  public String merchantCategoryGroupCode = null;
  public static final long serialVersionUID = 1L;

  // Indents continuation lines so nested values line up in toString()
  private String toIndentedString(Object o) {
    // Prints "null" for absent fields instead of calling toString on a null reference.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each line break, so a value "x\ny" prints as "x\n    y" and stays
    // indented under its label.
    return o.toString().replace("\n", "\n    ");
  }

  public TransactionPostedPendingJO authTransactionId(String authTransactionId) {
    this.authTransactionId = authTransactionId;
    return this;
  }

  public TransactionPostedPendingJO description(String description) {
    this.description = description;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if(this == o) {
      return true;
    } else if(o != null && TransactionPostedPendingJO.class == o.getClass()) {
      TransactionPostedPendingJO other = (TransactionPostedPendingJO)o;
      // BigDecimal.equals counts scale, so signedFinalAmount values 5.0 and 5.00 make two
      // otherwise identical objects unequal.
      return Objects.equals(this.transactionId, other.transactionId) && Objects.equals(this.authTransactionId, other.authTransactionId) && Objects.equals(this.transactionDate, other.transactionDate) && Objects.equals(this.transactionState, other.transactionState) && Objects.equals(this.description, other.description) && Objects.equals(this.type, other.type) && Objects.equals(this.signedFinalAmount, other.signedFinalAmount) && Objects.equals(this.merchantName, other.merchantName) && Objects.equals(this.merchantCategoryGroupCode, other.merchantCategoryGroupCode);
    } else {
      return false;
    }
  }

  public String getAuthTransactionId() {
    return this.authTransactionId;
  }

  public String getDescription() {
    return this.description;
  }

  public String getMerchantCategoryGroupCode() {
    return this.merchantCategoryGroupCode;
  }

  public String getMerchantName() {
    return this.merchantName;
  }

  public BigDecimal getSignedFinalAmount() {
    return this.signedFinalAmount;
  }

  public String getTransactionDate() {
    return this.transactionDate;
  }

  public String getTransactionId() {
    return this.transactionId;
  }

  public TransactionPostedPendingJO.TransactionStateEnum getTransactionState() {
    return this.transactionState;
  }

  public TransactionPostedPendingJO.TypeEnum getType() {
    return this.type;
  }

  @Override
  public int hashCode() {
    // Uses the same nine fields as equals so that equal objects hash alike; null fields add 0
    // instead of throwing.
    return Objects.hash(new Object[]{this.transactionId, this.authTransactionId, this.transactionDate, this.transactionState, this.description, this.type, this.signedFinalAmount, this.merchantName, this.merchantCategoryGroupCode});
  }

  /**
   * Fluent twin of setMerchantCategoryGroupCode: it sets the same field and returns this for
   * chaining.
   */
  public TransactionPostedPendingJO merchantCategoryGroupCode(String mccgCode) {
    this.merchantCategoryGroupCode = mccgCode;
    return this;
  }

  public TransactionPostedPendingJO merchantName(String mName) {
    this.merchantName = mName;
    return this;
  }

  public void setAuthTransactionId(String tranId) {
    this.authTransactionId = tranId;
  }

  public void setDescription(String desc) {
    this.description = desc;
  }

  public void setMerchantCategoryGroupCode(String cgCode) {
    this.merchantCategoryGroupCode = cgCode;
  }

  public void setMerchantName(String mName) {
    this.merchantName = mName;
  }

  public void setSignedFinalAmount(BigDecimal sAmount) {
    this.signedFinalAmount = sAmount;
  }

  public void setTransactionDate(String tDate) {
    this.transactionDate = tDate;
  }

  public void setTransactionId(String tId) {
    this.transactionId = tId;
  }

  /**
   * Same field as the fluent transactionState method; the two differ only in the return value.
   */
  public void setTransactionState(TransactionPostedPendingJO.TransactionStateEnum tStateEnum) {
    this.transactionState = tStateEnum;
  }

  public void setType(TransactionPostedPendingJO.TypeEnum typeEnum) {
    this.type = typeEnum;
  }

  public TransactionPostedPendingJO signedFinalAmount(BigDecimal amount) {
    this.signedFinalAmount = amount;
    return this;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("class TransactionPostedPendingJO {\n");
    builder.append("    transactionId: ").append(this.toIndentedString(this.transactionId)).append("\n");
    builder.append("    authTransactionId: ").append(this.toIndentedString(this.authTransactionId)).append("\n");
    builder.append("    transactionDate: ").append(this.toIndentedString(this.transactionDate)).append("\n");
    builder.append("    transactionState: ").append(this.toIndentedString(this.transactionState)).append("\n");
    builder.append("    description: ").append(this.toIndentedString(this.description)).append("\n");
    builder.append("    type: ").append(this.toIndentedString(this.type)).append("\n");
    builder.append("    signedFinalAmount: ").append(this.toIndentedString(this.signedFinalAmount)).append("\n");
    builder.append("    merchantName: ").append(this.toIndentedString(this.merchantName)).append("\n");
    // The last field is written in three appends, giving the same label, value and newline layout
    // as the earlier lines.
    builder.append("    merchantCategoryGroupCode: ");
    builder.append(this.toIndentedString(this.merchantCategoryGroupCode));
    builder.append("\n");
    builder.append("}");
    return builder.toString();
  }

  public TransactionPostedPendingJO transactionDate(String tDate) {
    this.transactionDate = tDate;
    return this;
  }

  public TransactionPostedPendingJO transactionId(String tId) {
    this.transactionId = tId;
    return this;
  }

  public TransactionPostedPendingJO transactionState(TransactionPostedPendingJO.TransactionStateEnum tState) {
    this.transactionState = tState;
    return this;
  }

  public TransactionPostedPendingJO type(TransactionPostedPendingJO.TypeEnum tTypeEnum) {
    this.type = tTypeEnum;
    return this;
  }

  /**
   * Gson reads and writes this enum only through its Adapter, so the JSON holds the value string.
   */
  @JsonAdapter(TransactionPostedPendingJO.TransactionStateEnum.Adapter.class)
  public static enum TransactionStateEnum {
    POSTED("POSTED"),
    PENDING("PENDING");

    public String value;

    private TransactionStateEnum(String value) {
      this.value = value;
    }

    /**
     * Scans both constants in declaration order for an exact, case-sensitive match on value;
     * "posted" in lower case or a null text returns null.
     */
    public static TransactionPostedPendingJO.TransactionStateEnum fromValue(String text) {
      TransactionPostedPendingJO.TransactionStateEnum[] candidates;
      int count = (candidates = values()).length;

      for(int i = 0; i < count; ++i) {
        TransactionPostedPendingJO.TransactionStateEnum candidate;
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

    public static class Adapter extends TypeAdapter<TransactionPostedPendingJO.TransactionStateEnum> {
      @Override
      public void write(JsonWriter jsonWriter, TransactionPostedPendingJO.TransactionStateEnum value) throws IOException {
        // Writes the wire string, for example "PENDING" for PENDING, as a JSON string value.
        jsonWriter.value(value.getValue());
      }

      @Override
      public TransactionPostedPendingJO.TransactionStateEnum read(JsonReader jsonReader) throws IOException {
        // An unrecognised state string becomes null here rather than raising a parse error, so
        // callers must allow a null transactionState after parsing.
        return TransactionPostedPendingJO.TransactionStateEnum.fromValue(String.valueOf(jsonReader.nextString()));
      }
    }
  }

  @JsonAdapter(TransactionPostedPendingJO.TypeEnum.Adapter.class)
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

    public String value;

    private TypeEnum(String value) {
      this.value = value;
    }

    /**
     * Same exact-match scan as TransactionStateEnum.fromValue across nine constants; no match,
     * including null text, gives null.
     */
    public static TransactionPostedPendingJO.TypeEnum fromValue(String text) {
      TransactionPostedPendingJO.TypeEnum[] candidates;
      int count = (candidates = values()).length;

      for(int i = 0; i < count; ++i) {
        TransactionPostedPendingJO.TypeEnum candidate;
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
      // Returns the wire string, so toString of the enclosing object shows the JSON form of the
      // type.
      return String.valueOf(this.value);
    }

    public static class Adapter extends TypeAdapter<TransactionPostedPendingJO.TypeEnum> {
      @Override
      public void write(JsonWriter jsonWriter, TransactionPostedPendingJO.TypeEnum value) throws IOException {
        jsonWriter.value(value.getValue());
      }

      @Override
      public TransactionPostedPendingJO.TypeEnum read(JsonReader jsonReader) throws IOException {
        // Maps the JSON string through fromValue, so a type string outside the nine constants
        // leaves the type field null after parsing.
        return TransactionPostedPendingJO.TypeEnum.fromValue(String.valueOf(jsonReader.nextString()));
      }
    }
  }
}
