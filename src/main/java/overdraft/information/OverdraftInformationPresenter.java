/*
 * Drives the overdraft information screen. A recreated view records a screen-appear analytics
 * event. When a step change or a forwarded answer reaches step 2, the screen closes, and all other
 * steps are left to the two-factor base presenter.
 */
package overdraft.information;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.network.interceptor.TwoFactorInterceptor;
import app.presenter.TwoFactorPresenter;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;

public final class OverdraftInformationPresenter extends TwoFactorPresenter<OverdraftInformationView> {
    public final AnalyticsManager analytics;
    public String selectedTag;

    public OverdraftInformationPresenter(TwoFactorInterceptor twoFAInterceptor, SettingsStore preferencesStore, final LogoutCoordinator sessionInteractor, AnalyticsManager analyticsManager) {
        super(twoFAInterceptor, preferencesStore, sessionInteractor);
        this.analytics = analyticsManager;
    }

    @Override
    public void onAttach(OverdraftInformationView view, boolean viewIsBeingRecreated, boolean isDueToOrientationChange) {
        super.onAttach(view, viewIsBeingRecreated, isDueToOrientationChange);
        // The analytics event is sent only when viewIsBeingRecreated is true, so other reattaches
        // do not record a second appearance.
        if (viewIsBeingRecreated) {
            analytics.trackState(new ScreenAppearAnalyticsData("android:overdraft:information", "android:overdraft:information",
                    "overdraft", null, null, null, 24));
        }
    }

    @Override
    public void onStepChanged(int previousStep, int newStep) {
        // Any newStep other than 2 goes to the base class; with no view attached, step 2 does
        // nothing.
        if (newStep == 2) {
            OverdraftInformationView view = this.getView();
            if (view != null) {
                view.closeScreen();
            }
        } else {
            super.onStepChanged(previousStep, newStep);
        }

    }

    /** The change screen's answer (2 once the added overdraft's page is done) reaches onStepChanged. */
    @Override
    public void handleError(int requestCode, int resultCode) {
        // requestCode is passed on as previousStep and resultCode as newStep.
        onStepChanged(requestCode, resultCode);
    }
}
