package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

// drafted by models-draft.py
public class Entitlements implements Serializable {
    public static final long serialVersionUID = 1L;

    // Level (ACCOUNT, CUSTOMER...) -> resource id -> its targets, as EntitlementHelper reads them.
    @SerializedName("entitlements")
    public Map<String,Map<String,List<EntitlementTarget>>> entitlements;

    public Map<String,Map<String,List<EntitlementTarget>>> getEntitlements() {
        return entitlements;
    }
}
