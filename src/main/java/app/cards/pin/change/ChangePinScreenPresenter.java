/*
 * Presenter for the change-PIN host screen. Both attachView overloads, one taking a BaseView and
 * one taking a PresenterHost, do the same steps. Each casts the view to ChangePinScreenView, runs
 * the base attach and then calls showPinChangeScreen. This happens on every attach, not only the
 * first.
 */
package app.cards.pin.change;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.AnalyticsManager;
import app.presenter.BaseView;
import app.presenter.TwoFactorPresenter;
import app.mvp.lifecycle.PresenterHost;
import app.network.interceptor.TwoFactorInterceptor;
import app.session.LogoutCoordinator;
import app.secure.prefs.SettingsStore;

public final class ChangePinScreenPresenter extends TwoFactorPresenter {
    public final AnalyticsManager analyticsManager;

    public ChangePinScreenPresenter(TwoFactorInterceptor twoFAInterceptor, SettingsStore preferencesStore, LogoutCoordinator sessionInteractor, AnalyticsManager analyticsManager) {
        super(twoFAInterceptor, preferencesStore, sessionInteractor);
        Intrinsics.checkNotNullParameter(twoFAInterceptor, "twoFAInterceptor");
        Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
        Intrinsics.checkNotNullParameter(sessionInteractor, "sessionInteractor");
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        this.analyticsManager = analyticsManager;
    }

    @Override
    public void attachView(BaseView view, boolean isFirstAttach, boolean isFirstLaunch) {
        // Throws ClassCastException if the attached view is not a ChangePinScreenView.
        ChangePinScreenView view2 = (ChangePinScreenView) view;
        Intrinsics.checkNotNullParameter(view2, "view");
        // Base attach runs before the screen is shown, so the view is registered with the
        // presenter by the time showPinChangeScreen is called.
        super.attachView(view2, isFirstAttach, isFirstLaunch);
        ChangePinScreenView screenView = (ChangePinScreenView) view2;
        screenView.showPinChangeScreen();
    }

    @Override
    public void attachView(PresenterHost view, boolean isFirstAttach, boolean isFirstLaunch) {
        ChangePinScreenView view2 = (ChangePinScreenView) view;
        Intrinsics.checkNotNullParameter(view2, "view");
        super.attachView(view2, isFirstAttach, isFirstLaunch);
        ChangePinScreenView screenView = (ChangePinScreenView) view2;
        screenView.showPinChangeScreen();
    }
}
