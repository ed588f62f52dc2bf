/*
 * Request body for editing a saved EFT contact, carrying only the new nickname that the caller
 * sets.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

// drafted by models-draft.py
public class EditEFTContactRequest implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("nickname")
    public String nickname;

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
