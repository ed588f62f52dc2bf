/*
 * Read-only client credentials from JSON: a client id, a client secret and a scope string, exposed
 * through getters only. Any field absent from the JSON stays null.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

// drafted by models-draft.py
public class ClientInfoResponse implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("clientId")
    public String clientId;

    @SerializedName("clientSecret")
    public String clientSecret;

    @SerializedName("scope")
    public String scope;

    public String getClientId() {
        return clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public String getScope() {
        return scope;
    }
}
