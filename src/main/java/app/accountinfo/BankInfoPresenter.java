/*
 * Drives the account information screen on top of TwoFactorPresenter, handing the two-factor
 * interceptor, secure preferences and logout coordinator to the parent constructor. When a view
 * attaches, the parent's attach logic runs first. A screen-appearance analytics event is then sent
 * only when the model was read, and the view is finally told to show account information. The
 * command holder and analytics manager are kept in final fields set once at construction.
 */
package app.accountinfo;

import android.annotation.SuppressLint;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.network.interceptor.TwoFactorInterceptor;
import app.presenter.TwoFactorPresenter;
import app.secure.prefs.SecurePreferencesStore;
import app.session.LogoutCoordinator;

import kotlin.jvm.internal.Intrinsics;

public final class BankInfoPresenter extends TwoFactorPresenter<BankInfoView> {

    public final BankInfoCommandHolder interactor;
    public final AnalyticsManager analyticsManager;

    public BankInfoPresenter(BankInfoCommandHolder interactor, TwoFactorInterceptor twoFAInterceptor, SecurePreferencesStore sharedPreferences, AnalyticsManager analyticsManager, LogoutCoordinator sessionInteractor) {
        super(twoFAInterceptor, sharedPreferences, sessionInteractor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(twoFAInterceptor, "twoFAInterceptor");
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        Intrinsics.checkNotNullParameter(sessionInteractor, "sessionInteractor");
        this.interactor = interactor;
        this.analyticsManager = analyticsManager;
    }

    /**
     * Order matters: super.attachView runs before tracking and display, so the parent's attach
     * work is done before the view is asked to render. showAccountInformation is called whether or
     * not readModel is set.
     */
    @Override
    @SuppressLint({"CheckResult"})
    public void attachView(BankInfoView view, boolean readModel, boolean readingFromDb) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view, readModel, readingFromDb);
        if (readModel) {
            AnalyticsManager analyticsManager = this.analyticsManager;
            Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
            analyticsManager.trackState(new ScreenAppearAnalyticsData("android:profile management:account information", "android:profile management:account information", "profile management", null, null, null, 56));
        }
        view.showAccountInformation();
    }

}
