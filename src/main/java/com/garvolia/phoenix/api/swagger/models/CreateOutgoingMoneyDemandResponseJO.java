/*
 * Holds the reference number the server returns for a created money demand; Gson fills the field
 * and the getter only reads it.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

// drafted by models-draft.py
public class CreateOutgoingMoneyDemandResponseJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("requestReferenceNumber")
    public String requestReferenceNumber;

    public String getRequestReferenceNumber() {
        return requestReferenceNumber;
    }
}
