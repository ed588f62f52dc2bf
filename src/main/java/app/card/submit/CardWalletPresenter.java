/*
 * Drives the card wallet screen: it holds the current card, loads that card's entitlements and
 * turns each entry into view changes, and tracks which wallet token and Google Pay state the
 * screen is on. attachView fills the header and account summary for a new view, then always calls
 * loadEntitlements, which resets the view, shows progress and subscribes to the interactor's
 * shared entitlements call. WalletTokensConsumer, WalletFetchConsumer and WalletAccountLambda read
 * and write the presenter's public fields. The card field must be set first, because requireCard
 * and the other card reads throw UninitializedPropertyAccessException while it is null.
 */
package app.card.submit;

import android.annotation.SuppressLint;

import com.garvolia.phoenix.api.swagger.models.CardJO;
import com.garvolia.phoenix.api.swagger.models.Entitlements;
import com.garvolia.phoenix.api.swagger.models.EntitlementsRequestJO;
import com.garvolia.phoenix.api.swagger.models.WalletJO;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

import app.account.cache.AccountRepository;
import app.analytics.AnalyticsManager;
import app.analytics.AnalyticsState;
import app.analytics.ProductAndAccountAnalyticsData;
import app.analytics.ScreenAppearAnalyticsData;
import app.api.entitlements.GetEntitlementsCall;
import app.common.ui.AccountNameData;
import app.dashboard.model.EntitlementActionType;
import app.dashboard.model.EntitlementActionData;
import app.dashboard.model.EntitlementHelper;
import app.dashboard.model.ServiceFeature;
import app.flags.FlagSource;
import app.inapp.handler.ActionHost;
import app.inapp.handler.ErrorStateListener;
import app.network.interceptor.TwoFactorInterceptor;
import app.network.result.ApiResult;
import app.presenter.TwoFactorPresenter;
import app.profile.ProductCategory;
import app.profile.UserRole;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;
import app.util2.ExtensionsKt;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * Also serves as ActionHost: getActions exposes the last loaded entitlements, and both
 * isEntitlementBlocked methods hand this presenter to the shared extension helpers.
 */
public final class CardWalletPresenter extends TwoFactorPresenter<WalletView>
        implements ActionHost
{
    /**
     * The card on screen, set from outside; requireCard and the card reads in loadEntitlements,
     * promptCardUpdate and the first updateGooglePayState call throw while it is null.
     */
    public CardJO card;
    /**
     * Entitlements kept after the card, PIN and wallet filter, replaced after each successful
     * load; null before the first one, and returned by getActions.
     */
    public List<EntitlementActionData> cardEntitlements;
    /**
     * Written by the entitlement loop: ordinal 0 sets false and ordinal 1 sets true, so the later
     * of the two in the list wins. Example: entries with ordinals 1 then 0 leave it false and
     * Google Pay hidden.
     */
    public boolean enabled;
    /**
     * Set by WalletTokensConsumer from a non-empty token response; showNextWalletToken steps
     * through it and throws while it is null.
     */
    public List<? extends WalletJO> googleWalletTokens;
    /**
     * Null until updateGooglePayState first runs; only that first call stores a value, and every
     * later call compares against it.
     */
    public Boolean googlePayEnabled;
    public final AnalyticsManager analyticsManager;
    /**
     * Holds the shared call objects through which loadEntitlements, WalletFetchConsumer and
     * WalletAccountLambda reach the network.
     */
    public final WalletInteractor walletInteractor;
    public final AccountRepository accountSummaryRepository;

    /**
     * The progress shown here is hidden again by loadEntitlements and then reshown by its
     * setBlocking(true). Title, action and account summary are built only for a new view, while
     * entitlements reload on every attach, including after a configuration change.
     */
    @Override
    public void attachView(@NotNull final WalletView view, final boolean isNewView, final boolean configChanged) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.attachView(view, isNewView, configChanged);
        view.showProgress();
        if (isNewView) {
            AccountImageAndDataView.OtherUserData otherUserData = null;
            // Throws here when the card is unset, after progress has already been shown.
            final CardJO card = CardWalletPresenter.requireCard(this);
            view.setTitle(ExtensionsKt.getImageDrawable(card));
            // Read back from getView rather than the parameter, so the action and summary are set
            // only while a view is attached, although the title above was already set.
            final WalletView currentView = (WalletView) this.getView();

            if (currentView != null) {
                // When the view invokes this action, WalletAccountLambda fetches the profile
                // images and EntitlementsConsumer shows them.
                currentView.showAction(new WalletAccountLambda(this));
                final CardJO summaryCard = CardWalletPresenter.requireCard(this);
                final AccountRepository accountSummaryRepository = this.accountSummaryRepository;
                final AccountNameData accountNameData = accountSummaryRepository.getAccountById(summaryCard.getAccountId());
                final ProductCategory productCategory = ExtensionsKt.getCardAccountType(summaryCard);
                final String firstName = summaryCard.getFirstName();
                final String customerId = summaryCard.getCustomerId();
                // customerId must be non-null; the Kotlin check throws IllegalStateException
                // otherwise, and the same holds for accountId below.
                Intrinsics.checkExpressionValueIsNotNull(customerId, "customerId");
                final UserRole userRole = ExtensionsKt.toCardUserRole(summaryCard);
                final String accountId = summaryCard.getAccountId();
                Intrinsics.checkExpressionValueIsNotNull(accountId, "accountId");
                final AccountImageAndDataView.PrimaryUserData primaryUserData =
                        new AccountImageAndDataView.PrimaryUserData(firstName, customerId, userRole, accountId);
                final Collection otherUsers = summaryCard.getOtherUsers();
                // Other-user data is built only when the card lists at least one other user; for a
                // null or empty list, null goes into AccountData.
                if (otherUsers != null && !otherUsers.isEmpty()) {
                    final String otherUserName = ExtensionsKt.getOtherUserName(summaryCard);
                    final String otherUserCustomerId = ExtensionsKt.getOtherUserCustomerId(summaryCard);
                    otherUserData = new AccountImageAndDataView.OtherUserData(otherUserName, otherUserCustomerId);
                }
                currentView.showAccountSummary(new AccountImageAndDataView.AccountData(accountNameData, productCategory,
                        primaryUserData, otherUserData, null, 16));
            }
        }

        this.loadEntitlements();
    }

    /**
     * Resets the screen to a loading state, then requests the entitlements for the current card's
     * id; the result is applied in the Consumer below, so view updates happen only when the
     * response arrives.
     */
    @SuppressLint({"CheckResult"})
    public final void loadEntitlements() {
        WalletView view;
        // The view is read once here; with none attached the hides are skipped, but the request
        // still goes out and the consumer re-reads getView for each update.
        view = (WalletView) this.getView();
        if (view != null) {
            view.hideMainContent();
        }
        if (view != null) {
            view.hideError();
        }
        if (view != null) {
            view.hideLoading();
        }
        if (view != null) {
            view.hidePinBanner();
        }
        if (view != null) {
            view.hideProgress();
        }
        if (view != null) {
            view.hideCardActions();
        }
        // Footer off and progress on for the load; blockingState stays true until a failure, a
        // bodiless Success, a blocked ordinal-16 entry or an empty wallet path calls
        // setBlocking(false).
        setLoading(false);
        setBlocking(true);
        final WalletInteractor interactor = this.walletInteractor;
        String cardId = (String) null;
        final CardJO card = this.card;
        if (card != null) {
            cardId = card.getCardId();
            Intrinsics.checkExpressionValueIsNotNull(cardId, "card.cardId");
            // The request is set on the interactor's shared call object, so it has to be in place
            // before toSingle on every load.
            final GetEntitlementsCall entitlementsCommand = interactor.accountPartialEntitlementsCommand;
            final EntitlementsRequestJO request = new EntitlementsRequestJO();
            ExtensionsKt.setCardId(request, cardId);
            entitlementsCommand.setRequest(request);
            // Results arrive in accept below; ApiResult values other than Success and Failure
            // change nothing.
            entitlementsCommand.toSingle().subscribe(new Consumer<ApiResult>() {

                @Override
                public void accept(ApiResult apiResult) {
                    if (apiResult instanceof ApiResult.Success) {
                        final Entitlements entitlements = (Entitlements) ((ApiResult.Success) apiResult).getValue();
                        // A Success with a null body goes to the else branch and is handled like a
                        // Failure.
                        if (entitlements != null) {
                            WalletView view = (WalletView) CardWalletPresenter.this.getView();
                            if (view != null) {
                                // Header, masked number and details are shown before the entries
                                // are applied, and only while a view is attached.
                                view.showCardHeader(CardWalletPresenter.requireCard(CardWalletPresenter.this));
                                String maskedCardNumber = CardWalletPresenter.requireCard(CardWalletPresenter.this).getMaskedCardNumber();
                                Intrinsics.checkExpressionValueIsNotNull(maskedCardNumber, "card.maskedCardNumber");
                                view.showMaskedCardNumber(maskedCardNumber);
                                view.showCardDetails();
                            }
                            final CardWalletPresenter presenter = CardWalletPresenter.this;
                            // Entries for other features are dropped before the loop, so only
                            // card, PIN and wallet entries reach the switch.
                            final List<EntitlementActionData> entitlementList = EntitlementHelper.getCardEntitlements(entitlements,
                                    new ServiceFeature[]{ServiceFeature.CARD, ServiceFeature.PIN, ServiceFeature.WALLET});

                            // Entries are applied one by one in list order; ordinals with no case
                            // fall to default and change nothing.
                            for (EntitlementActionData actionData : entitlementList) {
                                // Branches on the ordinal of each entitlement's action
                                switch (actionData.action.ordinal()) {
                                    // Google Pay is hidden and enabled stored even while no view
                                    // is attached; ordinal 1 below does the same with true.
                                    case 0: {
                                        presenter.enabled = false;
                                        final WalletView itemView = (WalletView) presenter.getView();
                                        if (itemView != null) {
                                            itemView.setGooglePayVisible(presenter.enabled);
                                        }
                                        break;
                                    }
                                    case 1: {
                                        presenter.enabled = true;
                                        final WalletView itemView = (WalletView) presenter.getView();
                                        if (itemView != null) {
                                            itemView.setGooglePayVisible(presenter.enabled);
                                        }
                                        break;
                                    }
                                    case 3: { // REPORT_MISSING (the report-lost button); ACTIVATE is 2
                                        final WalletView itemView = (WalletView) presenter.getView();
                                        if (itemView != null) {
                                            itemView.showPinPrompt();
                                        }
                                        break;
                                    }
                                    case 2: { // ACTIVATE (the activation banner)
                                        final WalletView itemView = (WalletView) presenter.getView();
                                        if (itemView != null) {
                                            itemView.showWalletTokenPrompt();
                                        }
                                        break;
                                    }
                                    case 4: {
                                        final WalletView itemView = (WalletView) presenter.getView();
                                        if (itemView != null) {
                                            // The set-PIN prompt and its impression tracking
                                            // follow the banner only when the card says a PIN
                                            // change is required; a null flag fails the not-null
                                            // check with IllegalStateException. With no view
                                            // attached none of this runs and no impression is
                                            // tracked.
                                            itemView.showPinBanner();
                                            Boolean isPinChangeRequired = CardWalletPresenter.requireCard(presenter).isPinChangeRequired();
                                            Intrinsics.checkExpressionValueIsNotNull(isPinChangeRequired, "card.isPinChangeRequired");
                                            if (isPinChangeRequired.booleanValue()) {
                                                ExtensionsKt.trackStateWithDefaults(presenter.analyticsManager, AnalyticsState.DISPLAY_SET_PIN_BANNER_IMPRESSION, null, null, 6, null);
                                                itemView.showPinSetPrompt();
                                            }
                                        }
                                        break;
                                    }
                                    case 16: {
                                        // An unblocked entry shows the wallet-unavailable state; a
                                        // blocked one calls setBlocking(false) instead, which
                                        // clears blockingState and hides retry.
                                        if (!actionData.isBlocked) {
                                            final WalletView itemView = (WalletView) presenter.getView();
                                            if (itemView != null) {
                                                itemView.showWalletUnavailable();
                                            }
                                        } else {
                                            presenter.setBlocking(false);
                                        }
                                        break;
                                    }
                                    default:
                                        break;
                                }
                            }
                            // Stored only after the loop, so getActions returns the previous list
                            // until every entry has been applied.
                            presenter.cardEntitlements = entitlementList;

                        } else {
                            // Bodiless Success: blockingState cleared, retry hidden and footer
                            // shown, the same as the Failure branch.
                            CardWalletPresenter.this.setBlocking(false);
                            CardWalletPresenter.this.setLoading(true);
                        }
                    } else if (apiResult instanceof ApiResult.Failure) {
                        CardWalletPresenter.this.setBlocking(false);
                        CardWalletPresenter.this.setLoading(true);
                    }
                }
            });
        } else {
            // With no card this throws before any request is made, after the view has already been
            // reset above.
            Intrinsics.throwUninitializedPropertyAccessException("card");
        }
    }

    /**
     * true shows the footer and false hides it; no state is kept, and nothing happens while no
     * view is attached.
     */
    public final void setLoading(boolean loading) {
        WalletView view;
        if (loading) {
            view = (WalletView)this.getView();
            if (view != null) {
                view.showFooter();
            }
        } else {
            view = (WalletView)this.getView();
            if (view != null) {
                view.hideFooter();
            }
        }
    }

    /**
     * Stores the flag for getBlocking, then true shows progress and false hides retry. false does
     * not hide progress, which is why resetWalletState and showNextWalletToken call hideProgress
     * themselves.
     */
    public final void setBlocking(boolean loading) {
        WalletView view;
        this.blockingState = loading;
        if (loading) {
            view = (WalletView)this.getView();
            if (view != null) {
                view.showProgress();
            }
        } else {
            view = (WalletView)this.getView();
            if (view != null) {
                view.hideRetry();
            }
        }
    }

    @Override
    public ErrorStateListener getErrorListener() {
        return (ErrorStateListener) this.getView();
    }

    @Override
    public boolean isEntitlementBlocked(@NotNull EntitlementActionType action, @Nullable ScreenAppearAnalyticsData screenAppearAnalyticsData) {
        // action must be non-null; the check throws otherwise, and the extension helper decides
        // with this presenter as host.
        Intrinsics.checkParameterIsNotNull(action, "enum");
        return ExtensionsKt.isEntitlementBlocked(this, action, screenAppearAnalyticsData);
    }

    @Override
    public boolean isEntitlementBlockedIn(@Nullable List<EntitlementActionData> entitlements, @NotNull EntitlementActionType action, boolean enabled, @Nullable ScreenAppearAnalyticsData screenAppearAnalyticsData) {
        // Same delegation, checked against the list and enabled flag passed in rather than this
        // presenter's own fields.
        Intrinsics.checkParameterIsNotNull(action, "enum");
        return ExtensionsKt.isBlocked(this, entitlements, action, enabled, screenAppearAnalyticsData);
    }

    public final void promptCardUpdate() {
        // Shows the card only when the UPDATE entitlement is not blocked under the default check
        // and a view is attached; the card is read only after both pass.
        if (!ExtensionsKt.isBlockedWithDefaults$default(this, EntitlementActionType.UPDATE, (ScreenAppearAnalyticsData)null, 2, (Object)null)) {
            WalletView walletView = this.getView();
            if (walletView != null) {
                CardJO currentCard = this.card;
                if (currentCard == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("card");
                }
                walletView.showCard(currentCard);
            }
        }
    }

    /**
     * Shows the token after walletJO, or the empty state when none is left. Example: with three
     * tokens and walletJO at index 2, next is 3, which is not below size 3, so the empty branch
     * runs. A token not in the list gives indexOf -1 and next 0, so the first token is shown
     * again.
     */
    public final void showNextWalletToken(final WalletJO walletJO) {
        final List<? extends WalletJO> googleWalletTokens = this.googleWalletTokens;
        if (googleWalletTokens == null) {
            Intrinsics.throwUninitializedPropertyAccessException("googleWalletTokens");
        }
        final int next = 1 + googleWalletTokens.indexOf(walletJO);

        if (googleWalletTokens.size() > next) {
            final WalletView view = (WalletView)this.getView();
            if (view != null) {
                view.showWalletToken(googleWalletTokens.get(next));
            }
        }

        else {
            // Empty branch: blocking cleared, Google Pay reported as not enabled, empty state
            // shown and progress hidden, which setBlocking(false) alone does not do.
            this.setBlocking(false);
            this.updateGooglePayState(false);
            final WalletView emptyView = (WalletView)this.getView();
            if (emptyView != null) {
                emptyView.showWalletEmpty();
            }
            final WalletView progressView = (WalletView)this.getView();
            if (progressView != null) {
                progressView.hideProgress();
            }
        }
    }

    /**
     * First call: sends a screen-appear event carrying YES or NO and stores enabled. Later calls
     * act only when the stored value is false and enabled is true, tracking self-serve completion
     * and showing the enabled state, and they leave the stored value as it is. Example: false
     * first, then true, tracks completion; a later false does nothing.
     */
    public final void updateGooglePayState(final boolean enabled) {
        final Boolean googlePayEnabled = this.googlePayEnabled;
        if (googlePayEnabled == null) {
            final CardJO card = this.card;
            if (card != null) {
                final ProductAndAccountAnalyticsData productAccountData = ExtensionsKt.getProductAccountAnalyticsData(card);
                final AnalyticsManager analyticsManager = this.analyticsManager;
                final String value = enabled ? "YES" : "NO";
                // The YES or NO value is written into the map taken from the card's analytics data
                // before the event is sent.
                final HashMap<String, String> contextData = productAccountData.analyticsMap;
                contextData.put("cd.googleApplePayEnabled", value);
                analyticsManager.trackScreenAppear(new ScreenAppearAnalyticsData("android:card management",
                        "android:card management", "card management", null, null, contextData, 24));

                this.googlePayEnabled = enabled;
                return;
            }
            // Reached only when the card is null on the first call; later calls never read the
            // card.
            Intrinsics.throwUninitializedPropertyAccessException("card");
        } else if (Intrinsics.areEqual(googlePayEnabled, false) && enabled) {
            this.analyticsManager.trackSelfServeCompletion("google pay");
            final WalletView view = (WalletView)this.getView();
            if (view != null) {
                view.showGooglePayEnabled();
            }
        }
    }


    @Override
    public List<EntitlementActionData> getActions() {
        // Null until the first successful entitlement load.
        return cardEntitlements;
    }

    public CardWalletPresenter(@NotNull final AnalyticsManager analyticsManager, @NotNull final TwoFactorInterceptor twoFAInterceptor, @NotNull final SettingsStore preferencesStore, @NotNull final WalletInteractor interactor, @NotNull final AccountRepository accountSummaryRepository, @NotNull final FlagSource featureToggleConfig, @NotNull final LogoutCoordinator sessionInteractor)
    {
        // The two-factor interceptor, settings store and logout coordinator go to the superclass;
        // each argument is then checked non-null before the fields are stored.
        super(twoFAInterceptor, preferencesStore, sessionInteractor);
        Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
        Intrinsics.checkParameterIsNotNull(twoFAInterceptor, "twoFAInterceptor");
        Intrinsics.checkParameterIsNotNull(preferencesStore, "preferencesStore");
        Intrinsics.checkParameterIsNotNull(interactor, "interactor");
        Intrinsics.checkParameterIsNotNull(accountSummaryRepository, "accountSummaryRepository");
        Intrinsics.checkParameterIsNotNull(featureToggleConfig, "featureToggleConfig");
        Intrinsics.checkParameterIsNotNull(sessionInteractor, "sessionInteractor");
        this.analyticsManager = analyticsManager;
        this.walletInteractor = interactor;
        this.accountSummaryRepository = accountSummaryRepository;
    }

    /**
     * Static accessor used by the consumers and lambdas; throws
     * UninitializedPropertyAccessException when the card is null.
     */
    public static final CardJO requireCard(CardWalletPresenter presenter) {
        CardJO card = presenter.card;
        if (card == null) {
            Intrinsics.throwUninitializedPropertyAccessException("card");
        }

        return card;
    }

    /**
     * Runs for a missing, empty or failed token list: clears blocking, shows the empty wallet
     * state and hides progress. Unlike the empty branch of showNextWalletToken, it does not report
     * a Google Pay state.
     */
    public static final void resetWalletState(CardWalletPresenter presenter) {
        presenter.setBlocking(false);
        final WalletView emptyView = (WalletView) presenter.getView();
        if (emptyView != null) {
            emptyView.showWalletEmpty();
        }
        final WalletView progressView = (WalletView) presenter.getView();
        if (progressView != null) {
            progressView.hideProgress();
        }
    }

    /** Whether progress is shown: the last value given to setBlocking. */
    public boolean blockingState;

    /** The card detail screen reads and sets setBlocking's state as blocking. */
    public final boolean getBlocking() {
        // True from the start of loadEntitlements until a failure, a blocked ordinal-16 entry or
        // an empty wallet path calls setBlocking(false).
        return blockingState;
    }

    /** The error view's retry: the entitlements load again. */
    public final void retry() {
        // Repeats the whole reset and request, so the card must still be set.
        loadEntitlements();
    }

    /** A token that is not yet in Google Pay: the next token is checked, or the empty state follows. */
    public final void handleWalletToken(final WalletJO walletToken) {
        showNextWalletToken(walletToken);
    }

    /** Whether the card is in Google Pay, as last reported. */
    public final boolean getAddedToGooglePay() {
        // A stored value that is still null counts as false.
        return Boolean.TRUE.equals(googlePayEnabled);
    }

    /** The card detail screen reports that the card is already in Google Pay. */
    public final void setAddedToGooglePay(final boolean added) {
        // Only the first call stores the value; after that, true only triggers completion tracking
        // when the stored value is false.
        updateGooglePayState(added);
    }
}
