/*
 * Request body holding a consent and a target party id, written under the keys "consent" and
 * "toPartyId". The setters are independent, and either field left unset stays null.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

// drafted by models-draft.py
public class CBRMoveMoneyRequestJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("consent")
    public ConsentJO consent;

    @SerializedName("toPartyId")
    public String toPartyId;

    public void setConsent(ConsentJO consent) {
        this.consent = consent;
    }

    public void setToPartyId(String toPartyId) {
        this.toPartyId = toPartyId;
    }
}
