/*
 * Carries the new password of a password reset request under the JSON key "newPassword", set
 * through its single setter.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

// drafted by models-draft.py
public class ResetUserPasswordRequest implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("newPassword")
    public String newPassword;

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
