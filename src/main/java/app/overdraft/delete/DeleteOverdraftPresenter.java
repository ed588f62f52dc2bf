/*
 * Presenter for confirming overdraft removal, extending TwoFactorPresenter with an interactor, an
 * account id and analytics. Attaching a view with the first flag set logs a confirm-removal screen
 * event. DeleteOverdraftObserver later logs the removed event through the same analyticsManager
 * field. handleResult intercepts one request/result code pair and passes every other pair to the
 * base class.
 */
package app.overdraft.delete;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.network.interceptor.TwoFactorInterceptor;
import app.presenter.TwoFactorPresenter;
import app.session.LogoutCoordinator;
import app.secure.prefs.SettingsStore;

public final class DeleteOverdraftPresenter extends TwoFactorPresenter<DeleteOverdraftView> {

    public final DeleteOverdraftInteractor interactor;

    /**
     * Not assigned in this class; it stays null until set from outside.
     */
    public String accountId;

    public final AnalyticsManager analyticsManager;

    public DeleteOverdraftPresenter(DeleteOverdraftInteractor deleteOverdraftInteractor, TwoFactorInterceptor twoFactorInterceptor, SettingsStore settingsStore, LogoutCoordinator logoutCoordinator, AnalyticsManager analyticsManager) {
        super(twoFactorInterceptor, settingsStore, logoutCoordinator);
        Intrinsics.checkParameterIsNotNull(deleteOverdraftInteractor, "interactor");
        Intrinsics.checkParameterIsNotNull(twoFactorInterceptor, "twoFAInterceptor");
        Intrinsics.checkParameterIsNotNull(settingsStore, "preferencesStore");
        Intrinsics.checkParameterIsNotNull(logoutCoordinator, "sessionInteractor");
        Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
        this.interactor = deleteOverdraftInteractor;
        this.analyticsManager = analyticsManager;
    }

    @Override
    public void attachView(DeleteOverdraftView deleteOverdraftView, boolean z, boolean z2) {
        Intrinsics.checkParameterIsNotNull(deleteOverdraftView, "view");
        super.attachView(deleteOverdraftView, z, z2);
        if (z) {
            this.analyticsManager.track(new ScreenAppearAnalyticsData("android:overdraft:confirm removal",
                    "android:overdraft:confirm removal", "overdraft", null, null, null, 24));
        }
    }

    @Override
    public void handleResult(int i, int i2) {
        // Only request 119 with result 2 is handled here: the view shows error code 2 and the base
        // handler is skipped, even when no view is attached. For example, (119, 3) or (120, 2) go
        // on to super.handleResult.
        if (i == 119 && i2 == 2) {
            DeleteOverdraftView deleteOverdraftView = (DeleteOverdraftView) getView();
            if (deleteOverdraftView != null) {
                deleteOverdraftView.showErrorCode(Integer.valueOf(2));
                return;
            }
            return;
        }
        super.handleResult(i, i2);
    }
}
