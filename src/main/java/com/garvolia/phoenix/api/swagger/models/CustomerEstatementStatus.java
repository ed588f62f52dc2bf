package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

// drafted by models-draft.py
public class CustomerEstatementStatus implements Serializable {
    public static final long serialVersionUID = 1L;

    /**
     * Whether the customer may enroll in eStatements; picks the enrollment terms shown.
     */
    @SerializedName("isEligibleForPCMCEstatement")
    public Boolean isEligibleForPCMCEstatement = null;

    public Boolean isIsEligibleForPCMCEstatement() {
        return isEligibleForPCMCEstatement;
    }
}
