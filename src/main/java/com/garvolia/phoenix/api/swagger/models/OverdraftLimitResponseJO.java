/*
 * Read-only holder of newOverdraftLimitAmount as an Integer, so it is null rather than 0 when the
 * key is absent; callers must check before unboxing.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

// drafted by models-draft.py
public class OverdraftLimitResponseJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("newOverdraftLimitAmount")
    public Integer newOverdraftLimitAmount;

    public Integer getNewOverdraftLimitAmount() {
        return newOverdraftLimitAmount;
    }
}
