/*
 * Gson-mapped entitlement target: a target string and a map from action key to its
 * EntitlementAction result. The map is null, not empty, when the JSON omits actions.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Map;

// drafted by models-draft.py
public class EntitlementTarget implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("actions")
    public Map<String,EntitlementAction> actions;

    @SerializedName("target")
    public String target;

    public Map<String,EntitlementAction> getActions() {
        return actions;
    }

    public String getTarget() {
        return target;
    }
}
