/*
 * Presenter for the main navigation screen: it opens the starting tab, registers the push token
 * with Marketing Cloud, offers the quick-menu tutorial prompt and turns deep link URLs into
 * screens. An attach with showAnimation true requests the SDK and the push token in parallel.
 * Whichever arrives second completes registration, because the token waits in pendingContactKey
 * until marketingCloud is set. handleUrl parses a URL into DeepLinkData, routes links that carry a
 * reference id first, then switches on the action's ordinal; card and account links start a fetch
 * whose consumer calls back through a SelectionCallback.
 */
package app.home;

import android.net.Uri;

import com.salesforce.marketingcloud.MarketingCloudSdk;
import com.salesforce.marketingcloud.registration.RegistrationManager;

import app.account.cache.EntitlementsRepository;
import app.account.cache.OfferRepository;
import app.analytics.AnalyticsAction;
import app.analytics.AnalyticsManager;
import app.torvidex.DeepLinkAction;
import app.torvidex.DeepLinkData;
import app.torvidex.TransferType;
import app.cards.manage.CardsOfferInteractor;
import app.dashboard.Refreshable;
import app.mvp.view.MviPresenter;
import app.network.interceptor.TwoFactorInterceptor;
import app.profile.overview.AccountOverviewLoader;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;
import app.session2.LocalStore;
import app.ui.common.NavigationTab;

import kotlin.Unit;
import kotlin.text.StringsKt;

import unnamed.SelectionCallback;

public final class MainPresenter extends MviPresenter<NavigationView, Route> implements Refreshable {
    /**
     * Set only by the SDK ready callback in attachView; while it is null, PushTokenConsumer parks
     * the token instead of registering it.
     */
    public MarketingCloudSdk marketingCloud;
    /**
     * The token waiting for the SDK, written by PushTokenConsumer while marketingCloud is null and
     * read when the SDK becomes ready.
     */
    public String pendingContactKey;
    /**
     * Set on every non-null URL passed to handleUrl with travelDetected false, whatever the
     * outcome.
     */
    public boolean urlHandled;
    public String lastUrl;
    /**
     * The tab that attachView opens; null means HOME.
     */
    public NavigationTab navTarget;
    /**
     * The account that the tab-switch broadcast asked Insights to open with; MainActivity reads it
     * once when the Insights tab opens and clears it.
     */
    public String insightsAccountId;
    /**
     * Supplies pushTokenRequest, the only member of it used here.
     */
    public final OfferActionDelegate mainInteractor;
    public final MainNavigator navigator;
    public final EntitlementsRepository entitlementsRepository;
    /**
     * Decides login gating in refresh and handleUrl, receives deep link actions saved for later,
     * and tells UrlDispatchListener whether to fetch offers first.
     */
    public final LocalStore localStore;
    /**
     * This one SettingsStore serves as the preferences, config and onboarding store; both getters
     * below return this same instance.
     */
    public final SettingsStore preferencesStore6;
    public final AnalyticsManager analyticsManager;
    /**
     * Used by UrlDispatchListener, which fetches offers through it before a URL is handled.
     */
    public final OfferRepository cmeOffersRepository;
    /**
     * Source of the cards summary for the card deep links in handleUrl.
     */
    public final CardsOfferInteractor manageCardsInteractor;
    /**
     * Source of the account overview for the account deep links in handleUrl.
     */
    public final AccountOverviewLoader manageAccountsInteractor;

    public MainPresenter(OfferActionDelegate mainInteractor, MainNavigator navigator, EntitlementsRepository entitlementsRepository, LocalStore localStore,
                         SettingsStore preferencesStore6, AnalyticsManager analyticsManager, OfferRepository cmeOffersRepository,
                         CardsOfferInteractor manageCardsInteractor, AccountOverviewLoader manageAccountsInteractor,
                         TwoFactorInterceptor twoFAInterceptor, LogoutCoordinator sessionInteractor) {

        super(twoFAInterceptor, preferencesStore6, sessionInteractor);
        // These checks run after the parent constructor has already received the interceptor, the
        // store and the session coordinator.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainInteractor, "mainInteractor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigator, "navigator");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entitlementsRepository, "entitlementsRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(localStore, "localStore");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preferencesStore6, "preferencesStore");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cmeOffersRepository, "cmeOffersRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(manageCardsInteractor, "manageCardsInteractor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(manageAccountsInteractor, "manageAccountsInteractor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(twoFAInterceptor, "twoFAInterceptor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionInteractor, "sessionInteractor");

        this.mainInteractor = mainInteractor;
        this.navigator = navigator;
        this.entitlementsRepository = entitlementsRepository;
        this.localStore = localStore;
        this.preferencesStore6 = preferencesStore6;
        this.analyticsManager = analyticsManager;
        this.cmeOffersRepository = cmeOffersRepository;
        this.manageCardsInteractor = manageCardsInteractor;
        this.manageAccountsInteractor = manageAccountsInteractor;
    }

    public final void collapseQuickActions() {
        // Forwards to the view when one is attached; otherwise it does nothing.
        NavigationView view = (NavigationView) this.getView();
        if (view != null) {
            view.collapseQuickActions();
        }
    }

    @Override
    public void onRoute(Object route) {
        // Only checks that the route is non-null; no route is acted on.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Route) route, "route");
    }

    @Override
    public void refresh() {
        // The prompt appears only for a logged-in user whose store still asks for the quick-menu
        // tutorial; ConfirmAction gets this presenter, and EmptyAction is the second choice.
        if (this.localStore.isLoggedIn() && this.preferencesStore6.shouldShowQuickMenuTutorial()) {
            ConfirmAction confirmAction = new ConfirmAction(this);
            EmptyAction emptyAction = EmptyAction.INSTANCE;
            NavigationView view = (NavigationView) this.getView();
            if (view != null) {
                view.showConfirm(confirmAction, emptyAction);
            }
        }
    }

    @Override
    public void attachView(NavigationView view, boolean showAnimation, boolean earlyPresent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view, showAnimation, earlyPresent);

        // All startup work depends on showAnimation; an attach with false only runs the parent
        // attach.
        if (showAnimation) {
            // The SDK arrives asynchronously; if the token has not come yet, pendingContactKey is
            // null here, registerContactKey does nothing, and PushTokenConsumer registers the
            // token later.
            MarketingCloudSdk.requestSdk(new MarketingCloudSdk.WhenReadyListener() {
                @Override
                public final void ready(MarketingCloudSdk it) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                    MainPresenter presenter = MainPresenter.this;
                    presenter.marketingCloud = it;
                    MainPresenter.registerContactKey(presenter, it, presenter.pendingContactKey);
                }
            });

            // PushTokenConsumer registers the token at once when the SDK is ready, or otherwise
            // parks it in pendingContactKey.
            this.mainInteractor.pushTokenRequest.execute().subscribe(new PushTokenConsumer(this));
            NavigationTab navTarget = this.navTarget;
            // For example, a null navTarget opens HOME, while a navTarget of ACCOUNTS_AND_CARDS
            // opens that tab instead.
            view.openItem(navTarget == null ? NavigationTab.HOME : navTarget);
        }
    }

    /**
     * Dispatches a deep link URL. With travelDetected true it only opens the travel notice and ignores the
     * URL. A null URL with travelDetected false does nothing.
     */
    public final void handleUrl(String url, boolean travelDetected) {
        if (travelDetected) {
            NavigationView view = (NavigationView) this.getView();
            if (view != null) {
                view.openTravelNotification();
            }
        } else if (url != null) {
            // Set before parsing, so it is true even when the URL matches nothing and ends in
            // reset.
            this.urlHandled = true;
            AnalyticsManager analyticsManager = this.analyticsManager;
            // Uri.parse does not validate, so the host and path can come back null; each use below
            // checks for that.
            Uri uri = Uri.parse(url);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(uri, "uri");
            String host = uri.getHost();
            Unit handled = null;
            // Quick-action links are only logged here, with no return: with host "quickaction" and
            // the FUND_ACCOUNT path, the event is tracked, and the same path then matches
            // FUND_ACCOUNT below and is dispatched.
            if (host != null && host.equals("quickaction")) {
                String quickActionPath = uri.getPath();
                if (quickActionPath != null) {
                    if (kotlin.jvm.internal.Intrinsics.areEqual(quickActionPath, DeepLinkAction.FUND_ACCOUNT.path)) {
                        app.util2.d.a(analyticsManager, AnalyticsAction.QUICK_ACTIONS_FUND_ACCOUNT, null, 2, null);
                    } else if (kotlin.jvm.internal.Intrinsics.areEqual(quickActionPath, DeepLinkAction.SEND_MONEY.path)) {
                        app.util2.d.a(analyticsManager, AnalyticsAction.QUICK_ACTIONS_SEND_MONEY, null, 2, null);
                    } else if (kotlin.jvm.internal.Intrinsics.areEqual(quickActionPath, DeepLinkAction.SUPPORT.path)) {
                        app.util2.d.a(analyticsManager, AnalyticsAction.QUICK_ACTIONS_SUPPORT, null, 2, null);
                    }
                }
            }

            String path = uri.getPath();
            DeepLinkData urlData;
            if (path != null) {
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(path, "it");
                // LOGIN is matched by containment and tested first, so any path containing
                // LOGIN.path becomes LOGIN even if it equals another action's path.
                if (StringsKt.contains(path, DeepLinkAction.LOGIN.path, false)) {
                    urlData = new DeepLinkData(DeepLinkAction.LOGIN, (String) null, 2);
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(path, DeepLinkAction.DEPOSIT.path)) {
                    DeepLinkAction action = DeepLinkAction.DEPOSIT;
                    // DEPOSIT, FULFILL and RECLAIM are the only branches that read a query
                    // parameter, named by the action, as the second argument; a missing parameter
                    // gives null there.
                    urlData = new DeepLinkData(action, uri.getQueryParameter(action.getQueryParamName()));
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(path, DeepLinkAction.FULFILL.path)) {
                    DeepLinkAction action = DeepLinkAction.FULFILL;
                    urlData = new DeepLinkData(action, uri.getQueryParameter(action.getQueryParamName()));
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(path, DeepLinkAction.RECLAIM.path)) {
                    DeepLinkAction action = DeepLinkAction.RECLAIM;
                    urlData = new DeepLinkData(action, uri.getQueryParameter(action.getQueryParamName()));
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(path, DeepLinkAction.TRANSACTIONS_PCMC.path)) {
                    urlData = new DeepLinkData(DeepLinkAction.TRANSACTIONS_PCMC, (String) null);
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(path, DeepLinkAction.TRANSACTIONS_PCMA.path)) {
                    urlData = new DeepLinkData(DeepLinkAction.TRANSACTIONS_PCMA, (String) null);
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(path, DeepLinkAction.CARDS_PCMC.path)) {
                    urlData = new DeepLinkData(DeepLinkAction.CARDS_PCMC, (String) null);
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(path, DeepLinkAction.CARDS_PCMA.path)) {
                    urlData = new DeepLinkData(DeepLinkAction.CARDS_PCMA, (String) null);
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(path, DeepLinkAction.ACCOUNTS_PCMC.path)) {
                    urlData = new DeepLinkData(DeepLinkAction.ACCOUNTS_PCMC, (String) null);
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(path, DeepLinkAction.ACCOUNTS_PCMA.path)) {
                    urlData = new DeepLinkData(DeepLinkAction.ACCOUNTS_PCMA, (String) null);
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(path, DeepLinkAction.GOALS_ADD.path)) {
                    urlData = new DeepLinkData(DeepLinkAction.GOALS_ADD, (String) null);
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(path, DeepLinkAction.GOALS_OVERVIEW.path)) {
                    urlData = new DeepLinkData(DeepLinkAction.GOALS_OVERVIEW, (String) null);
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(path, DeepLinkAction.FUND_ACCOUNT.path)) {
                    urlData = new DeepLinkData(DeepLinkAction.FUND_ACCOUNT, (String) null);
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(path, DeepLinkAction.SEND_MONEY.path)) {
                    urlData = new DeepLinkData(DeepLinkAction.SEND_MONEY, (String) null);
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(path, DeepLinkAction.SUPPORT.path)) {
                    urlData = new DeepLinkData(DeepLinkAction.SUPPORT, (String) null);
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(path, DeepLinkAction.PAY_BILL.path)) {
                    urlData = new DeepLinkData(DeepLinkAction.PAY_BILL, (String) null);
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(path, DeepLinkAction.MOVE_MONEY.path)) {
                    urlData = new DeepLinkData(DeepLinkAction.MOVE_MONEY, (String) null);
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(path, DeepLinkAction.MSG_CENTER.path)) {
                    urlData = new DeepLinkData(DeepLinkAction.MSG_CENTER, (String) null);
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(path, DeepLinkAction.ADD_OVERDRAFT.path)) {
                    urlData = new DeepLinkData(DeepLinkAction.ADD_OVERDRAFT, (String) null);
                } else {
                    // An unmatched path and a URL without a path both give DeepLinkData with no
                    // action, which reaches reset at the end.
                    urlData = new DeepLinkData((DeepLinkAction) null, (String) null);
                }
            } else {
                urlData = new DeepLinkData((DeepLinkAction) null, (String) null);
            }

            // Interac transfer links carry a reference id and are handled first
            String referenceId = urlData.referenceId;
            // With a reference id, ordinals 1, 2 and 3 each log a self-serve event and open their
            // screen, and any other action, or none, ends the call here. If no view is attached,
            // handled stays null and the method goes on to the ordinal switch, where these
            // ordinals reach reset.
            if (referenceId != null) {
                DeepLinkAction transferType = urlData.action;
                if (transferType != null) {
                    int ordinal = transferType.ordinal();
                    if (ordinal == 1) {
                        AnalyticsManager manager = this.analyticsManager;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(manager, "analyticsManager");
                        manager.trackSelfServeInitiation("interac accept transfer");
                        NavigationView view = (NavigationView) this.getView();
                        if (view != null) {
                            view.openReceiveMoney(referenceId);
                            // handled marks that a screen was opened; it stays null only when the
                            // view was missing.
                            handled = Unit.INSTANCE;
                        }
                    } else if (ordinal == 2) {
                        AnalyticsManager manager = this.analyticsManager;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(manager, "analyticsManager");
                        manager.trackSelfServeInitiation("interac fulfill request");
                        NavigationView view = (NavigationView) this.getView();
                        if (view != null) {
                            view.openFulfillRequest(referenceId);
                            handled = Unit.INSTANCE;
                        }
                    } else if (ordinal == 3) {
                        AnalyticsManager manager = this.analyticsManager;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(manager, "analyticsManager");
                        manager.trackSelfServeInitiation("interac reclaim transfer");
                        NavigationView view = (NavigationView) this.getView();
                        if (view != null) {
                            view.openReclaimMoney(referenceId);
                            handled = Unit.INSTANCE;
                        }
                    } else {
                        handled = Unit.INSTANCE;
                    }
                } else {
                    handled = Unit.INSTANCE;
                }
                if (handled != null) {
                    return;
                }
            }

            // dispatch on the deep link action's ordinal
            DeepLinkAction action = urlData.action;
            if (action != null) {
                int ordinal = action.ordinal();
                // Ordinal 0 returns at once, with no screen and no reset.
                if (ordinal == 0) {
                    return;
                }
                NavigationView view;
                switch (ordinal) {
                    case 4:
                    case 5:
                        // Ordinals 4 and 5 open no screen for the action itself: the action is
                        // saved to localStore and the HOME tab is opened.
                        this.localStore.saveDeepLinkAction(urlData.action);
                        view = (NavigationView) this.getView();
                        if (view != null) {
                            view.openItem(NavigationTab.HOME);
                        }
                        return;
                    case 6:
                    case 7: {
                        // CardSelectionConsumer acts only on CARDS_PCMA and CARDS_PCMC; for any
                        // other action it invokes nothing.
                        DeepLinkAction selectedAction = urlData.action;
                        // The callback runs only if the cards consumer finds a matching card. The
                        // loading spinner is shown before the fetch starts.
                        SelectionCallback onSelected = new SelectionCallback(0, this, urlData);
                        view = (NavigationView) this.getView();
                        if (view != null) {
                            view.showLoading();
                        }
                        // CardSelectionConsumer calls hideLoading on every result, so the spinner
                        // shown above is hidden again.
                        this.manageCardsInteractor.cardsSummaryCommand.execute().subscribe(new CardSelectionConsumer(this, selectedAction, onSelected));
                        return;
                    }
                    case 8:
                    case 9: {
                        DeepLinkAction selectedAction = urlData.action;
                        // Same pattern as the cards case, but with selector 1 and the account
                        // overview; AccountSelectionConsumer hides the spinner on every result and
                        // acts on ordinals 8 and 9, the ordinals routed here.
                        SelectionCallback onSelected = new SelectionCallback(1, this, urlData);
                        view = (NavigationView) this.getView();
                        if (view != null) {
                            view.showLoading();
                        }
                        this.manageAccountsInteractor.loadAccountOverview().subscribe(new AccountSelectionConsumer(this, selectedAction, onSelected));
                        return;
                    }
                    case 10:
                        // Ordinals 10, 11, 12, 14, 15, 16 and 17 share this rule: a logged-in user
                        // gets the target screen, and anyone else gets the HOME tab.
                        if (this.localStore.isLoggedIn()) {
                            view = (NavigationView) this.getView();
                            if (view != null) {
                                view.openCreateGoal();
                            }
                            return;
                        }
                        view = (NavigationView) this.getView();
                        if (view != null) {
                            view.openItem(NavigationTab.HOME);
                        }
                        return;
                    case 11:
                        if (this.localStore.isLoggedIn()) {
                            view = (NavigationView) this.getView();
                            if (view != null) {
                                view.openGoalsOverview();
                            }
                            return;
                        }
                        view = (NavigationView) this.getView();
                        if (view != null) {
                            view.openItem(NavigationTab.HOME);
                        }
                        return;
                    case 12:
                        if (this.localStore.isLoggedIn()) {
                            view = (NavigationView) this.getView();
                            if (view != null) {
                                view.openFundAccount();
                            }
                            return;
                        }
                        view = (NavigationView) this.getView();
                        if (view != null) {
                            view.openItem(NavigationTab.HOME);
                        }
                        return;
                    case 13:
                        view = (NavigationView) this.getView();
                        if (view != null) {
                            // Support opens without a login check; ordinals 13 and 18 differ only
                            // in the flag passed to openUserSupport.
                            view.openUserSupport(false);
                        }
                        return;
                    case 14:
                        if (this.localStore.isLoggedIn()) {
                            view = (NavigationView) this.getView();
                            if (view != null) {
                                view.openSelectContact(TransferType.SEND_MONEY);
                            }
                            return;
                        }
                        view = (NavigationView) this.getView();
                        if (view != null) {
                            view.openItem(NavigationTab.HOME);
                        }
                        return;
                    case 15:
                        if (this.localStore.isLoggedIn()) {
                            view = (NavigationView) this.getView();
                            if (view != null) {
                                view.openBillPaymentHome(67);
                            }
                            return;
                        }
                        view = (NavigationView) this.getView();
                        if (view != null) {
                            view.openItem(NavigationTab.HOME);
                        }
                        return;
                    case 16:
                        if (this.localStore.isLoggedIn()) {
                            view = (NavigationView) this.getView();
                            if (view != null) {
                                view.openMoveMoneyHome(74);
                            }
                            return;
                        }
                        view = (NavigationView) this.getView();
                        if (view != null) {
                            view.openItem(NavigationTab.HOME);
                        }
                        return;
                    case 17:
                        if (this.localStore.isLoggedIn()) {
                            view = (NavigationView) this.getView();
                            if (view != null) {
                                view.openItem(NavigationTab.ACCOUNTS_AND_CARDS);
                            }
                            return;
                        }
                        view = (NavigationView) this.getView();
                        if (view != null) {
                            view.openItem(NavigationTab.HOME);
                        }
                        return;
                    case 18:
                        view = (NavigationView) this.getView();
                        if (view != null) {
                            view.openUserSupport(true);
                        }
                        return;
                    // Ordinals with no case here, including 1 to 3 when no reference id was found,
                    // break out and reach reset below.
                    default:
                        break;
                }
            }

            // Reset is the fallback for unmatched links and for a null action.
            NavigationView view = (NavigationView) this.getView();
            if (view != null) {
                view.reset();
            }
        }
    }

    /**
     * A null key does nothing, so a null token or an empty pending slot registers nothing; the key
     * change is applied by commit.
     */
    public static void registerContactKey(MainPresenter mainPresenter, MarketingCloudSdk sdk, String contactKey) {
        if (contactKey != null) {
            RegistrationManager.Editor editor = sdk.getRegistrationManager().edit();
            editor.setContactKey(contactKey);
            editor.commit();
        }
    }

    /** The stored settings that hold the app's switches (the preferences store). */
    public final SettingsStore getConfigProvider() {
        return this.preferencesStore6;
    }

    /** The stored settings that remember which onboarding tooltips were seen. */
    public final SettingsStore getOnboardingPreferences() {
        return this.preferencesStore6;
    }

    /** The move-money tooltip has been shown: it is not shown again. */
    public final void onMoveMoneyOnboardingShown() {
        // Only clears the quick-menu tutorial flag in the store whose shouldShowQuickMenuTutorial
        // gates the prompt in refresh.
        this.preferencesStore6.clearQuickMenuTutorial();
    }
}
