/*
 * Drives the manage-overdraft screen. Each attach shows currentLimit through the view, and a
 * screen-appear analytics event is sent only for a recreated view. Reaching step 2 closes the
 * screen, while other steps go to the two-factor base presenter.
 */
package overdraft.manage;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.errorstate.ErrorStates.ErrorState;
import app.network.interceptor.TwoFactorInterceptor;
import app.presenter.TwoFactorPresenter;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;

import java.math.BigDecimal;

public final class OverdraftManagePresenter extends TwoFactorPresenter<OverdraftManageView> {
    public final AnalyticsManager analytics;
    public BigDecimal currentLimit;
    public String reference;
    public ErrorState firstOption;
    public ErrorState secondOption;
    public ErrorState thirdOption;

    public OverdraftManagePresenter(TwoFactorInterceptor twoFAInterceptor, SettingsStore preferencesStore, final LogoutCoordinator sessionInteractor, AnalyticsManager analyticsManager) {
        super(twoFAInterceptor, preferencesStore, sessionInteractor);
        this.analytics = analyticsManager;
    }

    @Override
    public void onAttach(OverdraftManageView view, boolean viewIsBeingRecreated, boolean isDueToOrientationChange) {
        super.onAttach(view, viewIsBeingRecreated, isDueToOrientationChange);
        if (viewIsBeingRecreated) {
            analytics.trackState(new ScreenAppearAnalyticsData("android:overdraft:manage your overdraft",
                    "android:overdraft:manage your overdraft", "overdraft", null, null, null, 24));
        }
        // Runs on every attach, not only recreated ones, so a new view is refilled each time. It
        // uses the view argument directly, and currentLimit is whatever was set before attaching,
        // possibly null.
        view.showCurrentLimit(e.f.a.b.e.s.d.a(this.currentLimit, false));
    }

    @Override
    public void onStepChanged(int previousStep, int newStep) {
        // Step 2 closes the screen if a view is attached; other steps go to the base class.
        if (newStep == 2) {
            OverdraftManageView view = this.getView();
            if (view != null) {
                view.closeScreen();
            }
        } else {
            super.onStepChanged(previousStep, newStep);
        }
    }
}
