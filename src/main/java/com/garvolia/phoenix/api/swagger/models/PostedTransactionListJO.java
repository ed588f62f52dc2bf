/*
 * Holds one page of posted transactions together with its pagination record, as a mutable bean
 * whose fields map to JSON keys through Gson @SerializedName. Fields are filled either by Gson or
 * by the chaining methods pagination, transactions and addTransactionsItem, each of which returns
 * this so calls can be strung together. equals, hashCode and toString all read the same two
 * fields, so a field added later has to be added to all three.
 */
package com.garvolia.phoenix.api.swagger.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class PostedTransactionListJO implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("pagination")
  private TransactionPaginationJO pagination = null;

  /**
   * Stays null until a list is set or an item is added, and with Gson's default settings a null
   * list is left out of the JSON rather than written as an empty array.
   */
  @SerializedName("transactions")
  private List<PostedTransactionJO> transactions = null;

  public PostedTransactionListJO addTransactionsItem(PostedTransactionJO transactionsItem) {
    // The list is created lazily, so "no list" and "empty list" stay distinct states. After the
    // first call on a fresh object, the list holds exactly one element.
    if (this.transactions == null) {
      this.transactions = new ArrayList<PostedTransactionJO>();
    }
    this.transactions.add(transactionsItem);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PostedTransactionListJO postedTransactionList = (PostedTransactionListJO) o;
    return Objects.equals(this.pagination, postedTransactionList.pagination) &&
        Objects.equals(this.transactions, postedTransactionList.transactions);
  }

  public TransactionPaginationJO getPagination() {
    return pagination;
  }

  public List<PostedTransactionJO> getTransactions() {
    return transactions;
  }

  @Override
  public int hashCode() {
    return Objects.hash(pagination, transactions);
  }

  public PostedTransactionListJO pagination(TransactionPaginationJO pagination) {
    this.pagination = pagination;
    return this;
  }

  public void setPagination(TransactionPaginationJO pagination) {
    this.pagination = pagination;
  }

  /**
   * Stores the caller's list reference without copying it, so a later addTransactionsItem appends
   * to that same list.
   */
  public void setTransactions(List<PostedTransactionJO> transactions) {
    this.transactions = transactions;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PostedTransactionListJO {\n");
    
    sb.append("    pagination: ").append(toIndentedString(pagination)).append("\n");
    sb.append("    transactions: ").append(toIndentedString(transactions)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  public PostedTransactionListJO transactions(List<PostedTransactionJO> transactions) {
    this.transactions = transactions;
    return this;
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
