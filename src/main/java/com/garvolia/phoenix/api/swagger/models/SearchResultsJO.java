/*
 * Describes one search result: a format string, a suggestion string and a list of
 * SearchResultsMatchedJO entries, each mapped to JSON under the key given by SerializedName. It is
 * the element type of the results list in SearchAddressJO, which indents the multi-line text this
 * toString produces. Every field takes part in equals, hashCode and toString.
 */
package com.garvolia.phoenix.api.swagger.models;

import app.util.AppUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SearchResultsJO  implements Serializable {

    public static final long serialVersionUID = 1L;

    @SerializedName("format")
    public String format;

    @SerializedName("matched")
    public List<SearchResultsMatchedJO> matched;

    @SerializedName("suggestion")
    public String suggestion;

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        } else {
            return o.toString().replace("\n", "\n    ");
        }
    }

    /**
     * Makes an ArrayList only when matched is null, so a list set earlier is appended to in place;
     * a null item is added as given.
     */
    public SearchResultsJO addMatchedItem(SearchResultsMatchedJO matchedItem) {
        if (this.matched == null)
            this.matched = new ArrayList<>();
        this.matched.add(matchedItem);
        return this;
    }

    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null)
            return false;
        if (SearchResultsJO.class != o.getClass())
            return false;
        SearchResultsJO o2 = (SearchResultsJO)o;
        return Objects.equals(format, o2.format) &&
                Objects.equals(matched, o2.matched) &&
                Objects.equals(suggestion, o2.suggestion);
    }

    public SearchResultsJO format(String format) {
        this.format = format;
        return this;
    }

    public String getFormat() {
        return this.format;
    }

    public List<SearchResultsMatchedJO> getMatched() {
        return this.matched;
    }

    public String getSuggestion() {
        return this.suggestion;
    }

    /**
     * Hashes the same three fields that equals compares; a field added to one must go into the
     * other, or equal objects could hash differently.
     */
    public int hashCode() {
        return Objects.hash(format, matched, suggestion);
    }

    public SearchResultsJO matched(List<SearchResultsMatchedJO> matched) {
        this.matched = matched;
        return this;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setMatched(List<SearchResultsMatchedJO> matched) {
        this.matched = matched;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }

    public SearchResultsJO suggestion(String suggestion) {
        this.suggestion = suggestion;
        return this;
    }

    /**
     * Fields appear in declaration order. Each value passes through toIndentedString before
     * AppUtils gets it, so an unset matched list shows as "null".
     */
    public String toString() {
        StringBuilder sb = AppUtils.concatStrings("class SearchResultsJO {\n", "    format: ");
        AppUtils.appendPart(sb, toIndentedString(format), "\n", "    matched: ");
        AppUtils.appendPart(sb, toIndentedString(matched), "\n", "    suggestion: ");
        return AppUtils.finishBuilder(sb, toIndentedString(suggestion), "\n", "}");
    }
}
