/*
 * Kotlin lambda that asks the presenter's current view to open settings, show its empty state,
 * then queue a RefreshDashboardAction for when it is ready. The view is read again before each
 * step, and a null view skips only that step.
 */
package app.dashboard;

import kotlin.jvm.functions.Function0;

public final class DashboardLoadAction2 extends kotlin.jvm.internal.Lambda implements Function0 {
    public final DashboardPresenter presenter;

    @Override
    public Object invoke() {
        GoalsView view = (GoalsView) this.presenter.getView();
        if (view != null) {
            view.openSettings();
        }

        DashboardPresenter presenter = this.presenter;
        GoalsView goalsView = (GoalsView) presenter.getView();
        if (goalsView != null) {
            goalsView.showEmptyState();
        }

        GoalsView readyView = (GoalsView) presenter.getView();
        if (readyView != null) {
            readyView.runWhenReady(new RefreshDashboardAction(presenter));
        }

        return kotlin.Unit.INSTANCE;
    }

    public DashboardLoadAction2(DashboardPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }
}
