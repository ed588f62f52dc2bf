/*
 * Wraps the bulk transaction list that Gson reads from the "transactions" key.
 */
package com.garvolia.phoenix.api.swagger.models;

import java.io.Serializable;

// drafted by models-draft.py
public class TransactionListBulkJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @com.google.gson.annotations.SerializedName("transactions")
    public java.util.List<TransactionBulkJO> transactions = null;

    public java.util.List<TransactionBulkJO> getTransactions() {
        return this.transactions;
    }
}
