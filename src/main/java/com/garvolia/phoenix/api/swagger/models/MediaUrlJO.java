/*
 * Pairs a media URL with its thumbnail URL, both nullable strings mapped by Gson to the "url" and
 * "thumbnailUrl" keys, with getters, void and chainable setters, equality and a text dump over the
 * two fields.
 */
package com.garvolia.phoenix.api.swagger.models;

import app.util.AppUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class MediaUrlJO implements Serializable {

    public static final long serialVersionUID = 1L;

    /**
     * Stored as plain strings with no format check, so any text, including an empty string, is
     * accepted and kept as given.
     */
    @SerializedName("thumbnailUrl")
    public String thumbnailUrl = null;
    @SerializedName("url")
    public String url = null;

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Compares the two URLs as exact strings with getClass-based class matching, so differing case
     * or a trailing slash makes two objects unequal, and two objects with both URLs null are
     * equal.
     */
    @Override
    public boolean equals(Object obj) {
        boolean result = true;
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            if (MediaUrlJO.class == obj.getClass()) {
                MediaUrlJO mediaUrlJO = (MediaUrlJO) obj;
                if (!Objects.equals(this.thumbnailUrl, mediaUrlJO.thumbnailUrl) || !Objects.equals(this.url, mediaUrlJO.url)) {
                    result = false;
                }
                return result;
            }
        }
        return false;
    }

    public String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    public String getUrl() {
        return this.url;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal objects always give equal hashes.
        return Objects.hash(this.thumbnailUrl, this.url);
    }

    public void setThumbnailUrl(String str) {
        this.thumbnailUrl = str;
    }

    public void setUrl(String str) {
        this.url = str;
    }

    public MediaUrlJO thumbnailUrl(String str) {
        this.thumbnailUrl = str;
        return this;
    }

    /**
     * Builds the dump through AppUtils helpers, passing the thumbnail text with a newline and the
     * "url" label, then the url text with a newline and the closing brace.
     */
    @Override
    public String toString() {
        StringBuilder concatStrings = AppUtils.concatStrings("class MediaUrlJO {\n", "    thumbnailUrl: ");
        AppUtils.appendParts(concatStrings, toIndentedString(this.thumbnailUrl), "\n", "    url: ");
        return AppUtils.appendPartsToString(concatStrings, toIndentedString(this.url), "\n", "}");
    }

    public MediaUrlJO url(String str) {
        this.url = str;
        return this;
    }
}
