/*
 * Holds the state of the dashboard's goals card: its load state, title and error text resources,
 * the goal list with its count and funded total, and optional display text. The constructor fills
 * unset arguments from a bit mask. In the style of a Kotlin data class, equals, hashCode and
 * toString cover every field. The card state can be changed through setCardState, and the other
 * fields are public and writable directly.
 */
package app.dashboard;

import android.text.SpannableString;

import e.a.a.f.goal.GoalListData;

import java.math.BigDecimal;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardGoalCardData extends DashboardCard {
    public CardState cardState;
    public int errorTitleResId;
    public List<GoalListData> goals;
    public String subTitle;
    public SpannableString totalSavingsDesc;
    public int titleResId;
    public BigDecimal totalFundedBalance;
    public int totalNumGoals;
    public String formattedBalance;
    public boolean shouldShowViewAllGoals;

    // each set bit of defaultsMask makes the matching argument take its default value
    public DashboardGoalCardData(CardState cardState, int titleResId, String subTitle, int errorTitleResId, List goals, int totalNumGoals, BigDecimal totalFundedBalance, String formattedBalance, SpannableString totalSavingsDesc, boolean shouldShowViewAllGoals, int defaultsMask) {
        // Defaults are applied before the null checks below, so an argument left null but flagged
        // in the mask still passes. Each bit stands for one argument in order, from 1 for
        // cardState up to 512 for shouldShowViewAllGoals. For example, a mask of 20 (4 plus 16)
        // gives an empty subtitle and an empty goal list.
        super(null);
        if ((defaultsMask & 4) != 0) {
            subTitle = "";
        }
        if ((defaultsMask & 16) != 0) {
            goals = EmptyList.INSTANCE;
        }
        if ((defaultsMask & 32) != 0) {
            totalNumGoals = 0;
        }
        if ((defaultsMask & 64) != 0) {
            totalFundedBalance = BigDecimal.ZERO;
        }
        // cardState, subTitle, goals and totalFundedBalance must be non-null after defaults, and a
        // null here throws. formattedBalance and totalSavingsDesc may stay null.
        Intrinsics.checkParameterIsNotNull(cardState, "cardState");
        Intrinsics.checkParameterIsNotNull(subTitle, "subTitle");
        Intrinsics.checkParameterIsNotNull(goals, "goals");
        Intrinsics.checkParameterIsNotNull(totalFundedBalance, "totalFundedBalance");
        // Bits 128, 256 and 512 reset the last three arguments to null, null and false.
        String str = (defaultsMask & 128) != 0 ? null : formattedBalance;
        SpannableString spannableString = (defaultsMask & 256) != 0 ? null : totalSavingsDesc;
        boolean z = (defaultsMask & 512) != 0 ? false : shouldShowViewAllGoals;
        this.cardState = cardState;
        this.titleResId = titleResId;
        this.subTitle = subTitle;
        this.errorTitleResId = errorTitleResId;
        this.goals = goals;
        this.totalNumGoals = totalNumGoals;
        this.totalFundedBalance = totalFundedBalance;
        this.formattedBalance = str;
        this.totalSavingsDesc = spannableString;
        this.shouldShowViewAllGoals = z;
    }

    @Override
    public CardState getCardState() {
        return this.cardState;
    }

    @Override
    public void setCardState(CardState cardState) {
        Intrinsics.checkParameterIsNotNull(cardState, "<set-?>");
        this.cardState = cardState;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DashboardGoalCardData) {
                DashboardGoalCardData other = (DashboardGoalCardData) obj;
                // Because cardState takes part in equality and the hash, two cards that differ
                // only in load state compare unequal, and a card's hash changes when setCardState
                // is called.
                if (Intrinsics.areEqual(this.cardState, other.cardState) && this.titleResId == other.titleResId
                        && Intrinsics.areEqual(this.subTitle, other.subTitle) && this.errorTitleResId == other.errorTitleResId
                        && Intrinsics.areEqual(this.goals, other.goals) && this.totalNumGoals == other.totalNumGoals
                        && Intrinsics.areEqual(this.totalFundedBalance, other.totalFundedBalance)
                        && Intrinsics.areEqual(this.formattedBalance, other.formattedBalance)
                        && Intrinsics.areEqual(this.totalSavingsDesc, other.totalSavingsDesc)
                        && this.shouldShowViewAllGoals == other.shouldShowViewAllGoals) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        CardState cardState = this.cardState;
        // Each field's hash is added and the running total multiplied by 31, with null counting as
        // 0; the boolean adds 1 or 0 last.
        int hashCode = ((cardState != null ? cardState.hashCode() : 0) * 31 + this.titleResId) * 31;
        String str = this.subTitle;
        int hashCode2 = ((hashCode + (str != null ? str.hashCode() : 0)) * 31 + this.errorTitleResId) * 31;
        List<GoalListData> list = this.goals;
        int hashCode3 = ((hashCode2 + (list != null ? list.hashCode() : 0)) * 31 + this.totalNumGoals) * 31;
        BigDecimal bigDecimal = this.totalFundedBalance;
        int hashCode4 = (hashCode3 + (bigDecimal != null ? bigDecimal.hashCode() : 0)) * 31;
        String str2 = this.formattedBalance;
        int hashCode5 = (hashCode4 + (str2 != null ? str2.hashCode() : 0)) * 31;
        SpannableString spannableString = this.totalSavingsDesc;
        int hashCode6 = (hashCode5 + (spannableString != null ? spannableString.hashCode() : 0)) * 31;
        return hashCode6 + (this.shouldShowViewAllGoals ? 1 : 0);
    }

    @Override
    public String toString() {
        return "DashboardGoalCardData(cardState=" + getCardState() + ", titleResId=" + this.titleResId + ", subTitle=" + this.subTitle + ", errorTitleResId=" + this.errorTitleResId + ", goals=" + this.goals + ", totalNumGoals=" + this.totalNumGoals + ", totalFundedBalance=" + this.totalFundedBalance + ", formattedBalance=" + this.formattedBalance + ", totalSavingsDesc=" + this.totalSavingsDesc + ", shouldShowViewAllGoals=" + this.shouldShowViewAllGoals + ")";
    }
}
