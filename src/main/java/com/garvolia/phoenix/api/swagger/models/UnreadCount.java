/*
 * Carries a single unread count read by Gson from the "count" key. The count is boxed, so it is
 * null when the key is missing.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

// drafted by models-draft.py
public class UnreadCount implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("count")
    public Integer count;

    public Integer getCount() {
        return count;
    }
}
