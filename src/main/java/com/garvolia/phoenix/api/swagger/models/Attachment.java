/*
 * Holds an attachment's metadata (size, media type, document id and name) for JSON exchange under
 * the keys in its annotations. Each fluent setter assigns one field and returns the same instance,
 * so calls chain in any order.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

// drafted by models-draft.py
public class Attachment implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("contentLength")
    public Integer contentLength;

    @SerializedName("contentType")
    public String contentType;

    @SerializedName("documentId")
    public String documentId;

    @SerializedName("name")
    public String name;

    /**
     * Returning this lets calls chain, e.g. new Attachment().name("a.pdf").contentLength(2048).
     */
    public Attachment contentLength(Integer contentLength) {
        this.contentLength = contentLength;
        return this;
    }

    public Attachment contentType(String contentType) {
        this.contentType = contentType;
        return this;
    }

    public Attachment documentId(String documentId) {
        this.documentId = documentId;
        return this;
    }

    public Attachment name(String name) {
        this.name = name;
        return this;
    }
}
