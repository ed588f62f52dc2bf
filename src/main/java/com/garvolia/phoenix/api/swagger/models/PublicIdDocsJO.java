/*
 * Holds a list of document strings under the JSON key documents, which can be replaced wholesale
 * or grown one item at a time, and compares by list contents.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PublicIdDocsJO implements Serializable {

    public static final long serialVersionUID = 1L;

    @SerializedName("documents")
    public List<String> documents = null;

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Creates the list on first use, so adding to a fresh object yields a one-element ArrayList;
     * two calls give two items in call order, and duplicates and null items are kept.
     */
    public PublicIdDocsJO addDocumentsItem(String documentsItem) {
        if (this.documents == null) {
            this.documents = new ArrayList<>();
        }

        this.documents.add(documentsItem);
        return this;
    }

    /**
     * Stores the caller's list itself, not a copy, so later addDocumentsItem calls change that
     * same list.
     */
    public PublicIdDocsJO documents(List<String> documents) {
        this.documents = documents;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || PublicIdDocsJO.class != o.getClass()) {
            return false;
        }
        PublicIdDocsJO publicIdDocs = (PublicIdDocsJO) o;
        // List equality is by elements in order, so [a, b] and [b, a] differ, and a null list
        // differs from an empty one.
        return Objects.equals(this.documents, publicIdDocs.documents);
    }

    public List<String> getDocuments() {
        return documents;
    }

    @Override
    public int hashCode() {
        return Objects.hash(documents);
    }

    public void setDocuments(List<String> documents) {
        this.documents = documents;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("class PublicIdDocsJO {\n").toString()

                        + new StringBuilder().append("    documents: ").append(toIndentedString(documents)).toString()

                        + "\n" + "}";
    }
}
