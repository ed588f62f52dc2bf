/*
 * Carries paging, freeze and search, filter and sort settings for a transaction summary as a plain
 * Gson-mapped object. Each field is public and bound to a JSON key by @SerializedName. Each can
 * also be set through a plain setter or a chainable method that returns this, so callers can write
 * new TransactionSummaryJO().offset(0).limit(25). The four nested enums each hold a wire string;
 * their Gson adapters write that string and read it back through fromValue, which turns unknown
 * text into null. equals, hashCode and toString cover the same 19 fields.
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
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TransactionSummaryJO implements Serializable {
  /**
   * Fixed serialization version; Java serialization rejects a stream whose stored value differs,
   * so changing it stops instances serialized before the change from being read back.
   */
  public static final long serialVersionUID = 1L;
  /**
   * Paging fields are boxed so that an unset value stays null rather than 0; Gson by default
   * leaves null fields out of its output, so an unset offset or limit is simply absent from the
   * JSON.
   */
  @SerializedName("offset")
  public Integer offset = null;
  
  @SerializedName("limit")
  public Integer limit = null;
  
  /**
   * This class declares no Gson adapter for this threeten-backport type, so its JSON form depends
   * on how the Gson instance in use is configured.
   */
  @SerializedName("freezeTS")
  public OffsetDateTime freezeTS = null;
  
  @SerializedName("freezeMarker")
  public String freezeMarker = null;
  
  @SerializedName("totalCount")
  public Integer totalCount = null;
  
  @SerializedName("searchDescription")
  public String searchDescription = null;
  
  @SerializedName("searchAmount")
  public String searchAmount = null;
  
  /**
   * The only field with a non-null default: a new instance already carries CONTAINS, so it is
   * serialized and counted by equals unless set to null. Gson builds objects through the implicit
   * no-arg constructor when one exists, so JSON without this key also keeps CONTAINS.
   */
  @SerializedName("searchDescriptionType")
  public SearchDescriptionTypeEnum searchDescriptionType = SearchDescriptionTypeEnum.CONTAINS;
  
  /**
   * Amounts are plain strings and nothing here parses or range-checks them, so a non-numeric value
   * or a minAmount above maxAmount passes through unchanged.
   */
  @SerializedName("maxAmount")
  public String maxAmount = null;
  
  @SerializedName("minAmount")
  public String minAmount = null;
  
  /**
   * Dates are kept as strings in whatever format the caller or JSON supplies, with no format check
   * in this class.
   */
  @SerializedName("startDate")
  public String startDate = null;
  
  @SerializedName("endDate")
  public String endDate = null;
  
  @SerializedName("statementCycleId")
  public String statementCycleId = null;
  
  @SerializedName("accountCustomerId")
  public String accountCustomerId = null;
  
  /**
   * Null until addTypeItem or a setter supplies a list; an empty list and null differ here, since
   * equals treats them as unequal and Gson by default writes [] for one and omits the other.
   */
  @SerializedName("type")
  public List<TypeEnum> type = null;
  
  @SerializedName("merchantCategoryGroupId")
  public String merchantCategoryGroupId = null;
  
  @SerializedName("sortField")
  public SortFieldEnum sortField = null;
  
  @SerializedName("orderDirection")
  public OrderDirectionEnum orderDirection = null;
  
  @SerializedName("disputableOnly")
  public Boolean disputableOnly = null;
  
  public TransactionSummaryJO accountCustomerId(String accountCustomerId) {
    this.accountCustomerId = accountCustomerId;
    return this;
  }
  
  /**
   * Creates the list on first use so callers need not initialise it. If a list was passed in
   * through type or setType, the item is appended to that same caller-owned list, so that list
   * must be mutable. Duplicates are kept: adding PAYMENT twice gives [PAYMENT, PAYMENT].
   */
  public TransactionSummaryJO addTypeItem(TypeEnum typeItem) {
    if (this.type == null)
      this.type = new ArrayList<TypeEnum>(); 
    this.type.add(typeItem);
    return this;
  }
  
  public TransactionSummaryJO disputableOnly(Boolean disputableOnly) {
    this.disputableOnly = disputableOnly;
    return this;
  }
  
  public TransactionSummaryJO endDate(String endDate) {
    this.endDate = endDate;
    return this;
  }
  
  /**
   * Requires the exact same class, so a subclass instance is never equal to a
   * TransactionSummaryJO. Fields are compared with Objects.equals, so two nulls match, and type is
   * compared as a List in order: [PAYMENT, FEES] and [FEES, PAYMENT] differ.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o)
      return true; 
    if (o == null || TransactionSummaryJO.class != o.getClass())
      return false; 
    TransactionSummaryJO transactionSummary = (TransactionSummaryJO)o;
    // The negated OR chain is true only when no single field differs, and it stops at the first
    // mismatch.
    return !(!Objects.equals(this.offset, transactionSummary.offset) || !Objects.equals(this.limit, transactionSummary.limit) || !Objects.equals(this.freezeTS, transactionSummary.freezeTS) || !Objects.equals(this.freezeMarker, transactionSummary.freezeMarker) || !Objects.equals(this.totalCount, transactionSummary.totalCount) || !Objects.equals(this.searchDescription, transactionSummary.searchDescription) || !Objects.equals(this.searchAmount, transactionSummary.searchAmount) || !Objects.equals(this.searchDescriptionType, transactionSummary.searchDescriptionType) || !Objects.equals(this.maxAmount, transactionSummary.maxAmount) || !Objects.equals(this.minAmount, transactionSummary.minAmount) || !Objects.equals(this.startDate, transactionSummary.startDate) || !Objects.equals(this.endDate, transactionSummary.endDate) || !Objects.equals(this.statementCycleId, transactionSummary.statementCycleId) || !Objects.equals(this.accountCustomerId, transactionSummary.accountCustomerId) || !Objects.equals(this.type, transactionSummary.type) || !Objects.equals(this.merchantCategoryGroupId, transactionSummary.merchantCategoryGroupId) || !Objects.equals(this.sortField, transactionSummary.sortField) || !Objects.equals(this.orderDirection, transactionSummary.orderDirection) || !Objects.equals(this.disputableOnly, transactionSummary.disputableOnly));
  }
  
  public TransactionSummaryJO freezeMarker(String freezeMarker) {
    this.freezeMarker = freezeMarker;
    return this;
  }
  
  public TransactionSummaryJO freezeTS(OffsetDateTime freezeTS) {
    this.freezeTS = freezeTS;
    return this;
  }
  
  public String getAccountCustomerId() {
    return this.accountCustomerId;
  }
  
  public String getEndDate() {
    return this.endDate;
  }
  
  public String getFreezeMarker() {
    return this.freezeMarker;
  }
  
  public OffsetDateTime getFreezeTS() {
    return this.freezeTS;
  }
  
  public Integer getLimit() {
    return this.limit;
  }
  
  public String getMaxAmount() {
    return this.maxAmount;
  }
  
  public String getMerchantCategoryGroupId() {
    return this.merchantCategoryGroupId;
  }
  
  public String getMinAmount() {
    return this.minAmount;
  }
  
  public Integer getOffset() {
    return this.offset;
  }
  
  public OrderDirectionEnum getOrderDirection() {
    return this.orderDirection;
  }
  
  public String getSearchAmount() {
    return this.searchAmount;
  }
  
  public String getSearchDescription() {
    return this.searchDescription;
  }
  
  public SearchDescriptionTypeEnum getSearchDescriptionType() {
    return this.searchDescriptionType;
  }
  
  public SortFieldEnum getSortField() {
    return this.sortField;
  }
  
  public String getStartDate() {
    return this.startDate;
  }
  
  public String getStatementCycleId() {
    return this.statementCycleId;
  }
  
  public Integer getTotalCount() {
    return this.totalCount;
  }
  
  public List<TypeEnum> getType() {
    return this.type;
  }
  
  /**
   * Hashes the same 19 fields that equals compares, so equal objects hash alike. Every field is
   * mutable, so changing one after the object is put in a HashSet or used as a HashMap key leaves
   * it in the wrong bucket.
   */
  @Override
  public int hashCode() {
    return Objects.hash(new Object[] { 
          this.offset, this.limit, this.freezeTS, this.freezeMarker, this.totalCount, this.searchDescription, this.searchAmount, this.searchDescriptionType, this.maxAmount, this.minAmount, 
          this.startDate, this.endDate, this.statementCycleId, this.accountCustomerId, this.type, this.merchantCategoryGroupId, this.sortField, this.orderDirection, this.disputableOnly });
  }
  
  public Boolean isDisputableOnly() {
    return this.disputableOnly;
  }
  
  public TransactionSummaryJO limit(Integer limit) {
    this.limit = limit;
    return this;
  }
  
  public TransactionSummaryJO maxAmount(String maxAmount) {
    this.maxAmount = maxAmount;
    return this;
  }
  
  public TransactionSummaryJO merchantCategoryGroupId(String merchantCategoryGroupId) {
    this.merchantCategoryGroupId = merchantCategoryGroupId;
    return this;
  }
  
  public TransactionSummaryJO minAmount(String minAmount) {
    this.minAmount = minAmount;
    return this;
  }
  
  public TransactionSummaryJO offset(Integer offset) {
    this.offset = offset;
    return this;
  }
  
  public TransactionSummaryJO orderDirection(OrderDirectionEnum orderDirection) {
    this.orderDirection = orderDirection;
    return this;
  }
  
  public TransactionSummaryJO searchAmount(String searchAmount) {
    this.searchAmount = searchAmount;
    return this;
  }
  
  public TransactionSummaryJO searchDescription(String searchDescription) {
    this.searchDescription = searchDescription;
    return this;
  }
  
  public TransactionSummaryJO searchDescriptionType(SearchDescriptionTypeEnum searchDescriptionType) {
    this.searchDescriptionType = searchDescriptionType;
    return this;
  }
  
  public void setAccountCustomerId(String accountCustomerId) {
    this.accountCustomerId = accountCustomerId;
  }
  
  public void setDisputableOnly(Boolean disputableOnly) {
    this.disputableOnly = disputableOnly;
  }
  
  public void setEndDate(String endDate) {
    this.endDate = endDate;
  }
  
  public void setFreezeMarker(String freezeMarker) {
    this.freezeMarker = freezeMarker;
  }
  
  public void setFreezeTS(OffsetDateTime freezeTS) {
    this.freezeTS = freezeTS;
  }
  
  public void setLimit(Integer limit) {
    this.limit = limit;
  }
  
  public void setMaxAmount(String maxAmount) {
    this.maxAmount = maxAmount;
  }
  
  public void setMerchantCategoryGroupId(String merchantCategoryGroupId) {
    this.merchantCategoryGroupId = merchantCategoryGroupId;
  }
  
  public void setMinAmount(String minAmount) {
    this.minAmount = minAmount;
  }
  
  public void setOffset(Integer offset) {
    this.offset = offset;
  }
  
  public void setOrderDirection(OrderDirectionEnum orderDirection) {
    this.orderDirection = orderDirection;
  }
  
  public void setSearchAmount(String searchAmount) {
    this.searchAmount = searchAmount;
  }
  
  public void setSearchDescription(String searchDescription) {
    this.searchDescription = searchDescription;
  }
  
  public void setSearchDescriptionType(SearchDescriptionTypeEnum searchDescriptionType) {
    this.searchDescriptionType = searchDescriptionType;
  }
  
  public void setSortField(SortFieldEnum sortField) {
    this.sortField = sortField;
  }
  
  public void setStartDate(String startDate) {
    this.startDate = startDate;
  }
  
  public void setStatementCycleId(String statementCycleId) {
    this.statementCycleId = statementCycleId;
  }
  
  public void setTotalCount(Integer totalCount) {
    this.totalCount = totalCount;
  }
  
  public void setType(List<TypeEnum> type) {
    this.type = type;
  }
  
  public TransactionSummaryJO sortField(SortFieldEnum sortField) {
    this.sortField = sortField;
    return this;
  }
  
  public TransactionSummaryJO startDate(String startDate) {
    this.startDate = startDate;
    return this;
  }
  
  public TransactionSummaryJO statementCycleId(String statementCycleId) {
    this.statementCycleId = statementCycleId;
    return this;
  }
  
  /**
   * Multi-line dump with one field per line; each value goes through toIndentedString so that
   * nested multi-line values stay indented under their field name.
   */
  @Override
  public String toString() {
    return 
      "class TransactionSummaryJO {\n    offset: " + toIndentedString(this.offset) + "\n" + 
      "    limit: " + toIndentedString(this.limit) + "\n" + 
      "    freezeTS: " + toIndentedString(this.freezeTS) + "\n" + 
      "    freezeMarker: " + toIndentedString(this.freezeMarker) + "\n" + 
      "    totalCount: " + toIndentedString(this.totalCount) + "\n" + 
      "    searchDescription: " + toIndentedString(this.searchDescription) + "\n" + 
      "    searchAmount: " + toIndentedString(this.searchAmount) + "\n" + 
      "    searchDescriptionType: " + toIndentedString(this.searchDescriptionType) + "\n" + 
      "    maxAmount: " + toIndentedString(this.maxAmount) + "\n" + 
      "    minAmount: " + toIndentedString(this.minAmount) + "\n" + 
      "    startDate: " + toIndentedString(this.startDate) + "\n" + 
      "    endDate: " + toIndentedString(this.endDate) + "\n" + 
      "    statementCycleId: " + toIndentedString(this.statementCycleId) + "\n" + 
      "    accountCustomerId: " + toIndentedString(this.accountCustomerId) + "\n" + 
      "    type: " + toIndentedString(this.type) + "\n" + 
      "    merchantCategoryGroupId: " + toIndentedString(this.merchantCategoryGroupId) + "\n" + 
      "    sortField: " + toIndentedString(this.sortField) + "\n" + 
      "    orderDirection: " + toIndentedString(this.orderDirection) + "\n" + 
      "    disputableOnly: " + toIndentedString(this.disputableOnly) + "\n" + 
      "}";
  }
  
  public TransactionSummaryJO totalCount(Integer totalCount) {
    this.totalCount = totalCount;
    return this;
  }
  
  public TransactionSummaryJO type(List<TypeEnum> type) {
    this.type = type;
    return this;
  }
  
  /**
   * Returns "null" for a missing value, otherwise the value's toString with four spaces after
   * every line break; a value that prints as lines "a" and "b" becomes "a" followed by an indented
   * "b", lined up with the enclosing fields.
   */
  private String toIndentedString(Object o) {
    if (o == null)
      return "null"; 
    return o.toString().replace("\n", "\n    ");
  }
  
  @JsonAdapter(OrderDirectionEnum.Adapter.class)
  public enum OrderDirectionEnum {
    ASCENDING("ASCENDING"),
    DESCENDING("DESCENDING");
    
    /**
     * Wire string for the constant, read by getValue, toString, fromValue and the adapter.
     */
    public String value;
    
    OrderDirectionEnum(String value) {
      this.value = value;
    }
    
    /**
     * Linear scan over values() comparing each wire string with text, case-sensitively.
     * "DESCENDING" returns DESCENDING, while "descending", an unknown word or null returns null
     * instead of throwing.
     */
    public static OrderDirectionEnum fromValue(String text) {
      OrderDirectionEnum[] arrayOfOrderDirectionEnum;
      int i;
      byte index;
      for (arrayOfOrderDirectionEnum = values(), i = arrayOfOrderDirectionEnum.length, index = 0; index < i; ) {
        OrderDirectionEnum candidate = arrayOfOrderDirectionEnum[index];
        if (String.valueOf(candidate.value).equals(text))
          return candidate; 
        index++;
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
    
    /**
     * Gson bridge: write emits getValue(), and read takes the next JSON string and maps it through
     * fromValue, so an unrecognised string becomes a null field rather than a parse error.
     */
    public static class Adapter extends TypeAdapter<OrderDirectionEnum> {
      @Override
      public void write(JsonWriter jsonWriter, TransactionSummaryJO.OrderDirectionEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }
      
      @Override
      public TransactionSummaryJO.OrderDirectionEnum read(JsonReader jsonReader) throws IOException {
        return TransactionSummaryJO.OrderDirectionEnum.fromValue(String.valueOf(jsonReader.nextString()));
      }
    }
  }
  
  /**
   * Field to sort by; follows the same value, lookup and adapter pattern as OrderDirectionEnum,
   * with unknown text mapping to null.
   */
  @JsonAdapter(SortFieldEnum.Adapter.class)
  public enum SortFieldEnum {
    AMOUNT("AMOUNT"),
    TRANSACTION_DATE("TRANSACTION_DATE"),
    DESCRIPTION("DESCRIPTION");
    
    public String value;
    
    SortFieldEnum(String value) {
      this.value = value;
    }
    
    public static SortFieldEnum fromValue(String text) {
      SortFieldEnum[] arrayOfSortFieldEnum;
      int i;
      byte index;
      for (arrayOfSortFieldEnum = values(), i = arrayOfSortFieldEnum.length, index = 0; index < i; ) {
        SortFieldEnum candidate = arrayOfSortFieldEnum[index];
        if (String.valueOf(candidate.value).equals(text))
          return candidate; 
        index++;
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
    
    public static class Adapter extends TypeAdapter<SortFieldEnum> {
      @Override
      public void write(JsonWriter jsonWriter, TransactionSummaryJO.SortFieldEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }
      
      @Override
      public TransactionSummaryJO.SortFieldEnum read(JsonReader jsonReader) throws IOException {
        return TransactionSummaryJO.SortFieldEnum.fromValue(String.valueOf(jsonReader.nextString()));
      }
    }
  }
  
  /**
   * Transaction categories used as the items of the type list. This enum is separate from
   * TransactionTypeJO.TypeEnum even though the constants match, so converting between them needs
   * fromValue(getValue()) rather than an assignment.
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
    
    public String value;
    
    TypeEnum(String value) {
      this.value = value;
    }
    
    /**
     * Uses the same exact, case-sensitive scan as the other enums: "FEES" returns FEES and "Fees"
     * returns null.
     */
    public static TypeEnum fromValue(String text) {
      TypeEnum[] arrayOfTypeEnum;
      int i;
      byte index;
      for (arrayOfTypeEnum = values(), i = arrayOfTypeEnum.length, index = 0; index < i; ) {
        TypeEnum candidate = arrayOfTypeEnum[index];
        if (String.valueOf(candidate.value).equals(text))
          return candidate; 
        index++;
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
    
    /**
     * Gson applies this adapter to each list element when reading or writing type, because the
     * annotation sits on the enum type itself.
     */
    public static class Adapter extends TypeAdapter<TypeEnum> {
      @Override
      public void write(JsonWriter jsonWriter, TransactionSummaryJO.TypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }
      
      @Override
      public TransactionSummaryJO.TypeEnum read(JsonReader jsonReader) throws IOException {
        return TransactionSummaryJO.TypeEnum.fromValue(String.valueOf(jsonReader.nextString()));
      }
    }
  }
  
  /**
   * Match mode for searchDescription, defaulting to CONTAINS in the enclosing class. Unknown text
   * from JSON reads as null, which then replaces that default.
   */
  @JsonAdapter(SearchDescriptionTypeEnum.Adapter.class)
  public enum SearchDescriptionTypeEnum {
    CONTAINS("CONTAINS"),
    EXACT("EXACT");
    
    public String value;
    
    SearchDescriptionTypeEnum(String value) {
      this.value = value;
    }
    
    public static SearchDescriptionTypeEnum fromValue(String text) {
      SearchDescriptionTypeEnum[] arrayOfSearchDescriptionTypeEnum;
      int i;
      byte index;
      for (arrayOfSearchDescriptionTypeEnum = values(), i = arrayOfSearchDescriptionTypeEnum.length, index = 0; index < i; ) {
        SearchDescriptionTypeEnum candidate = arrayOfSearchDescriptionTypeEnum[index];
        if (String.valueOf(candidate.value).equals(text))
          return candidate; 
        index++;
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
    
    public static class Adapter extends TypeAdapter<SearchDescriptionTypeEnum> {
      @Override
      public void write(JsonWriter jsonWriter, TransactionSummaryJO.SearchDescriptionTypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }
      
      @Override
      public TransactionSummaryJO.SearchDescriptionTypeEnum read(JsonReader jsonReader) throws IOException {
        return TransactionSummaryJO.SearchDescriptionTypeEnum.fromValue(String.valueOf(jsonReader.nextString()));
      }
    }
  }
}
