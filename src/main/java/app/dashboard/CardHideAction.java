package app.dashboard;

import c1.t.b.a;

/**
 * Forwards to onHideCard. Without a listener it does nothing, and the same value is returned
 * either way.
 */
public final class CardHideAction extends c1.t.c.j implements a {
    public final DashboardListener callback;

    @Override
    public Object invoke() {
        DashboardListener dashboardListener = this.callback;
        if (dashboardListener != null) {
            dashboardListener.onHideCard();
        }
        return c1.m.a;
    }

    public CardHideAction(DashboardCardsAdapter.GoalsViewHolder itemViewHolder, DashboardGoalCardData goalsCard, DashboardListener listener) {
        super(0);
        this.callback = listener;
    }
}
