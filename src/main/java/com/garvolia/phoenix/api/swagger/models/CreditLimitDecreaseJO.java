/*
 * Carries a single requested credit limit for a decrease, which Gson reads and writes under the
 * JSON key newCreditLimit. Callers set it through the chaining newCreditLimit method, through
 * setNewCreditLimit or through the public field, and equals, hashCode and toString all depend on
 * that one value.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class CreditLimitDecreaseJO implements Serializable {

    public static final long serialVersionUID = 1L;

    /**
     * Boxed Integer so that null can mean no value; nothing here checks the sign or compares it
     * with any current limit.
     */
    @SerializedName("newCreditLimit")
    public Integer newCreditLimit = null;

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || CreditLimitDecreaseJO.class != o.getClass()) {
            return false;
        }
        CreditLimitDecreaseJO creditLimitDecrease = (CreditLimitDecreaseJO) o;
        // Integer.equals compares numeric values, so two objects holding 500 are equal even when
        // the boxed instances differ.
        return Objects.equals(this.newCreditLimit, creditLimitDecrease.newCreditLimit);
    }

    /**
     * Get newCreditLimit
     *
     * @return newCreditLimit
     **/
    public Integer getNewCreditLimit() {
        return newCreditLimit;
    }

    @Override
    public int hashCode() {
        // Objects.hash wraps the one value in an array, so the result is 31 plus the Integer's
        // hash: 531 for a limit of 500, and 31 for null.
        return Objects.hash(newCreditLimit);
    }

    public CreditLimitDecreaseJO newCreditLimit(Integer newCreditLimit) {
        this.newCreditLimit = newCreditLimit;
        return this;
    }

    public void setNewCreditLimit(Integer newCreditLimit) {
        this.newCreditLimit = newCreditLimit;
    }

    @Override
    public java.lang.String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class CreditLimitDecreaseJO {\n");
        sb.append("    newCreditLimit: ").append(toIndentedString(newCreditLimit)).append("\n");
        sb.append("}");

        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private java.lang.String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
