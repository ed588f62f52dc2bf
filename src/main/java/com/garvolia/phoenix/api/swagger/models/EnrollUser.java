/*
 * Enrollment request body that links a customer ID to a username. The caller sets both through
 * setters before Gson writes them under customerID and username.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

// drafted by models-draft.py
public class EnrollUser implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("customerID")
    public String customerID;

    @SerializedName("username")
    public String username;

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
