/*
 * Request body for adding a saved biller. The caller sets the biller number, the account number
 * with that biller and a nickname.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

// drafted by models-draft.py
public class DalnoToRequest implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("billerNumber")
    public String billerNumber = null;

    @SerializedName("billerAccountNumber")
    public String billerAccountNumber = null;

    @SerializedName("nickname")
    public String nickname = null;

    public void setBillerNumber(String billerNumber) {
        this.billerNumber = billerNumber;
    }

    public void setBillerAccountNumber(String billerAccountNumber) {
        this.billerAccountNumber = billerAccountNumber;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
