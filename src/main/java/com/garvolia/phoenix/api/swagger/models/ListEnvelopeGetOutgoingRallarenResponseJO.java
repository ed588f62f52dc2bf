/*
 * Gson-mapped envelope whose data array holds GetOutgoingRallarenResponseJO items; it is
 * initialized empty, so an absent key reads as an empty list.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

// drafted by models-draft.py
public class ListEnvelopeGetOutgoingRallarenResponseJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("data")
    public List<GetOutgoingRallarenResponseJO> data = new ArrayList<>();

    public List<GetOutgoingRallarenResponseJO> getData() {
        return data;
    }
}
