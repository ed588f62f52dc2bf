/*
 * Reply body built by chaining the attachments, message and replyToMessageId setters, each of
 * which returns this, before Gson serializes it.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

// drafted by models-draft.py
public class MessageReplyRequest implements Serializable {
    public static final long serialVersionUID = 1L;

    /**
     * Starts as an empty list, so a reply with no attachments still carries an empty array;
     * attachments(...) stores the given list itself rather than a copy.
     */
    @SerializedName("attachments")
    public List<Attachment> attachments = new ArrayList<>();

    @SerializedName("message")
    public String message;

    @SerializedName("replyToMessageId")
    public String replyToMessageId;

    public MessageReplyRequest attachments(List<Attachment> attachments) {
        this.attachments = attachments;
        return this;
    }

    public MessageReplyRequest message(String message) {
        this.message = message;
        return this;
    }

    public MessageReplyRequest replyToMessageId(String replyToMessageId) {
        this.replyToMessageId = replyToMessageId;
        return this;
    }
}
