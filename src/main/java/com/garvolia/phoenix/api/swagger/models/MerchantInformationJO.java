/*
 * Gson-mapped wrapper whose result key holds a MerchantLocationJO; getResult returns null if the
 * response has no result.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

// drafted by models-draft.py
public class MerchantInformationJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("result")
    public MerchantLocationJO result;

    public MerchantLocationJO getResult() {
        return result;
    }
}
