/*
 * Holds one address-search response: a count, a totalMatches figure and a list of SearchResultsJO
 * entries, each tied to its JSON key by SerializedName. Fields can be set through void setters,
 * through chaining methods that return this, or directly because they are public. equals and
 * hashCode cover all three fields. toString indents each result's multi-line text one level
 * deeper.
 */
package com.garvolia.phoenix.api.swagger.models;

import app.util.AppUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SearchAddressJO  implements Serializable {

    public static final long serialVersionUID = 1L;

    @SerializedName("count")
    public Integer count;

    @SerializedName("totalMatches")
    public Integer totalMatches;

    /**
     * Stays null until it is set or until addResultsItem first runs; under equals, an empty list
     * and a null list are not equal.
     */
    @SerializedName("results")
    public List<SearchResultsJO> results;

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        } else {
            return o.toString().replace("\n", "\n    ");
        }
    }

    /**
     * Creates an ArrayList only when results is null, then appends. If a caller's list was stored
     * through results or setResults, the item goes into that same list object, and an unmodifiable
     * list there would reject the add.
     */
    public SearchAddressJO addResultsItem(SearchResultsJO resultsItem) {
        if (this.results == null)
            this.results = new ArrayList<>();
        this.results.add(resultsItem);
        return this;
    }

    public SearchAddressJO count(Integer count) {
        this.count = count;
        return this;
    }

    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null)
            return false;
        if (SearchAddressJO.class != o.getClass())
            return false;
        SearchAddressJO o2 = (SearchAddressJO)o;
        // The Integer fields compare by value. The list compares element by element in order, so
        // the same results in another order make the objects unequal.
        return Objects.equals(count, o2.count) &&
                Objects.equals(totalMatches, o2.totalMatches) &&
                Objects.equals(results, o2.results);
    }

    public Integer getCount() {
        return this.count;
    }

    public List<SearchResultsJO> getResults() {
        return this.results;
    }

    public Integer getTotalMatches() {
        return this.totalMatches;
    }

    public int hashCode() {
        return Objects.hash(count, totalMatches, results);
    }

    public SearchAddressJO results(List<SearchResultsJO> results) {
        this.results = results;
        return this;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setResults(List<SearchResultsJO> results) {
        this.results = results;
    }

    public void setTotalMatches(Integer totalMatches) {
        this.totalMatches = totalMatches;
    }

    public String toString() {
        StringBuilder sb = AppUtils.concatStrings("class SearchAddressJO {\n", "    count: ");
        AppUtils.appendPart(sb, toIndentedString(count), "\n", "    totalMatches: ");
        AppUtils.appendPart(sb, toIndentedString(totalMatches), "\n", "    results: ");
        return AppUtils.finishBuilder(sb, toIndentedString(results), "\n", "}");
    }

    public SearchAddressJO totalMatches(Integer totalMatches) {
        this.totalMatches = totalMatches;
        return this;
    }
}
