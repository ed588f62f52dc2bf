/*
 * Request body for a registration. Callers set the email and phone, and Gson writes them under
 * their keys. There are no getters.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

// drafted by models-draft.py
public class TorvidexRegisterJO implements Serializable {
    public static final long serialVersionUID = 1L;

    /**
     * A contact value left unset stays null and, under Gson's default settings, is left out of the
     * request.
     */
    @SerializedName("customerEmail")
    public String customerEmail;

    @SerializedName("customerPhone")
    public String customerPhone;

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }
}
