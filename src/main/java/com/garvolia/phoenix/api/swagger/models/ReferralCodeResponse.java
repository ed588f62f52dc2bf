/*
 * Reads one referral code string from a JSON response under the key "referralCode" and exposes it
 * through getReferralCode.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

// drafted by models-draft.py
public class ReferralCodeResponse implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("referralCode")
    public String referralCode;

    public String getReferralCode() {
        return referralCode;
    }
}
