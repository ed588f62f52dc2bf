/*
 * Read-only holder for the country string Gson fills from the JSON key "country"; it stays null
 * when the key is missing.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

// drafted by models-draft.py
public class MissingTaxInformationJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("country")
    public String country;

    public String getCountry() {
        return country;
    }
}
