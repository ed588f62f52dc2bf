package app.dashboard;

import com.garvolia.phoenix.api.swagger.models.OfferJO;

import app.ui.common.NavButton;

public final class OfferPositionCallback extends c1.t.c.j implements c1.t.b.p {
    public final DashboardListener callback;

    /**
     * Arguments arrive as offer, then NavButton. Passing them the other way round fails the casts.
     * Both are forwarded to onOfferClicked when a listener exists.
     */
    @Override
    public Object a(Object v1, Object v2) {
        OfferJO offer = (OfferJO) v1;
        NavButton position = (NavButton) v2;

        c1.t.c.i.d(offer, "offer");
        c1.t.c.i.d(position, "position");

        DashboardListener dashboardListener = this.callback;
        if (dashboardListener != null) {
            dashboardListener.onOfferClicked(offer, position);
        }

        return c1.m.a;
    }

    public OfferPositionCallback(OfferCardData offerCardData, DashboardListener listener) {
        super(2);
        this.callback = listener;
    }
}
