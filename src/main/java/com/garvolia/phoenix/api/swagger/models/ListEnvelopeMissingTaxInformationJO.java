/*
 * Gson-mapped envelope whose list sits under the missingTaxInfo key, not data; it starts as an
 * empty ArrayList, so a missing key reads as empty.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

// drafted by models-draft.py
public class ListEnvelopeMissingTaxInformationJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("missingTaxInfo")
    public List<MissingTaxInformationJO> missingTaxInfo = new ArrayList<>();

    public List<MissingTaxInformationJO> getMissingTaxInfo() {
        return missingTaxInfo;
    }
}
