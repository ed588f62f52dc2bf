/*
 * Gson-mapped entitlement action: a Boolean allowed flag and a deny reason object, each null when
 * its JSON key is absent.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

// drafted by models-draft.py
public class EntitlementAction implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("denyReason")
    public EntitlementDenyReason denyReason;

    @SerializedName("allowed")
    public Boolean allowed;

    public EntitlementDenyReason getDenyReason() {
        return denyReason;
    }

    /**
     * Returns the boxed Boolean, so unboxing a missing flag throws NullPointerException.
     */
    public Boolean isAllowed() {
        return allowed;
    }
}
