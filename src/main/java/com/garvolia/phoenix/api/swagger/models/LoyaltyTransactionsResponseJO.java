/*
 * Carries a loyalty transactions reply made of a response object, a point balance and a list of
 * transactions, which Gson maps to the JSON keys "Response", "Balance" and "transactions". The
 * list can be replaced as a whole through setTransactions or transactions, or grown one item at a
 * time through addTransactionsItem, which creates it on first use. equals, hashCode and toString
 * all cover the same three fields.
 */
package com.garvolia.phoenix.api.swagger.models;

import app.util.AppUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LoyaltyTransactionsResponseJO implements Serializable {

    public static final long serialVersionUID = 1L;

    /**
     * The keys "Response" and "Balance" are capitalised unlike the field names; Gson matches the
     * annotation string exactly, so the JSON must use these spellings.
     */
    @SerializedName("Response")
    public LoyaltyTransactionsResponseJOResponse response = null;
    @SerializedName("Balance")
    public LoyaltyPointBalanceJO balance = null;
    /**
     * Stays null, not empty, until a list is set or the first item is added, so readers of
     * getTransactions must handle null.
     */
    @SerializedName("transactions")
    public List<LoyaltyTransactionJO> transactions = null;

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Creates an ArrayList only when no list exists yet, then appends. A list supplied earlier
     * through the setters is held by reference, so the item is added to that caller's own list
     * object.
     */
    public LoyaltyTransactionsResponseJO addTransactionsItem(LoyaltyTransactionJO loyaltyTransactionJO) {
        if (this.transactions == null) {
            this.transactions = new ArrayList<>();
        }
        this.transactions.add(loyaltyTransactionJO);
        return this;
    }

    public LoyaltyTransactionsResponseJO balance(LoyaltyPointBalanceJO loyaltyPointBalanceJO) {
        this.balance = loyaltyPointBalanceJO;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = true;
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            if (LoyaltyTransactionsResponseJO.class == obj.getClass()) {
                LoyaltyTransactionsResponseJO loyaltyTransactionsResponseJO = (LoyaltyTransactionsResponseJO) obj;
                // List equality is order-sensitive, so two replies holding the same transactions
                // in a different order are not equal.
                if (!Objects.equals(this.response, loyaltyTransactionsResponseJO.response) || !Objects.equals(this.balance, loyaltyTransactionsResponseJO.balance) || !Objects.equals(this.transactions, loyaltyTransactionsResponseJO.transactions)) {
                    result = false;
                }
                return result;
            }
        }
        return false;
    }

    public LoyaltyPointBalanceJO getBalance() {
        return this.balance;
    }

    public LoyaltyTransactionsResponseJOResponse getResponse() {
        return this.response;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this object.
     */
    public List<LoyaltyTransactionJO> getTransactions() {
        return this.transactions;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.response, this.balance, this.transactions);
    }

    public LoyaltyTransactionsResponseJO response(LoyaltyTransactionsResponseJOResponse loyaltyTransactionsResponseJOResponse) {
        this.response = loyaltyTransactionsResponseJOResponse;
        return this;
    }

    public void setBalance(LoyaltyPointBalanceJO loyaltyPointBalanceJO) {
        this.balance = loyaltyPointBalanceJO;
    }

    public void setResponse(LoyaltyTransactionsResponseJOResponse loyaltyTransactionsResponseJOResponse) {
        this.response = loyaltyTransactionsResponseJOResponse;
    }

    public void setTransactions(List<LoyaltyTransactionJO> list) {
        this.transactions = list;
    }

    /**
     * The nested objects and the list are rendered through their own toString, with
     * toIndentedString pushing their inner lines four spaces deeper than the labels.
     */
    @Override
    public String toString() {
        StringBuilder concatStrings = AppUtils.concatStrings("class LoyaltyTransactionsResponseJO {\n", "    response: ");
        AppUtils.appendParts(concatStrings, toIndentedString(this.response), "\n", "    balance: ");
        AppUtils.appendParts(concatStrings, toIndentedString(this.balance), "\n", "    transactions: ");
        return AppUtils.appendPartsToString(concatStrings, toIndentedString(this.transactions), "\n", "}");
    }

    public LoyaltyTransactionsResponseJO transactions(List<LoyaltyTransactionJO> list) {
        this.transactions = list;
        return this;
    }
}
