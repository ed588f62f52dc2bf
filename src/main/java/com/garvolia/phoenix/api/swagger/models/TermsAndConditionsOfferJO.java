/*
 * Request body for a terms-and-conditions offer. Callers fill it through the setters, and Gson
 * then writes each field under its @SerializedName key. It has no getters, so it is built here and
 * read only after serialization.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

// drafted by models-draft.py
public class TermsAndConditionsOfferJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("accountId")
    public String accountId;

    /**
     * The nested consent and disposition objects are written with their own Gson mappings. A field
     * left null is left out of the JSON under Gson's default settings.
     */
    @SerializedName("consent")
    public ConsentJO consent;

    @SerializedName("disposition")
    public DispositionRefJO disposition;

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setConsent(ConsentJO consent) {
        this.consent = consent;
    }

    public void setDisposition(DispositionRefJO disposition) {
        this.disposition = disposition;
    }
}
