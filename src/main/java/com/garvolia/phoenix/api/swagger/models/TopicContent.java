/*
 * Carries the text shown for a topic: subject, summary, the thread it points to and a status. Gson
 * fills it by @SerializedName, and it is read only through the getters.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

// drafted by models-draft.py
public class TopicContent implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("subject")
    public String subject;

    @SerializedName("summary")
    public String summary;

    @SerializedName("threadId")
    public String threadId;

    public String getSubject() {
        return subject;
    }

    public String getSummary() {
        return summary;
    }

    public String getThreadId() {
        return threadId;
    }

    /**
     * Plain string with no enum behind it, so any status text the server sends passes through
     * unchanged.
     */
    @SerializedName("status")
    public String status;

    public String getStatus() {
        return status;
    }
}
