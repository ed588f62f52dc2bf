/*
 * Pairs a consent object with a document identifier under the JSON keys consent and documentId;
 * values are set by fluent methods that return this, by setters, or directly, and equals, hashCode
 * and toString all read both fields.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class ProfileAvatarConsentJO implements Serializable {

    public static final long serialVersionUID = 1L;

    @SerializedName("consent")
    public ConsentJO consent = null;

    @SerializedName("documentId")
    public String documentId = null;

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
     * Returns this so the two values chain, e.g. new
     * ProfileAvatarConsentJO().consent(c).documentId(id).
     */
    public ProfileAvatarConsentJO consent(ConsentJO consent) {
        this.consent = consent;
        return this;
    }

    public ProfileAvatarConsentJO documentId(String documentId) {
        this.documentId = documentId;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class match, so subclass instances never compare equal.
        if (o == null || ProfileAvatarConsentJO.class != o.getClass()) {
            return false;
        }
        ProfileAvatarConsentJO profileAvatarConsent = (ProfileAvatarConsentJO) o;
        // Both fields must match; two instances with both fields null are equal.
        return (Objects.equals(this.consent, profileAvatarConsent.consent))
                        && Objects.equals(this.documentId, profileAvatarConsent.documentId);
    }

    public ConsentJO getConsent() {
        return consent;
    }

    public String getDocumentId() {
        return documentId;
    }

    @Override
    public int hashCode() {
        // Same two fields as equals, keeping equal objects on equal hashes.
        return Objects.hash(consent, documentId);
    }

    public void setConsent(ConsentJO consent) {
        this.consent = consent;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("class ProfileAvatarConsentJO {\n").toString()

                        + new StringBuilder().append("    consent: ").append(toIndentedString(consent)).toString()

                        + "\n"
                        + new StringBuilder().append("    documentId: ").append(toIndentedString(documentId)).toString()

                        + "\n" + "}";
    }
}
