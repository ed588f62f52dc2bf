/*
 * Carries a single hasFraudulentTransactions flag whose setter returns this for chaining; when the
 * flag is left null, Gson's default settings omit the key from the JSON.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

// drafted by models-draft.py
public class MissingCardRequestJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("hasFraudulentTransactions")
    public Boolean hasFraudulentTransactions;

    public MissingCardRequestJO hasFraudulentTransactions(Boolean hasFraudulentTransactions) {
        this.hasFraudulentTransactions = hasFraudulentTransactions;
        return this;
    }
}
