/*
 * No-argument callback on a DashboardPresenter. Kind 0 clears the presenter's sharePreferences,
 * and kind 1 shows the dashboard header and then the add-goal button on the presenter's GoalsView.
 * Other kinds throw a NullPointerException.
 */
package unnamed;

import app.dashboard.DashboardPresenter;
import app.dashboard.GoalsView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ControllerCleanupAction extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke() {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
            GoalsView goalsView = (GoalsView) ((DashboardPresenter) this.target).getView();
            if (goalsView != null) {
                goalsView.showDashboardHeader();
            }
            // The view is fetched again for the second call, so each step is skipped on its own if
            // no view is attached.
            GoalsView goalsView2 = (GoalsView) ((DashboardPresenter) this.target).getView();
            if (goalsView2 != null) {
                goalsView2.showAddGoalButton();
            }
            return Unit.INSTANCE;
        }
        ((DashboardPresenter) this.target).sharePreferences.clear();
        return Unit.INSTANCE;
    }

    public ControllerCleanupAction(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }
}
