/*
 * Presenter for the enrollment flow's host view. It turns each navigation event into the matching
 * view call, routes the flow's first screen when a view first attaches, and completes sign-in when
 * an activity result comes back. A TwoFA event supplies the username, which is kept so the later
 * result can build the login-success path. On that result, a trusted device goes straight to the
 * navigator; otherwise the device-trust call runs first, and SessionConsumer then hands the same
 * path to the navigator.
 */
package app.enrollment;

import app.login.LoginUseCases;
import app.mvp.view.MviPresenter;
import app.network.interceptor.TwoFactorInterceptor;
import app.session.LogoutCoordinator;
import app.session.SessionManager;
import app.secure.prefs.SettingsStore;

import kotlin.jvm.internal.Intrinsics;

public final class EnrollmentFlowPresenter extends MviPresenter<EnrollFormView, EnrollmentEvent> {
    public final SessionManager apiSessionManager;
    public final LoginUseCases loginInteractor;
    public final EnrollmentNavigator navigator;
    /**
     * Empty until a TwoFA event sets it; handleActivityResult and SessionConsumer read it, so a
     * result that arrives before any TwoFA event builds LoginSuccess with an empty username.
     */
    public String username;

    public EnrollmentFlowPresenter(EnrollmentNavigator enrollmentNavigator, TwoFactorInterceptor twoFactorInterceptor, SettingsStore settingsStore, LogoutCoordinator logoutCoordinator, LoginUseCases loginUseCases, SessionManager sessionManager) {
        super(twoFactorInterceptor, settingsStore, logoutCoordinator);
        Intrinsics.checkParameterIsNotNull(enrollmentNavigator, "navigator");
        Intrinsics.checkParameterIsNotNull(twoFactorInterceptor, "twoFAInterceptor");
        Intrinsics.checkParameterIsNotNull(settingsStore, "preferencesStore");
        Intrinsics.checkParameterIsNotNull(logoutCoordinator, "sessionInteractor");
        Intrinsics.checkParameterIsNotNull(loginUseCases, "loginInteractor");
        Intrinsics.checkParameterIsNotNull(sessionManager, "apiSessionManager");
        this.navigator = enrollmentNavigator;
        this.loginInteractor = loginUseCases;
        this.apiSessionManager = sessionManager;
        this.username = "";
    }

    /**
     * Only the TwoFA branch changes state; every other listed event maps to one view method, and
     * any unlisted event, such as Continue, Dismiss or Skip, falls through to cancel(). View calls
     * are skipped when no view is attached.
     */
    @Override
    public void onNavigationState(EnrollmentEvent enrollmentEvent) {
        Intrinsics.checkParameterIsNotNull(enrollmentEvent, "route");
        if (enrollmentEvent instanceof EnrollmentEvent.Back) {
            EnrollFormView enrollFormView = (EnrollFormView) getView();
            if (enrollFormView != null) {
                enrollFormView.handleBackRoute();
            }
        } else if (enrollmentEvent instanceof EnrollmentEvent.Close) {
            EnrollFormView enrollFormView2 = (EnrollFormView) getView();
            if (enrollFormView2 != null) {
                enrollFormView2.handleCloseRoute();
            }
        } else if (enrollmentEvent instanceof EnrollmentEvent.Finish) {
            EnrollFormView enrollFormView3 = (EnrollFormView) getView();
            if (enrollFormView3 != null) {
                enrollFormView3.handleFinishRoute();
            }
        } else if (enrollmentEvent instanceof EnrollmentEvent.Cancel) {
            EnrollFormView enrollFormView4 = (EnrollFormView) getView();
            if (enrollFormView4 != null) {
                enrollFormView4.handleCancelRoute();
            }
        } else if (enrollmentEvent instanceof EnrollmentEvent.TwoFA) {
            // The username is stored before the view lookup, so it is kept even when no view is
            // attached to show it.
            this.username = ((EnrollmentEvent.TwoFA) enrollmentEvent).username;
            EnrollFormView enrollFormView5 = (EnrollFormView) getView();
            if (enrollFormView5 != null) {
                enrollFormView5.showTwoFA(this.username);
            }
        } else if (enrollmentEvent instanceof EnrollmentEvent.Done) {
            EnrollFormView enrollFormView6 = (EnrollFormView) getView();
            if (enrollFormView6 != null) {
                enrollFormView6.handleDoneRoute();
            }
        } else if (enrollmentEvent instanceof EnrollmentEvent.Reload) {
            EnrollFormView enrollFormView7 = (EnrollFormView) getView();
            if (enrollFormView7 != null) {
                enrollFormView7.handleReloadRoute();
            }
        } else {
            EnrollFormView enrollFormView8 = (EnrollFormView) getView();
            if (enrollFormView8 != null) {
                enrollFormView8.cancel();
            }
        }
    }

    /**
     * After the base attach, a set first flag routes Dismiss, which pushes EnrollmentFragment
     * under the VerifyQuestions key to start the flow; with that flag unset, nothing is routed.
     */
    @Override
    public void attachView(EnrollFormView enrollFormView, boolean z, boolean z2) {
        Intrinsics.checkParameterIsNotNull(enrollFormView, "view");
        super.attachView(enrollFormView, z, z2);
        if (z) {
            this.navigator.handleRoute(EnrollmentEvent.Dismiss.INSTANCE);
        }
    }

    /**
     * Only request code 1 with result code 3 is handled here, and any other pair goes to the base
     * class. Example: (1, 3) on a trusted device routes LoginSuccess(username) at once, while (1,
     * 2) or (2, 3) goes to super.
     */
    @Override
    public void handleActivityResult(int i, int i2) {
        if (i != 1 || i2 != 3) {
            super.handleActivityResult(i, i2);
        } else if (this.apiSessionManager.isDeviceTrusted()) {
            this.navigator.handleNavigatorPath(new EnrollmentNavigator.EnrollmentNavigatorPath.LoginSuccess(this.username));
        } else {
            // The max-devices flag is read at this point and passed to the trust call;
            // SessionConsumer ignores the call's outcome and routes LoginSuccess either way.
            this.loginInteractor.handleDeviceTrust(this.apiSessionManager.isMaxDevicesReached()).subscribe(new SessionConsumer(this));
        }
    }
}
