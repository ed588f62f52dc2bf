package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Gson model carrying two filter-option lists. Both start empty rather than null.
 */
public class GenericTransactionSummaryFilterJO implements Serializable {
  public static final long serialVersionUID = 1L;

  /**
   * Initialised empty so a new instance serializes both keys as [] and the add methods need no
   * null check. An explicit JSON null for a key replaces the list with null.
   */
  @SerializedName("transactionTypeFilterOption")
  public List<TransactionTypeJO> transactionTypeFilterOption = new ArrayList<TransactionTypeJO>();

  @SerializedName("merchantCategoryFilterOption")
  public List<MerchantCategoryFilterOptionJO> merchantCategoryFilterOption = new ArrayList<MerchantCategoryFilterOptionJO>();

  /**
   * Indents every line after the first by four spaces so the lists' multi-line output aligns under
   * their labels.
   */
  private String toIndentedString(Object object) {
    if (object == null) {
      return "null";
    }
    return object.toString().replace("\n", "\n    ");
  }


  /**
   * Add a single <code>MerchantCategoryFilterOptionJO</code> instance to <code>merchantCategoryFilterOption</code>.
   * 
   * @param merchantCategoryFilterOptionItem the item to add
   * @return the same instance of type {@link GenericTransactionSummaryFilterJO GenericTransactionSummaryFilterJO}
   */

  public GenericTransactionSummaryFilterJO addMerchantCategoryFilterOptionItem(MerchantCategoryFilterOptionJO merchantCategoryFilterOptionItem) {
    // Assumes the list is non-null. After merchantCategoryFilterOption(null) or its setter, this
    // add throws NullPointerException.
    this.merchantCategoryFilterOption.add(merchantCategoryFilterOptionItem);
    return this;
  }


  
  /**
   * Add a single <code>TransactionTypeJO</code> instance to <code>transactionTypeFilterOption</code>.
   * 
   * @param transactionTypeFilterOptionItem the item to add
   * @return the same instance of type {@link GenericTransactionSummaryFilterJO GenericTransactionSummaryFilterJO}
   */

  public GenericTransactionSummaryFilterJO addTransactionTypeFilterOptionItem(TransactionTypeJO transactionTypeFilterOptionItem) {
    // Assumes the list is non-null. After transactionTypeFilterOption(null) or its setter, this
    // add throws NullPointerException.
    this.transactionTypeFilterOption.add(transactionTypeFilterOptionItem);
    return this;
  }


  @Override
  public boolean equals(java.lang.Object o) {
	boolean eq = false;
    if (this == o) {
      return true;
    }
    if (o == null || GenericTransactionSummaryFilterJO.class != o.getClass()) {
	return eq;
    }
    GenericTransactionSummaryFilterJO genericTransactionSummaryFilterJO = (GenericTransactionSummaryFilterJO) o;
    // List equality is element-wise and order-sensitive. An empty list and a null list are
    // unequal.
    return Objects.equals(this.transactionTypeFilterOption, genericTransactionSummaryFilterJO.transactionTypeFilterOption) &&
        Objects.equals(this.merchantCategoryFilterOption, genericTransactionSummaryFilterJO.merchantCategoryFilterOption);
  }

  /**
   * Array of MerchantCategoryFilterOptionJO objects
   * @return {@link List<MerchantCategoryFilterOptionJO> merchantCategoryFilterOption}
   */

  public List<MerchantCategoryFilterOptionJO> getMerchantCategoryFilterOption() {
    return merchantCategoryFilterOption;
  }


  /**
   * Array of TransactionTypeJO objects
   * @return {@link List<TransactionTypeJO> transactionTypeFilterOption}
   */

  public List<TransactionTypeJO> getTransactionTypeFilterOption() {
    return transactionTypeFilterOption;
  }


  @Override
  public int hashCode() {
    // Hashes the same two lists that equals compares. Keep them in step when adding a field.
    return Objects.hash(transactionTypeFilterOption, merchantCategoryFilterOption);
  }

  
  /**
   * GenericTransactionSummaryFilterJO merchantCategoryFilterOption property method.
   * 
   * @param merchantCategoryFilterOption {@link List<MerchantCategoryFilterOptionJO> merchantCategoryFilterOption}
   * @return the same instance of type {@link GenericTransactionSummaryFilterJO GenericTransactionSummaryFilterJO}
   */
  public GenericTransactionSummaryFilterJO merchantCategoryFilterOption(List<MerchantCategoryFilterOptionJO> merchantCategoryFilterOption) {
    // Stores the given list itself, not a copy. Later addMerchantCategoryFilterOptionItem calls
    // modify the caller's list.
    this.merchantCategoryFilterOption = merchantCategoryFilterOption;
    return this;
  }

  /**
   * Sets <code>merchantCategoryFilterOption</code> property.
   * 
   * @param merchantCategoryFilterOption {@link List<MerchantCategoryFilterOptionJO> merchantCategoryFilterOption}
   */
  public void setMerchantCategoryFilterOption(List<MerchantCategoryFilterOptionJO> merchantCategoryFilterOption) {
    this.merchantCategoryFilterOption = merchantCategoryFilterOption;
  }

  /**
   * Sets <code>transactionTypeFilterOption</code> property.
   * 
   * @param transactionTypeFilterOption {@link List<TransactionTypeJO> transactionTypeFilterOption}
   */

  public void setTransactionTypeFilterOption(List<TransactionTypeJO> transactionTypeFilterOption) {
    this.transactionTypeFilterOption = transactionTypeFilterOption;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("class GenericTransactionSummaryFilterJO {\n");
    
    builder.append("    transactionTypeFilterOption: ").append(toIndentedString(this.transactionTypeFilterOption)).append("\n");
    builder.append("    merchantCategoryFilterOption: ").append(toIndentedString(this.merchantCategoryFilterOption)).append("\n");
    builder.append("}");
    return builder.toString();
  }


  /**
   * GenericTransactionSummaryFilterJO transactionTypeFilterOption property method.
   * 
   * @param transactionTypeFilterOption {@link List<TransactionTypeJO> transactionTypeFilterOption}
   * @return the same instance of type {@link GenericTransactionSummaryFilterJO GenericTransactionSummaryFilterJO}
   */
  public GenericTransactionSummaryFilterJO transactionTypeFilterOption(List<TransactionTypeJO> transactionTypeFilterOption) {
    // Stores the given list itself, not a copy. Later addTransactionTypeFilterOptionItem calls
    // modify the caller's list.
    this.transactionTypeFilterOption = transactionTypeFilterOption;
    return this;
  }


}
