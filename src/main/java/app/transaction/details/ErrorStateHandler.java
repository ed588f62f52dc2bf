/*
 * A Kotlin function object that forwards an error state to the presenter's current view and
 * returns Unit, so it fits a one-argument callback.
 */
package app.transaction.details;

import app.errorstate.ErrorStates.ErrorState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorStateHandler extends Lambda implements Function1 {
    public final TransactionDetailsPresenter2 view;

    @Override
    public final Object invoke(Object obj) {
        ErrorState errorState = (ErrorState) obj;
        Intrinsics.checkNotNullParameter(errorState, "errorState");
        TransactionDetailsView transactionDetailsView = this.view.getView();
        // Nothing happens when no view is attached, so an error state that arrives after detach is
        // dropped.
        if (transactionDetailsView != null) {
            e.f.a.b.e.s.d.a(transactionDetailsView, errorState, null, null, 6, null);
        }
        return Unit.INSTANCE;
    }

    public ErrorStateHandler(TransactionDetailsPresenter2 transactionDetailsPresenter2) {
        // Arity 1 matches the single errorState argument of invoke.
        super(1);
        this.view = transactionDetailsPresenter2;
    }
}
