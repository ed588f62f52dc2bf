/*
 * On navigation, reads the pending deep link only so that a transactions link gets cleared, then
 * clears the goals and shows loading. The returned action is discarded.
 */
package app.dashboard;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;

import kotlin.jvm.internal.Intrinsics;

public final class DashboardRefreshAction<V extends PresenterHost> implements Presenter.NavigationListener {
   public final TransactionsStateReader transactionsStateReader;

   public DashboardRefreshAction(TransactionsStateReader transactionsStateReader) {
      this.transactionsStateReader = transactionsStateReader;
   }

   @Override
   public void onNavigate(PresenterHost host, boolean firstAttach, boolean recreated) {
      GoalsView view = (GoalsView)host;
      Intrinsics.checkNotNullParameter(view, "view");
      this.transactionsStateReader.invoke();
      view.clearGoals();
      view.showLoading();
   }
}
