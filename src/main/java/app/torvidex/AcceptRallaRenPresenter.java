/*
 * Runs the screen for accepting an incoming transfer. When BaseRallaRenPresenter attaches a view,
 * it subscribes to canAcceptTransfer, which turns the user's account kind into a yes or no and
 * shows a blocking error for refused kinds. When checkRallarenStatus finds the user registered and
 * enabled, it calls onTransferAccepted, which starts loadRallaRenDetails. That method fetches the
 * transfer by referenceId together with the account summaries, keeps the amount, id and sender,
 * and takes the first eligible account as the destination. It then chains into loadAccountDetails,
 * which checks the RECEIVE entitlement and fills the sender and destination rows. The state
 * helpers map the loading, failure and ready states onto four pairs of view calls, and
 * setContinueEnabled combines the requested flag with accountValid.
 */
package app.torvidex;

import android.annotation.SuppressLint;

import app.account.cache.AccountRepository;
import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.api.entitlements.GetEntitlementsCall;
import app.common.ui.AccountNameData;
import app.dashboard.model.AccountKind;
import app.dashboard.model.CollectionUtils;
import app.dashboard.model.EntitlementActionType;
import app.dashboard.model.EntitlementHelper;
import app.dashboard.model.ServiceFeature;
import app.errorstate.ErrorStates;
import app.rallaren.request.GetIncomingRallarenRequest;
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
import app.ui.common.ButtonState;
import app.util.AppUtils;
import com.garvolia.phoenix.api.swagger.models.AccountDetailsJO;
import com.garvolia.phoenix.api.swagger.models.AccountSummaryJO;
import com.garvolia.phoenix.api.swagger.models.EntitlementActionsRequestJO;
import com.garvolia.phoenix.api.swagger.models.EntitlementsRequestJO;
import com.garvolia.phoenix.api.swagger.models.GetIncomingRallarenResponseJO;
import com.garvolia.phoenix.ui.AccountImageAndDataView;
import io.reactivex.Single;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import shared.outline.RequestOutlines;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public final class AcceptRallaRenPresenter extends BaseRallaRenPresenter<InteracTransferView> {

    /**
     * Used by loadRallaRenDetails for the summary list the destination is picked from, and by
     * loadAccountDetails for the cached image and data of that destination. canAcceptTransfer
     * reads the repository held by interactor instead.
     */
    public final AccountRepository accountSummaryRepository;

    public final AnalyticsManager analyticsManager;

    /**
     * Cleared by loadAccountDetails when RECEIVE is blocked for the destination. It starts true,
     * so until the entitlements arrive, only continueEnabled decides the button.
     */
    public boolean accountValid;

    /**
     * Last value passed to setContinueEnabled. loadAccountDetails passes it back in so the button
     * is redrawn after accountValid changes.
     */
    public boolean continueEnabled;

    /**
     * Sender row, built in loadRallaRenDetails from the transfer's sender registration name. A
     * null name becomes an empty name.
     */
    public AccountImageAndDataView.AccountData interacAccountData;

    /**
     * Holds the request command objects (incoming transfer, partial entitlements, account
     * details). This presenter writes each command's input just before building its Single, so
     * every load overwrites the previous input.
     */
    public final MoneyRequestDataSource interactor;

    /**
     * Must be set before loadRallaRenDetails runs, which throws an uninitialized-property
     * exception if it is null.
     */
    public String referenceId;

    /**
     * True unless the transfer reports an authentication requirement that is both present and not
     * REQUIRED. A null requirement counts as required.
     */
    public boolean securityQuestionRequired;

    /**
     * Destination account, which is the id of the first eligible summary. loadRallaRenDetails sets
     * it before calling loadAccountDetails, and both reads in loadAccountDetails throw if it is
     * unset.
     */
    public String toAccountId;

    /**
     * Destination row: the repository's cached image and data for toAccountId, combined with the
     * display name from the account details response.
     */
    public AccountImageAndDataView.AccountData toAccountData;

    /**
     * Copied from a successful transfer response, then formatted for the view.
     */
    public BigDecimal transferAmount;

    /**
     * Incoming transfer id, copied from a successful transfer response.
     */
    public String transferId;

    /**
     * All eight dependencies are checked non-null before they are stored. The last five are passed
     * to the base constructor, and accountValid starts true.
     */
    public AcceptRallaRenPresenter(MoneyRequestDataSource interactor, AccountRepository accountSummaryRepository,
            AnalyticsManager analyticsManager, LocalStore localStore, InteracInteractor interacInteractor,
            TwoFactorInterceptor twoFAInterceptor, SettingsStore preferencesStore,
            LogoutCoordinator sessionInteractor) {
        super(localStore, interacInteractor, twoFAInterceptor, preferencesStore, sessionInteractor);
        Intrinsics.checkParameterIsNotNull(interactor, "interactor");
        Intrinsics.checkParameterIsNotNull(accountSummaryRepository, "accountSummaryRepository");
        Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
        Intrinsics.checkParameterIsNotNull(localStore, "localStore");
        Intrinsics.checkParameterIsNotNull(interacInteractor, "interacInteractor");
        Intrinsics.checkParameterIsNotNull(twoFAInterceptor, "twoFAInterceptor");
        Intrinsics.checkParameterIsNotNull(preferencesStore, "preferencesStore");
        Intrinsics.checkParameterIsNotNull(sessionInteractor, "sessionInteractor");
        this.interactor = interactor;
        this.accountSummaryRepository = accountSummaryRepository;
        this.analyticsManager = analyticsManager;
        this.accountValid = true;
    }

    @Override
    public void onTransferAccepted() {
        // Called from checkRallarenStatus after registration is confirmed. The spinner is shown at
        // once, then loadRallaRenDetails starts both requests, and the screen event is tracked
        // right after they are started rather than when they finish.
        InteracTransferView interacTransferView = (InteracTransferView) getView();
        if (interacTransferView != null) {
            interacTransferView.showLoading();
        }
        loadRallaRenDetails();
        AnalyticsManager analyticsManager = this.analyticsManager;
        Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
        analyticsManager.trackState(new ScreenAppearAnalyticsData("android:interac:accept transfer", "android:interac:accept transfer", "interac", "accept transfer", "accept transfer", null, 32));
    }

    @Override
    @SuppressLint({
        "CheckResult"
    })
    public Single<Boolean> canAcceptTransfer() {
        // ResponseToStatusMapper reduces the summary list to one AccountKind. The flatMap below
        // turns that kind into the answer and, for refused kinds, shows the matching error as a
        // side effect.
        Single accountTypes = this.interactor.accountSummaryRepository.fetchAccountSummaryList().flatMap(ResponseToStatusMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(accountTypes, "accountSummaryRepository\u2026st(accountType)\n        }");
        Single a2 = accountTypes.flatMap(new Function() {
            @Override
            public Object apply(Object o) {
                AccountKind accountKind = (AccountKind) o;
                Intrinsics.checkParameterIsNotNull(accountKind, "accountType");
                // Only account kinds other than ordinals 0, 2, 3 and 4 may accept the transfer
                int ordinal = accountKind.ordinal();
                boolean hasValidAccount = false;
                // Trace: ordinal 1, or any ordinal above 4, passes every branch and emits true.
                // Ordinal 0 emits false with no error shown or tracked. Ordinal 3 shows the
                // PHX_ADDITIONAL error. Ordinals 2 and 4 fall through to the shared PCMC_RECEIVE
                // refusal below.
                if (ordinal != 0) {
                    if (ordinal != 2) {
                        // Ordinal 3 has its own error and returns before the shared refusal.
                        if (ordinal == 3) {
                            AnalyticsManager analyticsManager = AcceptRallaRenPresenter.this.analyticsManager;
                            Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
                            analyticsManager.trackState(new ScreenAppearAnalyticsData("android:interac:cannot accept:generic",
                                    "android:interac:cannot accept:generic", "interac", "accept transfer", null, null,
                                    48));
                            InteracTransferView view = (InteracTransferView) AcceptRallaRenPresenter.this.getView();
                            if (view != null) {
                                view.showTransferError(ErrorStates.ErrorState.INTERAC_DEEP_LINK_PHX_ADDITIONAL, null);
                            }
                            return Single.just(Boolean.valueOf(hasValidAccount));
                        }
                        // Ordinal 4 skips this return and, like ordinal 2, reaches the shared
                        // refusal.
                        if (ordinal != 4) {
                            hasValidAccount = true;
                            return Single.just(Boolean.valueOf(hasValidAccount));
                        }
                    }
                    // Shared refusal for ordinals 2 and 4. A generic cannot-accept event is
                    // tracked, and the error handed to the view also carries a second screen
                    // record, for the apply-now screen.
                    AnalyticsManager analyticsManager = AcceptRallaRenPresenter.this.analyticsManager;
                    Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
                    analyticsManager.trackState(new ScreenAppearAnalyticsData("android:interac:cannot accept:generic", "android:interac:cannot accept:generic",
                            "interac", "accept transfer", null, null, 48));
                    InteracTransferView view = (InteracTransferView) AcceptRallaRenPresenter.this.getView();
                    if (view != null) {
                        view.showTransferError(ErrorStates.ErrorState.INTERAC_DEEP_LINK_PCMC_RECEIVE,
                                new ScreenAppearAnalyticsData("android:interac:cannot accept:apply now",
                                "android:interac:cannot accept:apply now", "interac", "accept transfer", null, null, 48));
                    }
                }
                // Reached with false: directly for ordinal 0, and after the shared refusal for
                // ordinals 2 and 4.
                return Single.just(Boolean.valueOf(hasValidAccount));
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(a2, "interactor.getUserAccoun\u2026asValidAccount)\n        }");
        return a2;
    }

    @SuppressLint({
        "CheckResult"
    })
    public final void loadRallaRenDetails() {
        // Switches to the loading state first, then prepares both requests. referenceId is copied
        // onto the interactor's incoming-transfer command, so it must be set before this runs;
        // otherwise the check below throws before any request is made.
        showLoadingState();
        Single fetchAccountSummaryList = this.accountSummaryRepository.fetchAccountSummaryList();
        MoneyRequestDataSource moneyRequestDataSource = this.interactor;
        String str = this.referenceId;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("referenceId");
            throw null;
        }
        if (moneyRequestDataSource == null) {
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(str, "interacIssuedTransferNumber");
        GetIncomingRallarenRequest incomingRallaRenRequest = moneyRequestDataSource.incomingRallaRenCommand;
        if (incomingRallaRenRequest == null) {
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        incomingRallaRenRequest.interacIssuedTransferNumber = str;
        // zip waits for both the summary list and the transfer. If either Single errors, the
        // combiner never runs and the error consumer shows the failure state. Otherwise both
        // ApiResults reach the combiner, whether Success or Failure.
        Single.zip(fetchAccountSummaryList, incomingRallaRenRequest.toSingle(), new BiFunction() {
            @Override
            public Object apply(Object o, Object o2) {
                ApiResult accountSummaryResponse = (ApiResult) o;
                ApiResult rallaRenDetailsResponse = (ApiResult) o2;
                Intrinsics.checkParameterIsNotNull(accountSummaryResponse, "accountSummaryResponse");
                Intrinsics.checkParameterIsNotNull(rallaRenDetailsResponse, "rallaRenDetailsResponse");
                // The transfer response decides the path. The summary response is read only when
                // the transfer succeeded with a body.
                boolean isSuccess = rallaRenDetailsResponse instanceof ApiResult.Success;
                Unit shownState = null;
                if (isSuccess) {
                    GetIncomingRallarenResponseJO transfer = (GetIncomingRallarenResponseJO) ((ApiResult.Success) rallaRenDetailsResponse).value;
                    if (transfer != null) {
                        AcceptRallaRenPresenter presenter = AcceptRallaRenPresenter.this;
                        BigDecimal amount = transfer.getAmount();
                        Intrinsics.checkExpressionValueIsNotNull(amount, "it.amount");
                        presenter.transferAmount = amount;
                        String incomingTransferId = transfer.getIncomingTransferId();
                        Intrinsics.checkExpressionValueIsNotNull(incomingTransferId, "it.incomingTransferId");
                        presenter.transferId = incomingTransferId;
                        String senderRegistrationName = transfer.getSenderRegistrationName();
                        // The sender row is built here because loadAccountDetails later shows it
                        // and throws if it is missing.
                        presenter.interacAccountData = new AccountImageAndDataView.AccountData(new AccountNameData(senderRegistrationName
                                == null ? "" : senderRegistrationName, null), ProductCategory.CONTACT, null, null, null, 28);
                        InteracTransferView view = (InteracTransferView) presenter.getView();
                        if (view != null) {
                            BigDecimal transferAmount = presenter.transferAmount;
                            if (transferAmount == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("transferAmount");
                                throw null;
                            }
                            view.showTransferAmount(AppUtils.formatAmount(transferAmount, false, 1));
                        }
                        // Choosing the destination: a failed or null summary response, or no
                        // eligible account, shows the failure state. Otherwise the account at
                        // index 0 of the eligibleAccounts result becomes toAccountId, and
                        // loadAccountDetails starts its own requests. For example, with three
                        // eligible accounts the first is taken.
                        if (accountSummaryResponse instanceof ApiResult.Success) {
                            Object summaries = ((ApiResult.Success) accountSummaryResponse).value;
                            if (summaries != null) {
                                ArrayList<AccountSummaryJO> accounts = (ArrayList) AppUtils.eligibleAccounts((List) summaries);
                                if (accounts.isEmpty()) {
                                    presenter.showFailureState();
                                } else {
                                    String accountId = accounts.get(0).getAccountId();
                                    Intrinsics.checkExpressionValueIsNotNull(accountId, "it.accountId");
                                    presenter.toAccountId = accountId;
                                    presenter.loadAccountDetails();
                                }
                            } else {
                                presenter.showFailureState();
                            }
                        } else {
                            presenter.showFailureState();
                        }
                        // This security-question step runs whether or not a destination was found
                        // above. A present, non-REQUIRED value hides the question. A null value or
                        // REQUIRED stores true and shows the question text, and a null question
                        // text fails the not-null check.
                        if (transfer.getAuthenticationRequired() != null && transfer.getAuthenticationRequired()
                                != GetIncomingRallarenResponseJO.AuthenticationRequiredEnum.REQUIRED) {
                            presenter.securityQuestionRequired = false;
                            InteracTransferView questionView = (InteracTransferView) presenter.getView();
                            if (questionView != null) {
                                questionView.hideSecurityQuestion();
                                shownState = Unit.INSTANCE;
                            }
                        } else {
                            presenter.securityQuestionRequired = true;
                            InteracTransferView questionView = (InteracTransferView) presenter.getView();
                            if (questionView != null) {
                                String securityQuestion = transfer.getSecurityQuestion();
                                Intrinsics.checkExpressionValueIsNotNull(securityQuestion, "it.securityQuestion");
                                questionView.showSecurityQuestion(securityQuestion);
                                shownState = Unit.INSTANCE;
                            }
                        }
                        // shownState is set only when a view took the question update. With no
                        // view attached, this falls back to the failure state.
                        if (shownState == null) {
                            AcceptRallaRenPresenter.this.showFailureState();
                        }
                    } else {
                        // A successful transfer response with no body is handled as a failure.
                        AcceptRallaRenPresenter.this.showFailureState();
                    }
                } else if (rallaRenDetailsResponse instanceof ApiResult.Failure) {
                    AcceptRallaRenPresenter presenter = AcceptRallaRenPresenter.this;
                    ApiError error = (ApiError) ((ApiResult.Failure) rallaRenDetailsResponse).error;
                    if (error instanceof SendToOwnAccountError) {
                        AnalyticsManager analyticsManager = presenter.analyticsManager;
                        Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
                        analyticsManager.trackState(new ScreenAppearAnalyticsData("android:interac:cannot accept:generic",
                                "android:interac:cannot accept:generic", "interac", "accept transfer", null, null, 48));
                        InteracTransferView view = (InteracTransferView) presenter.getView();
                        if (view != null) {
                            view.showTransferError(ErrorStates.ErrorState.INTERAC_DEEP_LINK_SEND_OWN_ACCOUNT, null);
                        }
                    } else if (error instanceof HandleValidationError) {
                        BaseDepositView view = presenter.getView();
                        if (view != null) {
                            view.showGenericError();
                        }
                    } else if (error instanceof ApiError.ServerError) {
                        BaseDepositView view = presenter.getView();
                        if (view != null) {
                            view.showGenericError();
                        }
                    } else {
                        presenter.showFailureState();
                    }
                }
                return Unit.INSTANCE;
            }
        }).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) {
                // Also reached when the combiner throws. For example, a successful transfer with a
                // null amount or id fails its not-null check inside the combiner, and the
                // exception arrives here.
                AcceptRallaRenPresenter.this.showFailureState();
            }
        });
    }

    @SuppressLint({
        "CheckResult"
    })
    public final void loadAccountDetails() {
        // Runs only after loadRallaRenDetails has set toAccountId. It shows the loading state,
        // then zips the entitlement check for the destination with that account's details, so one
        // combiner applies both.
        showLoadingState();
        MoneyRequestDataSource moneyRequestDataSource = this.interactor;
        String str = this.toAccountId;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toAccountId");
            throw null;
        }
        if (moneyRequestDataSource == null) {
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(str, "accountId");
        // The entitlements request asks whether the destination may do RECEIVE on the
        // INBOUND_EINTERAC feature. EntitlementsResponseMapper turns the response into the list
        // the combiner checks.
        GetEntitlementsCall entitlementsCall = moneyRequestDataSource.getAccountPartialEntitlementsCommand;
        EntitlementsRequestJO entitlementsRequest = RequestOutlines.newEntitlementsRequest("$this$fillForReceiveRallaRen", str, "accountId");
        EntitlementActionsRequestJO actionsRequest = new EntitlementActionsRequestJO();
        actionsRequest.setAction("RECEIVE");
        actionsRequest.setTarget(ServiceFeature.INBOUND_EINTERAC.featureCode);
        RequestOutlines.addAction(actionsRequest, EntitlementActionsRequestJO.ResourceEnum.ACCOUNT, str, entitlementsRequest, actionsRequest);
        entitlementsCall.setRequest(entitlementsRequest);
        Single entitlements = entitlementsCall.toSingle().map(new EntitlementsResponseMapper(ServiceFeature.INBOUND_EINTERAC));
        Intrinsics.checkExpressionValueIsNotNull(entitlements, "getAccountPartialEntitle\u2026tsResponse(it))\n        }");
        MoneyRequestDataSource moneyRequestDataSource2 = this.interactor;
        String str2 = this.toAccountId;
        if (str2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toAccountId");
            throw null;
        }
        if (moneyRequestDataSource2 == null) {
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(str2, "accountId");
        // As with the transfer command, the account id is written onto the interactor's command
        // just before toSingle.
        AccountDetailsRequest accountDetailsCommand = moneyRequestDataSource2.accountDetailsCommand;
        accountDetailsCommand.setAccountId(str2);
        Single.zip(entitlements, accountDetailsCommand.toSingle(), new BiFunction() {
            @Override
            public Object apply(Object o, Object o2) {
                List entitlementList = (List) o;
                ApiResult accountDetailsResponse = (ApiResult) o2;
                Intrinsics.checkParameterIsNotNull(entitlementList, "entitlementList");
                Intrinsics.checkParameterIsNotNull(accountDetailsResponse, "accountDetailsResponse");
                AcceptRallaRenPresenter presenter = AcceptRallaRenPresenter.this;
                boolean valid;
                // A blocked RECEIVE shows the not-eligible notice and clears accountValid.
                // Otherwise the notice is hidden and accountValid is set.
                if (EntitlementHelper.isBlocked$default(entitlementList, EntitlementActionType.RECEIVE, true, null, 4)) {
                    InteracTransferView view = (InteracTransferView) presenter.getView();
                    if (view != null) {
                        view.showAccountNotEligible();
                    }
                    valid = false;
                } else {
                    InteracTransferView view = (InteracTransferView) presenter.getView();
                    if (view != null) {
                        view.hideAccountNotEligible();
                    }
                    valid = true;
                }
                presenter.accountValid = valid;
                // Redraws the button using the stored continueEnabled and the new accountValid.
                // For example, continueEnabled true with RECEIVE blocked gives DISABLED, and true
                // with RECEIVE allowed gives NORMAL.
                presenter.setContinueEnabled(presenter.continueEnabled);
                // The entitlement verdict above is applied even when the details request failed;
                // only the rows below depend on the details.
                if (accountDetailsResponse instanceof ApiResult.Failure) {
                    presenter.showFailureState();
                } else if (accountDetailsResponse instanceof ApiResult.Success) {
                    AccountDetailsJO details = (AccountDetailsJO) ((ApiResult.Success) accountDetailsResponse).value;
                    if (details != null) {
                        String displayName = AppUtils.accountDisplayName(details);
                        AccountRepository repository = presenter.accountSummaryRepository;
                        String toAccountId = presenter.toAccountId;
                        if (toAccountId == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("toAccountId");
                            throw null;
                        }
                        // The image and data come from the repository's cache for toAccountId. If
                        // there is no cached entry, the failure state is shown.
                        AccountImageAndDataView.AccountData accountData = repository.getAccountImageAndData(toAccountId);
                        if (accountData == null) {
                            presenter.showFailureState();
                        } else {
                            // The combined row is stored first, because the view reads it back
                            // from the field below.
                            AccountImageAndDataView.AccountData toAccountData = presenter.toAccountData = AppUtils.withDetails(accountData, displayName);
                            InteracTransferView view = (InteracTransferView) presenter.getView();
                            if (view != null) {
                                view.setToAccountAction(new AccountDetailsFetchAction(presenter, toAccountData));
                            }
                            InteracTransferView accountsView = (InteracTransferView) presenter.getView();
                            if (accountsView != null) {
                                AccountImageAndDataView.AccountData interacAccountData = presenter.interacAccountData;
                                if (interacAccountData == null) {
                                    // interacAccountData is set by loadRallaRenDetails. Reaching
                                    // here without it throws.
                                    Intrinsics.throwUninitializedPropertyAccessException("interacAccountData");
                                    throw null;
                                }
                                accountsView.showSenderAccount(interacAccountData);
                                AccountImageAndDataView.AccountData shownToAccountData = presenter.toAccountData;
                                if (shownToAccountData == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("toAccountData");
                                    throw null;
                                }
                                accountsView.showToAccount(shownToAccountData);
                            }
                            // Ready state: dismiss hides the error view, hideLoading hides the
                            // spinner, and showInputView shows the form.
                            presenter.setContentVisible(false);
                            presenter.setFormBusy(false);
                            presenter.setProgressVisible(true);
                        }
                    } else {
                        presenter.showFailureState();
                    }
                }
                return Unit.INSTANCE;
            }
        }).subscribe();
    }

    /**
     * Failure state: the form and the spinner hidden, the error view with its retry shown.
     */
    public final void showFailureState() {
        setProgressVisible(false);
        setFormBusy(false);
        setContentVisible(true);
    }

    /**
     * Loading state: the error view and the form hidden, the spinner shown.
     */
    public final void showLoadingState() {
        setContentVisible(false);
        setProgressVisible(false);
        setFormBusy(true);
    }

    /**
     * The spinner: true shows it (showLoading), false hides it (hideLoading). Nothing happens
     * without a view.
     */
    public final void setFormBusy(boolean z) {
        if (z) {
            InteracTransferView interacTransferView = (InteracTransferView) getView();
            if (interacTransferView != null) {
                interacTransferView.showLoading();
            }
            return;
        }
        InteracTransferView interacTransferView2 = (InteracTransferView) getView();
        if (interacTransferView2 != null) {
            interacTransferView2.hideLoading();
        }
    }

    /**
     * The error view with its retry button: true shows it (showRetry), false hides it (dismiss).
     */
    public final void setContentVisible(boolean z) {
        if (z) {
            InteracTransferView interacTransferView = (InteracTransferView) getView();
            if (interacTransferView != null) {
                interacTransferView.showRetry();
            }
            return;
        }
        InteracTransferView interacTransferView2 = (InteracTransferView) getView();
        if (interacTransferView2 != null) {
            interacTransferView2.dismiss();
        }
    }

    /**
     * The input form: true shows it (showInputView), false hides it (showSuccess).
     */
    public final void setProgressVisible(boolean z) {
        if (z) {
            InteracTransferView interacTransferView = (InteracTransferView) getView();
            if (interacTransferView != null) {
                interacTransferView.showInputView();
            }
            return;
        }
        InteracTransferView interacTransferView2 = (InteracTransferView) getView();
        if (interacTransferView2 != null) {
            interacTransferView2.showSuccess();
        }
    }

    /**
     * Stores the flag, then shows the button as NORMAL only when both the flag and accountValid
     * are true; any other combination gives DISABLED. The flag is stored even when no view is
     * attached.
     */
    public final void setContinueEnabled(boolean z) {
        this.continueEnabled = z;
        if (!z || !this.accountValid) {
            InteracTransferView interacTransferView = (InteracTransferView) getView();
            if (interacTransferView != null) {
                interacTransferView.showTransferType(ButtonState.DISABLED);
            }
        } else {
            InteracTransferView interacTransferView2 = (InteracTransferView) getView();
            if (interacTransferView2 != null) {
                interacTransferView2.showTransferType(ButtonState.NORMAL);
            }
        }
    }

    @Override
    public void onDialogResult(int i, int i2) {
        // Trace: (95,2), (94,2), (103,2), and 93 with any second value all return the view to its
        // initial state. (94,8) tracks a link click and shows the limit screen. Every other pair,
        // for example (94,3), goes to the base class.
        if (i == 95 && i2 == 2) {
            InteracTransferView interacTransferView = (InteracTransferView) getView();
            if (interacTransferView != null) {
                interacTransferView.showInitialState();
            }
        } else if (i == 93) {
            InteracTransferView interacTransferView = (InteracTransferView) getView();
            if (interacTransferView != null) {
                interacTransferView.showInitialState();
            }
        } else if (i == 94 && i2 == 2) {
            InteracTransferView interacTransferView2 = (InteracTransferView) getView();
            if (interacTransferView2 != null) {
                interacTransferView2.showInitialState();
            }
        } else if (i == 103 && i2 == 2) {
            InteracTransferView interacTransferView3 = (InteracTransferView) getView();
            if (interacTransferView3 != null) {
                interacTransferView3.showInitialState();
            }
        } else if (i == 94 && i2 == 8) {
            AnalyticsManager analyticsManager = this.analyticsManager;
            Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
            // The link click is tracked as a single cd.linkName pair.
            analyticsManager.trackStateWithPairs("linkClick", CollectionUtils.toPairList(new Pair("cd.linkName", "Request Money")));
            InteracTransferView interacTransferView4 = (InteracTransferView) getView();
            if (interacTransferView4 != null) {
                interacTransferView4.showInteracLimit();
            }
        } else {
            super.onDialogResult(i, i2);
        }
    }
}
