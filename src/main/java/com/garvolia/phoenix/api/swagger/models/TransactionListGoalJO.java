/*
 * Holds one page of goal transactions with its offset and total count. Gson fills it by
 * @SerializedName, and the list starts empty, so a missing "transactions" key reads as no entries.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

// drafted by models-draft.py
public class TransactionListGoalJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("offset")
    public Integer offset;

    @SerializedName("totalCount")
    public Integer totalCount;

    @SerializedName("transactions")
    public List<TransactionGoalJO> transactions = new ArrayList<>();

    public Integer getOffset() {
        return offset;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public List<TransactionGoalJO> getTransactions() {
        return transactions;
    }
}
