/*
 * A no-argument callback for the email check. When the secondary feature flag is on, it shows the
 * presenter's email in a message to the view and records a check-email screen event. Otherwise it
 * starts the login through the presenter. In both cases it then puts the view's progress button
 * back to normal, reading the presenter's view, email and analytics again on each call.
 */
package app.enrollment;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.ui.common.ButtonState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmailCheckAction extends Lambda<Unit> implements Function0<Unit> {
    public final TermsPresenter presenter;

    public EmailCheckAction(TermsPresenter termsPresenter) {
        super(0);
        this.presenter = termsPresenter;
    }

    @Override
    public Unit invoke() {
        if (this.presenter.featureToggleConfig.isSecondaryEnabled()) {
            TermsPresenter termsPresenter = this.presenter;
            TermsView termsView = (TermsView) termsPresenter.getView();
            if (termsView != null) {
                termsView.showMessage(termsPresenter.email, 78);
            }
            AnalyticsManager analyticsManager = termsPresenter.analyticsManager;
            Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
            analyticsManager.trackState(new ScreenAppearAnalyticsData("android:email validation:check email", "android:email validation:check email", "email validation", null, null, null, 56));
        } else {
            this.presenter.submitLogin();
        }
        // This runs after either branch, so the button leaves its loading state whichever path was
        // taken, even when the first view lookup found no view.
        TermsView termsView2 = (TermsView) this.presenter.getView();
        if (termsView2 != null) {
            termsView2.setProgressMode(ButtonState.NORMAL);
        }
        return Unit.INSTANCE;
    }
}
