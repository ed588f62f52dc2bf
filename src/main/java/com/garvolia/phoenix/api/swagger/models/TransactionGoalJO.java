package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.math.BigDecimal;
import org.threeten.bp.OffsetDateTime;

// drafted by models-draft.py
public class TransactionGoalJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("authTransactionId")
    public String authTransactionId;

    @SerializedName("authorizedTimestamp")
    public OffsetDateTime authorizedTimestamp;

    @SerializedName("description")
    public String description;

    @SerializedName("postedDate")
    public String postedDate;

    @SerializedName("signedFinalAmount")
    public BigDecimal signedFinalAmount;

    @SerializedName("transactionId")
    public String transactionId;

    @SerializedName("transactionTimestamp")
    public OffsetDateTime transactionTimestamp;

    @SerializedName("type")
    public String type;

    public String getAuthTransactionId() {
        return authTransactionId;
    }

    public OffsetDateTime getAuthorizedTimestamp() {
        return authorizedTimestamp;
    }

    public String getDescription() {
        return description;
    }

    public String getPostedDate() {
        return postedDate;
    }

    public BigDecimal getSignedFinalAmount() {
        return signedFinalAmount;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public OffsetDateTime getTransactionTimestamp() {
        return transactionTimestamp;
    }

    public String getType() {
        return type;
    }
}
