/*
 * Records that the insights accounts selection tool was used, as a no-argument Kotlin function
 * over the presenter's analytics manager.
 */
package app.insights.adapters;

import app.analytics.AnalyticsManager;
import app.dashboard.model.CollectionUtils;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToolUsageTracker extends Lambda<Unit> implements Function0<Unit> {
    public final InsightsPresenter presenter;


    @Override
    public Unit invoke() {
        AnalyticsManager analyticsManager = this.presenter.analyticsManager;
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        AnalyticsManager analyticsManager2 = analyticsManager;
        Pair[] pairArr = new Pair[1];
        pairArr[0] = new Pair("cd.toolName", "insights:accounts selection");
        analyticsManager2.trackEvent("toolUsage", CollectionUtils.toMap(pairArr));
        return Unit.INSTANCE;
    }

    public ToolUsageTracker(InsightsPresenter insightsPresenter) {
        super(0);
        this.presenter = insightsPresenter;
    }
}
