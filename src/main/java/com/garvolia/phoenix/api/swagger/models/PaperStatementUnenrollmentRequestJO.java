/*
 * Carries a paper-statement unenrollment request body made of a consent object and a disposition
 * reference, which Gson maps under keys of the same names. Plain getters and setters and chaining
 * setters all act on the same two fields. Equality, hashing and the printed form use the same two
 * fields, so equality rests on how ConsentJO and DispositionRefJO define their own equals.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * Java serialization of an instance needs the objects held in both fields to be serializable as
 * well.
 */
public class PaperStatementUnenrollmentRequestJO implements Serializable {

    public static final long serialVersionUID = 1L;

    @SerializedName("consent")
    public ConsentJO consent = null;

    @SerializedName("disposition")
    public DispositionRefJO disposition = null;

    @Override
    public int hashCode() {
        return Objects.hash(consent, disposition);
    }

    /**
     * Get consent
     *
     * @return consent
     **/
    public ConsentJO getConsent() {
        return consent;
    }

    /**
     * Get disposition
     *
     * @return disposition
     **/
    public DispositionRefJO getDisposition() {
        return disposition;
    }

    /**
     * Set consent
     *
     * @param consent
     */
    public void setConsent(ConsentJO consent) {
        this.consent = consent;
    }

    /**
     * Set disposition
     *
     * @param disposition
     */
    public void setDisposition(DispositionRefJO disposition) {
        this.disposition = disposition;
    }

    @Override
    public String toString() {
        // Nested objects print through toIndentedString, so their own multi-line output is shifted
        // four spaces and sits under its field label.
        return new StringBuilder().append("class PaperStatementUnenrollmentRequestJO {\n")
                .append("    consent: ")
                .append(toIndentedString(consent))
                .append("\n")
                .append("    disposition: ")
                .append(toIndentedString(disposition))
                .append("\n")
                .append("}")
                .toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Returns this, so consent and disposition can be set in one chained expression.
     */
    public PaperStatementUnenrollmentRequestJO consent(ConsentJO consent) {
        this.consent = consent;
        return this;
    }

    public PaperStatementUnenrollmentRequestJO disposition(DispositionRefJO disposition) {
        this.disposition = disposition;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || o.getClass() != PaperStatementUnenrollmentRequestJO.class) {
            return false;
        }
        PaperStatementUnenrollmentRequestJO o1 = (PaperStatementUnenrollmentRequestJO) o;
        // False when either field differs and true only when both match; two nulls count as a
        // match, so two fresh instances are equal.
        return !Objects.equals(this.consent, o1.consent) || !Objects.equals(this.disposition, o1.disposition)
                ? false
                : true;
    }
}
