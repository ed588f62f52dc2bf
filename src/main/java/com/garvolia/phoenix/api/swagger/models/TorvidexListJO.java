/*
 * Read-only record of one registration entry, keyed by account and by its own id. Gson fills the
 * fields by @SerializedName, and the getters return them unchanged.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

// drafted by models-draft.py
public class TorvidexListJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("accountId")
    public String accountId;

    @SerializedName("directDepositHandle")
    public String directDepositHandle;

    /**
     * Status and service type arrive as bare integer codes. They are boxed, so an absent key is
     * null and not 0, and callers must null-check before unboxing.
     */
    @SerializedName("registrationStatus")
    public Integer registrationStatus;

    @SerializedName("serviceType")
    public Integer serviceType;

    @SerializedName("torvidexId")
    public String torvidexId;

    public String getAccountId() {
        return accountId;
    }

    public String getDirectDepositHandle() {
        return directDepositHandle;
    }

    public Integer getRegistrationStatus() {
        return registrationStatus;
    }

    public Integer getServiceType() {
        return serviceType;
    }

    public String getTorvidexId() {
        return torvidexId;
    }
}
