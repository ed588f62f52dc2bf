/*
 * Request body carrying one field, the security answer, under the JSON key "securityAnswer". The
 * setter is its only accessor.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

// drafted by models-draft.py
public class AuthenticateIncomingRallarenJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("securityAnswer")
    public String securityAnswer;

    public void setSecurityAnswer(String securityAnswer) {
        this.securityAnswer = securityAnswer;
    }
}
