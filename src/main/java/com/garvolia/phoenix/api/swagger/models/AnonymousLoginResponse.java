/*
 * Reply to an anonymous login, holding only the channelToken string read from JSON.
 * getChannelToken returns it, or null when the key was missing.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

// drafted by models-draft.py
public class AnonymousLoginResponse implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("channelToken")
    public String channelToken;

    public String getChannelToken() {
        return channelToken;
    }
}
