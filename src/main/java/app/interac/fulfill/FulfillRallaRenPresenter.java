/*
 * Drives the screen for paying an incoming money request. canAcceptTransfer decides from the
 * user's account kind whether the flow may continue. onTransferAccepted logs a screen view and
 * calls loadIncomingDemand, which fetches the request by interacIssuedIncomingMoneyDemandNumber
 * and shows the requester and amount. It then loads account summaries and hands the first account
 * to loadAccountEntitlements through FirstAccountCallback. That static method zips an entitlements
 * call and an account details call into DetailsCombiner. Error paths either show a view error
 * state or go through showDemandError.
 */
package app.interac.fulfill;

import android.annotation.SuppressLint;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.torvidex.BaseRallaRenPresenter;
import app.torvidex.InteracInteractor;
import app.common.ui.AccountNameData;
import app.dashboard.model.AccountKind;
import app.errorstate.ErrorStates.ErrorState;
import app.rallaren.request.GetIncomingMoneyDemand;
import app.api.entitlements.GetEntitlementsCall;
import app.network.error.ApiError;
import app.network.error.validation.HandleValidationError;
import app.network.error.validation.SendToOwnAccountError;
import app.network.interceptor.TwoFactorInterceptor;
import app.network.request.AccountDetailsRequest;
import app.network.result.ApiResult;
import app.profile.ProductCategory;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;
import app.session2.LocalStore;
import app.util2.ExtensionsKt;

import com.garvolia.phoenix.api.swagger.models.EntitlementsRequestJO;
import com.garvolia.phoenix.api.swagger.models.GetIncomingMoneyDemandResponseJO;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class FulfillRallaRenPresenter extends BaseRallaRenPresenter<FulfillRallaRenView> {
    /**
     * Set only when the demand load succeeds with a non-null value, and null until then.
     */
    public GetIncomingMoneyDemandResponseJO incomingDemand;
    public final AnalyticsManager analyticsManager;
    public final AccountDataRepository fulfillInteractor;
    /**
     * Must be assigned before loadIncomingDemand runs, or that method throws an
     * uninitialized-property exception.
     */
    public String interacIssuedIncomingMoneyDemandNumber;
    public String selectedAccountId;

    /**
     * Every argument is null-checked after the base constructor has already received the last
     * five; only the interactor and the analytics manager are kept as fields here.
     */
    public FulfillRallaRenPresenter(AccountDataRepository fulfillRallaRenInteractor, AnalyticsManager analyticsManager2, LocalStore localStore, InteracInteractor interacInteractor, TwoFactorInterceptor twoFAInterceptor, SettingsStore preferencesStore, LogoutCoordinator sessionInteractor) {
        super(localStore, interacInteractor, twoFAInterceptor, preferencesStore, sessionInteractor);
        Intrinsics.checkNotNullParameter(fulfillRallaRenInteractor, "fulfillRallaRenInteractor");
        Intrinsics.checkNotNullParameter(analyticsManager2, "analyticsManager");
        Intrinsics.checkNotNullParameter(localStore, "localStore");
        Intrinsics.checkNotNullParameter(interacInteractor, "interacInteractor");
        Intrinsics.checkNotNullParameter(twoFAInterceptor, "twoFAInterceptor");
        Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
        Intrinsics.checkNotNullParameter(sessionInteractor, "sessionInteractor");
        this.fulfillInteractor = fulfillRallaRenInteractor;
        this.analyticsManager = analyticsManager2;
    }

    @Override
    @SuppressLint("CheckResult")
    public Single<Boolean> canAcceptTransfer() {
        // AvailabilityMapper turns the summary list into a single AccountKind, which the lambda
        // below turns into the boolean result.
        Single accountType = this.fulfillInteractor.accountSummaryRepository.fetchAccountSummaryList().flatMap(AvailabilityMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(accountType, "accountSummaryRepository\u2026st(accountType)\n        }");
        Single flatMap = accountType.flatMap(new Function() {
            @Override
            public Object apply(Object value) {
                AccountKind kind = (AccountKind) value;
                Intrinsics.checkNotNullParameter(kind, "accountType");
                int ordinal = kind.ordinal();
                boolean isValidAccount = false;
                // Ordinal 0 is never valid; ordinals 2 and 4 are rejected with a dedicated error state.
                if (ordinal != 0) {
                    // For example, ordinal 3 yields true with no view call, while ordinal 2 shows
                    // the PCMC fulfill error state and yields false. A rejected kind emits false
                    // rather than an error.
                    if (ordinal != 2 && ordinal != 4) {
                        isValidAccount = true;
                    } else {
                        FulfillRallaRenView view = FulfillRallaRenPresenter.this.getView();
                        if (view != null) {
                            view.showError(ErrorState.INTERAC_DEEP_LINK_PCMC_FULFILL);
                        }
                    }
                }
                return Single.just(Boolean.valueOf(isValidAccount));
            }
        });
        Intrinsics.checkNotNullExpressionValue(flatMap, "fulfillRallaRenInteract\u2026asValidAccount)\n        }");
        return flatMap;
    }

    @Override
    public void onTransferAccepted() {
        AnalyticsManager analyticsManager2 = this.analyticsManager;
        Intrinsics.checkNotNullParameter(analyticsManager2, "analyticsManager");
        // The screen-view event is sent before the demand load starts, so it is recorded even if
        // the load later fails.
        analyticsManager2.trackState(new ScreenAppearAnalyticsData("android:interac:fulfill request", "android:interac:fulfill request", "interac", "fulfill request", "fulfill request", null));
        loadIncomingDemand();
    }

    @SuppressLint("CheckResult")
    public final void loadIncomingDemand() {
        FulfillRallaRenView fulfillRallaRenView = (FulfillRallaRenView) getView();
        if (fulfillRallaRenView != null) {
            fulfillRallaRenView.showLoading();
        }
        AccountDataRepository fulfillInteractor2 = this.fulfillInteractor;
        String transferNumber = this.interacIssuedIncomingMoneyDemandNumber;
        // A null number throws before any request is made, with the loading indicator already
        // showing.
        if (transferNumber == null) {
            Intrinsics.throwUninitializedPropertyAccessException("interacIssuedIncomingMoneyDemandNumber");
            throw null;
        }
        Intrinsics.checkNotNullParameter(transferNumber, "interacIssuedTransferNumber");
        GetIncomingMoneyDemand incomingMoneyDemandCommand = fulfillInteractor2.incomingMoneyDemandCommand;
        // The transfer number goes into the command's accountId field before toSingle is called,
        // because the command takes its input as state rather than as an argument.
        incomingMoneyDemandCommand.accountId = transferNumber;
        incomingMoneyDemandCommand.toSingle().subscribe(new Consumer() {
            @Override
            public void accept(Object value) {
                ApiResult result = (ApiResult) value;
                // A success carrying a null value is handled like an unexpected error.
                if (result instanceof ApiResult.Success) {
                    ApiResult.Success success = (ApiResult.Success) result;
                    Object responseValue = success.value;
                    if (responseValue != null) {
                        GetIncomingMoneyDemandResponseJO response = (GetIncomingMoneyDemandResponseJO) responseValue;
                        FulfillRallaRenPresenter.this.incomingDemand = response;
                        BigDecimal moneyRequestAmount = response.getMoneyRequestAmount();
                        Intrinsics.checkNotNullExpressionValue(moneyRequestAmount, "response.value.moneyRequestAmount");
                        String amount = ExtensionsKt.formatAmount(moneyRequestAmount, false, 1);
                        String registrationName = response.getRegistrationName();
                        // A missing registration name becomes an empty string, while the
                        // notification handle is passed on even when null.
                        String name = registrationName == null ? "" : registrationName;
                        String notificationHandle = response.getNotificationHandle();
                        AccountNameData nameData = new AccountNameData(name, notificationHandle);
                        AccountImageAndDataView.AccountData requester = new AccountImageAndDataView.AccountData(nameData, ProductCategory.CONTACT, null, null, null, 28);
                        FulfillRallaRenView view = FulfillRallaRenPresenter.this.getView();
                        if (view != null) {
                            view.showRequestAccount(requester, amount);
                        }
                        AccountDataRepository interactor = FulfillRallaRenPresenter.this.fulfillInteractor;
                        // The user's accounts are fetched only after the requester is shown.
                        // AccountSummaryMapper converts the summaries into the AccountData list
                        // that FirstAccountCallback reads.
                        Single accounts = interactor.accountSummaryRepository.fetchAccountSummaryList().flatMap(new AccountSummaryMapper(interactor));
                        Intrinsics.checkNotNullExpressionValue(accounts, "accountSummaryRepository\u2026le.just(result)\n        }");
                        accounts.subscribe(new FirstAccountCallback(FulfillRallaRenPresenter.this));
                        return;
                    }
                    FulfillRallaRenPresenter.this.showDemandError();
                    return;
                }
                // Failures are split by error class. Sending to one's own account shows a
                // dedicated error state and resets the form. Validation and server errors show the
                // generic error. Any other error goes through showDemandError. A result that is
                // neither Success nor Failure is ignored.
                if (result instanceof ApiResult.Failure) {
                    ApiError error = (ApiError) ((ApiResult.Failure) result).error;
                    if (error instanceof SendToOwnAccountError) {
                        FulfillRallaRenView view = FulfillRallaRenPresenter.this.getView();
                        if (view != null) {
                            view.showError(ErrorState.INTERAC_DEEP_LINK_SEND_OWN_ACCOUNT);
                            view.showInitialState();
                        }
                    } else if (error instanceof HandleValidationError) {
                        FulfillRallaRenView view = FulfillRallaRenPresenter.this.getView();
                        if (view != null) {
                            view.showGenericError();
                        }
                    } else if (error instanceof ApiError.ServerError) {
                        FulfillRallaRenView view = FulfillRallaRenPresenter.this.getView();
                        if (view != null) {
                            view.showGenericError();
                        }
                    } else {
                        FulfillRallaRenPresenter.this.showDemandError();
                    }
                }
            }
        });
    }

    /**
     * Used at each dead end of the demand flow: it hides loading, then clears pending state. The
     * view is fetched again before each call, and each call is skipped when no view is attached.
     */
    public final void showDemandError() {
        FulfillRallaRenView fulfillRallaRenView = (FulfillRallaRenView) getView();
        if (fulfillRallaRenView != null) {
            fulfillRallaRenView.hideLoading();
        }
        FulfillRallaRenView fulfillRallaRenView2 = (FulfillRallaRenView) getView();
        if (fulfillRallaRenView2 != null) {
            fulfillRallaRenView2.clearPendingState();
        }
    }

    @Override
    public void handleResult(int requestCode, int responseCode) {
        super.handleResult(requestCode, responseCode);
        if (requestCode != 99 || responseCode != 3) {
            if (responseCode == 2) {
                FulfillRallaRenView fulfillRallaRenView = (FulfillRallaRenView) getView();
                if (fulfillRallaRenView != null) {
                    fulfillRallaRenView.showInitialState();
                    return;
                }
                return;
            }
            return;
        }
        FulfillRallaRenView fulfillRallaRenView2 = (FulfillRallaRenView) getView();
        if (fulfillRallaRenView2 != null) {
            fulfillRallaRenView2.showInitialState();
        }
    }

    /**
     * Does nothing when the account has no current user or that user has no account id.
     */
    public static final void loadAccountEntitlements(FulfillRallaRenPresenter presenter, AccountImageAndDataView.AccountData account) {
        AccountImageAndDataView.CurrentUserData currentUser = account.currentUser;
        if (currentUser != null) {
            String id = currentUser.accountId;
            if (id != null) {
                AccountDataRepository fulfillInteractor2 = presenter.fulfillInteractor;
                Intrinsics.checkNotNullParameter(id, "accountId");
                GetEntitlementsCall getEntitlementsCall = fulfillInteractor2.partialEntitlementsCommand;
                // The entitlements request is filled for this account id and set on the
                // repository's partial-entitlements command before toSingle is called.
                // EntitlementsMapper then maps the raw response.
                EntitlementsRequestJO entitlementsRequestJO = new EntitlementsRequestJO();
                ExtensionsKt.fillRallarenEntitlements(entitlementsRequestJO, id);
                getEntitlementsCall.setEntitlementRequest(entitlementsRequestJO);
                Single entitlements = getEntitlementsCall.toSingle().flatMap(new EntitlementsMapper(fulfillInteractor2));
                Intrinsics.checkNotNullExpressionValue(entitlements, "getAccountPartialEntitle\u2026tsResponse(it))\n        }");
                AccountDataRepository fulfillInteractor3 = presenter.fulfillInteractor;
                Intrinsics.checkNotNullParameter(id, "accountId");
                AccountDetailsRequest accountDetailsCommand = fulfillInteractor3.accountDetailsCommand;
                // The details command likewise takes the id as state before its Single is built.
                // Single.zip waits for both Singles to succeed and passes both results to
                // DetailsCombiner, which also receives the id, presenter and account. If either
                // Single fails, the combiner is not called.
                accountDetailsCommand.setAccountId(id);
                Single.zip(entitlements, accountDetailsCommand.toSingle(), new DetailsCombiner(id, presenter, account)).subscribe();
            }
        }
    }
}
