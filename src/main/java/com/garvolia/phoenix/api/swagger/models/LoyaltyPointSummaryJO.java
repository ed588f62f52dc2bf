/*
 * Holds two nullable integer amounts that Gson maps to the JSON keys currentBalance and
 * redeemableAmount. They are set through chaining methods, setters or the public fields, and read
 * back by getters. Nothing here computes or checks one amount from the other. equals, hashCode and
 * toString all read both fields.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class LoyaltyPointSummaryJO implements Serializable {
    /**
     * Changing this number makes instances serialized with the old value fail to deserialize.
     */
    public static final long serialVersionUID = 1;
    @SerializedName("currentBalance")
    public Integer currentBalance = null;
    @SerializedName("redeemableAmount")
    public Integer redeemableAmount = null;

    public LoyaltyPointSummaryJO currentBalance(Integer currentBalance) {
        this.currentBalance = currentBalance;
        return this;
    }

    /**
     * Matches only an object of exactly this class whose two amounts are equal by value. A null
     * amount equals only another null, never 0.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || LoyaltyPointSummaryJO.class != o.getClass()) {
            return false;
        }
        LoyaltyPointSummaryJO loyaltyPointSummaryJO = (LoyaltyPointSummaryJO) o;
        if (Objects.equals(this.currentBalance, loyaltyPointSummaryJO.currentBalance) && Objects.equals(this.redeemableAmount, loyaltyPointSummaryJO.redeemableAmount)) {
            return true;
        }
        return false;
    }

    public Integer getCurrentBalance() {
        return this.currentBalance;
    }

    public Integer getRedeemableAmount() {
        return this.redeemableAmount;
    }

    /**
     * Arrays.hashCode starts at 1 and, for each field, multiplies by 31 and adds the field's hash,
     * with zero for null. With currentBalance 5 and redeemableAmount null: 31*1+5 = 36, then
     * 31*36+0 = 1116.
     */
    public int hashCode() {
        return Objects.hash(new Object[]{this.currentBalance, this.redeemableAmount});
    }

    public LoyaltyPointSummaryJO redeemableAmount(Integer redeemableAmount) {
        this.redeemableAmount = redeemableAmount;
        return this;
    }

    public void setCurrentBalance(Integer currentBalance) {
        this.currentBalance = currentBalance;
    }

    public void setRedeemableAmount(Integer redeemableAmount) {
        this.redeemableAmount = redeemableAmount;
    }

    /**
     * Prints both amounts on their own indented lines inside the class header and closing brace,
     * with null shown as the word null.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class LoyaltyPointSummaryJO {\n");
        sb.append("    currentBalance: ");
        sb.append(toIndentedString(this.currentBalance));
        sb.append("\n");
        sb.append("    redeemableAmount: ");
        sb.append(toIndentedString(this.redeemableAmount));
        sb.append("\n");
        sb.append("}");
        return sb.toString();
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
