/*
 * Reads a single push token string from JSON under the key "pushToken" and exposes it through its
 * getter.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

// drafted by models-draft.py
public class PushTokenJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("pushToken")
    public String pushToken;

    public String getPushToken() {
        return pushToken;
    }
}
