/*
 * Pairs a document's name with its content, both carried as plain strings; this class neither
 * decodes nor checks the content.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

// drafted by models-draft.py
public class DocumentJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("content")
    public String content;

    @SerializedName("name")
    public String name;

    public String getContent() {
        return content;
    }

    public String getName() {
        return name;
    }
}
