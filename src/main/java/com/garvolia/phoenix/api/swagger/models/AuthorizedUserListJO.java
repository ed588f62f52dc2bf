/*
 * Wraps a list of authorized users for JSON under the key "authorizedUsers".
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

// drafted by models-draft.py
public class AuthorizedUserListJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("authorizedUsers")
    public List<AuthorizedUserJO> authorizedUsers = new ArrayList<>();

    public List<AuthorizedUserJO> getAuthorizedUsers() {
        return authorizedUsers;
    }
}
