/*
 * Presenter for the already-have-an-account screen. It holds the navigator that the fragment's
 * button uses to route, and on an attach whose first flag is true it records one screen-appear
 * analytics event with form step and form name values.
 */
package app.enrollment;

import app.analytics.AnalyticsManager;
import app.analytics.AnalyticsState;
import app.analytics.ScreenAppearAnalyticsData;
import app.presenter.BasePresenter;
import app.mvp.lifecycle.PresenterHost;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class EnrollAlreadyHaveAccountPresenter extends BasePresenter {
    public final AnalyticsManager analytics;
    public final EnrollmentNavigator navigator;

    public EnrollAlreadyHaveAccountPresenter(EnrollmentNavigator enrollmentNavigator, AnalyticsManager analyticsManager) {
        Intrinsics.checkParameterIsNotNull(enrollmentNavigator, "enrollmentNavigator");
        Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
        this.navigator = enrollmentNavigator;
        this.analytics = analyticsManager;
    }

    @Override
    public void attachView(PresenterHost view, boolean z, boolean z2) {
        // The view is cast only for this null check; it is not used afterwards. A host of another
        // type throws ClassCastException.
        Intrinsics.checkParameterIsNotNull((EnrollExistingUserView) view, "view");
        // When z is false the attach records nothing, so re-attaches that pass false add no screen
        // event.
        if (z) {
            AnalyticsManager analyticsManager = this.analytics;
            Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
            analyticsManager.trackState(new ScreenAppearAnalyticsData("android:enrollment:already have an account", "android:enrollment:already have an account", "enrollment", null, null, MapsKt.mapOf(new Pair("cd.formStep", "already have an account"), new Pair("cd.formName", "enrollment")), 24));
        }
    }
}
