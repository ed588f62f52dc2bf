/*
 * Holds the content of the dashboard's up-sell card: image, titles, description and call-to-action
 * labels as int values, two links as strings and one as an int, plus a mutable load state. The
 * constructor fills unset arguments from a bit mask, and equals, hashCode and toString cover every
 * field in data-class style. Every field except cardState is final.
 */
package app.dashboard;

import kotlin.jvm.internal.Intrinsics;

public final class DashboardUpSellCardData extends DashboardCard {
    public final int bigCardCTA1;
    public final int bigCardCTA1Link;
    public final int bigCardCTA2;
    public final String bigCardCTA2Link;
    public final int bigCardDescription;
    public final int bigCardTitle;
    public CardState cardState;
    public final int smallCardCTA;
    public final String smallCardCTALink;
    public final int smallCardTitle;
    public final int upsellImageRes;

    // each set bit of defaultsMask makes the matching argument take its default value
    public DashboardUpSellCardData(CardState cardState, int upsellImageRes, int bigCardTitle, int bigCardDescription, int bigCardCTA1, int bigCardCTA2, int bigCardCTA1Link, String bigCardCTA2Link, int smallCardTitle, int smallCardCTA, String smallCardCTALink, int defaultsMask) {
        // Each mask bit stands for one argument in order, from 1 for cardState through 1024 for
        // smallCardCTALink; only those two bits have defaults here.
        super(null);
        if ((defaultsMask & 1) != 0) {
            cardState = CardState.NORMAL;
        }
        // The default small-card link copies bigCardCTA2Link, so with a mask of 1025 the card
        // starts NORMAL and both links are equal.
        if ((defaultsMask & 1024) != 0) {
            smallCardCTALink = bigCardCTA2Link;
        }
        // The copy happens before the checks, so a null bigCardCTA2Link fails its own check first
        // even when the small link was defaulted from it.
        Intrinsics.checkParameterIsNotNull(cardState, "cardState");
        Intrinsics.checkParameterIsNotNull(bigCardCTA2Link, "bigCardCTA2Link");
        Intrinsics.checkParameterIsNotNull(smallCardCTALink, "smallCardCTALink");
        this.cardState = cardState;
        this.upsellImageRes = upsellImageRes;
        this.bigCardTitle = bigCardTitle;
        this.bigCardDescription = bigCardDescription;
        this.bigCardCTA1 = bigCardCTA1;
        this.bigCardCTA2 = bigCardCTA2;
        this.bigCardCTA1Link = bigCardCTA1Link;
        this.bigCardCTA2Link = bigCardCTA2Link;
        this.smallCardTitle = smallCardTitle;
        this.smallCardCTA = smallCardCTA;
        this.smallCardCTALink = smallCardCTALink;
    }

    @Override
    public CardState getCardState() {
        return this.cardState;
    }

    /**
     * The load state is the only field that can change after construction. Because it is part of
     * equals and hashCode, changing it changes both equality and the hash.
     */
    @Override
    public void setCardState(CardState cardState2) {
        Intrinsics.checkParameterIsNotNull(cardState2, "<set-?>");
        this.cardState = cardState2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DashboardUpSellCardData) {
                DashboardUpSellCardData other = (DashboardUpSellCardData) obj;
                if (Intrinsics.areEqual(this.cardState, other.cardState) && this.upsellImageRes == other.upsellImageRes
                        && this.bigCardTitle == other.bigCardTitle && this.bigCardDescription == other.bigCardDescription
                        && this.bigCardCTA1 == other.bigCardCTA1 && this.bigCardCTA2 == other.bigCardCTA2
                        && this.bigCardCTA1Link == other.bigCardCTA1Link
                        && Intrinsics.areEqual(this.bigCardCTA2Link, other.bigCardCTA2Link)
                        && this.smallCardTitle == other.smallCardTitle && this.smallCardCTA == other.smallCardCTA
                        && Intrinsics.areEqual(this.smallCardCTALink, other.smallCardCTALink)) {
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
        // Fields are folded in declaration order: each running value is multiplied by 31 and the
        // next int or string hash is added, with a null string counting as 0.
        int hashCode = (((((((cardState != null ? cardState.hashCode() : 0) * 31 + this.upsellImageRes) * 31 + this.bigCardTitle) * 31
                + this.bigCardDescription) * 31 + this.bigCardCTA1) * 31 + this.bigCardCTA2) * 31 + this.bigCardCTA1Link) * 31;
        String str = this.bigCardCTA2Link;
        int hashCode2 = (((hashCode + (str != null ? str.hashCode() : 0)) * 31 + this.smallCardTitle) * 31 + this.smallCardCTA) * 31;
        String str2 = this.smallCardCTALink;
        return hashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "DashboardUpSellCardData(cardState=" + getCardState() + ", upsellImageRes=" + this.upsellImageRes + ", bigCardTitle=" + this.bigCardTitle + ", bigCardDescription=" + this.bigCardDescription + ", bigCardCTA1=" + this.bigCardCTA1 + ", bigCardCTA2=" + this.bigCardCTA2 + ", bigCardCTA1Link=" + this.bigCardCTA1Link + ", bigCardCTA2Link=" + this.bigCardCTA2Link + ", smallCardTitle=" + this.smallCardTitle + ", smallCardCTA=" + this.smallCardCTA + ", smallCardCTALink=" + this.smallCardCTALink + ")";
    }
}
