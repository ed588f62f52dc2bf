/*
 * Enrollment request body carrying one e-mail address; the field starts null and is written under
 * emailAddress once set.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

// drafted by models-draft.py
public class EnrollEmail implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("emailAddress")
    public String emailAddress = null;

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }
}
