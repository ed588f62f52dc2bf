package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

// drafted by models-draft.py
/**
 * The customer found by the enrollment verification: the user name to show, and the e-mail on
 * file (empty or absent when there is none).
 */
public class MigratedCustomerInfo implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("username")
    public String username = null;

    @SerializedName("email")
    public String email = null;

    public String getUsername() {
        return username;
    }

    public String getEmail() {
        return email;
    }
}
