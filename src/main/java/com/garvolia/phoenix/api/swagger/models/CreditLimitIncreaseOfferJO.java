/*
 * Request body for accepting a credit limit increase offer. The caller sets the consent record,
 * the disposition reference and the new limit, and Gson serializes them under their keys. Here
 * newCreditLimit is a BigDecimal, unlike the Integer in CreditLimitIncreaseJO.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.math.BigDecimal;

// drafted by models-draft.py
public class CreditLimitIncreaseOfferJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("consent")
    public ConsentJO consent;

    @SerializedName("disposition")
    public DispositionRefJO disposition;

    @SerializedName("newCreditLimit")
    public BigDecimal newCreditLimit;

    public void setConsent(ConsentJO consent) {
        this.consent = consent;
    }

    public void setDisposition(DispositionRefJO disposition) {
        this.disposition = disposition;
    }

    public void setNewCreditLimit(BigDecimal newCreditLimit) {
        this.newCreditLimit = newCreditLimit;
    }
}
