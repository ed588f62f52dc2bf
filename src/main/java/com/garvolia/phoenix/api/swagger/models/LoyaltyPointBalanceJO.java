/*
 * Holds six nullable integer amounts that Gson maps to the JSON keys currentBalance,
 * availableBalance, lockedBalance, lifetimeBalance, availableValue and lifetimeValueRedeemed. The
 * code stores each amount on its own and computes nothing from them, so no relation between them,
 * such as a sum, is enforced here. Values come in through chaining methods, setters or the public
 * fields, and getters read them back. equals, hashCode and toString all use the six fields in the
 * same order.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class LoyaltyPointBalanceJO implements Serializable {
    /**
     * Java serialization matches this number against the one in a stored stream, and a changed
     * value makes older serialized instances fail to read.
     */
    public static final long serialVersionUID = 1;
    /**
     * Boxed Integer, so an absent key stays null and is told apart from zero. Unboxing a null into
     * an int throws NullPointerException.
     */
    @SerializedName("currentBalance")
    public Integer currentBalance = null;
    @SerializedName("availableBalance")
    public Integer availableBalance = null;
    @SerializedName("lockedBalance")
    public Integer lockedBalance = null;
    @SerializedName("lifetimeBalance")
    public Integer lifetimeBalance = null;
    @SerializedName("availableValue")
    public Integer availableValue = null;
    @SerializedName("lifetimeValueRedeemed")
    public Integer lifetimeValueRedeemed = null;

    /**
     * Stores the amount as given, with no range check, and returns this so that several amounts
     * can be set in one chained expression.
     */
    public LoyaltyPointBalanceJO availableBalance(Integer availableBalance) {
        this.availableBalance = availableBalance;
        return this;
    }

    public LoyaltyPointBalanceJO availableValue(Integer availableValue) {
        this.availableValue = availableValue;
        return this;
    }

    public LoyaltyPointBalanceJO currentBalance(Integer currentBalance) {
        this.currentBalance = currentBalance;
        return this;
    }

    /**
     * Matches only an object of exactly this class with all six amounts equal. Objects.equals
     * compares Integer values rather than identity, so two separately boxed 1000s match. A null
     * and a 0 never match, so null currentBalance differs from 0.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || LoyaltyPointBalanceJO.class != o.getClass()) {
            return false;
        }
        LoyaltyPointBalanceJO loyaltyPointBalanceJO = (LoyaltyPointBalanceJO) o;
        if (Objects.equals(this.currentBalance, loyaltyPointBalanceJO.currentBalance) && Objects.equals(this.availableBalance, loyaltyPointBalanceJO.availableBalance) && Objects.equals(this.lockedBalance, loyaltyPointBalanceJO.lockedBalance) && Objects.equals(this.lifetimeBalance, loyaltyPointBalanceJO.lifetimeBalance) && Objects.equals(this.availableValue, loyaltyPointBalanceJO.availableValue) && Objects.equals(this.lifetimeValueRedeemed, loyaltyPointBalanceJO.lifetimeValueRedeemed)) {
            return true;
        }
        return false;
    }

    public Integer getAvailableBalance() {
        return this.availableBalance;
    }

    public Integer getAvailableValue() {
        return this.availableValue;
    }

    public Integer getCurrentBalance() {
        return this.currentBalance;
    }

    public Integer getLifetimeBalance() {
        return this.lifetimeBalance;
    }

    public Integer getLifetimeValueRedeemed() {
        return this.lifetimeValueRedeemed;
    }

    public Integer getLockedBalance() {
        return this.lockedBalance;
    }

    /**
     * Objects.hash runs Arrays.hashCode over the six amounts, where each step is 31 times the
     * running result plus the element's hash, starting from 1. With every field null, each step
     * adds zero, giving 31 to the sixth power, which is 887503681.
     */
    public int hashCode() {
        return Objects.hash(new Object[]{this.currentBalance, this.availableBalance, this.lockedBalance, this.lifetimeBalance, this.availableValue, this.lifetimeValueRedeemed});
    }

    public LoyaltyPointBalanceJO lifetimeBalance(Integer lifetimeBalance) {
        this.lifetimeBalance = lifetimeBalance;
        return this;
    }

    public LoyaltyPointBalanceJO lifetimeValueRedeemed(Integer lifetimeValueRedeemed) {
        this.lifetimeValueRedeemed = lifetimeValueRedeemed;
        return this;
    }

    public LoyaltyPointBalanceJO lockedBalance(Integer lockedBalance) {
        this.lockedBalance = lockedBalance;
        return this;
    }

    public void setAvailableBalance(Integer availableBalance) {
        this.availableBalance = availableBalance;
    }

    public void setAvailableValue(Integer availableValue) {
        this.availableValue = availableValue;
    }

    public void setCurrentBalance(Integer currentBalance) {
        this.currentBalance = currentBalance;
    }

    public void setLifetimeBalance(Integer lifetimeBalance) {
        this.lifetimeBalance = lifetimeBalance;
    }

    public void setLifetimeValueRedeemed(Integer lifetimeValueRedeemed) {
        this.lifetimeValueRedeemed = lifetimeValueRedeemed;
    }

    public void setLockedBalance(Integer lockedBalance) {
        this.lockedBalance = lockedBalance;
    }

    /**
     * Writes one line per amount, indented four spaces, with null shown as the word null. For
     * example, currentBalance 120 prints as "    currentBalance: 120".
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class LoyaltyPointBalanceJO {\n");
        sb.append("    currentBalance: ");
        sb.append(toIndentedString(this.currentBalance));
        sb.append("\n");
        sb.append("    availableBalance: ");
        sb.append(toIndentedString(this.availableBalance));
        sb.append("\n");
        sb.append("    lockedBalance: ");
        sb.append(toIndentedString(this.lockedBalance));
        sb.append("\n");
        sb.append("    lifetimeBalance: ");
        sb.append(toIndentedString(this.lifetimeBalance));
        sb.append("\n");
        sb.append("    availableValue: ");
        sb.append(toIndentedString(this.availableValue));
        sb.append("\n");
        sb.append("    lifetimeValueRedeemed: ");
        sb.append(toIndentedString(this.lifetimeValueRedeemed));
        sb.append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Integer text never contains a newline, so for these fields only the null branch changes the
     * output. The replace step keeps the same layout rule as the other model classes.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
