/*
 * Holds one page of transactions with its paging numbers, offset and total count. Gson fills all
 * three from the keys named in @SerializedName.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

// drafted by models-draft.py
public class TransactionListAuthJO implements Serializable {
    public static final long serialVersionUID = 1L;

    /**
     * Boxed, so both counters are null when the response omits them.
     */
    @SerializedName("offset")
    public Integer offset;

    @SerializedName("totalCount")
    public Integer totalCount;

    /**
     * Starts empty, so a page without "transactions" reads as an empty list.
     */
    @SerializedName("transactions")
    public List<TransactionAuthChequingCreditJO> transactions = new ArrayList<>();

    public Integer getOffset() {
        return offset;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public List<TransactionAuthChequingCreditJO> getTransactions() {
        return transactions;
    }
}
