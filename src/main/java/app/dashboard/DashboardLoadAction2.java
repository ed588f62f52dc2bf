package app.dashboard;

import c1.t.b.a;

public final class DashboardLoadAction2 extends c1.t.c.j implements a {
    public final DashboardPresenter presenter;

    /**
     * Opens settings, shows the empty state, then queues a dashboard refresh for when the view is
     * ready. The view is fetched again before each step, and a step is skipped on its own when
     * there is none.
     */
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

        return c1.m.a;
    }

    public DashboardLoadAction2(DashboardPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }
}
