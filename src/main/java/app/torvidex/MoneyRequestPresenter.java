/*
 * Drives the request-money screen. It works out which account receives the money, checks whether
 * that account may create an outbound request, loads the account's formatted balance and the
 * recipient contact, then fills the view's from and to accounts. onTransferAccepted starts the
 * flow. prepareRequest either resolves an account first (CREATE mode with no toAccountId) or goes
 * straight to loading the recipient. Every path ends in showAccounts, showLoadError or a
 * restricted notice. moneyFlowMode and interacRecipientId must be set before the flow starts, and
 * toAccountId before checkRequestEntitlements or showAccounts run; otherwise an
 * uninitialized-property exception is thrown.
 */
package app.torvidex;

import android.annotation.SuppressLint;

import app.account.cache.AccountRepository;
import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.api.entitlements.GetEntitlementsCall;
import app.common.ui.AccountNameData;
import app.dashboard.model.EntitlementActionType;
import app.dashboard.model.EntitlementHelper;
import app.dashboard.model.ServiceFeature;
import app.network.interceptor.TwoFactorInterceptor;
import app.network.error.ApiError;
import app.network.request.AccountDetailsRequest;
import app.network.result.ApiResult;
import app.profile.AccountAction;
import app.profile.ProductCategory;
import app.session.LogoutCoordinator;
import app.session2.LocalStore;
import app.secure.prefs.SettingsStore;
import app.ui.common.ButtonState;
import com.garvolia.phoenix.api.swagger.models.AccountDetailsJO;
import com.garvolia.phoenix.api.swagger.models.EntitlementActionsRequestJO;
import com.garvolia.phoenix.api.swagger.models.EntitlementsRequestJO;
import com.garvolia.phoenix.api.swagger.models.RallarenContactJO;
import com.garvolia.phoenix.api.swagger.models.InAppMessageJO;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

import java.util.List;

public final class MoneyRequestPresenter extends BaseRallaRenPresenter<InteracAcceptView> {
    /**
     * Formatted balance of the to-account from the last successful details response. It stays null
     * until checkRequestEntitlements gets one, and FirstAccountSelector reuses it to avoid
     * refetching.
     */
    public String accountDetailsResult;
    public final AccountRepository accountSummaryRepository;
    public final AnalyticsManager analyticsManager;
    /**
     * Cleared when entitlements block request creation. setRequestAllowed combines it with
     * requestAllowed, so starting at true keeps the button state driven by requestAllowed alone
     * until the check returns.
     */
    public boolean canCreateRequest;
    /**
     * The contact the money is requested from, shown as an account. handleAccountResponse builds
     * it only if it is still null, and showAccounts throws if it was never set.
     */
    public AccountImageAndDataView.AccountData fromAccountData;
    public String interacRecipientId;
    public final ProfileImageSource interactor;
    /**
     * Read as a required property: prepareRequest throws if it is null, so it must be assigned
     * before onTransferAccepted.
     */
    public AccountAction moneyFlowMode;
    public String pendingMessage;
    public boolean requestAllowed;
    /**
     * ID of the account receiving the money. It is set either by the caller or by
     * FirstAccountSelector, and checkRequestEntitlements and showAccounts throw if it is null.
     */
    public String toAccountId;
    /**
     * The to-account data with the formatted balance attached. showAccounts sets it just before
     * passing it to the view.
     */
    public AccountImageAndDataView.AccountData toAccountData;

    public MoneyRequestPresenter(ProfileImageSource profileImageSource, AccountRepository accountRepository, AnalyticsManager analyticsManager, LocalStore localStore, InteracInteractor interacCommands, TwoFactorInterceptor twoFactorInterceptor, SettingsStore settingsStore, LogoutCoordinator logoutCoordinator) {
        super(localStore, interacCommands, twoFactorInterceptor, settingsStore, logoutCoordinator);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileImageSource, "interactor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountRepository, "accountSummaryRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(localStore, "localStore");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(interacCommands, "interacInteractor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(twoFactorInterceptor, "twoFAInterceptor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsStore, "preferencesStore");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(logoutCoordinator, "sessionInteractor");
        this.interactor = profileImageSource;
        this.accountSummaryRepository = accountRepository;
        this.analyticsManager = analyticsManager;
        this.canCreateRequest = true;
    }

    @Override
    public void onTransferAccepted() {
        AnalyticsManager analyticsManager2 = this.analyticsManager;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(analyticsManager2, "analyticsManager");
        // Records the request-money screen view before any loading starts.
        analyticsManager2.trackState(new ScreenAppearAnalyticsData("android:chequing management:request money", "android:chequing management:request money", "request money", (String) null, (String) null, null, 24));
        InteracAcceptView interacAcceptView = getView();
        if (interacAcceptView != null) {
            interacAcceptView.showLoading();
        }
        // The view is put into its loading state first, so it is already showing loading when any
        // request result arrives.
        prepareRequest();
        loadInAppMessages(InAppMessageJO.PagesEnum.RALLAREN_REQUEST);
    }

    /**
     * In CREATE mode with no known toAccountId, fetches the account summaries and the recipient
     * contact together and combines them through AccountContactCombiner. In every other case,
     * including CREATE with an ID already set, only the recipient contact is loaded.
     */
    public final void prepareRequest() {
        AccountAction accountAction = this.moneyFlowMode;
        // A null mode throws instead of falling back to a default.
        if (accountAction == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("moneyFlowMode");
            throw null;
        }
        if (accountAction == AccountAction.CREATE) {
            if (this.toAccountId != null) {
                loadInteracRecipient();
            } else {
                InteracAcceptView interacAcceptView = getView();
                if (interacAcceptView != null) {
                    interacAcceptView.showMessage();
                }
                showLoading();
                io.reactivex.Single accountSummaries = this.accountSummaryRepository.fetchAccountSummaryList();
                ProfileImageSource profileImageSource = this.interactor;
                String recipientId = this.interacRecipientId;
                if (recipientId == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("interacRecipientId");
                    throw null;
                }
                // zip waits for both singles, so the combiner receives the summaries and the
                // contact together rather than in separate callbacks.
                io.reactivex.Single.zip(accountSummaries, profileImageSource.loadContactDetails(recipientId), new AccountContactCombiner(this)).subscribe();
            }
        } else {
            loadInteracRecipient();
        }
    }

    @SuppressLint("CheckResult")
    public final void checkRequestEntitlements() {
        showLoading();
        ProfileImageSource profileImageSource = this.interactor;
        String str = this.toAccountId;
        if (str == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("toAccountId");
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "accountId");
        GetEntitlementsCall entitlementsCommand = profileImageSource.entitlementsCommand;
        EntitlementsRequestJO entitlementsRequest = shared.outline.RequestOutlines.newEntitlementsRequest("$this$fillForRequestRallaRen", str, "accountId");
        EntitlementActionsRequestJO actionsRequest = new EntitlementActionsRequestJO();
        actionsRequest.setAction(EntitlementActionType.CREATE.code);
        actionsRequest.setTarget(ServiceFeature.OUTBOUND_INTERAC_REQUEST.featureCode);
        // The entitlement request asks about the CREATE action on the outbound request feature for
        // the ACCOUNT resource identified by toAccountId.
        shared.outline.RequestOutlines.addAction(actionsRequest, EntitlementActionsRequestJO.ResourceEnum.ACCOUNT, str, entitlementsRequest, actionsRequest);
        entitlementsCommand.setRequest(entitlementsRequest);
        // The raw response is mapped to an entitlement list for the outbound request feature,
        // which is the list the zip function checks for a block.
        io.reactivex.Single requestEntitlements = entitlementsCommand.execute().map(new EntitlementsResponseMapper(ServiceFeature.OUTBOUND_INTERAC_REQUEST));
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(requestEntitlements, "getAccountPartialEntitle\u2026tsResponse(it))\n        }");
        ProfileImageSource profileImageSource2 = this.interactor;
        String accountId = this.toAccountId;
        if (accountId == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("toAccountId");
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountId, "accountId");
        AccountDetailsRequest accountDetailsCommand = profileImageSource2.accountDetailsCommand;
        accountDetailsCommand.setAccountId(accountId);
        io.reactivex.Single.zip(requestEntitlements, accountDetailsCommand.execute(), new io.reactivex.functions.BiFunction() {
            @Override
            public Object apply(Object entitlements, Object accountDetails) {
                List entitlementList = (List) entitlements;
                ApiResult accountDetailsResponse = (ApiResult) accountDetails;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entitlementList, "entitlementList");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountDetailsResponse, "accountDetailsResponse");
                MoneyRequestPresenter presenter = MoneyRequestPresenter.this;
                kotlin.Unit shown = null;
                boolean allowed = true;
                // Both branches update the restricted notice, so a later check that passes hides a
                // notice an earlier check showed.
                if (EntitlementHelper.isBlocked$default(entitlementList, EntitlementActionType.CREATE, true, null, 4)) {
                    InteracAcceptView interacAcceptView = MoneyRequestPresenter.this.getView();
                    if (interacAcceptView != null) {
                        interacAcceptView.showRequestRestricted();
                    }
                    allowed = false;
                } else {
                    InteracAcceptView interacAcceptView = MoneyRequestPresenter.this.getView();
                    if (interacAcceptView != null) {
                        interacAcceptView.hideRequestRestricted();
                    }
                }
                presenter.canCreateRequest = allowed;
                // Re-applying the stored requestAllowed recomputes the button with the new
                // canCreateRequest. For example, requestAllowed true with allowed false gives
                // DISABLED.
                presenter.setRequestAllowed(presenter.requestAllowed);
                // The details outcome is handled independently of the entitlement result, so a
                // blocked account can still show its accounts with a disabled button. A result
                // that is neither Failure nor Success changes nothing further.
                if (accountDetailsResponse instanceof ApiResult.Failure) {
                    presenter.showLoadError();
                } else if (accountDetailsResponse instanceof ApiResult.Success) {
                    AccountDetailsJO accountDetailsJO = (AccountDetailsJO) ((ApiResult.Success) accountDetailsResponse).data;
                    if (accountDetailsJO != null) {
                        String result = app.util2.ExtensionsKt.getFormattedBalance(accountDetailsJO);
                        presenter.accountDetailsResult = result;
                        // A null formatted balance counts as a failure: shown stays null, so
                        // showLoadError runs, and accountDetailsResult is left null.
                        if (result != null) {
                            presenter.showAccounts(result);
                            shown = kotlin.Unit.INSTANCE;
                        }
                        if (shown == null) {
                            presenter.showLoadError();
                        }
                    } else {
                        presenter.showLoadError();
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        }).subscribe();
    }

    @SuppressLint("CheckResult")
    public final void loadInteracRecipient() {
        showLoading();
        ProfileImageSource profileImageSource = this.interactor;
        String str = this.interacRecipientId;
        if (str == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("interacRecipientId");
            throw null;
        }
        profileImageSource.loadContactDetails(str).subscribe(new io.reactivex.functions.Consumer() {
            @Override
            public void accept(Object obj) {
                ApiResult response = (ApiResult) obj;
                MoneyRequestPresenter presenter = MoneyRequestPresenter.this;
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(response, "response");
                MoneyRequestPresenter.handleAccountResponse(presenter, response, new TokenRetryAction(new Owner(presenter)));
            }
        });
    }

    /**
     * Shared failure path for the contact load, the account lookup and the account-details steps.
     * An access-restricted contact load shows its own notice instead.
     */
    public final void showLoadError() {
        setFormVisible(false);
        setButtonsEnabled(false);
        setSpinnerVisible(true);
    }

    public final void showLoading() {
        setSpinnerVisible(false);
        setFormVisible(false);
        setButtonsEnabled(true);
    }

    /**
     * The button is NORMAL only when both requestAllowed and canCreateRequest are true; any false
     * gives DISABLED. With no view attached, only the field changes.
     */
    public final void setRequestAllowed(boolean z) {
        this.requestAllowed = z;
        if (!z || !this.canCreateRequest) {
            InteracAcceptView interacAcceptView = getView();
            if (interacAcceptView != null) {
                interacAcceptView.setButtonState(ButtonState.DISABLED);
                return;
            }
            return;
        }
        InteracAcceptView interacAcceptView2 = getView();
        if (interacAcceptView2 != null) {
            interacAcceptView2.setButtonState(ButtonState.NORMAL);
        }
    }

    /**
     * The input form: true shows it (showInitialState), false hides it (showSuccess).
     */
    public final void setFormVisible(boolean z) {
        if (z) {
            InteracAcceptView interacAcceptView = getView();
            if (interacAcceptView != null) {
                interacAcceptView.showInitialState();
                return;
            }
            return;
        }
        InteracAcceptView interacAcceptView2 = getView();
        if (interacAcceptView2 != null) {
            interacAcceptView2.showSuccess();
        }
    }

    /**
     * Requires fromAccountData to be built and toAccountId to resolve in the repository. A
     * repository miss shows the load error, while a null fromAccountData throws. Otherwise the
     * to-account is shown with the given balance attached, and the form is revealed with the
     * spinner hidden.
     */
    public final void showAccounts(String str) {
        AccountRepository accountRepository = this.accountSummaryRepository;
        String accountId = this.toAccountId;
        if (accountId == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("toAccountId");
            throw null;
        }
        // A lookup miss is handled as a load error rather than an exception, and in that case no
        // handlers are bound.
        AccountImageAndDataView.AccountData accountData2 = accountRepository.getAccountImageAndData(accountId);
        if (accountData2 == null) {
            showLoadError();
            return;
        }
        AccountImageAndDataView.AccountData accountData3 = this.fromAccountData;
        if (accountData3 != null) {
            // false binds the contact's reload callback through setOnAccept, and true binds the
            // receiving account's through setOnRetry.
            bindAccount(accountData3, false);
            bindAccount(accountData2, true);
            // The view receives toAccountData, which is the repository entry combined with the
            // formatted balance str, not the bare repository entry.
            this.toAccountData = app.util2.ExtensionsKt.withBalance(accountData2, str);
            InteracAcceptView interacAcceptView = getView();
            if (interacAcceptView != null) {
                AccountImageAndDataView.AccountData accountData4 = this.fromAccountData;
                if (accountData4 != null) {
                    interacAcceptView.showFromAccount(accountData4);
                    AccountImageAndDataView.AccountData accountData5 = this.toAccountData;
                    if (accountData5 != null) {
                        interacAcceptView.showSelectedAccount(accountData5);
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("toAccountData");
                        throw null;
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fromAccountData");
                    throw null;
                }
            }
            // These calls run whether or not a view was attached, after the account views have
            // been filled.
            setSpinnerVisible(false);
            setButtonsEnabled(false);
            setFormVisible(true);
            return;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fromAccountData");
        throw null;
    }

    public final void setButtonsEnabled(boolean z) {
        if (z) {
            InteracAcceptView interacAcceptView = getView();
            if (interacAcceptView != null) {
                interacAcceptView.enableButtons();
                return;
            }
            return;
        }
        InteracAcceptView interacAcceptView2 = getView();
        if (interacAcceptView2 != null) {
            interacAcceptView2.disableButtons();
        }
    }

    public final void setSpinnerVisible(boolean z) {
        if (z) {
            InteracAcceptView interacAcceptView = getView();
            if (interacAcceptView != null) {
                interacAcceptView.showSpinner();
                return;
            }
            return;
        }
        InteracAcceptView interacAcceptView2 = getView();
        if (interacAcceptView2 != null) {
            interacAcceptView2.hideSpinner();
        }
    }

    /**
     * Installs on the view a callback that refetches the given account's info pair. With true it
     * is installed through setOnRetry and its results go to AccountInfoRefreshConsumer; with false
     * it is installed through setOnAccept and its results go to AccountInfoUpdateConsumer. The
     * callback captures accountData and does nothing when that data has no current user.
     */
    public final void bindAccount(final AccountImageAndDataView.AccountData accountData, boolean z) {
        if (z) {
            InteracAcceptView interacAcceptView = getView();
            if (interacAcceptView != null) {
                // reloads the image of the receiving account
                final class LoadToAccountImageAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                    @Override
                    public Object invoke() {
                        AccountImageAndDataView.CurrentUserData currentUserData = accountData.currentUser;
                        if (currentUserData != null) {
                            ProfileImageSource profileImageSource = MoneyRequestPresenter.this.interactor;
                            ProductCategory accountType = accountData.accountType;
                            String customerId = currentUserData.customerId;
                            AccountImageAndDataView.OtherUserData otherUserData = accountData.otherUser;
                            profileImageSource.fetchInfo(accountType, customerId, otherUserData != null ? otherUserData.customerId : null, accountData.currentUser.role).subscribe(new AccountInfoRefreshConsumer(new AccountInfoRefreshAction(MoneyRequestPresenter.this)));
                        }
                        return kotlin.Unit.INSTANCE;
                    }

                    public LoadToAccountImageAction() {
                        super(0);
                    }
                }
                interacAcceptView.setOnRetry(new LoadToAccountImageAction());
            }
        } else {
            InteracAcceptView interacAcceptView2 = getView();
            if (interacAcceptView2 != null) {
                // reloads the image of the sending contact
                final class HideAccountDetailsAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                    @Override
                    public Object invoke() {
                        AccountImageAndDataView.CurrentUserData currentUserData = accountData.currentUser;
                        if (currentUserData != null) {
                            ProfileImageSource profileImageSource = MoneyRequestPresenter.this.interactor;
                            ProductCategory accountType = accountData.accountType;
                            String customerId = currentUserData.customerId;
                            AccountImageAndDataView.OtherUserData otherUserData = accountData.otherUser;
                            profileImageSource.fetchInfo(accountType, customerId, otherUserData != null ? otherUserData.customerId : null, accountData.currentUser.role).subscribe(new AccountInfoUpdateConsumer(new AccountInfoUpdateHost(MoneyRequestPresenter.this)));
                        }
                        return kotlin.Unit.INSTANCE;
                    }

                    public HideAccountDetailsAction() {
                        super(0);
                    }
                }
                interacAcceptView2.setOnAccept(new HideAccountDetailsAction());
            }
        }
    }

    /**
     * On success with a contact, builds fromAccountData from it only if none exists yet, then runs
     * the continuation. A null contact or a generic failure shows the load error, while an
     * AccessRestricted failure shows the access-restricted notice instead. Results that are
     * neither Success nor Failure are ignored.
     */
    public static final void handleAccountResponse(MoneyRequestPresenter presenter, ApiResult apiResult, kotlin.jvm.functions.Function0 function0) {
        if (apiResult instanceof ApiResult.Success) {
            RallarenContactJO contactJO = (RallarenContactJO) ((ApiResult.Success) apiResult).data;
            if (contactJO != null) {
                // An existing fromAccountData is kept, so repeated contact loads do not replace
                // it.
                if (presenter.fromAccountData == null) {
                    CharSequence contactEmail = contactJO.getContactEmail();
                    boolean hasEmail = true;
                    // A null or zero-length e-mail counts as missing.
                    if (contactEmail == null || contactEmail.length() == 0) {
                        hasEmail = false;
                    }
                    // fall back to the phone number when no e-mail is set
                    String contactDetail = hasEmail ? contactJO.getContactEmail() : contactJO.getContactPhoneNumber();
                    String contactName = contactJO.getContactName();
                    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(contactName, "it.contactName");
                    // The contact is represented as an account of type CONTACT, with its name and
                    // chosen detail as display data, so the view can show it as the from-account.
                    presenter.fromAccountData = new AccountImageAndDataView.AccountData(new AccountNameData(contactName, contactDetail), ProductCategory.CONTACT, null, null, null, 28);
                }
                function0.invoke();
            } else {
                presenter.showLoadError();
            }
        } else if (apiResult instanceof ApiResult.Failure) {
            if (((ApiResult.Failure) apiResult).error instanceof ApiError.AccessRestricted) {
                InteracAcceptView interacAcceptView = presenter.getView();
                if (interacAcceptView != null) {
                    interacAcceptView.showAccessRestricted();
                }
            } else {
                presenter.showLoadError();
            }
        }
    }

    /**
     * The recipient-contact load that continues the request once the contact is known.
     */
    public static final class Owner {
        /**
         * Back-reference passed into TokenRetryAction by loadInteracRecipient.
         */
        public final MoneyRequestPresenter this$0;

        public Owner(MoneyRequestPresenter presenter) {
            this.this$0 = presenter;
        }
    }
}
