/*
 * Batch of entitlement action requests serialized by Gson; items are appended one at a time, or
 * the whole list is replaced.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

// drafted by models-draft.py
public class EntitlementsRequestJO implements Serializable {
    public static final long serialVersionUID = 1L;

    /**
     * Starts as an empty ArrayList so addActionsRequestsItem works with no setup; after
     * setActionsRequests(null), a later add throws NullPointerException.
     */
    @SerializedName("actionsRequests")
    public List<EntitlementActionsRequestJO> actionsRequests = new ArrayList<>();

    public EntitlementsRequestJO addActionsRequestsItem(EntitlementActionsRequestJO item) {
        this.actionsRequests.add(item);
        return this;
    }

    public void setActionsRequests(List<EntitlementActionsRequestJO> actionsRequests) {
        this.actionsRequests = actionsRequests;
    }
}
