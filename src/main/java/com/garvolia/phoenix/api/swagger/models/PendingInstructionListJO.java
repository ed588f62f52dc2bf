/*
 * Wraps the JSON "data" array of pending instructions in a list of PendingInstructionJO entries.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

// drafted by models-draft.py
public class PendingInstructionListJO implements Serializable {
    public static final long serialVersionUID = 1L;

    /**
     * Starts as an empty list, so an instance built with new has a non-null list before any data
     * is added.
     */
    @SerializedName("data")
    public List<PendingInstructionJO> data = new ArrayList<>();

    public List<PendingInstructionJO> getData() {
        return data;
    }
}
