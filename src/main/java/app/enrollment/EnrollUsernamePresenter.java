/*
 * Presenter for the choose-username step. On an attach whose first flag is true it sets the
 * username field's input type and records a screen-appear event. The navigator, chain processor
 * and validate-username task are shared with EnrollUsernameCallback, which fills the task and runs
 * the check. setVisiblePasswordInput and setInputEnabled both change only the input type of an
 * attached view.
 */
package app.enrollment;

import app.analytics.AnalyticsManager;
import app.analytics.AnalyticsState;
import app.analytics.ScreenAppearAnalyticsData;
import app.dashboard.model.CollectionUtils;
import app.network.request.EnrollUserTask;
import app.presenter.BasePresenter;
import app.mvp.lifecycle.PresenterHost;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class EnrollUsernamePresenter extends BasePresenter {
    public String enteredUsername;
    public final AnalyticsManager analytics;
    public final EnrollmentNavigator navigator;
    /**
     * Starts as "" and not null.
     */
    public String username = "";
    public final EnrollResponsibilityChainProcessor responsibilityChain;
    public final EnrollUserTask validateUsernameCommand;

    public EnrollUsernamePresenter(EnrollmentNavigator enrollmentNavigator, EnrollResponsibilityChainProcessor enrollResponsibilityChainProcessor, EnrollUserTask validateUsernameCall, AnalyticsManager analyticsManager) {
        Intrinsics.checkParameterIsNotNull(enrollmentNavigator, "enrollmentNavigator");
        Intrinsics.checkParameterIsNotNull(enrollResponsibilityChainProcessor, "responsibilityChainProcessor");
        Intrinsics.checkParameterIsNotNull(validateUsernameCall, "enrollValidateUsernameCommand");
        Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
        this.navigator = enrollmentNavigator;
        this.responsibilityChain = enrollResponsibilityChainProcessor;
        this.validateUsernameCommand = validateUsernameCall;
        this.analytics = analyticsManager;
    }

    @Override
    public void attachView(PresenterHost view, boolean z, boolean z2) {
        Intrinsics.checkParameterIsNotNull((EnrollUsernameView) view, "view");
        // Attaches that pass false leave the input type and analytics unchanged.
        if (z) {
            setVisiblePasswordInput(true);
            AnalyticsManager analyticsManager = this.analytics;
            Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
            analyticsManager.trackState(new ScreenAppearAnalyticsData("android:enrollment:choose username", "android:enrollment:choose username", "enrollment", null, null, CollectionUtils.mapOf(new Pair("cd.formStep", "choose username")), 24));
        }
    }

    /**
     * With no view attached nothing changes, so calling this before attach has no effect.
     */
    public final void setVisiblePasswordInput(boolean z) {
        EnrollUsernameView enrollUsernameView = (EnrollUsernameView) getView();
        if (enrollUsernameView != null) {
            // 145 = text class with the visible-password variation
            enrollUsernameView.setInputType(z ? 145 : 0);
        }
    }

    /**
     * The email of the enrollment, passed on with the username to the password step.
     */
    public String email;

    /**
     * Returns null when no view is attached.
     */
    public final PresenterHost view() {
        return getView();
    }

    /**
     * Runs the action on the view now, or on the next attach.
     */
    public final void applyViewAction(Object action) {
        withView(action);
    }

    /**
     * true gives the username field back its text input; false blocks it while a check runs.
     */
    public final void setInputEnabled(boolean z) {
        setVisiblePasswordInput(z);
    }
}
