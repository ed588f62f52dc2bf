/*
 * Gson-mapped envelope whose data array holds ContactCustomerInteracResponseJO items; data
 * defaults to an empty ArrayList when the key is absent from the JSON.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

// drafted by models-draft.py
public class ListEnvelopeContactCustomerInteracResponseJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("data")
    public List<ContactCustomerInteracResponseJO> data = new ArrayList<>();

    public List<ContactCustomerInteracResponseJO> getData() {
        return data;
    }
}
