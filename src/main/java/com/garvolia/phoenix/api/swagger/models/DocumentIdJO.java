/*
 * Holds only the identifier of a document, which Gson reads from the documentId key and the getter
 * returns.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

// drafted by models-draft.py
public class DocumentIdJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("documentId")
    public String documentId;

    public String getDocumentId() {
        return documentId;
    }
}
