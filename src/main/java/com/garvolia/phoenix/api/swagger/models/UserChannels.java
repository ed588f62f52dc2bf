/*
 * Contact channels as Gson reads them from JSON: a primary phone, an alternate phone and an email,
 * each a String under its SerializedName key and null when the key is missing.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

// drafted by models-draft.py
public class UserChannels implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("alternatePhone")
    public String alternatePhone;

    @SerializedName("email")
    public String email;

    @SerializedName("primaryPhone")
    public String primaryPhone;

    public String getAlternatePhone() {
        return alternatePhone;
    }

    public String getEmail() {
        return email;
    }

    public String getPrimaryPhone() {
        return primaryPhone;
    }
}
