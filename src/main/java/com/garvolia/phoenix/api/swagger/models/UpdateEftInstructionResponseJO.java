/*
 * Response to an EFT instruction update as Gson reads it: one string under the newInstructionId
 * key, returned as is by its getter.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

// drafted by models-draft.py
public class UpdateEftInstructionResponseJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("newInstructionId")
    public String newInstructionId;

    public String getNewInstructionId() {
        return newInstructionId;
    }
}
