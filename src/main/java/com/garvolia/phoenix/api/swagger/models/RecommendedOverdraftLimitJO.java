/*
 * Holds one recommended overdraft amount as a nullable Integer under the JSON key
 * recommendedOverdraftAmount, with fluent and void setters and value-based equals, hashCode and
 * toString.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class RecommendedOverdraftLimitJO implements Serializable {

    public static final long serialVersionUID = 1L;

    /**
     * Recommended Overdraft Amount
     */
    @SerializedName("recommendedOverdraftAmount")
    public Integer recommendedOverdraftAmount = null;

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact runtime class match keeps equals symmetric; a RecommendedCreditLimitJO holding the
        // same number is still unequal.
        if (o == null || RecommendedOverdraftLimitJO.class != o.getClass()) {
            return false;
        }
        RecommendedOverdraftLimitJO recommendedOverdraftLimit = (RecommendedOverdraftLimitJO) o;
        // Compares the boxed values, so 250 equals 250 regardless of Integer instance; null
        // matches only null.
        return Objects.equals(this.recommendedOverdraftAmount, recommendedOverdraftLimit.recommendedOverdraftAmount);
    }

    /**
     * Recommended Overdraft Amount
     */
    public Integer getRecommendedOverdraftAmount() {
        // May return null; callers that unbox to int must check first or get a
        // NullPointerException.
        return recommendedOverdraftAmount;
    }

    @Override
    public int hashCode() {
        // For 250 this is 31 + 250 = 281, and 31 for null, matching equals.
        return Objects.hash(recommendedOverdraftAmount);
    }

    /**
     * No range check, so zero, negative or null amounts are stored as given; returns this for
     * chaining.
     */
    public RecommendedOverdraftLimitJO recommendedOverdraftAmount(Integer recommendedOverdraftAmount) {
        this.recommendedOverdraftAmount = recommendedOverdraftAmount;
        return this;
    }

    public void setRecommendedOverdraftAmount(Integer recommendedOverdraftAmount) {
        this.recommendedOverdraftAmount = recommendedOverdraftAmount;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("class RecommendedOverdraftLimitJO {\n").toString()

                        + new StringBuilder().append("    recommendedOverdraftAmount: ")
                                        .append(toIndentedString(recommendedOverdraftAmount)).toString()

                        + "\n" + "}";
    }
}
