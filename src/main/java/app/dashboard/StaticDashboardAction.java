/*
 * Shared stateless instance that, on navigation, clears the goals and shows loading. Unlike
 * DashboardRefreshAction, it leaves any pending deep link stored.
 */
package app.dashboard;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;

import kotlin.jvm.internal.Intrinsics;

public final class StaticDashboardAction<V extends PresenterHost> implements Presenter.NavigationListener {
   public static final StaticDashboardAction INSTANCE = new StaticDashboardAction();

   @Override
   public void onNavigate(PresenterHost host, boolean firstAttach, boolean recreated) {
      GoalsView view = (GoalsView)host;
      Intrinsics.checkNotNullParameter(view, "view");
      view.clearGoals();
      view.showLoading();
   }
}
