/*
 * Runs the nickname screen on top of the two-factor presenter. It keeps the analytics manager, the
 * interactor and the account repository, plus screen state that callers set from outside: a
 * display name, product and account analytics data, and the current nickname. When a view is
 * attached with the first flag set, it records a screen-appear event and puts the nickname into
 * the view. The result consumer uses this presenter's analytics manager and view after an update.
 */
package app.nickname;

import kotlin.jvm.internal.Intrinsics;

import app.account.cache.AccountRepository;
import app.analytics.AnalyticsManager;
import app.analytics.ProductAndAccountAnalyticsData;
import app.analytics.ScreenAppearAnalyticsData;
import app.network.interceptor.TwoFactorInterceptor;
import app.presenter.TwoFactorPresenter;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;

import java.util.HashMap;

/**
 * Handles the UI logic and communicates between view, interactor, and data sources.
 */
public final class NicknamePresenter extends TwoFactorPresenter<NicknameView> {
    public final AnalyticsManager analyticsManager;
    public final NicknameInteractor interactor;
    public final AccountRepository accountSummaryRepository;
    /**
     * These three fields are set after construction. Only nickname is required, and only for an
     * attach with the first flag true.
     */
    public String displayName;
    public ProductAndAccountAnalyticsData screenInfo;
    public String nickname;

    public NicknamePresenter(AnalyticsManager analyticsManager, NicknameInteractor nicknameInteractor, TwoFactorInterceptor twoFactorInterceptor, SettingsStore sharedPreferences, AccountRepository accountSummaryRepository, LogoutCoordinator logoutCoordinator) {
        super(twoFactorInterceptor, sharedPreferences, logoutCoordinator);
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        Intrinsics.checkNotNullParameter(nicknameInteractor, "interactor");
        Intrinsics.checkNotNullParameter(twoFactorInterceptor, "twoFAInterceptor");
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(accountSummaryRepository, "accountSummaryRepository");
        Intrinsics.checkNotNullParameter(logoutCoordinator, "sessionInteractor");
        this.analyticsManager = analyticsManager;
        this.interactor = nicknameInteractor;
        this.accountSummaryRepository = accountSummaryRepository;
    }

    @Override
    public void attachView(NicknameView nicknameView, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(nicknameView, "view");
        super.attachView(nicknameView, z, z2);
        if (z) {
            ProductAndAccountAnalyticsData productAndAccountAnalyticsData = this.screenInfo;
            AnalyticsManager analyticsManager = this.analyticsManager;
            Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
            // When screenInfo is null, the event is sent with no extra map instead of failing.
            HashMap map = productAndAccountAnalyticsData != null ? productAndAccountAnalyticsData.analyticsMap : null;
            analyticsManager.trackState(new ScreenAppearAnalyticsData("android:profile management:nickname", "android:profile management:nickname", "profile management", "nickname", "nickname", map));
            // Tracking happens before the nickname check, so an unset nickname still records the
            // event and then throws.
            String str = this.nickname;
            if (str != null) {
                nicknameView.setNickname(str);
            } else {
                // A null nickname raises Kotlin's uninitialized-property exception, so the throw
                // on the next line is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("nickname");
                throw null;
            }
        }
    }
}
