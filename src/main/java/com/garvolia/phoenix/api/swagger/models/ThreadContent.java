package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

// drafted by models-draft.py
public class ThreadContent implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("attachments")
    public List<Attachment> attachments = new ArrayList<>();

    @SerializedName("subject")
    public String subject;

    public List<Attachment> getAttachments() {
        return attachments;
    }

    public String getSubject() {
        return subject;
    }
}
