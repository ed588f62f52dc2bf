/*
 * Kotlin no-argument lambda that calls the listener's onBannerShown when a listener is set and
 * returns Unit; the view holder and goals card passed in are not kept.
 */
package app.dashboard;

import kotlin.jvm.functions.Function0;

public final class CardShowAction extends kotlin.jvm.internal.Lambda implements Function0 {
    public final DashboardListener callback;

    @Override
    public Object invoke() {
        DashboardListener dashboardListener = this.callback;
        if (dashboardListener != null) {
            dashboardListener.onBannerShown();
        }
        return kotlin.Unit.INSTANCE;
    }

    public CardShowAction(DashboardCardsAdapter.GoalsViewHolder itemViewHolder, DashboardGoalCardData goalsCard, DashboardListener listener) {
        super(0);
        this.callback = listener;
    }
}
