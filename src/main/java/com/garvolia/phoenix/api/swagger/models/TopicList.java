/*
 * Wraps a page of topics together with a timestamp. Gson fills both fields from the "data" and
 * "freezeTS" keys.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import org.threeten.bp.OffsetDateTime;

// drafted by models-draft.py
public class TopicList implements Serializable {
    public static final long serialVersionUID = 1L;

    /**
     * Starts empty, so a response missing "data" still yields a list that is safe to iterate.
     */
    @SerializedName("data")
    public List<Topic> data = new ArrayList<>();

    @SerializedName("freezeTS")
    public OffsetDateTime freezeTS;

    public List<Topic> getData() {
        return data;
    }

    public OffsetDateTime getFreezeTS() {
        return freezeTS;
    }
}
