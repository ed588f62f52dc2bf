/*
 * Wraps, as a no-argument Kotlin function, a call to onCreateGoalClicked on the activity's
 * GoalsOverviewPresenter. The presenter is read when the function is invoked, not when it is
 * built.
 */
package app.goal.overview;

import com.garvolia.phoenix.goals.overview.GoalsOverviewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshAction extends Lambda<Unit> implements Function0<Unit> {
    public final GoalsOverviewActivity this$0;

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        ((GoalsOverviewPresenter) this.this$0.presenterHolder.presenter).onCreateGoalClicked();
        return Unit.INSTANCE;
    }

    public RefreshAction(GoalsOverviewActivity goalsOverviewActivity) {
        super(0);
        this.this$0 = goalsOverviewActivity;
    }
}
