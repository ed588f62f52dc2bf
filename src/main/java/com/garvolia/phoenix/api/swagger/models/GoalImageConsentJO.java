/*
 * Pairs a ConsentJO with a documentId string under the JSON keys consent and documentId, with
 * chaining and bean accessors and value-based equality over both fields.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class GoalImageConsentJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("consent")
    public ConsentJO consent = null;

    @SerializedName("documentId")
    public String documentId = null;

    public GoalImageConsentJO consent(ConsentJO consent) {
        this.consent = consent;
        return this;
    }

    public GoalImageConsentJO documentId(String documentId) {
        this.documentId = documentId;
        return this;
    }

    public ConsentJO getConsent() {
        return this.consent;
    }

    public void setConsent(ConsentJO consent) {
        this.consent = consent;
    }

    public String getDocumentId() {
        return this.documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && GoalImageConsentJO.class == o.getClass()) {
            GoalImageConsentJO goalImageConsentJO = (GoalImageConsentJO)o;
            // consent is compared through ConsentJO's own equals, so whether two instances match
            // depends on how that type defines equality. Two nulls count as equal.
            return Objects.equals(this.consent, goalImageConsentJO.consent) && Objects.equals(this.documentId, goalImageConsentJO.documentId);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, keeping equal instances on equal
        // hashes.
        return Objects.hash(new Object[]{this.consent, this.documentId});
    }

    @Override
    public String toString() {
        // consent's own toString is embedded here. If it spans several lines, toIndentedString
        // pushes each extra line four spaces right so the block stays under its label.
        return new StringBuilder()
                .append("class GoalImageConsentJO {\n")
                .append("    consent: ").append(this.toIndentedString(this.consent)).append("\n")
                .append("    documentId: ").append(this.toIndentedString(this.documentId)).append("\n")
                .append("}")
                .toString();
    }

    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}
