/*
 * Holds a points summary as exchanged in JSON: a balance and several redemption and offer counters
 * as boxed integers, plus a list of point event categories. Gson fills the public fields by their
 * serialized names. Callers can also set the fields with plain setters or chaining methods, and
 * can grow the category list one item at a time. The list is held by reference and never copied,
 * so changes made through any other holder of it show up here. Equality, hashing and the printed
 * form all cover the same six fields.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PcoSummaryJO implements Serializable {

    public static final long serialVersionUID = 1L;

    /**
     * Counters are boxed Integers, so each stays null when absent from the JSON, and unboxing it
     * into an int then throws NullPointerException.
     */
    @SerializedName("balance")
    public Integer balance = null;

    @SerializedName("dollarsRedeemable")
    public Integer dollarsRedeemable = null;

    @SerializedName("dollarsRedeemedLifetime")
    public Integer dollarsRedeemedLifetime = null;

    @SerializedName("offersClaimed")
    public Integer offersClaimed = null;

    /**
     * Starts null rather than empty, and equals treats a null list and an empty list as different.
     */
    @SerializedName("pointEventCategories")
    public List<PointEventCategoryJO> pointEventCategories = null;

    @SerializedName("pointsRedeemed")
    public Integer pointsRedeemed = null;

    /**
     * Get balance
     *
     * @return balance
     **/
    public Integer getBalance() {
        return balance;
    }

    /**
     * Get dollarsRedeemable
     *
     * @return dollarsRedeemable
     **/
    public Integer getDollarsRedeemable() {
        return dollarsRedeemable;
    }

    /**
     * Get dollarsRedeemedLifetime
     *
     * @return dollarsRedeemedLifetime
     **/
    public Integer getDollarsRedeemedLifetime() {
        return dollarsRedeemedLifetime;
    }

    /**
     * Get offersClaimed
     *
     * @return offersClaimed
     **/
    public Integer getOffersClaimed() {
        return offersClaimed;
    }

    /**
     * Get pointEventCategories
     *
     * @return pointEventCategories
     **/
    public List<PointEventCategoryJO> getPointEventCategories() {
        // Returns the held list itself, so adding to or clearing the result changes this summary
        // and its hash code.
        return pointEventCategories;
    }

    /**
     * Get pointsRedeemed
     *
     * @return pointsRedeemed
     **/
    public Integer getPointsRedeemed() {
        return pointsRedeemed;
    }

    @Override
    public int hashCode() {
        // Covers the same six fields as equals; the list's hash depends on its elements in order,
        // so it changes whenever the list is edited.
        return Objects.hash(balance, dollarsRedeemable, dollarsRedeemedLifetime, offersClaimed, pointEventCategories,
                pointsRedeemed);
    }

    /**
     * Set balance
     *
     * @param balance
     */
    public void setBalance(Integer balance) {
        this.balance = balance;
    }

    /**
     * Set dollarsRedeemable
     *
     * @param dollarsRedeemable
     */
    public void setDollarsRedeemable(Integer dollarsRedeemable) {
        this.dollarsRedeemable = dollarsRedeemable;
    }

    /**
     * Set dollarsRedeemedLifetime
     *
     * @param dollarsRedeemedLifetime
     */
    public void setDollarsRedeemedLifetime(Integer dollarsRedeemedLifetime) {
        this.dollarsRedeemedLifetime = dollarsRedeemedLifetime;
    }

    /**
     * Set offersClaimed
     *
     * @param offersClaimed
     */
    public void setOffersClaimed(Integer offersClaimed) {
        this.offersClaimed = offersClaimed;
    }

    /**
     * Set pointEventCategories
     *
     * @param pointEventCategories
     */
    public void setPointEventCategories(List<PointEventCategoryJO> pointEventCategories) {
        // Stores the caller's list without copying, so later edits by the caller show through
        // here.
        this.pointEventCategories = pointEventCategories;
    }

    /**
     * Set pointsRedeemed
     *
     * @param pointsRedeemed
     */
    public void setPointsRedeemed(Integer pointsRedeemed) {
        this.pointsRedeemed = pointsRedeemed;
    }

    @Override
    public String toString() {
        // The category list prints through its own toString, which for an ArrayList reads as [a,
        // b] built from each element's toString; line breaks inside that output are indented four
        // spaces.
        return new StringBuilder().append("class PcoSummaryJO {\n")
                .append("    balance: ")
                .append(toIndentedString(balance))
                .append("\n")
                .append("    dollarsRedeemable: ")
                .append(toIndentedString(dollarsRedeemable))
                .append("\n")
                .append("    dollarsRedeemedLifetime: ")
                .append(toIndentedString(dollarsRedeemedLifetime))
                .append("\n")
                .append("    offersClaimed: ")
                .append(toIndentedString(offersClaimed))
                .append("\n")
                .append("    pointEventCategories: ")
                .append(toIndentedString(pointEventCategories))
                .append("\n")
                .append("    pointsRedeemed: ")
                .append(toIndentedString(pointsRedeemed))
                .append("\n")
                .append("}")
                .toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Returns this, so several counters can be set in one chain, such as new
     * PcoSummaryJO().balance(500).pointsRedeemed(200).
     */
    public PcoSummaryJO balance(Integer balance) {
        this.balance = balance;
        return this;
    }

    public PcoSummaryJO dollarsRedeemable(Integer dollarsRedeemable) {
        this.dollarsRedeemable = dollarsRedeemable;
        return this;
    }

    public PcoSummaryJO dollarsRedeemedLifetime(Integer dollarsRedeemedLifetime) {
        this.dollarsRedeemedLifetime = dollarsRedeemedLifetime;
        return this;
    }

    public PcoSummaryJO offersClaimed(Integer offersClaimed) {
        this.offersClaimed = offersClaimed;
        return this;
    }

    public PcoSummaryJO pointEventCategories(List<PointEventCategoryJO> pointEventCategories) {
        this.pointEventCategories = pointEventCategories;
        return this;
    }

    /**
     * Creates an ArrayList on the first call while the list is still null and then appends, so two
     * calls on a fresh object leave a list of size 2. If a list was set earlier, the item goes
     * into that same list, which must therefore accept additions. An ArrayList created here keeps
     * duplicates and null items as given.
     */
    public PcoSummaryJO addPointEventCategoriesItem(PointEventCategoryJO pointEventCategoriesItem) {
        if (this.pointEventCategories == null) {
            this.pointEventCategories = new ArrayList<PointEventCategoryJO>();
        }
        this.pointEventCategories.add(pointEventCategoriesItem);
        return this;
    }

    public PcoSummaryJO pointsRedeemed(Integer pointsRedeemed) {
        this.pointsRedeemed = pointsRedeemed;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || o.getClass() != PcoSummaryJO.class) {
            return false;
        }
        PcoSummaryJO o1 = (PcoSummaryJO) o;
        // All six fields must match; the category lists compare element by element in order, so
        // the same categories in a different order make two summaries unequal.
        return !Objects.equals(this.balance, o1.balance) || !Objects.equals(this.dollarsRedeemable, o1.dollarsRedeemable)
                || !Objects.equals(this.dollarsRedeemedLifetime, o1.dollarsRedeemedLifetime)
                || !Objects.equals(this.offersClaimed, o1.offersClaimed)
                || !Objects.equals(this.pointEventCategories, o1.pointEventCategories)
                || !Objects.equals(this.pointsRedeemed, o1.pointsRedeemed) ? false : true;
    }
}
