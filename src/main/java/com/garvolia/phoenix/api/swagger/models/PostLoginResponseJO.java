/*
 * Holds the answer received after login: a list of account summaries and a nested customer record,
 * both read through getters.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

// drafted by models-draft.py
public class PostLoginResponseJO implements Serializable {
    public static final long serialVersionUID = 1L;

    /**
     * Empty by default, so a newly built instance never starts with a null list.
     */
    @SerializedName("accounts")
    public List<AccountSummaryJO> accounts = new ArrayList<>();

    @SerializedName("customer")
    public PostLoginResponseJOCustomer customer;

    public List<AccountSummaryJO> getAccounts() {
        return accounts;
    }

    public PostLoginResponseJOCustomer getCustomer() {
        return customer;
    }
}
