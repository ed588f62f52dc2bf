/*
 * Drives the dashboard screen. On attach it checks entitlements if they are not loaded, then loads
 * the account summary, stores the resulting cards in items and hands view updates to runWhenReady.
 * Per-card detail loads go through loadItem and loadCardDetails, which track requested positions
 * in seenPositions and keep their subscriptions so that detachView can dispose them and drop
 * items. Card clicks are routed to navigator routes by card type after an entitlement VIEW check,
 * and offer, upsell and analytics callbacks delegate to ExtensionsKt helpers and the analytics
 * manager. skipNextUpdate lets a blocked click suppress the work of the next attach.
 */
package app.dashboard;

import android.annotation.SuppressLint;

import app.analytics.ActionAnalyticsData;
import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.common.ui.CustomerIdsHelper;
import app.dashboard.model.EntitlementActionType;
import app.dashboard.model.EntitlementActionData;
import app.account.cache.EntitlementsRepository;
import app.account.cache.OfferPlacement;
import app.account.cache.OfferRepository;
import app.account.cache.ProfileImageRepository;
import app.flags.FlagSource;
import app.secure.prefs.SettingsStore;
import app.session2.LocalStore;
import app.home.MainNavigator;
import app.home.Route;
import app.presenter.BasePresenter;
import app.network.result.ApiResult;
import app.profile.ProductCategory;
import app.profile.UserRole;
import app.inapp.handler.ActionHost;
import app.inapp.handler.ErrorStateListener;
import app.profile.offer.OfferAction;
import app.profile.offer.OfferInteractor;
import app.profile.offer.OfferNavigator;
import app.profile.offer.OfferView;
import app.ui.common.NavButton;
import e.a.a.f.goal.GoalData;
import ca.pcfinancial.bank.R;
import com.garvolia.phoenix.App;
import com.garvolia.phoenix.api.swagger.models.AccountSummaryJO;
import com.garvolia.phoenix.api.swagger.models.InAppMessageJO;
import com.garvolia.phoenix.api.swagger.models.OfferJO;
import com.garvolia.phoenix.api.swagger.models.OtherUserJO;
import app.util2.ExtensionsKt;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import app.util.AppUtils;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class DashboardPresenter extends BasePresenter<GoalsView> implements ActionHost, OfferNavigator, DashboardListener {
    /**
     * Holds only the most recent detail subscription; each one is also added to detailDisposables.
     */
    public Disposable disposable;
    private final CompositeDisposable detailDisposables = new CompositeDisposable();
    public final EntitlementsRepository entitlementsRepository;
    public final FlagSource featureToggleConfig;
    public boolean hasShownNotification;
    /**
     * Cards from the last successful account summary load. This is null before that load and after
     * detachView, so readers check for null before use.
     */
    public List<DashboardCard> items;
    public final LocalStore localStore;
    public final OfferRepository cmeOffersRepository;
    public final AnalyticsManager analyticsManager;
    public final MainNavigator navigator;
    /**
     * Positions whose load loadItem has started; a position is removed again when the result of
     * its loadCard call arrives.
     */
    public HashSet<Integer> seenPositions;
    public final SettingsStore sharePreferences;
    public final SettingsStore sharedPreferencesStore;
    /**
     * Set when a click is blocked by entitlements, so the next attachView returns at once without
     * reloading, counting notifications or prompting.
     */
    public boolean skipNextUpdate;
    public final DashboardLoader dashboardInteractor;

    public DashboardPresenter(MainNavigator navigator, SettingsStore sharePreferences, AnalyticsManager analyticsManager, DashboardLoader dashboardInteractor, EntitlementsRepository entitlementsRepository, SettingsStore prefs, OfferRepository cmeOffersRepository, FlagSource featureToggleConfig, LocalStore localStore) {
        this.navigator = navigator;
        this.sharePreferences = sharePreferences;
        this.analyticsManager = analyticsManager;
        this.dashboardInteractor = dashboardInteractor;
        this.entitlementsRepository = entitlementsRepository;
        this.sharedPreferencesStore = prefs;
        this.cmeOffersRepository = cmeOffersRepository;
        this.featureToggleConfig = featureToggleConfig;
        this.localStore = localStore;
        this.seenPositions = new HashSet<>();
    }

    // True when the user has a chequing account but is not the primary holder of any credit account.
    public final boolean hasSelfServeAccount() {
        List<AccountSummaryJO> accounts = this.dashboardInteractor.accountSummaryRepository.getAccountSummaryList();
        boolean hasChequing = false;
        // The first pass stops at the first chequing account; the credit-role pass below runs only
        // when one was found.
        Iterator<AccountSummaryJO> it = accounts.iterator();
        while (it.hasNext()) {
            if (ExtensionsKt.isChequing(ExtensionsKt.getAccountType(it.next()))) {
                hasChequing = true;
                break;
            }
        }
        boolean result = false;
        if (hasChequing) {
            result = true;
            Iterator<AccountSummaryJO> it2 = accounts.iterator();
            while (it2.hasNext()) {
                AccountSummaryJO next = it2.next();
                // For example, chequing plus a credit account held as PRIMARY_CARD_HOLDER gives
                // false, chequing plus a credit account in another role gives true, and an empty
                // list gives false.
                if (ExtensionsKt.isCredit(ExtensionsKt.getAccountType(next)) && ExtensionsKt.toAccountUserRole(next) == UserRole.PRIMARY_CARD_HOLDER) {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }

    @SuppressLint({"CheckResult"})
    public final void loadAccountSummary() {
        DashboardLoader dashboardLoader = this.dashboardInteractor;
        io.reactivex.Single accounts = dashboardLoader.accountSummaryRepository.fetchAccountSummaryList().flatMap(new DashboardCardsMapper(dashboardLoader));
        accounts.subscribe(new PresenterContext(this) {
            @Override
            public void accept(Object result) {
                ApiResult apiResult = (ApiResult) result;
                // The same callback object is given to whichever action is queued.
                TransactionsStateReader callback = new TransactionsStateReader(this);
                if (apiResult instanceof ApiResult.Failure) {
                    DashboardPresenter.this.runWhenReady(new DashboardRefreshAction(callback));
                } else if (apiResult instanceof ApiResult.Success) {
                    DashboardPresenter dashboardPresenter = DashboardPresenter.this;
                    dashboardPresenter.items = (List) ((ApiResult.Success) apiResult).data;
                    dashboardPresenter.runWhenReady(new DashboardLoadAction(this, callback));
                }
            }
        });
    }

    @SuppressLint({"CheckResult"})
    public final void checkEntitlements() {
        DashboardLoader dashboardLoader = this.dashboardInteractor;
        dashboardLoader.entitlementsRepository.checkEntitlements(dashboardLoader.localStore.getCustomerId()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object result) {
                Boolean success = (Boolean) result;
                if (success.booleanValue()) {
                    DashboardPresenter.this.loadAccountSummary();
                } else {
                    DashboardPresenter.this.runWhenReady(StaticDashboardAction.INSTANCE);
                }
            }
        });
    }

    public final void showGreeting() {
        String firstName = App.component.getNetworkConfig().getFirstName();
        // i is 1 only for a non-empty first name and sets the bound of the random draw.
        int i = 1;
        if (firstName == null || firstName.length() == 0) {
            i = 0;
        }
        // The welcome header is only offered when a first name is known.
        int nextInt = new SecureRandom().nextInt(i != 0 ? 5 : 3);
        int headerRes = R.string.dashboard_random_header1;
        switch (nextInt) {
            case 0:
                headerRes = R.string.dashboard_random_header1;
                break;
            case 1:
                headerRes = R.string.dashboard_random_header2;
                break;
            case 2:
                headerRes = R.string.dashboard_random_header3;
                break;
            case 3:
                headerRes = R.string.dashboard_random_header4;
                break;
            case 4:
                headerRes = R.string.dashboard_welcome_header;
                break;
        }
        GoalsView goalsView = (GoalsView) getView();
        if (goalsView != null) {
            // A null name is passed as an empty string, so showMessage never receives null here.
            if (firstName == null) {
                firstName = "";
            }
            goalsView.showMessage(headerRes, firstName);
        }
    }

    @Override
    public void onOfferAction(OfferJO offer, NavButton position) {
        if (ExtensionsKt.getOfferActionForButton(position, offer) == OfferAction.ACCEPT) {
            GoalsView goalsView = (GoalsView) getView();
            if (goalsView != null) {
                goalsView.scrollToPosition(0);
            }
        }
        ExtensionsKt.handleOfferButtonClick(this, this.dashboardInteractor, offer, position);
    }

    @Override
    public void detachView(GoalsView view) {
        // Every detail subscription is disposed here. Dropping items means getItem
        // returns null until the next attach reloads the list.
        Disposable disposable = this.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
        // clear disposes every held subscription but leaves the container usable, so
        // loadCardDetails can add to it again after the next attach.
        this.detailDisposables.clear();
        this.items = null;
    }

    @Override
    public void onLearnMore(String url) {
        if (hasSelfServeAccount()) {
            AnalyticsManager analyticsManager2 = this.analyticsManager;
            analyticsManager2.trackState(new ScreenAppearAnalyticsData("android:pcmc:upsell:learn", "android:pcmc:upsell:learn", "upsell", "learn", "upsell", null, 32));
            HashMap hashMap = new HashMap();
            hashMap.put("cd.selfserveName", "upsell");
            AppUtils.trackWithParams("selfserviceCompletion", hashMap, analyticsManager2);
        } else {
            AnalyticsManager analyticsManager3 = this.analyticsManager;
            analyticsManager3.trackState(new ScreenAppearAnalyticsData("android:phx:upsell:learn", "android:phx:upsell:learn", "upsell", "learn", "upsell", null, 32));
            HashMap hashMap2 = new HashMap();
            hashMap2.put("cd.selfserveName", "upsell");
            AppUtils.trackWithParams("selfserviceCompletion", hashMap2, analyticsManager3);
        }
        GoalsView goalsView = (GoalsView) getView();
        if (goalsView != null) {
            goalsView.showTitle(url);
        }
    }

    @Override
    public void onRetry() {
        GoalsView goalsView = (GoalsView) getView();
        if (goalsView != null) {
            goalsView.refreshBalances();
        }
    }

    @SuppressLint({"CheckResult"})
    public final synchronized void loadItem(final int i) {
        DashboardCard dashboardCard = getItem(i);
        if (dashboardCard != null && !(dashboardCard instanceof OfferCardData) && !(dashboardCard instanceof DashboardUpSellCardData)) {
            this.seenPositions.add(Integer.valueOf(i));
            if (dashboardCard.getCardState() == CardState.NORMAL) {
                loadCardDetails(i);
            } else {
                this.dashboardInteractor.loadCard(dashboardCard).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object result) {
                        ApiResult apiResult = (ApiResult) result;
                        // The position leaves seenPositions on every result, whether success or
                        // failure.
                        DashboardPresenter.this.seenPositions.remove(Integer.valueOf(i));
                        if (apiResult instanceof ApiResult.Success && (DashboardCard) ((ApiResult.Success) apiResult).data != null) {
                            DashboardPresenter.this.loadCardDetails(i);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onContentChanged() {
        GoalsView goalsView = (GoalsView) getView();
        if (goalsView != null) {
            goalsView.hideLoading();
        }
    }

    @Override
    public void onContentLoadFailed() {
        GoalsView goalsView = (GoalsView) getView();
        if (goalsView != null) {
            goalsView.hideLoading();
        }
    }

    @Override
    public void onBannerShown() {
        GoalsView goalsView = (GoalsView) getView();
        if (goalsView != null) {
            goalsView.showOverview();
        }
    }

    @Override
    public void onDetailsRequested() {
        GoalsView goalsView = (GoalsView) getView();
        if (goalsView != null) {
            goalsView.showRetry();
        }
    }

    @Override
    public OfferView getOfferFlow() {
        return (OfferView) getView();
    }

    @Override
    public void onScrollEnd() {
        GoalsView goalsView = (GoalsView) getView();
        if (goalsView != null) {
            goalsView.hideError();
        }
    }

    @Override
    public ErrorStateListener getErrorListener() {
        return (ErrorStateListener) getView();
    }

    /**
     * Only DashboardCardData2 cards (additional or joint) fetch extra data here. Every position,
     * whatever its card type, ends with a RefreshCardAction for that position.
     */
    public final void loadCardDetails(int i) {
        String str;
        List<DashboardCard> list = this.items;
        DashboardCard dashboardCard = list != null ? list.get(i) : null;
        if (dashboardCard != null && (dashboardCard instanceof DashboardCardData2)) {
            DashboardLoader dashboardLoader = this.dashboardInteractor;
            DashboardCardData2 dashboardCardData2 = (DashboardCardData2) dashboardCard;
            String customerId = dashboardLoader.localStore.getCustomerId();
            // The first other user supplies the second customer id. With no other users, or a
            // first user without an id, an empty string is sent instead.
            OtherUserJO otherUserJO = (OtherUserJO) CollectionsKt.firstOrNull(dashboardCardData2.getOtherUsers());
            if (otherUserJO == null || (str = otherUserJO.getCustomerId()) == null) {
                str = "";
            }
            CustomerIdsHelper customerIdsHelper = CustomerIdsHelper.instance;
            ProfileImageRepository profileImageRepository = dashboardLoader.profileImageRepository;
            ProductCategory productCategory;
            // Only these two subtypes map to a category; any other DashboardCardData2 throws
            // NoWhenBranchMatchedException.
            if (dashboardCardData2 instanceof DashboardAdditionalCardData) {
                productCategory = ProductCategory.ADDITIONAL;
            } else {
                if (!(dashboardCardData2 instanceof JointDebitCardData)) {
                    throw new NoWhenBranchMatchedException();
                }
                productCategory = ProductCategory.JOINT;
            }
            // Fetches the customer ids for the category and the user's role, then
            // ProfilePhotoMapper adds profile photo data; ResponseConsumer receives the result
            // together with position i.
            io.reactivex.Observable customerIds = customerIdsHelper.fetchCustomerIds(profileImageRepository, productCategory, customerId, str, dashboardCardData2.getCurrentUserRole(), false).flatMap(new ProfilePhotoMapper(dashboardLoader, dashboardCardData2));
            // Each subscription is also kept in detailDisposables, so detach disposes all of them.
            this.disposable = customerIds.subscribe(new ResponseConsumer(this, i));
            this.detailDisposables.add(this.disposable);
        }
        runWhenReady(new RefreshCardAction(i));
    }

    @Override
    public void onItemLoadRequested(int i) {
        DashboardCard item = getItem(i);
        if (item != null) {
            item.setCardState(CardState.LOADING);
        }
        GoalsView goalsView = (GoalsView) getView();
        if (goalsView != null) {
            goalsView.showStatusRes(i);
        }
        loadItem(i);
    }

    @Override
    public void showMessage(String message) {
        if (message == null) {
            GoalsView goalsView = (GoalsView) getView();
            if (goalsView != null) {
                goalsView.navigateBack();
            }
        } else {
            GoalsView goalsView2 = (GoalsView) getView();
            if (goalsView2 != null) {
                goalsView2.showSubtitle(message);
            }
        }
    }

    @SuppressLint({"CheckResult"})
    @Override
    public void startOfferFlow(OfferRepository cmeOffersRepository, EntitlementsRepository entitlementsRepository, OfferPlacement position, Function0<? extends Object> callback) {
        ExtensionsKt.fetchOffer(this, cmeOffersRepository, entitlementsRepository, position, callback);
    }

    @Override
    public OfferAction createPresenter(NavButton button, OfferJO offerJO) {
        return ExtensionsKt.getOfferActionForButton(button, offerJO);
    }

    @Override
    public boolean isEntitlementBlocked(EntitlementActionType action, ScreenAppearAnalyticsData analyticsData) {
        return ExtensionsKt.isEntitlementBlocked(this, action, analyticsData);
    }

    @Override
    public boolean isEntitlementBlockedIn(List<EntitlementActionData> list, EntitlementActionType action, boolean shouldShow, ScreenAppearAnalyticsData analyticsData) {
        return ExtensionsKt.isBlocked(this, list, action, shouldShow, analyticsData);
    }

    @Override
    public List<EntitlementActionData> getActions() {
        return null;
    }

    @Override
    public void attachView(GoalsView view, boolean isFirstAttach, boolean isRecreated) {
        if (this.skipNextUpdate) {
            this.skipNextUpdate = false;
            return;
        }
        // Both branches reset the same view state and differ only in whether entitlements are
        // checked before the summary loads.
        if (!this.entitlementsRepository.isLoaded()) {
            view.showSnackbar();
            view.dismissDialog();
            checkEntitlements();
        } else {
            view.showSnackbar();
            view.dismissDialog();
            loadAccountSummary();
        }
        // The unread count is fetched on every attach that passes the skip check, and
        // UnreadCountObserver receives the result.
        this.dashboardInteractor.unreadNotificationsCountCommand.execute().subscribe(new UnreadCountObserver(this));
        if (!this.hasShownNotification && !this.localStore.isRatingPromptShown()) {
            SettingsStore settingsStore = this.sharedPreferencesStore;
            FlagSource flagSource = this.featureToggleConfig;
            // For example, launch counts 10, 50, 100 and 300 qualify, while 60 and 150 do not.
            int launchCount = settingsStore.getLaunchCount();
            // Ask for feedback at the 10th and 50th count and at every 100th after that.
            if (flagSource.isPrimaryEnabled() && (launchCount == 10 || launchCount == 50 || (launchCount >= 100 && launchCount % 100 == 0))) {
                AnalyticsManager analyticsManager = this.analyticsManager;
                HashMap map = AppUtils.buildTrackingMap(analyticsManager, "analyticsManager", "cd.notificationMessage", "do you love our app");
                analyticsManager.trackActionData(new ActionAnalyticsData("notificationAlert", map));
                GoalsView goalsView2 = (GoalsView) getView();
                if (goalsView2 != null) {
                    goalsView2.showRetryButton();
                }
                // Once this is recorded in the local store, later attaches skip the prompt
                // whatever the launch count.
                this.localStore.setRatingPromptShown();
            }
        }
        trackPage(InAppMessageJO.PagesEnum.DASHBOARD);
        if (this.sharedPreferencesStore.shouldShowDashboardPrompt()) {
            GoalsView goalsView3 = (GoalsView) getView();
            if (goalsView3 != null) {
                goalsView3.showLoadingItems();
            }
        }
        // The flag is cleared on every attach that reaches this point, so showLoadingItems runs at
        // most once for each stored true value.
        this.sharedPreferencesStore.setShowDashboardPrompt(false);
    }

    /**
     * Returns null only while items is null; a position outside a loaded list goes to List.get as
     * it is.
     */
    public final DashboardCard getItem(int i) {
        List<DashboardCard> list = this.items;
        if (list != null) {
            return list.get(i);
        }
        return null;
    }

    @Override
    public void showOfferActions(OfferInteractor interactor, OfferJO offer) {
        ExtensionsKt.handleOffer(interactor, offer);
    }

    @Override
    public void navigateToOffer(OfferJO offer) {
        OfferCardData offerCardData = new OfferCardData(CardState.NONE, offer);
        List<DashboardCard> list = this.items;
        if (list != null) {
            list.add(offerCardData);
        }
        GoalsView goalsView = (GoalsView) getView();
        if (goalsView != null) {
            goalsView.showCardDetail(offerCardData);
        }
        ExtensionsKt.deferOffer$default(this.dashboardInteractor, offer, null, 2, null);
    }

    @Override
    public void onGoalSelected(GoalData goalData) {
        GoalsView goalsView = (GoalsView) getView();
        if (goalsView != null) {
            goalsView.openGoal(goalData);
        }
    }

    @Override
    public void onApplyClicked(String url) {
        if (hasSelfServeAccount()) {
            AnalyticsManager analyticsManager2 = this.analyticsManager;
            analyticsManager2.trackState(new ScreenAppearAnalyticsData("android:pcmc:upsell:apply", "android:pcmc:upsell:apply", "upsell", "apply", "upsell", null, 32));
            HashMap hashMap = new HashMap();
            hashMap.put("cd.selfserveName", "upsell");
            AppUtils.trackWithParams("selfserviceCompletion", hashMap, analyticsManager2);
        } else {
            AnalyticsManager analyticsManager3 = this.analyticsManager;
            analyticsManager3.trackState(new ScreenAppearAnalyticsData("android:phx:upsell:apply", "android:phx:upsell:apply", "upsell", "apply", "upsell", null, 32));
            HashMap hashMap2 = new HashMap();
            hashMap2.put("cd.selfserveName", "upsell");
            AppUtils.trackWithParams("selfserviceCompletion", hashMap2, analyticsManager3);
        }
        GoalsView goalsView = (GoalsView) getView();
        if (goalsView != null) {
            goalsView.showTitle(url);
        }
    }

    @Override
    public void retryItem(int i) {
        DashboardCard item = getItem(i);
        if ((item != null ? item.getCardState() : null) == CardState.LOADING) {
            loadItem(i);
        }
    }

    @Override
    public void onItemClicked(int i, DashboardCard data, Object sharedElement) {
        if (data.getCardState() != CardState.NORMAL) {
            return;
        }
        if (data instanceof DashboardEmptyGoalStateCardData) {
            // An empty goal state opens the goal route with no balance or goal count.
            this.navigator.navigate(new Route.GoalTransactions(null, null, sharedElement, 3));
        }
        // Account cards other than OptimumCardData are checked for VIEW entitlement on their
        // account id. When the card is blocked, skipNextUpdate is set and no navigation happens,
        // so the next attachView returns early.
        if ((data instanceof DashboardCardData) && !(data instanceof OptimumCardData)) {
            String accountId = ((DashboardCardData) data).getAccountId();
            Map<String, List<EntitlementActionData>> entitlements = this.entitlementsRepository.getEntitlementsByAccount();
            if (ExtensionsKt.isBlocked$default(this, entitlements != null ? entitlements.get(accountId) : null, EntitlementActionType.VIEW, true, null, 8, null)) {
                this.skipNextUpdate = true;
                return;
            }
        }
        if (data instanceof DashboardAccountData) {
            this.navigator.navigate(new Route.ChequingTransactions(((DashboardAccountData) data).getTransactionData(), sharedElement));
        }
        if (data instanceof DashboardCreditCardData) {
            this.navigator.navigate(new Route.CreditTransactions(((DashboardCreditCardData) data).creditAccountTransactionData, sharedElement));
        }
        if (data instanceof OptimumCardData) {
            MainNavigator mainNavigator = this.navigator;
            OptimumCardData optimumCardData = (OptimumCardData) data;
            mainNavigator.navigate(new Route.OptimumPointTransactions(optimumCardData.balance, optimumCardData.redeemableAmount, sharedElement));
        }
        if (data instanceof DashboardGoalCardData) {
            DashboardGoalCardData dashboardGoalCardData = (DashboardGoalCardData) data;
            this.navigator.navigate(new Route.GoalTransactions(dashboardGoalCardData.totalFundedBalance, Integer.valueOf(dashboardGoalCardData.totalNumGoals), sharedElement));
        }
    }

    /**
     * The presenter as the account summary subscriber hands it on: the load and refresh actions
     * and the deep-link reader reach the presenter through it.
     */
    public abstract static class PresenterContext implements Consumer<Object> {
        public final DashboardPresenter presenter;

        public PresenterContext(DashboardPresenter presenter) {
            this.presenter = presenter;
        }
    }
}
