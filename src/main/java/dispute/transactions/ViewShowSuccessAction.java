/*
 * Shared stateless action that casts the host to DisputeTransactionsView and shows the success
 * state. The boolean arguments are not read, and submitDispute hides progress before running it.
 */
package dispute.transactions;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;

public final class ViewShowSuccessAction<V extends PresenterHost> implements Presenter.NavigationListener {
    public static final ViewShowSuccessAction INSTANCE = new ViewShowSuccessAction<>();

    @Override
    public void onNavigate(PresenterHost view, boolean previous, boolean now) {
        DisputeTransactionsView disputeTransactionView = (DisputeTransactionsView) view;
        disputeTransactionView.showSuccess();
    }
}
