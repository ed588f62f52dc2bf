/*
 * Shared navigation listener that shows progress on the goal transaction view on every navigation,
 * whatever the first-time and recreated flags say. The host must be a TransactionGoalView, or the
 * cast throws ClassCastException.
 */
package app.goals.list;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;
import app.transactions.list2.TransactionsView;

import kotlin.jvm.internal.Intrinsics;

public final class ViewBinder<V extends PresenterHost> implements Presenter.NavigationListener {
    public static final ViewBinder INSTANCE = new ViewBinder<>();

    @Override
    public void onNavigate(PresenterHost host, boolean isFirstTime, boolean isRecreated) {
        TransactionsView view = (TransactionGoalView) host;
        Intrinsics.checkParameterIsNotNull(view, "view");
        view.showProgress();
    }
}
