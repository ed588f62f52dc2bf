/*
 * Shared stateless action that, run against the dispute view, hides progress and then shows the
 * error state; both boolean arguments are ignored.
 */
package dispute.transactions;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;

public final class ViewHideLoadingAction<V extends PresenterHost> implements Presenter.NavigationListener {
    public static final ViewHideLoadingAction INSTANCE = new ViewHideLoadingAction<>();

    @Override
    public void onNavigate(PresenterHost view, boolean previous, boolean now) {
        // A host that is not a DisputeTransactionsView makes this cast throw ClassCastException.
        DisputeTransactionsView disputeTransactionView = (DisputeTransactionsView) view;
        disputeTransactionView.hideProgress();
        disputeTransactionView.showError();
    }
}
