/*
 * Pairs a contact id with the time it was last updated, held as a ThreeTen backport
 * OffsetDateTime, and compares, hashes and prints both fields.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import org.threeten.bp.OffsetDateTime;

import java.io.Serializable;
import java.util.Objects;

public class PushContactJO implements Serializable {

    public static final long serialVersionUID = 1L;

    @SerializedName("contactId")
    public String contactId = null;

    @SerializedName("lastUpdateDate")
    public OffsetDateTime lastUpdateDate = null;

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        // Unset fields print as null instead of failing.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Returns this so contactId and lastUpdateDate can be chained in one expression.
     */
    public PushContactJO contactId(String contactId) {
        this.contactId = contactId;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || PushContactJO.class != o.getClass()) {
            return false;
        }
        PushContactJO pushContact = (PushContactJO) o;
        // OffsetDateTime.equals compares the local date-time and the offset, so 10:00+01:00 and
        // 09:00Z, the same instant, make two contacts unequal.
        return (Objects.equals(this.contactId, pushContact.contactId))
                        && Objects.equals(this.lastUpdateDate, pushContact.lastUpdateDate);
    }

    public String getContactId() {
        return contactId;
    }

    public OffsetDateTime getLastUpdateDate() {
        return lastUpdateDate;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so the offset also affects the hash.
        return Objects.hash(contactId, lastUpdateDate);
    }

    public PushContactJO lastUpdateDate(OffsetDateTime lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
        return this;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public void setLastUpdateDate(OffsetDateTime lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
    }

    @Override
    public String toString() {
        // lastUpdateDate is printed through its own toString, or as null when unset.
        return new StringBuilder().append("class PushContactJO {\n").toString()

                        + new StringBuilder().append("    contactId: ").append(toIndentedString(contactId)).toString()

                        + "\n"
                        + new StringBuilder().append("    lastUpdateDate: ").append(toIndentedString(lastUpdateDate)).toString()

                        + "\n" + "}";
    }
}
