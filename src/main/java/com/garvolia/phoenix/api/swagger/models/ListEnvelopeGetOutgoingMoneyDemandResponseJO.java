/*
 * Gson-mapped envelope listing GetOutgoingMoneyDemandResponseJO entries under data; the list
 * defaults to empty, and an explicit JSON null replaces it with null.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

// drafted by models-draft.py
public class ListEnvelopeGetOutgoingMoneyDemandResponseJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("data")
    public List<GetOutgoingMoneyDemandResponseJO> data = new ArrayList<>();

    public List<GetOutgoingMoneyDemandResponseJO> getData() {
        return data;
    }
}
