/*
 * Function that returns the dashboard to its goals content, hides the progress indicator, and then
 * offers a two-choice dialog whose actions both hold the presenter. The view is fetched and
 * null-checked before each call, so nothing is shown when no view is attached.
 */
package app.dashboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.presenter.BasePresenter;

import unnamed.ControllerCleanupAction;

public final class RefreshDashboardAction extends Lambda implements Function0 {
    public final DashboardPresenter presenter;

    public RefreshDashboardAction(DashboardPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public Object invoke() {
        GoalsView view = (GoalsView) this.presenter.getView();
        if (view != null) {
            view.showGoalsContent();
        }
        BasePresenter basePresenter = this.presenter;
        GoalsView view2 = (GoalsView) basePresenter.getView();
        if (view2 != null) {
            view2.hideProgress();
        }
        GoalsView view3 = (GoalsView) basePresenter.getView();
        if (view3 != null) {
            view3.showChoiceDialog(new ControllerCleanupAction(0, basePresenter), new ControllerCleanupAction(1, basePresenter));
        }
        return Unit.INSTANCE;
    }
}
