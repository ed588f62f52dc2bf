/*
 * Drives the message center screen. On the first attach it either reuses loaded entitlements or
 * fetches them, and updateMessageCenter then decides the tab visibility flag from the
 * customer-message entitlement. onTabSelected reads that entitlement list together with lastTab,
 * hasLoaded and skipNextLoad to switch content, banner, scrolling and analytics for each tab.
 * showSupportChat is called from AccountSummaryConsumer and builds the chat embed settings from
 * session, local store and account-type values. Every view call is preceded by a null check
 * because getView may return null while no view is attached.
 */
package app.messagecenter;

import android.annotation.SuppressLint;

import io.reactivex.functions.Consumer;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.dashboard.model.CollectionUtils;
import app.dashboard.model.EntitlementActionType;
import app.dashboard.model.EntitlementActionData;
import app.dashboard.model.EntitlementHelper;
import app.flags.FlagSet;
import app.session2.LocalStore;
import app.account.cache.AccountRepository;
import app.account.cache.EntitlementsRepository;
import app.inapp.handler.ActionHost;
import app.inapp.handler.ErrorStateListener;
import app.presenter.BasePresenter;
import app.mvp.lifecycle.PresenterHost;
import app.session.SessionManager;
import app.util2.ExtensionsKt;

import support.ada.embed.widget.AdaEmbedView;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public final class MessageCenterPresenter extends BasePresenter<MessageCenterView> implements ActionHost {
    /**
     * Stays null until updateMessageCenter runs, and stays null when there is no customer-message
     * entitlement; getActions and the tab 1 check both read it.
     */
    public List<EntitlementActionData> accountEntitlements;

    public final AnalyticsManager analyticsManager;
    /**
     * This is the tab index that updateMessageCenter passes to setTabVisible. Nothing in this
     * class assigns it, so it keeps the int default of 0 unless it is set from outside.
     */
    public int initialTab;
    /**
     * Holds the last index passed to onTabSelected. It is null before the first call, so the first
     * selection is never treated as a repeat.
     */
    public Integer lastTab;
    public final LocalStore localStore;

    public final SessionManager apiSessionManager;

    public final AccountRepository accountSummaryRepository;
    /**
     * Stays false until tab 1 is first selected while it is not blocked; that first selection
     * skips animateToTab and sets this flag.
     */
    public boolean hasLoaded;
    public final FlagSet serverFeatureToggleConfig;
    /**
     * Starts true in the constructor. Only non-messaging tabs read it, and only when the locale
     * check passes.
     */
    public boolean showBanner;

    public final EntitlementsRepository entitlementsRepository;

    /**
     * When this is true, the next eligible selection of tab 1 after the first one skips
     * animateToTab, and the flag is reset to false.
     */
    public boolean skipNextLoad;

    /**
     * Each dependency is checked eagerly, so a null argument throws here rather than later during
     * a load or tab change.
     */
    public MessageCenterPresenter(AnalyticsManager analyticsManager, LocalStore localStore, SessionManager apiSessionManager, AccountRepository accountSummaryRepository, FlagSet serverFeatureToggleConfig, EntitlementsRepository entitlementsRepository) {
        Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
        Intrinsics.checkParameterIsNotNull(localStore, "localStore");
        Intrinsics.checkParameterIsNotNull(apiSessionManager, "apiSessionManager");
        Intrinsics.checkParameterIsNotNull(accountSummaryRepository, "accountSummaryRepository");
        Intrinsics.checkParameterIsNotNull(serverFeatureToggleConfig, "serverFeatureToggleConfig");
        Intrinsics.checkParameterIsNotNull(entitlementsRepository, "entitlementsRepository");
        this.analyticsManager = analyticsManager;
        this.localStore = localStore;
        this.apiSessionManager = apiSessionManager;
        this.accountSummaryRepository = accountSummaryRepository;
        this.serverFeatureToggleConfig = serverFeatureToggleConfig;
        this.entitlementsRepository = entitlementsRepository;
        this.showBanner = true;
    }

    // Builds the support chat settings from the customer's account types and shows them
    public static final void showSupportChat(MessageCenterPresenter presenter, boolean hasCreditAccount, boolean hasBankAccount, boolean hasGoalsAccount) {
        String customerId;
        String firstName;
        // A null customer id or first name becomes an empty string, so no map value is null. The
        // three flags are stored as the strings "true" or "false".
        Pair[] pairs = {new Pair<>("pcfCustId", (customerId = presenter.apiSessionManager.getCustomerId()) == null ? "" : customerId),
                new Pair<>("firstName", (firstName = presenter.localStore.getFirstName()) != null ? firstName : ""),
                new Pair<>("pcmcAccount", String.valueOf(hasCreditAccount)), new Pair<>("pcmaAccount", String.valueOf(hasBankAccount)),
                new Pair<>("goalAccount", String.valueOf(hasGoalsAccount)), new Pair<>("platform", "Android_App_2.40.0")};
        // The map's capacity is sized for the six pairs that putAll copies in next.
        HashMap map = new HashMap<>(CollectionUtils.mapCapacity(6));
        MapsKt.putAll(map, pairs);
        AdaEmbedView.Settings embed = new AdaEmbedView.Settings("your-ada-handle", "", "", "", "", map, false, 30000);
        // The pending-reason flag is cleared before the embed is shown, so showEmbed receives true
        // only once for each time the flag is set.
        if (presenter.localStore.getPendingReason()) {
            presenter.localStore.setPendingReason(false);
            MessageCenterView messageCenterView = (MessageCenterView) presenter.getView();
            if (messageCenterView != null) {
                messageCenterView.showEmbed(embed, true);
            }
        } else {
            MessageCenterView messageCenterView = (MessageCenterView) presenter.getView();
            if (messageCenterView != null) {
                messageCenterView.showEmbed(embed, false);
            }
        }
    }

    @Override
    public void onViewAttached(MessageCenterView view, boolean z, boolean z2) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        if (z) {
            if (this.entitlementsRepository.isLoaded()) {
                updateMessageCenter();
            } else {
                fetchEntitlements();
            }
        }
    }

    @SuppressLint({"CheckResult"})
    public final void fetchEntitlements() {
        setLoading(true);
        setRefreshing(false);
        this.entitlementsRepository.checkEntitlements(this.localStore.getCustomerId()).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                Boolean response = (Boolean) o;
                Intrinsics.checkExpressionValueIsNotNull(response, "response");
                if (response) {
                    MessageCenterPresenter.this.updateMessageCenter();
                    MessageCenterPresenter.this.setLoading(false);
                } else {
                    MessageCenterPresenter.this.setRefreshing(true);
                }
            }
        });
    }

    /**
     * Wraps the single customer-message entitlement in a list and stores it for getActions and
     * onTabSelected. With no entitlement the list stays null and the flag stays true, so
     * setTabVisible(initialTab, true) is called. Otherwise the flag is whatever the CREATE check
     * on that list returns.
     */
    public final void updateMessageCenter() {
        EntitlementActionData c = this.entitlementsRepository.getCustomerMessageEntitlement();
        List<EntitlementActionData> d = c != null ? CollectionUtils.listOf(c) : null;
        this.accountEntitlements = d;
        boolean z = true;
        if (d != null) {
            z = EntitlementHelper.isBlocked$default(d, EntitlementActionType.CREATE, false, null, 6);
        }
        MessageCenterView messageCenterView = (MessageCenterView) getView();
        if (messageCenterView != null) {
            messageCenterView.setTabVisible(this.initialTab, z);
        }
    }

    /**
     * The result is true only when tertiaryFlag is set and the default locale's language is "en".
     * For example, fr-CA gives false even when the flag is on.
     */
    public final boolean isEnglishLocale() {
        if (this.serverFeatureToggleConfig.tertiaryFlag) {
            Locale locale = Locale.getDefault();
            Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.getDefault()");
            if (Intrinsics.areEqual((Object) locale.getLanguage(), (Object) "en")) {
                return true;
            }
        }
        return false;
    }

    @Override
    public ErrorStateListener getErrorListener() {
        return (ErrorStateListener) getView();
    }

    @Override
    public List<EntitlementActionData> getActions() {
        return this.accountEntitlements;
    }

    /**
     * Shows or hides the loading indicator on the attached view. It does nothing when no view is
     * attached.
     */
    public final void setLoading(boolean z) {
        if (z) {
            MessageCenterView messageCenterView = (MessageCenterView) getView();
            if (messageCenterView != null) {
                messageCenterView.showLoading();
                return;
            }
            return;
        }
        MessageCenterView messageCenterView2 = (MessageCenterView) getView();
        if (messageCenterView2 != null) {
            messageCenterView2.hideLoading();
        }
    }

    /**
     * A repeat of the same index returns immediately. lastTab is recorded before the entitlement
     * check, so a blocked tab 1 is also remembered, and a later call with 1 is ignored until a
     * different index is passed.
     */
    public final void onTabSelected(int i) {
        Integer num = this.lastTab;
        if (num == null || i != num.intValue()) {
            this.lastTab = Integer.valueOf(i);
            // Tab 1 is gated on the CREATE entitlement. If it is allowed, the tab is selected and
            // shown, and the messaging screen is tracked. If it is blocked, progress is reset, the
            // view scrolls back to tab 0, and the support screen is tracked instead.
            if (i == 1) {
                if (!ExtensionsKt.isBlocked$default(this, this.accountEntitlements, EntitlementActionType.CREATE, true, null, 8, null)) {
                    MessageCenterView messageCenterView = (MessageCenterView) getView();
                    if (messageCenterView != null) {
                        messageCenterView.setTabSelected(i, true);
                    }
                    MessageCenterView messageCenterView2 = (MessageCenterView) getView();
                    if (messageCenterView2 != null) {
                        messageCenterView2.showContent();
                    }
                    // Example trace: a first call with 1 only sets hasLoaded. A call with 0
                    // followed by 1 then reaches animateToTab(1), unless skipNextLoad is set, in
                    // which case this one animation is skipped and the flag cleared.
                    if (this.hasLoaded) {
                        if (!this.skipNextLoad) {
                            MessageCenterView messageCenterView3 = (MessageCenterView) getView();
                            if (messageCenterView3 != null) {
                                messageCenterView3.animateToTab(i);
                            }
                        } else {
                            this.skipNextLoad = false;
                        }
                    } else {
                        this.hasLoaded = true;
                    }
                    AnalyticsManager analyticsManager2 = this.analyticsManager;
                    Intrinsics.checkParameterIsNotNull(analyticsManager2, "analyticsManager");
                    analyticsManager2.trackState(new ScreenAppearAnalyticsData("android:message center:messaging", "android:message center:messaging", "message center", "messaging", null, null, 48));
                    return;
                }
                MessageCenterView messageCenterView4 = (MessageCenterView) getView();
                if (messageCenterView4 != null) {
                    messageCenterView4.setProgress(0, 0.0F, false);
                }
                MessageCenterView messageCenterView5 = (MessageCenterView) getView();
                if (messageCenterView5 != null) {
                    messageCenterView5.scrollToTab(0);
                }
                AnalyticsManager analyticsManager3 = this.analyticsManager;
                Intrinsics.checkParameterIsNotNull(analyticsManager3, "analyticsManager");
                analyticsManager3.trackState(new ScreenAppearAnalyticsData("android:support", "android:support", "support", null, null, null, 56));
                return;
            }
            // Every other index selects that tab. In English with the flag on it shows the banner,
            // otherwise it shows the content. In both cases it tracks the support screen.
            MessageCenterView messageCenterView6 = (MessageCenterView) getView();
            if (messageCenterView6 != null) {
                messageCenterView6.setTabSelected(i, true);
            }
            if (isEnglishLocale()) {
                this.showBanner = true;
                MessageCenterView messageCenterView7 = (MessageCenterView) getView();
                if (messageCenterView7 != null) {
                    messageCenterView7.setBannerVisible(this.showBanner);
                }
            } else {
                MessageCenterView messageCenterView8 = (MessageCenterView) getView();
                if (messageCenterView8 != null) {
                    messageCenterView8.showContent();
                }
            }
            AnalyticsManager analyticsManager4 = this.analyticsManager;
            Intrinsics.checkParameterIsNotNull(analyticsManager4, "analyticsManager");
            analyticsManager4.trackState(new ScreenAppearAnalyticsData("android:support", "android:support", "support", null, null, null, 56));
        }
    }

    @Override
    public boolean isEntitlementBlocked(EntitlementActionType entitlementAction, ScreenAppearAnalyticsData screenAppearAnalyticsData) {
        Intrinsics.checkParameterIsNotNull(entitlementAction, "enum");
        return ExtensionsKt.isEntitlementBlocked(this, entitlementAction, screenAppearAnalyticsData);
    }

    @Override
    public boolean isEntitlementBlockedIn(List<EntitlementActionData> list, EntitlementActionType entitlementAction, boolean z, ScreenAppearAnalyticsData screenAppearAnalyticsData) {
        Intrinsics.checkParameterIsNotNull(entitlementAction, "enum");
        return ExtensionsKt.isBlocked(this, list, entitlementAction, z, screenAppearAnalyticsData);
    }

    /**
     * Shows or hides the refresh state on the attached view, mirroring setLoading.
     */
    public final void setRefreshing(boolean z) {
        if (z) {
            MessageCenterView messageCenterView = (MessageCenterView) getView();
            if (messageCenterView != null) {
                messageCenterView.showRefresh();
                return;
            }
            return;
        }
        MessageCenterView messageCenterView2 = (MessageCenterView) getView();
        if (messageCenterView2 != null) {
            messageCenterView2.hideRefresh();
        }
    }
}
