/*
 * Gson-mapped list envelope of ScheduledInstructionJO entries under data; the list starts empty,
 * and an explicit JSON null replaces it.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

// drafted by models-draft.py
public class ListEnvelopeScheduledInstructionsJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("data")
    public List<ScheduledInstructionJO> data = new ArrayList<>();

    public List<ScheduledInstructionJO> getData() {
        return data;
    }
}
