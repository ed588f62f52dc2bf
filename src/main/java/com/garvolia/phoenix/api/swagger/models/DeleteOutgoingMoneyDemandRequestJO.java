/*
 * Request body for cancelling an outgoing money demand. It carries only the free-text cancellation
 * reason, which the caller sets before Gson writes it under cancellationReason.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

// drafted by models-draft.py
public class DeleteOutgoingMoneyDemandRequestJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("cancellationReason")
    public String cancellationReason;

    public void setCancellationReason(String cancellationReason) {
        this.cancellationReason = cancellationReason;
    }
}
