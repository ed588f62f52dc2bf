/*
 * Reads the instruction id returned after a transfer is scheduled, from the JSON key
 * "instructionId", through getInstructionId.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

// drafted by models-draft.py
public class ScheduleTransferResponseJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("instructionId")
    public String instructionId;

    public String getInstructionId() {
        return instructionId;
    }
}
