/*
 * Request body holding one sender memo, set before serialization; under Gson's default settings
 * the key is omitted while the memo is null.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

// drafted by models-draft.py
public class FulfillIncomingMoneyDemandRequestJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("senderMemo")
    public String senderMemo;

    public void setSenderMemo(String senderMemo) {
        this.senderMemo = senderMemo;
    }
}
