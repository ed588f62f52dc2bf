/*
 * Drives the verify-account screen. On the first attach it tracks a screen analytics event for
 * unverified accounts, copies the view's email into the router's username and routes to a
 * StartRoute. Routes delivered to onNavigationState either show help or settle the pending
 * two-factor challenge on twoFAInterceptor, with CallUsRoute first showing a locked-attempts
 * error.
 */
package app.accountverify;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.network.result.ApiResult;
import app.errorstate.ErrorStates.ErrorState;
import app.mvp.view.MviPresenter;
import app.network.interceptor.TwoFactorInterceptor;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;

public final class VerifyAccountPresenter extends MviPresenter<VerifyAccountView, VerifyAccountRoute> {

    public final VerifyRouter navigator;
    public final AnalyticsManager analytics;
    public final TwoFactorInterceptor twoFAInterceptor;

    public VerifyAccountPresenter(VerifyRouter navigator,
                                  AnalyticsManager analyticsManager,
                                  TwoFactorInterceptor twoFAInterceptor,
                                  SettingsStore preferencesStore,
                                  LogoutCoordinator sessionInteractor) {
        // MviPresenter receives the interceptor, preferences store and session interactor before
        // the null checks below, because the super call must come first.
        super(twoFAInterceptor, preferencesStore, sessionInteractor);
        Intrinsics.checkNotNullParameter(navigator, "verifyAccountNavigator");
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        Intrinsics.checkNotNullParameter(twoFAInterceptor, "twoFAInterceptor");
        Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
        Intrinsics.checkNotNullParameter(sessionInteractor, "sessionInteractor");
        this.navigator = navigator;
        this.analytics = analyticsManager;
        this.twoFAInterceptor = twoFAInterceptor;
    }

    /**
     * HelpRoute shows help and leaves the two-factor challenge pending. CallUsRoute shows a modal
     * locked-attempts error when a view exists, then resolves the challenge. Every other route
     * resolves it with true straight away.
     */
    @Override
    public void onNavigationState(VerifyAccountRoute route) {
        VerifyAccountRoute navigationState = (VerifyAccountRoute) route;
        Intrinsics.checkNotNullParameter(navigationState, "route");
        if (navigationState instanceof VerifyAccountRoute.HelpRoute) {
            VerifyAccountView view = getView();
            if (view != null) {
                view.showHelp();
            }
            return;
        }
        if (navigationState instanceof VerifyAccountRoute.CallUsRoute) {
            VerifyAccountView view = getView();
            if (view != null) {
                view.showErrorMessage(ErrorState.LOCKED_ATTEMPTS_CALL_US, true);
            }
            this.twoFAInterceptor.resolveChallenge(true);
            return;
        }
        this.twoFAInterceptor.resolveChallenge(true);
    }

    /**
     * Everything after the super call runs only on the first attach, so later attaches neither
     * re-track the screen nor send StartRoute again.
     */
    @Override
    public void attachView(VerifyAccountView view, boolean firstTime, boolean restored) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view, firstTime, restored);
        if (firstTime) {
            // Screen analytics are tracked only for accounts the view reports as not verified.
            if (!view.isAccountVerified()) {
                AnalyticsManager analytics = this.analytics;
                HashMap map = AppUtils.checkedMapOf(analytics, "analyticsManager", "cd.formName", "verify your account");
                analytics.trackScreen(new ScreenAppearAnalyticsData("android:2fa:verify your account",
                        "android:2fa:verify your account", "2fa", null, null, map, 24));
            }
            VerifyRouter verifyRouter = this.navigator;
            String email = view.getEmail();
            if (verifyRouter == null) {
                throw null;
            }
            // A null email from the view fails this check before the router's username is changed.
            Intrinsics.checkNotNullParameter(email, "<set-?>");
            verifyRouter.username = email;
            // StartRoute's isDoubleOptIn takes the view's verified flag: a verified account starts
            // with isDoubleOptIn true, an unverified one with false.
            this.navigator.route(new VerifyAccountRoute.StartRoute(view.isAccountVerified()));
        }
    }
}
