/*
 * Loads the details of one transaction for the details screen and reports progress and outcome to
 * a TransactionDetailsView. Before attaching with isRefresh, the caller sets accountId,
 * customerAccountId, transactionId and transactionType, and sets transactionDetails through
 * setTransactionDetails. attachView then records a screen analytics event, shows the cached
 * details and calls fetchTransactionDetails. That method picks one request per transactionType,
 * zips it with a dispute entitlements request when none are cached, and passes the single result
 * to handleResult, which hands it to withView. The static helpers handleMissingEft and
 * onTransactionResult turn particular outcomes into view actions.
 */
package app.transaction.details;

import android.annotation.SuppressLint;

import app.account.cache.AccountRepository;
import app.account.cache.EntitlementsRepository;
import app.analytics.ActionAnalyticsData;
import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.api.entitlements.GetEntitlementsCall;
import app.common.ui.ResourceProvider;
import app.dashboard.model.CollectionUtils;
import app.dashboard.model.EntitlementActionType;
import app.goals.request.GetGoalTransactionDetailsRequest;
import app.goals.request.TransactionGoalDetailsRequest;
import app.network.error.GenericError;
import app.network.interceptor.TwoFactorInterceptor;
import app.network.result.ApiResult;
import app.payments.requests.ChequingAuthDetailsRequest;
import app.payments.requests.CreditAuthDetailsRequest;
import app.payments.requests.PostedChequingDetailsLoader;
import app.payments.requests.PostedCreditDetailsLoader;
import app.presenter.TwoFactorPresenter;
import app.profile.ProductCategory;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;
import app.session2.LocalStore;
import app.util.AppUtils;
import com.garvolia.phoenix.api.swagger.models.EntitlementActionsRequestJO;
import com.garvolia.phoenix.api.swagger.models.EntitlementsRequestJO;
import com.garvolia.phoenix.api.swagger.models.TransactionChequingCreditJO;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import java.util.HashMap;
import java.util.Locale;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The injected dependencies are final; the fields after them are mutable state that callers assign
 * before the fetch or refresh that reads them.
 */
public final class TransactionDetailsPresenter2 extends TwoFactorPresenter<TransactionDetailsView> {
    public final AccountRepository accountSummaryRepository;
    public final AnalyticsManager analyticsManager;
    public final EntitlementsRepository entitlementsRepository;
    public final LocalStore localStore;
    public final ResourceProvider resourceProvider;
    /**
     * Its getters return the request objects that fetchTransactionDetails fills in and turns into
     * Singles, plus the entitlements repository that is checked for cached entries.
     */
    public final TransactionDetailMapper transactionDetailsInteractor;
    /**
     * Used as the account id for chequing and credit requests and as the goal id for goal
     * requests; fetchTransactionDetails throws if it is still null.
     */
    public String accountId;
    public TransactionChequingCreditJO chequingCredit;
    /**
     * Only the authorized chequing, credit and goal requests send this as accountCustomerId, yet
     * fetchTransactionDetails requires it to be set for every type.
     */
    public String customerAccountId;
    public String transactionDescription;
    /**
     * Cached details shown on a refresh attach; they are set through setTransactionDetails, and
     * reading them while null throws.
     */
    public TransactionDetails transactionDetails;
    public String transactionId;
    /**
     * Chooses the request in fetchTransactionDetails by ordinal; this is the same-package enum,
     * not the app.dashboard.model one that the details classes import.
     */
    public TransactionType transactionType;
    public ProductCategory sourceType;
    public String transactionStatus;

    public TransactionDetailsPresenter2(TwoFactorInterceptor twoFAInterceptor, final SettingsStore preferencesStore, AnalyticsManager analyticsManager, TransactionDetailMapper transactionDetailsInteractor, AccountRepository accountSummaryRepository, ResourceProvider resourceProvider, LocalStore localStore, EntitlementsRepository entitlementsRepository, LogoutCoordinator sessionInteractor) {
        super(twoFAInterceptor, preferencesStore, sessionInteractor);
        this.analyticsManager = analyticsManager;
        this.transactionDetailsInteractor = transactionDetailsInteractor;
        this.accountSummaryRepository = accountSummaryRepository;
        this.resourceProvider = resourceProvider;
        this.localStore = localStore;
        this.entitlementsRepository = entitlementsRepository;
    }

    /**
     * Runs when the requested EFT no longer exists. With a view attached it logs a
     * notificationAlert action carrying the message text and then closes the screen. With no view
     * it does nothing, and nothing is queued for a later attach.
     */
    public static final void handleMissingEft(TransactionDetailsPresenter2 presenter) {
        final TransactionDetailsView view = presenter.getView();
        if (view != null) {
            AnalyticsManager analyticsManager = presenter.analyticsManager;
            HashMap extras = AppUtils.buildAnalyticsMap(analyticsManager, "analyticsManager", "cd.notificationMessage", "EFT no longer exists");
            analyticsManager.trackActionData(new ActionAnalyticsData("notificationAlert", extras));
            view.closeScreen();
        }
    }

    /**
     * The CheckResult suppression covers the Disposable returned by subscribe below, which is not
     * stored anywhere.
     */
    @SuppressLint({"CheckResult"})
    public final void fetchTransactionDetails() {
        // Loading is shown only when a view is attached, but the fetch goes ahead either way.
        TransactionDetailsView view = getView();
        if (view != null) {
            view.showLoading();
        }

        TransactionDetailMapper transactionDetailsInteractor = this.transactionDetailsInteractor;
        String accountId = this.accountId;
        // The four inputs are checked in turn, and the first one still null raises
        // UninitializedPropertyAccessException. The throw null after each check is never reached,
        // because that call always throws.
        if (accountId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountId");
            throw null;
        } else {
            String customerAccountId = this.customerAccountId;
            if (customerAccountId == null) {
                Intrinsics.throwUninitializedPropertyAccessException("customerAccountId");
                throw null;
            } else {
                String transactionId = this.transactionId;
                if (transactionId == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("transactionId");
                    throw null;
                } else {
                    TransactionType transactionType = this.transactionType;
                    if (transactionType == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("transactionType");
                        throw null;
                    } else {
                        // These checks repeat the ones above and cannot fail, since each value was
                        // just found non-null.
                        Intrinsics.checkParameterIsNotNull(accountId, "accountId");
                        Intrinsics.checkParameterIsNotNull(customerAccountId, "accountCustomerId");
                        Intrinsics.checkParameterIsNotNull(transactionId, "transactionId");
                        Intrinsics.checkParameterIsNotNull(transactionType, "transactionType");
                        // Dispute entitlements are only requested when none are cached yet
                        Single entitlementsSingle;
                        if (transactionDetailsInteractor.getEntitlementsRepository().getEntitlementsByAccount() == null) {
                            // The request asks for the CREATE action on target
                            // SERVICE_REQUEST_DISPUTE, with an ACCOUNT resource and id "*", and
                            // the command then becomes the entitlements Single.
                            GetEntitlementsCall entitlementsCall = transactionDetailsInteractor.getGetAccountPartialEntitlementsCommand();
                            EntitlementsRequestJO request = new EntitlementsRequestJO();
                            Intrinsics.checkParameterIsNotNull(request, "$this$fillForDisputeTransactions");
                            EntitlementActionsRequestJO action = new EntitlementActionsRequestJO();
                            action.setAction(EntitlementActionType.CREATE.code);
                            action.setTarget("SERVICE_REQUEST_DISPUTE");
                            AppUtils.fillEntitlementAction(action, EntitlementActionsRequestJO.ResourceEnum.ACCOUNT, "*", request, action);
                            entitlementsCall.setEntitlementRequest(request);
                            entitlementsSingle = entitlementsCall.toSingle();
                        } else {
                            // With entitlements already cached, null here makes every branch use
                            // flatMap on the details alone instead of zip.
                            entitlementsSingle = null;
                        }
                        // The branches follow TransactionType declaration order: 0
                        // POSTED_CHEQUING, 1 AUTH_CHEQUING, 2 POSTED_CREDIT, 3 AUTH_CREDIT, 4
                        // POSTED_GOAL, 5 AUTH_GOAL. Reordering the enum would send a type to the
                        // wrong request.
                        int ordinal = transactionType.ordinal();
                        Single single;
                        if (ordinal == 0) {
                            PostedChequingDetailsLoader postedChequingDetailsLoader = transactionDetailsInteractor.getPostedChequingTransactionDetailCommand();
                            Intrinsics.checkParameterIsNotNull(accountId, "accountId");
                            Intrinsics.checkParameterIsNotNull(transactionId, "transactionId");
                            // Posted requests take only the account and transaction ids.
                            postedChequingDetailsLoader.accountId = accountId;
                            postedChequingDetailsLoader.transactionId = transactionId;
                            Single detailsSingle = postedChequingDetailsLoader.toSingle();
                            if (entitlementsSingle != null) {
                                // Single.zip emits only once both responses arrive and fails if
                                // either fails, so a failing entitlements call also withholds the
                                // details.
                                single = Single.zip(detailsSingle, entitlementsSingle, new ReviewDetailsZipper(transactionDetailsInteractor, detailsSingle, entitlementsSingle, transactionType));
                                Intrinsics.checkExpressionValueIsNotNull(single, "Single.zip(\n            \u2026          }\n            )");
                            } else {
                                // Without an entitlements call pending, the details response alone
                                // goes through flatMap into the result Single.
                                single = detailsSingle.flatMap(new DetailsFlowMapper(transactionDetailsInteractor, detailsSingle, transactionType));
                                Intrinsics.checkExpressionValueIsNotNull(single, "detailsSingle.flatMap { \u2026          )\n            }");
                            }
                        } else if (ordinal == 1) {
                            ChequingAuthDetailsRequest chequingAuthDetailsRequest = transactionDetailsInteractor.getAuthChequingTransactionDetailCommand();
                            Intrinsics.checkParameterIsNotNull(accountId, "accountId");
                            Intrinsics.checkParameterIsNotNull(transactionId, "authTransactionId");
                            Intrinsics.checkParameterIsNotNull(customerAccountId, "accountCustomerId");
                            chequingAuthDetailsRequest.accountId = accountId;
                            chequingAuthDetailsRequest.transactionId = transactionId;
                            // Authorized requests also carry the customer account id, which posted
                            // requests leave out.
                            chequingAuthDetailsRequest.accountCustomerId = customerAccountId;
                            Single detailsSingle = chequingAuthDetailsRequest.toSingle();
                            if (entitlementsSingle != null) {
                                single = Single.zip(detailsSingle, entitlementsSingle, new DetailsAndDisputeZipper(transactionDetailsInteractor, detailsSingle, entitlementsSingle, transactionType));
                                Intrinsics.checkExpressionValueIsNotNull(single, "Single.zip(\n            \u2026          }\n            )");
                            } else {
                                single = detailsSingle.flatMap(new TransactionResponseMapper(transactionDetailsInteractor, detailsSingle, transactionType));
                                Intrinsics.checkExpressionValueIsNotNull(single, "detailsSingle.flatMap { \u2026          )\n            }");
                            }
                        } else if (ordinal == 2) {
                            PostedCreditDetailsLoader postedCreditDetailsLoader = transactionDetailsInteractor.getPostedCreditTransactionDetailCommand();
                            Intrinsics.checkParameterIsNotNull(accountId, "accountId");
                            Intrinsics.checkParameterIsNotNull(transactionId, "transactionId");
                            postedCreditDetailsLoader.accountId = accountId;
                            postedCreditDetailsLoader.transactionId = transactionId;
                            Single detailsSingle = postedCreditDetailsLoader.toSingle();
                            if (entitlementsSingle != null) {
                                single = Single.zip(detailsSingle, entitlementsSingle, new SettlementDetailsZipper(transactionDetailsInteractor, detailsSingle, entitlementsSingle, transactionType));
                                Intrinsics.checkExpressionValueIsNotNull(single, "Single.zip(\n            \u2026          }\n            )");
                            } else {
                                single = detailsSingle.flatMap(new ReviewFlowMapper(transactionDetailsInteractor, detailsSingle, transactionType));
                                Intrinsics.checkExpressionValueIsNotNull(single, "detailsSingle.flatMap { \u2026          )\n            }");
                            }
                        } else if (ordinal == 3) {
                            CreditAuthDetailsRequest creditAuthDetailsRequest = transactionDetailsInteractor.getAuthCreditTransactionDetailCommand();
                            Intrinsics.checkParameterIsNotNull(accountId, "accountId");
                            Intrinsics.checkParameterIsNotNull(customerAccountId, "accountCustomerId");
                            Intrinsics.checkParameterIsNotNull(transactionId, "authTransactionId");
                            creditAuthDetailsRequest.accountId = accountId;
                            creditAuthDetailsRequest.transactionId = transactionId;
                            creditAuthDetailsRequest.accountCustomerId = customerAccountId;
                            Single detailsSingle = creditAuthDetailsRequest.toSingle();
                            if (entitlementsSingle != null) {
                                single = Single.zip(detailsSingle, entitlementsSingle, new DetailsAndDisputeCombiner(transactionDetailsInteractor, detailsSingle, entitlementsSingle, transactionType));
                                Intrinsics.checkExpressionValueIsNotNull(single, "Single.zip(\n            \u2026          }\n            )");
                            } else {
                                single = detailsSingle.flatMap(new DisputeFlowMapper(transactionDetailsInteractor, detailsSingle, transactionType));
                                Intrinsics.checkExpressionValueIsNotNull(single, "detailsSingle.flatMap { \u2026          )\n            }");
                            }
                        } else if (ordinal == 4) {
                            TransactionGoalDetailsRequest transactionGoalDetailsRequest = transactionDetailsInteractor.getGetPostedGoalTransactionDetailCommand();
                            Intrinsics.checkParameterIsNotNull(accountId, "goalId");
                            Intrinsics.checkParameterIsNotNull(transactionId, "transactionId");
                            // Goal requests reuse accountId as the goal id.
                            transactionGoalDetailsRequest.goalId = accountId;
                            transactionGoalDetailsRequest.transactionId = transactionId;
                            Single detailsSingle = transactionGoalDetailsRequest.toSingle();
                            if (entitlementsSingle != null) {
                                single = Single.zip(detailsSingle, entitlementsSingle, new DisputeDetailsJoiner(transactionDetailsInteractor, detailsSingle, entitlementsSingle, transactionType));
                                Intrinsics.checkExpressionValueIsNotNull(single, "Single.zip(\n            \u2026          }\n            )");
                            } else {
                                single = detailsSingle.flatMap(new ConfirmFlowMapper(transactionDetailsInteractor, detailsSingle, transactionType));
                                Intrinsics.checkExpressionValueIsNotNull(single, "detailsSingle.flatMap { \u2026          )\n            }");
                            }
                        } else if (ordinal != 5) {
                            GenericError.BadRequestError error = GenericError.BadRequestError.INSTANCE;
                            single = Single.just(new ApiResult.Failure(error));
                            Intrinsics.checkExpressionValueIsNotNull(single, "Single.just(error(GenericError.BadRequestError))");
                        } else {
                            GetGoalTransactionDetailsRequest getGoalTransactionDetailsRequest = transactionDetailsInteractor.getGetAuthGoalTransactionDetailCommand();
                            Intrinsics.checkParameterIsNotNull(accountId, "goalId");
                            Intrinsics.checkParameterIsNotNull(transactionId, "transactionId");
                            getGoalTransactionDetailsRequest.goalId = accountId;
                            getGoalTransactionDetailsRequest.transactionId = transactionId;
                            // Unlike the posted goal request, the authorized goal request also
                            // sends the customer account id.
                            getGoalTransactionDetailsRequest.accountCustomerId = customerAccountId;
                            Single detailsSingle = getGoalTransactionDetailsRequest.toSingle();
                            if (entitlementsSingle != null) {
                                single = Single.zip(detailsSingle, entitlementsSingle, new DetailsDisputeZipper(transactionDetailsInteractor, detailsSingle, entitlementsSingle, transactionType));
                                Intrinsics.checkExpressionValueIsNotNull(single, "Single.zip(\n            \u2026          }\n            )");
                            } else {
                                // Both goal types use ConfirmFlowMapper when entitlements are
                                // cached; they differ only in the zip case.
                                single = detailsSingle.flatMap(new ConfirmFlowMapper(transactionDetailsInteractor, detailsSingle, transactionType));
                                Intrinsics.checkExpressionValueIsNotNull(single, "detailsSingle.flatMap { \u2026          )\n            }");
                            }
                        }
                        // Each emitted result is wrapped, together with this Holder, in a
                        // TransactionDetailsPresenter and handed to handleResult.
                        single.subscribe(new Holder(this) {
                            @Override
                            public void accept(ApiResult apiResult) {
                                TransactionDetailsPresenter2.this.handleResult(new TransactionDetailsPresenter(this, apiResult));
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Maps a failed fetch to the view: AccessRestrictedResult shows the success state, and any
     * other error shows the error state. Without a view, both cases do nothing.
     */
    public static final void onTransactionResult(TransactionDetailsPresenter2 presenter, app.network.error.ApiError apiResult) {
        if (apiResult instanceof GenericError.AccessRestrictedResult) {
            TransactionDetailsView view = presenter.getView();
            if (view != null) {
                view.showSuccess();
                return;
            }
            return;
        }

        TransactionDetailsView view2 = presenter.getView();
        if (view2 != null) {
            view2.showErrorState();
        }
    }

    /**
     * Only a refresh attach does more than the base class. It needs transactionDetails set first,
     * or it throws UninitializedPropertyAccessException before any analytics or view call.
     */
    @Override
    public void attachView(TransactionDetailsView view, boolean isRefresh, boolean restore) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.attachView(view, isRefresh, restore);
        if (isRefresh) {
            TransactionDetails transactionDetail = this.transactionDetails;
            if (transactionDetail == null) {
                Intrinsics.throwUninitializedPropertyAccessException("transactionDetails");
                throw null;
            }
            // Pending and posted details send different screen events; both carry the category and
            // a status of pending or posted.
            if (CollectionUtils.isPending(transactionDetail)) {
                TransactionDetails pendingDetails = this.transactionDetails;
                if (pendingDetails == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("transactionDetails");
                    throw null;
                }
                String category = pendingDetails.category;
                if (category == null) {
                    // A null category becomes an empty string, so the analytics map never holds
                    // null.
                    category = "";
                }
                AnalyticsManager analyticsManager = this.analyticsManager;
                Intrinsics.checkParameterIsNotNull(category, "transactionCategory");
                Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
                // Pending screens use one fixed screen name for every transaction type.
                analyticsManager.trackState(new ScreenAppearAnalyticsData("android:transactions:", "android:transactions:transaction details", "transactions", "transaction details", null, MapsKt.mapOf(new Pair("cd.transactionCategory", category), new Pair("cd.transactionStatus", "pending")), 16));
            } else {
                TransactionDetails postedDetails = this.transactionDetails;
                if (postedDetails == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("transactionDetails");
                    throw null;
                }
                String category = postedDetails.category;
                if (category == null) {
                    category = "";
                }
                TransactionDetails typeDetails = this.transactionDetails;
                if (typeDetails == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("transactionDetails");
                    throw null;
                }
                String transactionType = typeDetails.type.getApiName();
                AnalyticsManager analyticsManager = this.analyticsManager;
                Intrinsics.checkParameterIsNotNull(category, "transactionCategory");
                Intrinsics.checkParameterIsNotNull(transactionType, "transactionType");
                Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
                Locale locale = Locale.getDefault();
                Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.getDefault()");
                // The API name is lower-cased with the device's default locale and used for both
                // name arguments. For example, an API name of Transfer gives
                // android:transactions:transfer details.
                String lowerCase = transactionType.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "(this as java.lang.String).toLowerCase(locale)");
                String screenName = "android:transactions:" + lowerCase + " details";
                analyticsManager.trackState(new ScreenAppearAnalyticsData(screenName, screenName, "transactions", "transaction details", null, MapsKt.mapOf(new Pair("cd.transactionCategory", category), new Pair("cd.transactionStatus", "posted")), 16));
            }
            TransactionDetails infoDetails = this.transactionDetails;
            if (infoDetails == null) {
                Intrinsics.throwUninitializedPropertyAccessException("transactionDetails");
                throw null;
            }
            // The info and header show the cached details at once; fetchTransactionDetails then
            // reloads them from the network.
            view.showTransactionInfo(infoDetails);
            TransactionDetails headerDetails = this.transactionDetails;
            if (headerDetails == null) {
                Intrinsics.throwUninitializedPropertyAccessException("transactionDetails");
                throw null;
            }
            view.showTransactionHeader(headerDetails);
            fetchTransactionDetails();
        }
    }

    /**
     * Returns accountId, or throws UninitializedPropertyAccessException while it is null; the
     * instance getAccountId delegates here.
     */
    public static final String getAccountId(TransactionDetailsPresenter2 transactionCategoryPresenter) {
        String accountId = transactionCategoryPresenter.accountId;
        if (accountId != null) {
            return accountId;
        }
        Intrinsics.throwUninitializedPropertyAccessException("accountId");
        throw null;
    }

    /**
     * Same rule for transactionDetails: it returns a non-null value or throws
     * UninitializedPropertyAccessException.
     */
    public static final TransactionDetails getTransactionDetails(TransactionDetailsPresenter2 transactionCategoryPresenter) {
        TransactionDetails transactionDetail = transactionCategoryPresenter.transactionDetails;
        if (transactionDetail != null) {
            return transactionDetail;
        }
        Intrinsics.throwUninitializedPropertyAccessException("transactionDetails");
        throw null;
    }

    /**
     * The result callback of fetchTransactionDetails; TransactionDetailsPresenter reaches the
     * presenter through it (javac keeps the name this$0 for the anonymous subclass's own outer
     * instance, so the field has its own name).
     */
    public abstract static class Holder implements Consumer<ApiResult> {
        /**
         * Set once in the constructor; the anonymous subclass in fetchTransactionDetails passes
         * the running presenter.
         */
        public final TransactionDetailsPresenter2 presenter;

        public Holder(TransactionDetailsPresenter2 presenter) {
            this.presenter = presenter;
        }
    }

    /** Runs the listener on the view now, or on the next attach. */
    public final void handleResult(Object action) {
        // withView comes from the base presenter; the object built in the subscribe callback is
        // passed on unchanged.
        withView(action);
    }

    /**
     * Must run before attachView with isRefresh, which reads this value and throws when it is
     * null, so passing null here brings that failure back.
     */
    public final void setTransactionDetails(TransactionDetails transactionDetails) {
        this.transactionDetails = transactionDetails;
    }

    public final ResourceProvider getResourceProvider() {
        return this.resourceProvider;
    }

    public final LocalStore getLocalStore() {
        return this.localStore;
    }

    public final String getAccountId() {
        return getAccountId(this);
    }
}
