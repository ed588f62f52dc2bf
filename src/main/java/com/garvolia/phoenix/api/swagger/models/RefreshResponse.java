package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

// drafted by models-draft.py
public class RefreshResponse implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("channelToken")
    public String channelToken;

    @SerializedName("idToken")
    public String idToken;

    public String getChannelToken() {
        return channelToken;
    }

    public String getIdToken() {
        return idToken;
    }
}
