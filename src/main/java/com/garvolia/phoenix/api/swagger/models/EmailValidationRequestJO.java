/*
 * Request body that sends a single e-mail address for validation; Gson writes it under the address
 * key after the caller sets it.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

// drafted by models-draft.py
public class EmailValidationRequestJO implements Serializable {
    public static final long serialVersionUID = 1L;

    /** The e-mail address to validate (ProfileInformationInteractor.validateEmail). */
    @SerializedName("address")
    public String address;

    public void setAddress(String address) {
        this.address = address;
    }
}
