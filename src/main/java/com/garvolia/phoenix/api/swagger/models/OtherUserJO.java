/*
 * Another customer as read from JSON, reduced to a customerId and a firstName; both are plain
 * strings that stay null when their keys are missing.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

// drafted by models-draft.py
public class OtherUserJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("customerId")
    public String customerId;

    @SerializedName("firstName")
    public String firstName;

    public String getCustomerId() {
        return customerId;
    }

    public String getFirstName() {
        return firstName;
    }
}
