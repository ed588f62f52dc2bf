package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

// drafted by models-draft.py
public class CardJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("accountCustomerId")
    public String accountCustomerId;

    @SerializedName("accountId")
    public String accountId;

    @SerializedName("cardId")
    public String cardId;

    @SerializedName("customerId")
    public String customerId;

    @SerializedName("firstName")
    public String firstName;

    @SerializedName("maskedCardNumber")
    public String maskedCardNumber;

    @SerializedName("otherUsers")
    public List<OtherUserJO> otherUsers = new ArrayList<>();

    @SerializedName("active")
    public Boolean active;

    @SerializedName("fraud")
    public Boolean fraud;

    @SerializedName("pinChangeRequired")
    public Boolean pinChangeRequired;

    public String getAccountCustomerId() {
        return accountCustomerId;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getCardId() {
        return cardId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getMaskedCardNumber() {
        return maskedCardNumber;
    }

    public List<OtherUserJO> getOtherUsers() {
        return otherUsers;
    }

    public Boolean isActive() {
        return active;
    }

    public Boolean isFraud() {
        return fraud;
    }

    public Boolean isPinChangeRequired() {
        return pinChangeRequired;
    }
}
