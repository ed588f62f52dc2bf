package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Map;

// drafted by models-draft.py
public class Entitlements implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("entitlements")
    public Map<String, Map<String, java.util.List<EntitlementTarget>>> entitlements;

    public Map<String, Map<String, java.util.List<EntitlementTarget>>> getEntitlements() {
        return entitlements;
    }
}
