/*
 * Two-argument Kotlin lambda that throws if the offer or the position button is null, then passes
 * both to the listener's onOfferAction when a listener is set, and returns Unit. The OfferCardData
 * given to the constructor is not kept.
 */
package app.dashboard;

import com.garvolia.phoenix.api.swagger.models.OfferJO;

import app.ui.common.NavButton;

public final class OfferPositionCallback extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function2<OfferJO, NavButton, kotlin.Unit> {
    public final DashboardListener callback;

    @Override
    public kotlin.Unit invoke(OfferJO v1, NavButton v2) {
        OfferJO offer = (OfferJO) v1;
        NavButton position = (NavButton) v2;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(offer, "offer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(position, "position");

        DashboardListener dashboardListener = this.callback;
        if (dashboardListener != null) {
            dashboardListener.onOfferAction(offer, position);
        }

        return kotlin.Unit.INSTANCE;
    }

    public OfferPositionCallback(OfferCardData offerCardData, DashboardListener listener) {
        super(2);
        this.callback = listener;
    }
}
