/*
 * Reloads the goals overview on a click by calling fetchGoals on the activity's current
 * GoalsOverviewPresenter; a missing presenter throws NullPointerException.
 */
package app.goal.overview;

import android.view.View;

import com.garvolia.phoenix.goals.overview.GoalsOverviewActivity;

public final class OverviewClickListener implements View.OnClickListener {
    public final GoalsOverviewActivity this$0;

    public OverviewClickListener(GoalsOverviewActivity goalsOverviewActivity) {
        this.this$0 = goalsOverviewActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ((GoalsOverviewPresenter) this.this$0.presenterHolder.presenter).fetchGoals();
    }
}
