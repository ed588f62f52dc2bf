/*
 * Kotlin no-argument lambda that calls the listener's onContentLoadFailed when a listener is set
 * and returns Unit; of its three constructor arguments only the listener is kept.
 */
package app.dashboard;

import kotlin.jvm.functions.Function0;

public final class CardHideAction extends kotlin.jvm.internal.Lambda implements Function0 {
    public final DashboardListener callback;

    @Override
    public Object invoke() {
        DashboardListener dashboardListener = this.callback;
        if (dashboardListener != null) {
            dashboardListener.onContentLoadFailed();
        }
        return kotlin.Unit.INSTANCE;
    }

    public CardHideAction(DashboardCardsAdapter.GoalsViewHolder itemViewHolder, DashboardGoalCardData goalsCard, DashboardListener listener) {
        super(0);
        this.callback = listener;
    }
}
