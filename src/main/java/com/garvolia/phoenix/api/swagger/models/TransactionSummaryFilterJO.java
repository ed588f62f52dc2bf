/*
 * Holds four optional lists of filter choices for a transaction summary as a Gson-mapped object:
 * cardholders, transaction types, merchant categories and statement cycles. Each list starts as
 * null. A chainable method stores the caller's list by reference, and an add…Item method creates
 * an ArrayList the first time it is needed and then appends to it. Getters return the stored list
 * itself, so changing it changes this object. equals, hashCode and toString all cover the four
 * lists.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TransactionSummaryFilterJO implements Serializable {

    public static final long serialVersionUID = 1L;

    /**
     * Null means never set, and it is not the same as an empty list. equals treats null and [] as
     * different.
     */
    @SerializedName("cardholderFilterOption")
    public List<CardholderFilterOptionJO> cardholderFilterOption = null;

    @SerializedName("transactionTypeFilterOption")
    public List<TransactionTypeJO> transactionTypeFilterOption = null;

    @SerializedName("merchantCategoryFilterOption")
    public List<MerchantCategoryFilterOptionJO> merchantCategoryFilterOption = null;

    @SerializedName("statementCycleFilterOption")
    public List<StatementCycleFilterOptionJO> statementCycleFilterOption = null;

    public TransactionSummaryFilterJO() {
        // empty constructor for easy initialization
    }

    public TransactionSummaryFilterJO cardholderFilterOption(List<CardholderFilterOptionJO> cardholderFilterOption) {
        // Keeps the given reference without copying, so later add…Item calls append into the
        // caller's list. If that list is unmodifiable, the append throws
        // UnsupportedOperationException.
        this.cardholderFilterOption = cardholderFilterOption;
        return this;
    }

    public TransactionSummaryFilterJO addCardholderFilterOptionItem(CardholderFilterOptionJO cardholderFilterOptionItem) {
        // Creates the list only on first use. Two calls on a fresh object leave a list of size 2,
        // and duplicate items are kept.
        if (this.cardholderFilterOption == null) {
            this.cardholderFilterOption = new ArrayList<CardholderFilterOptionJO>();
        }
        this.cardholderFilterOption.add(cardholderFilterOptionItem);
        return this;
    }

    public List<CardholderFilterOptionJO> getCardholderFilterOption() {
        // Returns the live list, or null if nothing has been set or added yet.
        return cardholderFilterOption;
    }

    public void setCardholderFilterOption(List<CardholderFilterOptionJO> cardholderFilterOption) {
        this.cardholderFilterOption = cardholderFilterOption;
    }

    public TransactionSummaryFilterJO transactionTypeFilterOption(List<TransactionTypeJO> transactionTypeFilterOption) {
        this.transactionTypeFilterOption = transactionTypeFilterOption;
        return this;
    }

    public TransactionSummaryFilterJO addTransactionTypeFilterOptionItem(TransactionTypeJO transactionTypeFilterOptionItem) {
        // Same lazy creation as the cardholder list, so adding always works on an object whose
        // list is still null.
        if (this.transactionTypeFilterOption == null) {
            this.transactionTypeFilterOption = new ArrayList<TransactionTypeJO>();
        }
        this.transactionTypeFilterOption.add(transactionTypeFilterOptionItem);
        return this;
    }

    public List<TransactionTypeJO> getTransactionTypeFilterOption() {
        return transactionTypeFilterOption;
    }

    public void setTransactionTypeFilterOption(List<TransactionTypeJO> transactionTypeFilterOption) {
        this.transactionTypeFilterOption = transactionTypeFilterOption;
    }

    public TransactionSummaryFilterJO merchantCategoryFilterOption(
            List<MerchantCategoryFilterOptionJO> merchantCategoryFilterOption) {
        this.merchantCategoryFilterOption = merchantCategoryFilterOption;
        return this;
    }

    public TransactionSummaryFilterJO addMerchantCategoryFilterOptionItem(
            MerchantCategoryFilterOptionJO merchantCategoryFilterOptionItem) {
        // Same lazy-create-then-append rule. Passing a null item still appends a null element.
        if (this.merchantCategoryFilterOption == null) {
            this.merchantCategoryFilterOption = new ArrayList<MerchantCategoryFilterOptionJO>();
        }
        this.merchantCategoryFilterOption.add(merchantCategoryFilterOptionItem);
        return this;
    }

    public List<MerchantCategoryFilterOptionJO> getMerchantCategoryFilterOption() {
        return merchantCategoryFilterOption;
    }

    public void setMerchantCategoryFilterOption(List<MerchantCategoryFilterOptionJO> merchantCategoryFilterOption) {
        this.merchantCategoryFilterOption = merchantCategoryFilterOption;
    }

    public TransactionSummaryFilterJO statementCycleFilterOption(
            List<StatementCycleFilterOptionJO> statementCycleFilterOption) {
        this.statementCycleFilterOption = statementCycleFilterOption;
        return this;
    }

    public TransactionSummaryFilterJO addStatementCycleFilterOptionItem(
            StatementCycleFilterOptionJO statementCycleFilterOptionItem) {
        // The first add on a null list creates a new ArrayList that this object owns.
        if (this.statementCycleFilterOption == null) {
            this.statementCycleFilterOption = new ArrayList<StatementCycleFilterOptionJO>();
        }
        this.statementCycleFilterOption.add(statementCycleFilterOptionItem);
        return this;
    }

    public List<StatementCycleFilterOptionJO> getStatementCycleFilterOption() {
        return statementCycleFilterOption;
    }

    public void setStatementCycleFilterOption(List<StatementCycleFilterOptionJO> statementCycleFilterOption) {
        // Replaces the whole list. Items added earlier through add…Item are dropped, not merged.
        this.statementCycleFilterOption = statementCycleFilterOption;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // An exact class comparison, so subclasses never compare equal.
        if (o == null || TransactionSummaryFilterJO.class != o.getClass()) {
            return false;
        }
        TransactionSummaryFilterJO transactionSummaryFilter = (TransactionSummaryFilterJO) o;
        // List equality depends on order and compares elements one by one, so [a, b] and [b, a]
        // are different filters.
        return Objects.equals(this.cardholderFilterOption, transactionSummaryFilter.cardholderFilterOption)
                && Objects.equals(this.transactionTypeFilterOption, transactionSummaryFilter.transactionTypeFilterOption)
                && Objects.equals(this.merchantCategoryFilterOption,
                        transactionSummaryFilter.merchantCategoryFilterOption)
                && Objects.equals(this.statementCycleFilterOption,
                        transactionSummaryFilter.statementCycleFilterOption);
    }

    @Override
    public int hashCode() {
        // Hashes the same four lists as equals, so equal objects hash equally. Mutating a list
        // after the object is stored in a hash set changes its hash.
        return Objects.hash(cardholderFilterOption, transactionTypeFilterOption, merchantCategoryFilterOption,
                statementCycleFilterOption);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TransactionSummaryFilterJO {\n");

        sb.append("    cardholderFilterOption: ").append(toIndentedString(cardholderFilterOption)).append("\n");
        sb.append("    transactionTypeFilterOption: ").append(toIndentedString(transactionTypeFilterOption))
                .append("\n");
        sb.append("    merchantCategoryFilterOption: ").append(toIndentedString(merchantCategoryFilterOption))
                .append("\n");
        sb.append("    statementCycleFilterOption: ").append(toIndentedString(statementCycleFilterOption)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // A list's toString is indented as one block. Line breaks inside element strings get four
        // spaces so they line up under the field name.
        return o.toString().replace("\n", "\n    ");
    }
}
