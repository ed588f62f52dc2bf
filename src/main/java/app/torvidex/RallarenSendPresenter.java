/*
 * Presenter for the send-money screen: it loads the recipient contact and the account list, picks
 * a source account, checks that account's entitlements and loads its balance, and then fills the
 * form with both accounts. Control runs onTransferAccepted, then loadRecipient, then
 * loadFromAccount when no balance text is cached, and finally populateAccounts. Each step keeps
 * its results in fields such as fromAccountId, toAccountData and accountDisplayName, which later
 * steps and sendMoney read. The view moves between three states (loading, error, input form)
 * through showLoading, showError and the end of populateAccounts.
 */
package app.torvidex;

import android.annotation.SuppressLint;

import com.garvolia.phoenix.api.swagger.models.AccountDetailsJO;
import com.garvolia.phoenix.api.swagger.models.AccountSummaryJO;
import com.garvolia.phoenix.api.swagger.models.EntitlementsRequestJO;
import com.garvolia.phoenix.api.swagger.models.RallarenContactJO;
import com.garvolia.phoenix.api.swagger.models.InAppMessageJO;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.common.ui.AccountNameData;
import app.dashboard.model.ContactType;
import app.dashboard.model.EntitlementActionType;
import app.dashboard.model.EntitlementHelper;
import app.session2.LocalStore;
import app.secure.prefs.SettingsStore;
import app.account.cache.AccountRepository;
import app.network.interceptor.TwoFactorInterceptor;
import app.network.error.ApiError;
import app.network.request.AccountDetailsRequest;
import app.rallaren.request.GetRallarenContact;
import app.api.entitlements.GetEntitlementsCall;
import app.network.result.ApiResult;
import app.profile.LocaleUtils;
import app.profile.ProductCategory;
import app.session.LogoutCoordinator;
import app.ui.common.ButtonState;
import app.util2.ExtensionsKt;

import io.reactivex.Single;
import io.reactivex.functions.BiFunction;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RallarenSendPresenter extends BaseRallaRenPresenter<TorviDexView> {
    /**
     * Formatted balance from the account details call; while it is non-null, loadRecipient goes
     * straight to populateAccounts instead of calling loadFromAccount.
     */
    public String accountDisplayName;
    public final AccountRepository accountSummaryRepository;
    /**
     * Source account id, set in loadRecipient; loadFromAccount, populateAccounts and sendMoney
     * throw an uninitialized-property exception while it is null.
     */
    public String fromAccountId;
    /**
     * When non-null, this id is used in place of the first eligible account that loadRecipient
     * finds.
     */
    public String fromAccountIdOverride;
    public AccountImageAndDataView.AccountData fromAccountData;
    /**
     * Last value given to setPositiveEnabled, reapplied after entitlements load so that the button
     * reflects the new canSend.
     */
    public boolean formValid;
    /**
     * Contact id of the recipient; it must be set before loadRecipient runs, or that method
     * throws.
     */
    public String interacRecipientId;
    /**
     * Starts true in the constructor and is set to false when the entitlements block CREATE.
     */
    public boolean canSend;
    public final ProfileImageSource interactor;
    /**
     * When null, the tracked screen state carries no custom dimensions.
     */
    public ContactType selectedContact;
    /**
     * Built from the contact on the first successful recipient load; later loads keep that first
     * value.
     */
    public AccountImageAndDataView.AccountData toAccountData;
    public final AnalyticsManager analyticsManager;

    @Override
    @SuppressLint("CheckResult")
    public void onTransferAccepted() {
        AnalyticsManager analyticsManager = this.analyticsManager;
        ContactType selectedContact = this.selectedContact;
        Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
        Map map;
        // Two custom dimensions, the contact type value and the current language code, are sent
        // only when a contact type is known.
        if (selectedContact != null) {
            Pair[] pairs = new Pair[2];
            String contactType = selectedContact.value;
            pairs[0] = new Pair<>("cd.contacttype", contactType);
            String language = LocaleUtils.getLanguageCode();
            pairs[1] = new Pair<>("cd.contactlanguage", language);
            map = MapsKt.mapOf(pairs);
        } else {
            map = null;
        }
        analyticsManager.trackState(new ScreenAppearAnalyticsData("android:interac:send money", "android:interac:send money",
                "interac", "send money", "send money", map));
        // The presenter's showLoading already reaches the view's showLoading through
        // setSpinnerVisible(true); the view's showLoading is then called directly as well.
        this.showLoading();
        TorviDexView torviDexView = this.getView();
        if (torviDexView != null) {
            torviDexView.showLoading();
        }
        // Starts the load chain; the form appears only once populateAccounts has run.
        this.loadRecipient();
        this.trackPage(InAppMessageJO.PagesEnum.RALLAREN_SEND);
    }

    public final void sendMoney(BigDecimal amount, String securityQuestion, String securityAnswer, String confirmAnswer, String recipientMessage, boolean isChecked) {
        Intrinsics.checkParameterIsNotNull(securityQuestion, "securityQuestion");
        Intrinsics.checkParameterIsNotNull(securityAnswer, "securityAnswer");
        Intrinsics.checkParameterIsNotNull(confirmAnswer, "confirmAnswer");
        Intrinsics.checkParameterIsNotNull(recipientMessage, "recipientMessage");
        // A null amount returns without showing any error.
        if (amount == null) {
            return;
        }
        try {
            // Amounts below one cent, including zero and negative amounts, show the generic error.
            // For example, 0.005 leads to showError, while 0.01 passes because 0.01 < 0.01 is
            // false.
            if (amount.doubleValue() < 0.01) {
                TorviDexView torviDexView = this.getView();
                if (torviDexView != null) {
                    torviDexView.showError();
                }
                return;
            }
            TorviDexView torviDexView = this.getView();
            // With no view attached, nothing happens.
            if (torviDexView == null) return;
            // These four values come from the load chain; if sendMoney is called before that chain
            // has finished, it throws an uninitialized-property exception and shows no
            // confirmation.
            String fromAccountId = this.fromAccountId;
            if (fromAccountId == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fromAccountId");
                throw null;
            }
            String interacRecipientId = this.interacRecipientId;
            if (interacRecipientId == null) {
                Intrinsics.throwUninitializedPropertyAccessException("interacRecipientId");
                throw null;
            }
            AccountImageAndDataView.AccountData fromAccountData = this.fromAccountData;
            if (fromAccountData == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fromAccountData");
                throw null;
            }
            AccountImageAndDataView.AccountData toAccountData = this.toAccountData;
            if (toAccountData == null) {
                Intrinsics.throwUninitializedPropertyAccessException("toAccountData");
                throw null;
            }
            // 82 is also one of the two request codes that onActivityResult handles.
            torviDexView.showTransferConfirmation(fromAccountId, interacRecipientId, amount, fromAccountData, toAccountData, securityQuestion, securityAnswer, confirmAnswer, recipientMessage, isChecked, 82);
            return;
        }
        catch (NumberFormatException numberFormatException) {
            TorviDexView torviDexView = this.getView();
            if (torviDexView != null) {
                torviDexView.showInvalidAmountError();
            }
            return;
        }
    }

    @SuppressLint("CheckResult")
    public final void loadFromAccount() {
        // Loading state first; the zip callback below moves the view to either the error state or
        // the form.
        this.showLoading();
        ProfileImageSource interactor = this.interactor;
        String accountId = this.fromAccountId;
        if (accountId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fromAccountId");
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(accountId, "accountId");
        GetEntitlementsCall entitlementsCommand = interactor.entitlementsCommand;
        EntitlementsRequestJO entitlementsRequest = new EntitlementsRequestJO();
        // The request body is filled for this account before it is placed on the shared
        // entitlements command, so the command holds the body set last.
        ExtensionsKt.fillRallarenEntitlements(entitlementsRequest, accountId);
        entitlementsCommand.setEntitlementRequest(entitlementsRequest);
        // EntitlementsMapper turns the entitlements response into the list that the zip callback
        // receives as its first value.
        Single entitlements = entitlementsCommand.toSingle().flatMap(new EntitlementsMapper(interactor));
        Intrinsics.checkExpressionValueIsNotNull(entitlements, "getAccountPartialEntitle\u2026tsResponse(it))\n        }");
        ProfileImageSource detailsInteractor = this.interactor;
        String detailsAccountId = this.fromAccountId;
        if (detailsAccountId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fromAccountId");
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(detailsAccountId, "accountId");
        AccountDetailsRequest accountDetailsCommand = detailsInteractor.accountDetailsCommand;
        // Account details are requested for the same fromAccountId, which is read and checked a
        // second time.
        accountDetailsCommand.setAccountId(detailsAccountId);
        // The callback runs once both Singles have emitted, so entitlements and account details
        // are always handled together.
        Single.zip(entitlements, accountDetailsCommand.toSingle(), new BiFunction() {
            @Override
            public Object apply(Object first, Object second) {
                List list = (List) first;
                ApiResult apiResult = (ApiResult) second;
                Intrinsics.checkParameterIsNotNull(list, "entitlementList");
                Intrinsics.checkParameterIsNotNull(apiResult, "accountDetailsResponse");
                RallarenSendPresenter rallarenSendPresenter = RallarenSendPresenter.this;
                boolean canSend = true;
                // A blocked CREATE entitlement shows the network error and sets canSend to false;
                // otherwise any errors shown earlier are cleared.
                if (EntitlementHelper.isBlocked$default(list, EntitlementActionType.CREATE, true, null, 4)) {
                    TorviDexView torviDexView = RallarenSendPresenter.this.getView();
                    if (torviDexView != null) {
                        torviDexView.showNetworkError();
                    }
                    canSend = false;
                } else {
                    TorviDexView torviDexView = RallarenSendPresenter.this.getView();
                    if (torviDexView != null) {
                        torviDexView.clearErrors();
                    }
                }
                rallarenSendPresenter.canSend = canSend;
                // Reapplies the stored form validity so the button picks up the new canSend. For
                // example, formValid true with canSend false gives DISABLED.
                RallarenSendPresenter.this.setPositiveEnabled(RallarenSendPresenter.this.formValid);
                // A Failure result leads to the error state. On Success, missing details or a null
                // balance also show the error, and a balance present leads to populateAccounts.
                if (apiResult instanceof ApiResult.Failure) {
                    rallarenSendPresenter.showError();
                } else if (apiResult instanceof ApiResult.Success) {
                    AccountDetailsJO accountDetails = (AccountDetailsJO) ((ApiResult.Success) apiResult).value;
                    if (accountDetails != null) {
                        String displayName = ExtensionsKt.getFormattedBalance(accountDetails);
                        // Stored even when null; in that case the next loadRecipient calls
                        // loadFromAccount again.
                        rallarenSendPresenter.accountDisplayName = displayName;
                        if (displayName != null) {
                            rallarenSendPresenter.populateAccounts(displayName);
                        } else {
                            rallarenSendPresenter.showError();
                        }
                    } else {
                        rallarenSendPresenter.showError();
                    }
                }
                return Unit.INSTANCE;
            }
        }).subscribe();
    }

    @SuppressLint("CheckResult")
    public final void loadRecipient() {
        // The account summaries and the contact are fetched in parallel and handled together in
        // one callback.
        Single accountSummaries = this.accountSummaryRepository.fetchAccountSummaryList();
        ProfileImageSource interactor = this.interactor;
        String contactId = this.interacRecipientId;
        if (contactId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("interacRecipientId");
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(contactId, "contactId");
        GetRallarenContact contactDetailsCommand = interactor.contactDetailsCommand;
        Intrinsics.checkParameterIsNotNull(contactId, "<set-?>");
        // The contact id is written onto the interactor's shared contact command, the same way
        // loadContactDetails does it.
        contactDetailsCommand.contactId = contactId;
        Single.zip(accountSummaries, contactDetailsCommand.toSingle(), new BiFunction() {
            @Override
            public Object apply(Object first, Object second) {
                ApiResult summaryResult = (ApiResult) first;
                ApiResult apiResult = (ApiResult) second;
                Intrinsics.checkParameterIsNotNull(summaryResult, "accountSummaryResponse");
                Intrinsics.checkParameterIsNotNull(apiResult, "contactDetailsResponse");
                // Success path: build the recipient data, update the view's status, then choose
                // the source account from the summaries.
                if (apiResult instanceof ApiResult.Success) {
                    RallarenContactJO rallarenContactJO = (RallarenContactJO) ((ApiResult.Success) apiResult).value;
                    if (rallarenContactJO == null) {
                        RallarenSendPresenter.this.showError();
                        return Unit.INSTANCE;
                    }
                    // The recipient data is built only when none exists yet, so an earlier
                    // toAccountData is kept.
                    if (RallarenSendPresenter.this.toAccountData == null) {
                        CharSequence contactEmail = rallarenContactJO.getContactEmail();
                        // Email is preferred, and a null or empty email falls back to the phone
                        // number. For example, email "" with a phone number set gives the phone
                        // number.
                        String contactInfo = contactEmail == null || contactEmail.length() == 0 ? rallarenContactJO.getContactPhoneNumber() : rallarenContactJO.getContactEmail();
                        String contactName = rallarenContactJO.getContactName();
                        Intrinsics.checkExpressionValueIsNotNull(contactName, "it.contactName");
                        AccountNameData accountNameData = new AccountNameData(contactName, contactInfo);
                        RallarenSendPresenter.this.toAccountData = new AccountImageAndDataView.AccountData(accountNameData, ProductCategory.CONTACT, null, null, null, 28);
                    }
                    TorviDexView torviDexView = RallarenSendPresenter.this.getView();
                    if (torviDexView != null) {
                        Boolean securityQuestionRequired = rallarenContactJO.isSecurityQuestionRequired();
                        Intrinsics.checkExpressionValueIsNotNull(securityQuestionRequired, "it.isSecurityQuestionRequired");
                        // Unboxed here; the check above throws first if the flag is null.
                        boolean isRequired = securityQuestionRequired;
                        String securityQuestion = rallarenContactJO.getSecurityQuestion();
                        // A missing question becomes an empty string, so the view always gets
                        // text.
                        if (securityQuestion == null) {
                            securityQuestion = "";
                        }
                        CharSequence legalName = rallarenContactJO.getLegalName();
                        // The legal name is shown when it is non-empty; otherwise the contact name
                        // is shown.
                        String displayedName = legalName == null || legalName.length() == 0 ? rallarenContactJO.getContactName() : rallarenContactJO.getLegalName();
                        Intrinsics.checkExpressionValueIsNotNull(displayedName, "if (it.legalName.isNullO\u2026actName else it.legalName");
                        torviDexView.showTorviDexStatus(isRequired, securityQuestion, displayedName);
                    }
                    RallarenSendPresenter rallarenSendPresenter = RallarenSendPresenter.this;
                    // The recipient status is already on the view at this point, so a failure in
                    // the summaries switches to the error state after it has been shown.
                    if (!(summaryResult instanceof ApiResult.Success)) {
                        rallarenSendPresenter.showError();
                        return Unit.INSTANCE;
                    }
                    Object summaries = ((ApiResult.Success) summaryResult).value;
                    if (summaries == null) {
                        rallarenSendPresenter.showError();
                        return Unit.INSTANCE;
                    }
                    // the first account eligible for e-Transfer becomes the source account
                    Object eligibleAccount = null;
                    // Summaries are checked in list order and only the first eligible one is used,
                    // e.g. [ineligible, eligible A, eligible B] gives A.
                    for (Object item : (Iterable) summaries) {
                        if (ExtensionsKt.isRallarenEligible(ExtensionsKt.getAccountType((AccountSummaryJO) item))) {
                            eligibleAccount = item;
                            break;
                        }
                    }
                    AccountSummaryJO accountSummary = (AccountSummaryJO) eligibleAccount;
                    // With no eligible account the error state is shown, even when
                    // fromAccountIdOverride is set.
                    if (accountSummary == null) {
                        rallarenSendPresenter.showError();
                        return Unit.INSTANCE;
                    }
                    String fromAccountIdOverride = rallarenSendPresenter.fromAccountIdOverride;
                    if (fromAccountIdOverride != null) {
                        rallarenSendPresenter.fromAccountId = fromAccountIdOverride;
                    } else {
                        String accountId = accountSummary.getAccountId();
                        Intrinsics.checkExpressionValueIsNotNull(accountId, "it.accountId");
                        rallarenSendPresenter.fromAccountId = accountId;
                    }
                    // If the balance is already known from an earlier loadFromAccount, the flow
                    // goes straight to populateAccounts. Otherwise entitlements and details are
                    // loaded first, and that load then calls populateAccounts.
                    String accountDisplayName = rallarenSendPresenter.accountDisplayName;
                    if (accountDisplayName != null) {
                        rallarenSendPresenter.populateAccounts(accountDisplayName);
                    } else {
                        rallarenSendPresenter.loadFromAccount();
                    }
                    return Unit.INSTANCE;
                }
                // A result that is neither Success nor Failure returns without changing the
                // loading state.
                if (!(apiResult instanceof ApiResult.Failure)) return Unit.INSTANCE;
                ApiError apiError = (ApiError) ((ApiResult.Failure) apiResult).value;
                // A contact error gets its own message, and the presenter does not switch to the
                // error state in that case.
                if (apiError instanceof ApiError.ContactError) {
                    TorviDexView baseDepositView = RallarenSendPresenter.this.getView();
                    if (baseDepositView != null) {
                        baseDepositView.showContactError();
                    }
                } else {
                    RallarenSendPresenter.this.showError();
                }
                return Unit.INSTANCE;
            }
        }).subscribe();
    }

    /**
     * Nothing is loaded at once; a callback is registered on the view instead. The source
     * account's loader goes to setOnAccept and the recipient's loader to setOnRetry, and each runs
     * only when the view invokes it.
     */
    public final void loadAccountImage(final AccountImageAndDataView.AccountData accountData, boolean isFromAccount) {
        if (isFromAccount) {
            TorviDexView torviDexView = this.getView();
            if (torviDexView == null) return;
            final class FromAccountImageLoader extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    AccountImageAndDataView.CurrentUserData currentUserData = accountData.currentUser;
                    // Without current-user data, the callback fetches nothing.
                    if (currentUserData != null) {
                        ProfileImageSource accountDataRepository = RallarenSendPresenter.this.interactor;
                        ProductCategory productCategory = accountData.accountType;
                        String customerId = currentUserData.customerId;
                        AccountImageAndDataView.OtherUserData otherUserData = accountData.otherUser;
                        // The second customer id is passed only when otherUser is present; the
                        // resulting pairs go to ShowAccountDetailsAction.
                        accountDataRepository.fetchInfo(productCategory, customerId, otherUserData != null ? otherUserData.customerId : null, accountData.currentUser.role).subscribe(new PairSuccessConsumer(new ShowAccountDetailsAction(RallarenSendPresenter.this)));
                    }
                    return Unit.INSTANCE;
                }

                public FromAccountImageLoader() {
                    super(0);
                }
            }
            torviDexView.setOnAccept(new FromAccountImageLoader());
            return;
        }
        TorviDexView torviDexView = this.getView();
        if (torviDexView == null) return;
        final class ToAccountImageLoader extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                AccountImageAndDataView.CurrentUserData currentUserData = accountData.currentUser;
                if (currentUserData != null) {
                    ProfileImageSource accountDataRepository = RallarenSendPresenter.this.interactor;
                    ProductCategory productCategory = accountData.accountType;
                    String customerId = currentUserData.customerId;
                    AccountImageAndDataView.OtherUserData otherUserData = accountData.otherUser;
                    // Same fetch as the source loader, but its results go to AccountInfoLoader.
                    accountDataRepository.fetchInfo(productCategory, customerId, otherUserData != null ? otherUserData.customerId : null, accountData.currentUser.role).subscribe(new AccountDataConsumer(new AccountInfoLoader(RallarenSendPresenter.this)));
                }
                return Unit.INSTANCE;
            }

            public ToAccountImageLoader() {
                super(0);
            }
        }
        torviDexView.setOnRetry(new ToAccountImageLoader());
    }

    public final void populateAccounts(String displayName) {
        AccountRepository accountRepository = this.accountSummaryRepository;
        String fromAccountId = this.fromAccountId;
        if (fromAccountId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fromAccountId");
            throw null;
        }
        // If the repository has no preview for fromAccountId, the error state is shown and neither
        // account is displayed.
        AccountImageAndDataView.AccountData accountPreview = accountRepository.getAccountImageAndData(fromAccountId);
        if (accountPreview == null) {
            this.showError();
            return;
        }
        // Image loaders for both accounts are registered before the accounts are shown.
        this.loadAccountImage(accountPreview, true);
        AccountImageAndDataView.AccountData toAccountData = this.toAccountData;
        if (toAccountData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toAccountData");
            throw null;
        }
        this.loadAccountImage(toAccountData, false);
        // displayName is the formatted balance, placed in the subtitle of the source account's
        // data, which sendMoney later passes on.
        this.fromAccountData = ExtensionsKt.withBalanceInSubtitle(accountPreview, displayName);
        TorviDexView torviDexView = this.getView();
        if (torviDexView != null) {
            AccountImageAndDataView.AccountData fromAccountData = this.fromAccountData;
            if (fromAccountData == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fromAccountData");
                throw null;
            }
            torviDexView.showFromAccount(fromAccountData);
            AccountImageAndDataView.AccountData selectedAccount = this.toAccountData;
            if (selectedAccount == null) {
                Intrinsics.throwUninitializedPropertyAccessException("toAccountData");
                throw null;
            }
            torviDexView.showSelectedAccount(selectedAccount);
        }
        // Ends in the loaded state: error view and spinner hidden, the form shown.
        this.setContentVisible(false);
        this.setSpinnerVisible(false);
        this.setProgressVisible(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode) {
        // Result codes 2 and 7 for request code 82 (from sendMoney) or 103 are passed to
        // showMessage as they are; for example, (103, 7) gives showMessage(7). Every other
        // combination goes to the base presenter.
        if (requestCode == 82 && resultCode == 2) {
            TorviDexView torviDexView = this.getView();
            if (torviDexView == null) return;
            torviDexView.showMessage(2);
            return;
        }
        if (requestCode == 103 && resultCode == 2) {
            TorviDexView torviDexView = this.getView();
            if (torviDexView == null) return;
            torviDexView.showMessage(2);
            return;
        }
        if (requestCode == 82 && resultCode == 7) {
            TorviDexView torviDexView = this.getView();
            if (torviDexView == null) return;
            torviDexView.showMessage(7);
            return;
        }
        if (requestCode == 103 && resultCode == 7) {
            TorviDexView torviDexView = this.getView();
            if (torviDexView == null) return;
            torviDexView.showMessage(7);
            return;
        }
        super.onActivityResult(requestCode, resultCode);
    }

    /**
     * The error view with its retry button: true shows it (showRetry), false hides it (dismiss).
     */
    public final void setContentVisible(boolean visible) {
        if (visible) {
            TorviDexView torviDexView = this.getView();
            if (torviDexView == null) return;
            torviDexView.showRetry();
            return;
        }
        TorviDexView torviDexView = this.getView();
        if (torviDexView == null) return;
        torviDexView.dismiss();
    }

    /**
     * The input form: true shows it (showInputForm), false hides it (hideInputForm).
     */
    public final void setProgressVisible(boolean visible) {
        if (visible) {
            TorviDexView torviDexView = this.getView();
            if (torviDexView == null) return;
            torviDexView.showInputForm();
            return;
        }
        TorviDexView torviDexView = this.getView();
        if (torviDexView == null) return;
        torviDexView.hideInputForm();
    }

    /**
     * true shows the view's loading spinner (showLoading) and false hides it (hideLoading).
     */
    public final void setSpinnerVisible(boolean visible) {
        if (visible) {
            BaseDepositView baseDepositView = this.getView();
            if (baseDepositView == null) return;
            baseDepositView.showLoading();
            return;
        }
        BaseDepositView baseDepositView = this.getView();
        if (baseDepositView == null) return;
        baseDepositView.hideLoading();
    }

    /**
     * Error state: the form and the spinner hidden, the error view with its retry shown.
     */
    public final void showError() {
        this.setProgressVisible(false);
        this.setSpinnerVisible(false);
        this.setContentVisible(true);
    }

    /**
     * Loading state: the error view and the form hidden, then the spinner is shown.
     */
    public final void showLoading() {
        this.setContentVisible(false);
        this.setProgressVisible(false);
        this.setSpinnerVisible(true);
    }

    /**
     * formValid is stored so a later entitlements result can reapply it. The button is NORMAL only
     * when both flags are true: (true, true) gives NORMAL, while (true, false) and (false, any)
     * give DISABLED.
     */
    public final void setPositiveEnabled(boolean formValid) {
        this.formValid = formValid;
        if (formValid && this.canSend) {
            TorviDexView torviDexView = this.getView();
            if (torviDexView == null) return;
            torviDexView.showTorviDexType(ButtonState.NORMAL);
            return;
        }
        TorviDexView torviDexView = this.getView();
        if (torviDexView == null) return;
        torviDexView.showTorviDexType(ButtonState.DISABLED);
    }

    /**
     * Shared dependencies go to the base presenter, and this class keeps the profile source, the
     * account repository and analytics. canSend starts true, so the button depends only on the
     * form until entitlements arrive.
     */
    public RallarenSendPresenter(ProfileImageSource accountDataRepository, AccountRepository accountRepository, AnalyticsManager analyticsManager, InteracInteractor interacInteractor, LocalStore localStore, TwoFactorInterceptor twoFactorInterceptor, SettingsStore preferencesStore, LogoutCoordinator sessionInteractor) {
        super(localStore, interacInteractor, twoFactorInterceptor, preferencesStore, sessionInteractor);
        Intrinsics.checkParameterIsNotNull(accountDataRepository, "interactor");
        Intrinsics.checkParameterIsNotNull(accountRepository, "accountSummaryRepository");
        Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
        Intrinsics.checkParameterIsNotNull(interacInteractor, "interacInteractor");
        Intrinsics.checkParameterIsNotNull(localStore, "localStore");
        Intrinsics.checkParameterIsNotNull(twoFactorInterceptor, "twoFAInterceptor");
        Intrinsics.checkParameterIsNotNull(preferencesStore, "preferencesStore");
        Intrinsics.checkParameterIsNotNull(sessionInteractor, "sessionInteractor");
        this.interactor = accountDataRepository;
        this.accountSummaryRepository = accountRepository;
        this.analyticsManager = analyticsManager;
        this.canSend = true;
    }
}
