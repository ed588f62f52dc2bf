/*
 * Handles the More screen's menu events and analytics on top of the instant sign-in logic of
 * MelnoLioPresenter. Taps arrive through onMenuItemSelected and are matched by item id against
 * MenuItemType ordinals. Each match becomes a call on the attached MoreView or, for accounts and
 * cards, a navigator route. The fingerprint toggle goes through onMenuItemToggled back to the
 * view, which then calls toggleBiometric on the base presenter. Screen appearance, instant sign-in
 * enabling and resets are reported to the analytics manager.
 */
package e.a.a.more;

import com.garvolia.phoenix.api.swagger.models.InAppMessageJO;

import app.analytics.AnalyticsAction;
import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.flags.FlagSource;
import app.session2.LocalStore;
import app.secure.prefs.SettingsStore;
import app.account.cache.AccountRepository;
import app.account.cache.EntitlementsRepository;
import app.home.MainNavigator;
import app.home.Route;
import e.a.a.melnolio.MelnoLioInteractor;
import app.login.LoginUseCases;
import app.menu.toggle.MenuToggleAdapter;
import app.melnolio.MelnoLioPresenter;
import app.mvp.lifecycle.PresenterHost;
import app.session.LogoutCoordinator;
import app.session.SessionManager;
import app.dashboard.model.CollectionUtils;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class MorePresenter extends MelnoLioPresenter<MoreView> implements MenuToggleAdapter.MenuItemSelectedListener {
    public final AnalyticsManager analyticsManager;
    public final MainNavigator navigator;
    /**
     * Read directly by MoreFragment.signOut to cancel timeouts before logout.
     */
    public final SessionManager apiSessionManager;
    /**
     * Its logout() stream is subscribed to by MoreFragment.signOut.
     */
    public final LogoutCoordinator sessionInteractor;

    public MorePresenter(MainNavigator navigator, LogoutCoordinator sessionInteractor, AnalyticsManager analyticsManager, SessionManager apiSessionManager, SettingsStore sharedPreferences, MelnoLioInteractor melnoLioInteractor, LoginUseCases loginInteractor, AccountRepository accountSummaryRepository, EntitlementsRepository entitlementsRepository, LocalStore localStore, FlagSource featureToggleConfig) {
        // The base presenter receives the settings store cast to SecurePreferencesStore, so
        // passing any other SettingsStore implementation raises ClassCastException here.
        super((app.secure.prefs.SecurePreferencesStore) sharedPreferences, melnoLioInteractor, loginInteractor, apiSessionManager, accountSummaryRepository, entitlementsRepository, localStore);
        Intrinsics.checkParameterIsNotNull(navigator, "navigator");
        Intrinsics.checkParameterIsNotNull(sessionInteractor, "sessionInteractor");
        Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
        Intrinsics.checkParameterIsNotNull(apiSessionManager, "apiSessionManager");
        Intrinsics.checkParameterIsNotNull(sharedPreferences, "sharedPreferences");
        Intrinsics.checkParameterIsNotNull(melnoLioInteractor, "melnoLioInteractor");
        Intrinsics.checkParameterIsNotNull(loginInteractor, "loginInteractor");
        Intrinsics.checkParameterIsNotNull(accountSummaryRepository, "accountSummaryRepository");
        Intrinsics.checkParameterIsNotNull(entitlementsRepository, "entitlementsRepository");
        Intrinsics.checkParameterIsNotNull(localStore, "localStore");
        Intrinsics.checkParameterIsNotNull(featureToggleConfig, "featureToggleConfig");
        this.navigator = navigator;
        this.sessionInteractor = sessionInteractor;
        this.analyticsManager = analyticsManager;
        this.apiSessionManager = apiSessionManager;
    }

    @Override
    public void attachView(MoreView view, boolean z, boolean z2) {
        Intrinsics.checkParameterIsNotNull((MoreView) view, "view");
        // Tracking and the in-app message happen only when the first flag is set; the second flag
        // is not read here.
        if (z) {
            AnalyticsManager analyticsManager = this.analyticsManager;
            Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
            // Records the More menu screen state, then shows any in-app message for the MORE page.
            analyticsManager.trackState(new ScreenAppearAnalyticsData("android:dashboard:more menu", "android:dashboard:more menu", "dashboard", null, null, null, 56));
            showInAppMessage(InAppMessageJO.PagesEnum.MORE);
        }
    }

    @Override
    public void resetFingerprint() {
        // Runs the base reset first, then reports the instant sign-in link as disabled.
        super.resetFingerprint();
        AnalyticsManager analyticsManager = this.analyticsManager;
        Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
        analyticsManager.trackStateWithPairs("linkClick", CollectionUtils.toPairList(new Pair[]{new Pair("cd.linkName", "enable instant sign in"), new Pair("cd.instantsignonStatus", "disabled")}));
    }

    @Override
    public void onSignInSuccess(String str) {
        // After the base success handling, reports instant sign-in as enabled under the same link
        // name.
        super.onSignInSuccess(str);
        AnalyticsManager analyticsManager = this.analyticsManager;
        Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
        analyticsManager.trackStateWithPairs("linkClick", CollectionUtils.toPairList(new Pair[]{new Pair("cd.linkName", "enable instant sign in"), new Pair("cd.instantsignonStatus", "enabled")}));
    }

    @Override
    public void onMenuItemSelected(MenuToggleAdapter.MenuItem menuItem) {
        Intrinsics.checkParameterIsNotNull(menuItem, "menuItem");
        // Item ids are MenuItemType ordinals; FINGERPRINT (6) matches no branch here because it is
        // handled as a toggle, and an unmatched id does nothing.
        int i = menuItem.itemId;
        if (i == MoreMenuAdapter.MenuItemType.ACCOUNTS_AND_CARDS.ordinal()) {
            // Accounts and cards is the only entry routed through the navigator rather than the
            // view.
            this.navigator.navigate(new Route.MoreScreen(MoreMenuAdapter.MenuItemType.ACCOUNTS_AND_CARDS));
        } else if (i == MoreMenuAdapter.MenuItemType.SUPPORT.ordinal()) {
            // Each branch skips the call when no view is attached, so a tap that arrives after
            // detach is dropped.
            MoreView moreView = (MoreView) getView();
            if (moreView != null) {
                moreView.openSupport();
            }
        } else if (i == MoreMenuAdapter.MenuItemType.SIGN_OUT.ordinal()) {
            MoreView moreView = (MoreView) getView();
            if (moreView != null) {
                moreView.signOut();
            }
        } else if (i == MoreMenuAdapter.MenuItemType.MY_PROFILE.ordinal()) {
            MoreView moreView = (MoreView) getView();
            if (moreView != null) {
                moreView.openProfileSettings();
            }
        } else if (i == MoreMenuAdapter.MenuItemType.NOTIFICATION_PREFERENCE.ordinal()) {
            MoreView moreView = (MoreView) getView();
            if (moreView != null) {
                moreView.openNotificationPrefs();
            }
        } else if (i == MoreMenuAdapter.MenuItemType.GOAL.ordinal()) {
            MoreView moreView = (MoreView) getView();
            if (moreView != null) {
                moreView.openGoals();
            }
        } else if (i == MoreMenuAdapter.MenuItemType.REFER_A_FRIEND.ordinal()) {
            MoreView moreView = (MoreView) getView();
            if (moreView != null) {
                moreView.openReferAFriend();
            }
        }
    }

    @Override
    public void onMenuItemToggled(MenuToggleAdapter.MenuItem menuItem, boolean z) {
        Intrinsics.checkParameterIsNotNull(menuItem, "menuItem");
        // Only the fingerprint row reacts to toggles; toggles on other ids are ignored.
        if (menuItem.itemId == MoreMenuAdapter.MenuItemType.FINGERPRINT.ordinal()) {
            MoreView moreView = (MoreView) getView();
            if (moreView != null) {
                // The view reads the authenticator status through its Context and then calls
                // toggleBiometric on this presenter.
                moreView.setBiometricChecked(z);
            }
            // Analytics fire only when the toggle is switched on, and they fire whether or not a
            // view was attached.
            if (z) {
                app.util2.d.a(this.analyticsManager, AnalyticsAction.BIOMETRIC_MORE_PAGE_ENABLE, null, 2, null);
            }
        }
    }
}
