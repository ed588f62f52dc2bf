/*
 * Gson-mapped envelope whose data array holds ProvinceStateReferenceJO items; it is initialized
 * empty, so a missing key never produces null.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

// drafted by models-draft.py
public class ListEnvelopeProvinceStateReferenceJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("data")
    public List<ProvinceStateReferenceJO> data = new ArrayList<>();

    public List<ProvinceStateReferenceJO> getData() {
        return data;
    }
}
