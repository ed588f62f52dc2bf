/*
 * Gson-mapped request body that pairs an alert preference with a consent object under the JSON
 * keys "alert" and "consent". Both start null and are set through fluent methods or setters.
 * equals and hashCode rely on the nested objects' own equality, and toString nests their output
 * with extra indentation.
 */
package com.garvolia.phoenix.api.swagger.models;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * AlertLevelPreferenceRequestJO
 */

public class AlertLevelPreferenceRequestJO implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("alert")
    private AlertLevelPreferenceJO alert = null;

    @SerializedName("consent")
    private ConsentJO consent = null;

    public AlertLevelPreferenceRequestJO() {
    }

    public AlertLevelPreferenceRequestJO alert(AlertLevelPreferenceJO alert) {
        this.alert = alert;
        return this;
    }

    public AlertLevelPreferenceRequestJO consent(ConsentJO consent) {
        this.consent = consent;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AlertLevelPreferenceRequestJO alertLevelPreferenceRequestJO = (AlertLevelPreferenceRequestJO) o;
        // Equality is only as deep as AlertLevelPreferenceJO and ConsentJO define it; for the
        // former, that means all four of its fields.
        return Objects.equals(this.alert, alertLevelPreferenceRequestJO.alert) &&
                Objects.equals(this.consent, alertLevelPreferenceRequestJO.consent);
    }

    public AlertLevelPreferenceJO getAlert() {
        return alert;
    }

    public ConsentJO getConsent() {
        return consent;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal requests hash alike.
        return Objects.hash(alert, consent);
    }

    public void setAlert(AlertLevelPreferenceJO alert) {
        this.alert = alert;
    }

    public void setConsent(ConsentJO consent) {
        this.consent = consent;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AlertLevelPreferenceRequestJO {\n");
        sb.append("    alert: ").append(toIndentedString(alert)).append("\n");
        // An unset consent prints as the text null.
        sb.append("    consent: ").append(toIndentedString(consent)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // The nested object's multi-line output is shifted four spaces right, so its fields line
        // up under this object's labels.
        return o.toString().replace("\n", "\n    ");
    }
}
