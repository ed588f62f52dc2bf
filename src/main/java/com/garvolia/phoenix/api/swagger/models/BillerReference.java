/*
 * Pairs a biller's name with its number for JSON. The name has both a getter and a setter, while
 * the number can only be set, through its setter or the public field.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

// drafted by models-draft.py
public class BillerReference implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("billerName")
    public String billerName;

    @SerializedName("billerNumber")
    public String billerNumber;

    public String getBillerName() {
        return billerName;
    }

    public void setBillerName(String billerName) {
        this.billerName = billerName;
    }

    public void setBillerNumber(String billerNumber) {
        this.billerNumber = billerNumber;
    }
}
