/*
 * Opens refer-a-friend from the insights screen when the view this listener is set on is clicked.
 */
package app.insights.adapters;

import android.view.View;

import app.analytics.AnalyticsAction;

public final class LearnMoreClickListener implements View.OnClickListener {
    public final InsightsFragment fragment;

    public LearnMoreClickListener(InsightsFragment obj) {
        this.fragment = obj;
    }

    @Override
    public final void onClick(View view) {
        InsightsPresenter presenter = this.fragment.presenter();
        // This call runs before the view check, so it happens even when no view is attached.
        e.f.a.b.e.s.d.a(presenter.analyticsManager, AnalyticsAction.INSIGHTS_RAF_LEARN_MORE_CLICKED, null, 2, null);
        InsightsViewContract insightsView = (InsightsViewContract) presenter.getView();
        if (insightsView == null) {
            return;
        }
        insightsView.startReferAFriend();
    }

}
