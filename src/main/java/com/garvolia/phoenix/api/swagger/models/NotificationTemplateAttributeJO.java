package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

// drafted by models-draft.py
public class NotificationTemplateAttributeJO implements Serializable {
    public static final long serialVersionUID = 1L;

    /** A token of the notification's template, filled by value (NotificationAdapter, NotificationOptionsBottomSheet). */
    @SerializedName("key")
    public String key;

    @SerializedName("value")
    public String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
