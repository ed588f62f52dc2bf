/*
 * Carries the three identifiers returned when a goal account is created. Gson reads each one from
 * JSON through its @SerializedName key, and read-only getters expose them.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

// drafted by models-draft.py
public class CreateGoalAccountResponseJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("accountId")
    public String accountId;

    @SerializedName("applicationId")
    public String applicationId;

    @SerializedName("goalId")
    public String goalId;

    public String getAccountId() {
        return accountId;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getGoalId() {
        return goalId;
    }
}
