/*
 * Enrollment request body that pairs a username with a password. Both start null and, with Gson's
 * default settings, are left out of the JSON until set.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

// drafted by models-draft.py
public class EnrollPassword implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("username")
    public String username = null;

    @SerializedName("password")
    public String password = null;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
