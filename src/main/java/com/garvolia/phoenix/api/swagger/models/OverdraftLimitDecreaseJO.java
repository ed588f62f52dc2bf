/*
 * Carries only a ConsentJO for lowering an overdraft limit, set through setConsent and written
 * under the key "consent".
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

// drafted by models-draft.py
public class OverdraftLimitDecreaseJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("consent")
    public ConsentJO consent;

    public void setConsent(ConsentJO consent) {
        this.consent = consent;
    }
}
