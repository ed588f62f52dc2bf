/*
 * Holds one recommended credit amount as a boxed Integer under the JSON key
 * recommendedCreditAmount, with null meaning the amount is unset.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class RecommendedCreditLimitJO implements Serializable {

    public static final long serialVersionUID = 1L;

    /**
     * Recommended Credit Limit
     */
    @SerializedName("recommendedCreditAmount")
    public Integer recommendedCreditAmount = null;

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
        if (o == null || RecommendedCreditLimitJO.class != o.getClass()) {
            return false;
        }
        RecommendedCreditLimitJO recommendedCreditLimit = (RecommendedCreditLimitJO) o;
        // Objects.equals compares Integer values, not references, so two objects holding 5000 are
        // equal even when the boxes are distinct instances; null equals only null.
        return Objects.equals(this.recommendedCreditAmount, recommendedCreditLimit.recommendedCreditAmount);
    }

    /**
     * Recommended Credit Limit
     */
    public Integer getRecommendedCreditAmount() {
        // Returns the box itself, so unboxing a null result into an int throws
        // NullPointerException.
        return recommendedCreditAmount;
    }

    @Override
    public int hashCode() {
        return Objects.hash(recommendedCreditAmount);
    }

    /**
     * Any Integer is accepted, including zero, negatives and null; chaining works because this is
     * returned.
     */
    public RecommendedCreditLimitJO recommendedCreditAmount(Integer recommendedCreditAmount) {
        this.recommendedCreditAmount = recommendedCreditAmount;
        return this;
    }

    public void setRecommendedCreditAmount(Integer recommendedCreditAmount) {
        this.recommendedCreditAmount = recommendedCreditAmount;
    }

    @Override
    public String toString() {
        // The amount prints with Integer.toString, e.g. 5000, or as null when unset.
        return new StringBuilder().append("class RecommendedCreditLimitJO {\n").toString()

                        + new StringBuilder().append("    recommendedCreditAmount: ").append(toIndentedString(recommendedCreditAmount))
                                        .toString()

                        + "\n" + "}";
    }
}
