/*
 * No-argument Kotlin function that asks the dashboard listener to retry when invoked and always
 * returns Unit; a null listener makes it a no-op.
 */
package app.dashboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CardCloseAction extends Lambda<Unit> implements Function0<Unit> {
    public final DashboardListener callback;

    @Override
    public final Unit invoke() {
        DashboardListener dashboardListener = this.callback;
        if (dashboardListener != null) {
            dashboardListener.onRetry();
        }
        return Unit.INSTANCE;
    }

    public CardCloseAction(DashboardCardsAdapter.CreditAccountViewHolder holder, DashboardCreditCardData saveUsername, DashboardListener callback) {
        // An arity of 0 matches Function0.
        super(0);
        this.callback = callback;
    }
}
