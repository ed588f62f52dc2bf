/*
 * Gson-mapped merchant location exposing only a url string, stored as received and null when
 * absent.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

// drafted by models-draft.py
public class MerchantLocationJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("url")
    public String url;

    public String getUrl() {
        return url;
    }
}
