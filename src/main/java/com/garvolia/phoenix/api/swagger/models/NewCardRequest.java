/*
 * Carries only a cvc string, set through setCvc and written under the JSON key "cvc"; there is no
 * getter.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

// drafted by models-draft.py
public class NewCardRequest implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("cvc")
    public String cvc;

    public void setCvc(String cvc) {
        this.cvc = cvc;
    }
}
