/*
 * Gson-mapped filter option pairing a code with a merchant category group id; both are kept as
 * strings and are null when their keys are missing from the JSON.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

// drafted by models-draft.py
public class MerchantCategoryFilterOptionJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("code")
    public String code;

    @SerializedName("merchantCategoryGroupId")
    public String merchantCategoryGroupId;

    public String getCode() {
        return code;
    }

    public String getMerchantCategoryGroupId() {
        return merchantCategoryGroupId;
    }
}
