/*
 * Holds one message as Gson reads it from JSON: its text, id, timestamp, attachment list and
 * whether the customer sent it. The attachments, dateTime and sentByCustomer setters return this,
 * so calls can be chained when an instance is built in code.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import org.threeten.bp.OffsetDateTime;

// drafted by models-draft.py
public class MessageResponse implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("attachments")
    public List<Attachment> attachments = new ArrayList<>();

    @SerializedName("dateTime")
    public OffsetDateTime dateTime;

    @SerializedName("message")
    public String message;

    @SerializedName("messageId")
    public String messageId;

    @SerializedName("sentByCustomer")
    public Boolean sentByCustomer;

    public MessageResponse attachments(List<Attachment> attachments) {
        this.attachments = attachments;
        return this;
    }

    public MessageResponse dateTime(OffsetDateTime dateTime) {
        this.dateTime = dateTime;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public String getMessageId() {
        return messageId;
    }

    /**
     * Returns the wrapper, which is null when the JSON had no sentByCustomer key; unboxing it
     * straight into a boolean would then throw a NullPointerException.
     */
    public Boolean isSentByCustomer() {
        return sentByCustomer;
    }

    public MessageResponse sentByCustomer(Boolean sentByCustomer) {
        this.sentByCustomer = sentByCustomer;
        return this;
    }
}
