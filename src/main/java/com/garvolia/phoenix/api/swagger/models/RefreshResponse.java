package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

// drafted by models-draft.py
public class RefreshResponse implements Serializable {
    public static final long serialVersionUID = 1L;

    // The gateway's token answer names them as the login and OTP answers do.
    @SerializedName("channel_token")
    public String channelToken;

    @SerializedName("id_token")
    public String idToken;

    public String getChannelToken() {
        return channelToken;
    }

    public String getIdToken() {
        return idToken;
    }
}
