/*
 * Describes a stored document's metadata (id, name, content type and length) as returned in JSON
 * and read through getters.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

// drafted by models-draft.py
public class DocumentContentJO implements Serializable {
    public static final long serialVersionUID = 1L;

    /**
     * This is a boxed Integer, so it is null when the key is absent, and unboxing it then throws
     * NullPointerException.
     */
    @SerializedName("contentLength")
    public Integer contentLength;

    @SerializedName("contentType")
    public String contentType;

    @SerializedName("documentId")
    public String documentId;

    @SerializedName("name")
    public String name;

    public Integer getContentLength() {
        return contentLength;
    }

    public String getContentType() {
        return contentType;
    }

    public String getDocumentId() {
        return documentId;
    }

    public String getName() {
        return name;
    }
}
