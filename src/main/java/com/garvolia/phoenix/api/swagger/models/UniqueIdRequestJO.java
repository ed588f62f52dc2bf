/*
 * Request body pairing a reference id with a unique id. Callers fill it through the two setters,
 * and Gson writes each value under its @SerializedName key.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

// drafted by models-draft.py
public class UniqueIdRequestJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("referenceId")
    public String referenceId;

    @SerializedName("uniqueId")
    public String uniqueId;

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }
}
