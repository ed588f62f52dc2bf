/*
 * Holds a channel's three version strings in a form Gson reads and writes by the keys named in
 * SerializedName. The class also implements Java serialization. Every field starts as null and can
 * be filled by the chaining method, the plain setter, or direct access, because the fields are
 * public. equals, hashCode and toString each read all three fields, so a new field must be added
 * to all three to keep equal objects hashing and printing alike.
 */
package com.garvolia.phoenix.api.swagger.models;

import app.util.AppUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class ChannelVersionJO implements Serializable {

    /**
     * Explicit serialization id; changing it makes instances serialized under the old value fail
     * to deserialize.
     */
    public static final long serialVersionUID = 1L;

    @SerializedName("supportedVersion")
    public String supportedVersion = null;

    @SerializedName("updateCopy")
    public String updateCopy = null;

    @SerializedName("minimumVersion")
    public String minimumVersion = null;

    /**
     * Returns the same instance so calls chain, e.g. new
     * ChannelVersionJO().supportedVersion(a).minimumVersion(b).
     */
    public ChannelVersionJO supportedVersion(String supportedVersion) {
        this.supportedVersion = supportedVersion;
        return this;
    }

    /**
     * Get supportedVersion
     *
     * @return supportedVersion
     **/
    public String getSupportedVersion() {
        return supportedVersion;
    }

    public void setSupportedVersion(String supportedVersion) {
        this.supportedVersion = supportedVersion;
    }

    public ChannelVersionJO updateCopy(String updateCopy) {
        this.updateCopy = updateCopy;
        return this;
    }

    /**
     * Get updateCopy
     *
     * @return updateCopy
     **/
    public String getUpdateCopy() {
        return updateCopy;
    }

    public void setUpdateCopy(String updateCopy) {
        this.updateCopy = updateCopy;
    }

    public ChannelVersionJO minimumVersion(String minimumVersion) {
        this.minimumVersion = minimumVersion;
        return this;
    }

    /**
     * Get minimumVersion
     *
     * @return minimumVersion
     **/
    public String getMinimumVersion() {
        return minimumVersion;
    }

    public void setMinimumVersion(String minimumVersion) {
        this.minimumVersion = minimumVersion;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Exact class comparison instead of instanceof, so a subclass instance never equals a
        // ChannelVersionJO even when all fields match.
        if (o == null || ChannelVersionJO.class != o.getClass()) {
            return false;
        }
        ChannelVersionJO channelVersion = (ChannelVersionJO) o;
        return Objects.equals(this.supportedVersion, channelVersion.supportedVersion)
            && Objects.equals(this.updateCopy, channelVersion.updateCopy)
            && Objects.equals(this.minimumVersion, channelVersion.minimumVersion);
    }

    @Override
    public int hashCode() {
        return Objects.hash(supportedVersion, updateCopy, minimumVersion);
    }

    @Override
    public String toString() {
        // The header, each field label and each indented value are handed to AppUtils helpers in
        // output order, and the last call adds the closing brace and returns the text.
        StringBuilder sb = AppUtils.concatStrings("class ChannelVersionJO {\n", "    supportedVersion: ");
        AppUtils.appendParts(sb, toIndentedString(supportedVersion), "\n", "    updateCopy: ");
        AppUtils.appendParts(sb, toIndentedString(updateCopy), "\n", "    minimumVersion: ");
        return AppUtils.appendPartsToString(sb, toIndentedString(minimumVersion), "\n", "}");
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }

        // Only lines after the first are indented, so "a\nb" becomes "a\n    b" and nested text
        // lines up under its label.
        return o.toString()
                .replace("\n", "\n    ");
    }
}
