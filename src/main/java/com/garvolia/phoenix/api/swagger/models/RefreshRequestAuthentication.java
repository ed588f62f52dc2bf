/*
 * Collects the string values sent in the authentication part of a refresh request, each under its
 * own JSON key and set through its own setter. Nothing here checks that any of them is set.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

// drafted by models-draft.py
public class RefreshRequestAuthentication implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("channelToken")
    public String channelToken;

    @SerializedName("clientId")
    public String clientId;

    @SerializedName("clientSecret")
    public String clientSecret;

    @SerializedName("idTokenHint")
    public String idTokenHint;

    @SerializedName("scope")
    public String scope;

    public void setChannelToken(String channelToken) {
        this.channelToken = channelToken;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    public void setIdTokenHint(String idTokenHint) {
        this.idTokenHint = idTokenHint;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    /**
     * Declared after the setters, yet Gson maps it under "nonce" like the other fields, because
     * the mapping follows the annotation and not the field's position.
     */
    @SerializedName("nonce")
    public String nonce;

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }
}
