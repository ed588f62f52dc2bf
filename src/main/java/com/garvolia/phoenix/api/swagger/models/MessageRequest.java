/*
 * Message body with attachments and text, filled through chained setters that return this.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

// drafted by models-draft.py
public class MessageRequest implements Serializable {
    public static final long serialVersionUID = 1L;

    /**
     * Defaults to an empty list; attachments(...) keeps the caller's list reference, so later
     * changes to that list show up here.
     */
    @SerializedName("attachments")
    public List<Attachment> attachments = new ArrayList<>();

    @SerializedName("message")
    public String message;

    public MessageRequest attachments(List<Attachment> attachments) {
        this.attachments = attachments;
        return this;
    }

    public MessageRequest message(String message) {
        this.message = message;
        return this;
    }
}
