/*
 * A no-argument callback that, when invoked, asks the presenter's current view to show an error
 * dialog with a fixed code.
 */
package app.goals.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowErrorAction extends Lambda implements Function0 {
    public final GoalsPresenter $presenter;

    public ShowErrorAction(GoalsPresenter transactionGoalPresenter) {
        super(0);
        this.$presenter = transactionGoalPresenter;
    }

    @Override
    public Object invoke() {
        TransactionGoalView transactionGoalView = (TransactionGoalView) this.$presenter.getView();
        // When no view is attached this does nothing and still returns Unit.
        if (transactionGoalView != null) {
            transactionGoalView.showErrorDialog(130);
        }
        return Unit.INSTANCE;
    }
}
