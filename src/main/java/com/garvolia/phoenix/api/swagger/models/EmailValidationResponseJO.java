/*
 * Holds the server's answer to an e-mail check: the address as returned and a suggested
 * alternative. Either one is null when its key is absent.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

// drafted by models-draft.py
public class EmailValidationResponseJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("email")
    public String email;

    @SerializedName("suggestedEmail")
    public String suggestedEmail;

    public String getEmail() {
        return email;
    }

    public String getSuggestedEmail() {
        return suggestedEmail;
    }
}
