/*
 * Card holding a changeable state and a non-null offer, with value equality over both fields. The
 * constructor passes null to DashboardCard and rejects a null state or offer, and setCardState
 * also rejects null.
 */
package app.dashboard;

import com.garvolia.phoenix.api.swagger.models.OfferJO;

import app.util.AppUtils;

public final class OfferCardData extends DashboardCard {
    public CardState cardState;
    public OfferJO offer;

    @Override
    public CardState getCardState() {
        return this.cardState;
    }

    @Override
    public void setCardState(CardState dashboardItemState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dashboardItemState, "<set-?>");
        this.cardState = dashboardItemState;
    }

    public OfferCardData(CardState cardState, OfferJO offer) {
        super(null);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardState, "cardState");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(offer, "offer");
        this.cardState = cardState;
        this.offer = offer;
    }

    @Override
    public String toString() {
        StringBuilder v = AppUtils.a("DashboardOfferCardData(cardState=");
        v.append(this.cardState);
        v.append(", offer=");
        v.append(this.offer);
        v.append(")");
        return v.toString();
    }

    /**
     * The state hash times 31 plus the offer hash, with null counting as 0; for example, a state
     * hash of 3 and an offer hash of 5 give 3*31+5 = 98.
     */
    @Override
    public int hashCode() {
        CardState dashboardItemState = this.cardState;
        int i = 0;
        int hashCode = (dashboardItemState != null ? dashboardItemState.hashCode() : 0) * 31;
        OfferJO offerJO = this.offer;
        if (offerJO != null) {
            i = offerJO.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal; otherwise the state and the offer must both match by
        // null-safe equals, and any other type is unequal.
        if (this != other) {
            if (other instanceof OfferCardData) {
                OfferCardData offerCardData = (OfferCardData) other;
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.cardState, offerCardData.cardState) && kotlin.jvm.internal.Intrinsics.areEqual(this.offer, offerCardData.offer)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
