/*
 * Request body carrying one requestId, which is set through its setter before Gson serializes it;
 * no other state is held.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

// drafted by models-draft.py
public class MarkDeviceSafeRequest implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("requestId")
    public String requestId;

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
