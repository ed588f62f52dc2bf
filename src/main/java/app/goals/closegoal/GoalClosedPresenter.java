/*
 * Drives the screen shown after a goal is closed. When the view attaches with resume set, it
 * records a screen-appear analytics event, then maps the closed goal's category to an upsell and
 * shows it if one exists. closeGoalData must be assigned before that attach, or the lookup throws
 * an uninitialized property exception.
 */
package app.goals.closegoal;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.dashboard.model.GoalCategoryUpsell;
import app.network.interceptor.TwoFactorInterceptor;
import app.presenter.BasePresenter;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;
import e.a.a.f.goal.GoalData;
import app.util2.ExtensionsKt;

public final class GoalClosedPresenter extends app.presenter.TwoFactorPresenter<GoalClosedView> {

    public final AnalyticsManager analyticsManager;
    /**
     * Set by the caller before attachView; only its category is read here.
     */
    public GoalData closeGoalData;

    public GoalClosedPresenter(TwoFactorInterceptor twoFAInterceptor, LogoutCoordinator sessionInteractor, SettingsStore preferencesStore, AnalyticsManager analyticsManager) {
        super(twoFAInterceptor, preferencesStore, sessionInteractor);
        Intrinsics.checkParameterIsNotNull(twoFAInterceptor, "twoFAInterceptor");
        Intrinsics.checkParameterIsNotNull(sessionInteractor, "sessionInteractor");
        Intrinsics.checkParameterIsNotNull(preferencesStore, "preferencesStore");
        Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
        this.analyticsManager = analyticsManager;
    }

    @Override
    public void attachView(GoalClosedView view, boolean shouldResume, boolean shouldUpdate) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.attachView(view, shouldResume, shouldUpdate);
        // With shouldResume false only the base attach runs, so no analytics event is sent and no
        // upsell is shown.
        if (shouldResume) {
            this.analyticsManager.track(new ScreenAppearAnalyticsData("android:goals:goal closed", "android:goals:goal closed", "goals", (String)null, (String)null, (java.util.Map<String, String>) null, 24));
            GoalData closeGoalData = this.closeGoalData;
            if (closeGoalData == null) {
                Intrinsics.throwUninitializedPropertyAccessException("data");
                throw null;
            }
            GoalCategoryUpsell upsell = ExtensionsKt.getGoalUpsell(closeGoalData.category);
            // A category with no upsell leaves the view untouched, and showClosedMessage is not
            // called from here.
            if (upsell != null) {
                view.showAccount(upsell);
            }

        }
    }
}
