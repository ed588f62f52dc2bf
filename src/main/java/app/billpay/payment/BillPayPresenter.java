/*
 * Drives the pay-a-bill screen: it picks the account to pay from, checks that the user may manage
 * bill payments on it, loads its balance and keeps the view's spinner, account section,
 * pay-blocked state and pay button in step. init must run before the first attach; attachView then
 * calls loadAccounts, which finds the first chequing account, checks entitlements, or reuses a
 * stored balance. Entitlement success and failure both lead to fetchAccountDetails, whose handler
 * stores the balance in pendingAccountId and calls showAccount. The pay button is enabled only
 * when the form reports valid fields and canManage is true.
 */
package app.billpay.payment;

import android.annotation.SuppressLint;

import com.garvolia.phoenix.api.swagger.models.EntitlementActionsRequestJO;
import com.garvolia.phoenix.api.swagger.models.EntitlementsRequestJO;
import com.garvolia.phoenix.billpayment.PayABillActivity;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.dashboard.model.EntitlementActionType;
import app.dashboard.model.EntitlementActionData;
import app.dashboard.model.EntitlementHelper;
import app.dashboard.model.ServiceFeature;
import app.network.interceptor.TwoFactorInterceptor;
import app.network.request.AccountDetailsRequest;
import app.api.entitlements.GetEntitlementsCall;
import app.presenter.TwoFactorPresenter;
import app.profile.AccountAction;
import app.inapp.handler.ActionHost;
import app.inapp.handler.ErrorStateListener;
import app.session.LogoutCoordinator;
import app.account.cache.AccountRepository;
import app.secure.prefs.SettingsStore;
import app.util2.ExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import shared.outline.RequestOutlines;

import app.profile.FrequencyOption;
import java.util.Calendar;
import java.util.List;

public final class BillPayPresenter extends TwoFactorPresenter<BillPayView> implements ActionHost {
    /**
     * Null until init. On first attach attachView throws if it is still null, and the value CREATE
     * triggers the first-use prompt.
     */
    public AccountAction moneyFlowMode;
    public final AccountRepository accountSummaryRepository;
    public final AnalyticsManager analyticsManager;
    /**
     * Starts true in the constructor, so the button can be enabled before any entitlement result.
     * It is set only on checkEntitlements' success path and is left unchanged on error.
     */
    public boolean        canManage;
    /**
     * The account paid from. When it is null, loadAccounts fetches summaries and lets
     * FirstEligibleAccountHandler pick one. checkEntitlements, fetchAccountDetails and showAccount
     * throw if it is still null.
     */
    public String         fromAccountId;
    public final BillPayInteractor interactor;
    /**
     * Holds the formatted balance string set by AccountDetailsHandler. When it is non-null,
     * loadAccounts and FirstEligibleAccountHandler call showAccount with it instead of fetching.
     */
    public String         pendingAccountId;
    /**
     * The last validity reported by onEndDateToggled. checkEntitlements reuses it so the button
     * reflects both the form and the entitlement.
     */
    public boolean        pendingFlag;
    public String         secondaryAccountLabel;
    /**
     * Together with toAccountName, set by init. When a view is attached, showAccount throws if
     * either one is null.
     */
    public String         toAccountId;
    public String         toAccountName;
    public String         accountLabel;
    /**
     * The payee paid and, in EDIT mode, the scheduled payment changed; both set by init.
     */
    public String         customerBillerId;
    public String         scheduledInstructionId;

    @Override
    public void attachView(BillPayView view, boolean firstAttach, boolean restored) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.attachView(view, firstAttach, restored);
        // Analytics and the first-use prompt run only when firstAttach is true, and then moneyFlowMode must
        // be set or this throws. Loading accounts runs on every attach.
        if (firstAttach) {
            AnalyticsManager analyticsManager = this.analyticsManager;
            Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
            analyticsManager.trackState(new ScreenAppearAnalyticsData("android:bill payment:pay a bill", "android:bill payment:pay a bill", "bill payment", "pay a bill", "pay a bill", null, 32));
            AccountAction accountAction = this.moneyFlowMode;
            if (accountAction == null) {
                Intrinsics.throwUninitializedPropertyAccessException("moneyFlowMode");
                throw null;
            } else if (accountAction == AccountAction.CREATE) {
                view.showFirstUse();
            }
        }
        loadAccounts();
    }

    @Override
    public ErrorStateListener getErrorListener() {
        // The view doubles as the error listener, so this is null while detached.
        return getView();
    }

    /**
     * Chooses one of three paths. With no from-account, it fetches summaries and lets
     * FirstEligibleAccountHandler pick one. With a from-account and a stored balance, it shows the
     * account directly. Otherwise it runs the entitlement check, which goes on to fetch the
     * details.
     */
    public final void loadAccounts() {
        String fromAccountId = this.fromAccountId;
        if (fromAccountId != null) {
            String pendingAccountId = this.pendingAccountId;
            if (pendingAccountId != null) {
                showAccount(pendingAccountId);
            } else {
                checkEntitlements();
            }
        } else {
            // Shows the spinner while the summary list loads; the handler ends either in
            // showAccount's visible state or in resetView.
            setLoading();
            this.accountSummaryRepository.fetchAccountSummaryList().subscribe(new FirstEligibleAccountHandler(this));
        }
    }

    /**
     * The blocked end state used on any failed or empty load: account section and spinner hidden,
     * pay-blocked shown. It is static so the handlers can apply it to the presenter they hold.
     */
    public static final void resetView(BillPayPresenter billPayPresenter) {
        billPayPresenter.setAccountVisible(false);
        billPayPresenter.setProgressVisible(false);
        billPayPresenter.setPayBlocked(true);
    }

    @SuppressLint("CheckResult")
    public final void checkEntitlements() {
        setLoading();
        BillPayInteractor billPayInteractor = this.interactor;
        String accountId = this.fromAccountId;
        if (accountId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fromAccountId");
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(accountId, "accountId");
        GetEntitlementsCall entitlementsCall = billPayInteractor.partialEntitlementsCommand;
        EntitlementsRequestJO request = RequestOutlines.newEntitlementsRequest("$this$fillForPayBill", accountId, "accountId");
        EntitlementActionsRequestJO action = new EntitlementActionsRequestJO();
        // The action is tagged MANAGE with the bill-pay feature code as its target, and it is
        // added for the ACCOUNT resource with this account id.
        action.setAction("MANAGE");
        action.setTarget(ServiceFeature.BILL_PAY.featureCode);
        RequestOutlines.addAction(action, EntitlementActionsRequestJO.ResourceEnum.ACCOUNT, accountId, request, action);
        entitlementsCall.setRequest(request);
        // The mapper turns a failed or empty response into an empty list, so the error consumer
        // below only runs when the Single signals an error.
        io.reactivex.Single entitlements = entitlementsCall.execute().flatMap(new EntitlementsMapper(billPayInteractor));
        Intrinsics.checkExpressionValueIsNotNull(entitlements, "getAccountPartialEntitle\u2026tsResponse(it))\n        }");
        entitlements.subscribe(new io.reactivex.functions.Consumer() {
            @Override
            public void accept(Object o) {
                boolean z;
                List list = (List) o;
                BillPayPresenter billPayPresenter = BillPayPresenter.this;
                Intrinsics.checkExpressionValueIsNotNull(list, "it");
                // The last argument is the Kotlin default-argument mask.
                if (EntitlementHelper.isBlocked$default(list, EntitlementActionType.MANAGE, true, null, 4)) {
                    BillPayView view = BillPayPresenter.this.getView();
                    if (view != null) {
                        view.showNotEntitled();
                    }
                    z = false;
                } else {
                    BillPayView view2 = BillPayPresenter.this.getView();
                    if (view2 != null) {
                        view2.hideNotEntitled();
                    }
                    z = true;
                }
                // canManage is set before the button update on the next lines, so
                // PayButtonStateUpdater reads the new value together with pendingFlag.
                billPayPresenter.canManage = z;
                BillPayPresenter billPayPresenter2 = BillPayPresenter.this;
                billPayPresenter2.withView(new PayButtonStateUpdater(billPayPresenter2, billPayPresenter2.pendingFlag));
                // Details are fetched even when blocked, so the account and its balance still
                // display next to the not-entitled notice.
                BillPayPresenter.fetchAccountDetails(BillPayPresenter.this);
            }
        }, new io.reactivex.functions.Consumer() {
            @Override
            public void accept(Object o) {
                BillPayPresenter.fetchAccountDetails(BillPayPresenter.this);
            }
        });
    }

    /**
     * Shows the spinner, points the shared details request at fromAccountId and executes it.
     * AccountDetailsHandler then ends in showAccount or resetView.
     */
    public static final void fetchAccountDetails(BillPayPresenter billPayPresenter) {
        billPayPresenter.setLoading();
        BillPayInteractor billPayInteractor = billPayPresenter.interactor;
        String accountId = billPayPresenter.fromAccountId;
        if (accountId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fromAccountId");
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(accountId, "accountId");
        AccountDetailsRequest detailsRequest = billPayInteractor.accountDetailsCommand;
        detailsRequest.setAccountId(accountId);
        detailsRequest.execute().subscribe(new AccountDetailsHandler(billPayPresenter));
    }

    /**
     * Shows the from-account from its cached image-and-data entry, with str placed in the subtitle
     * as the balance, and shows the payee. It registers a PaymentRequestAction so the view can
     * fetch the account's image, then unblocks pay, hides the spinner and shows the account
     * section.
     */
    public final void showAccount(String str) {
        AccountRepository repository = this.accountSummaryRepository;
        String accountId = this.fromAccountId;
        if (accountId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fromAccountId");
            throw null;
        }
        AccountImageAndDataView.AccountData accountImageAndData = repository.getAccountImageAndData(accountId);
        // With no cached entry for the account, this ends in the same state as resetView.
        if (accountImageAndData == null) {
            setAccountVisible(false);
            setProgressVisible(false);
            setPayBlocked(true);
            return;
        }
        BillPayView view = getView();
        if (view != null) {
            view.whenAccountReady(new PaymentRequestAction(this, accountImageAndData));
        }
        BillPayView view2 = getView();
        if (view2 != null) {
            view2.showSelectedAccount(ExtensionsKt.withBalanceInSubtitle(accountImageAndData, str));
            String toAccountName = this.toAccountName;
            // The payee fields are checked only when a view is attached; with no view, null values
            // pass unnoticed.
            if (toAccountName == null) {
                Intrinsics.throwUninitializedPropertyAccessException("toAccountName");
                throw null;
            }
            String toAccountId = this.toAccountId;
            if (toAccountId != null) {
                view2.showToAccount(toAccountName, toAccountId);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("toAccountId");
                throw null;
            }
        }
        setPayBlocked(false);
        setProgressVisible(false);
        setAccountVisible(true);
    }

    /**
     * Loading state: spinner shown, account section hidden, and any earlier pay-blocked state
     * cleared.
     */
    public final void setLoading() {
        setPayBlocked(false);
        setAccountVisible(false);
        setProgressVisible(true);
    }

    /**
     * Like setPayBlocked and setProgressVisible, true shows and false hides, and the call does
     * nothing while no view is attached.
     */
    public final void setAccountVisible(boolean z) {
        if (z) {
            BillPayView view = getView();
            if (view != null) {
                view.showAccountSection();
                return;
            }
            return;
        }
        BillPayView view2 = getView();
        if (view2 != null) {
            view2.hideAccountSection();
        }
    }

    public final void setPayBlocked(boolean z) {
        if (z) {
            BillPayView view = getView();
            if (view != null) {
                view.showPayBlocked();
                return;
            }
            return;
        }
        BillPayView view2 = getView();
        if (view2 != null) {
            view2.hidePayBlocked();
        }
    }

    public final void setProgressVisible(boolean z) {
        if (z) {
            BillPayView view = getView();
            if (view != null) {
                view.showSpinner();
                return;
            }
            return;
        }
        BillPayView view2 = getView();
        if (view2 != null) {
            view2.hideSpinner();
        }
    }

    @Override
    public List<EntitlementActionData> getActions() {
        return null;
    }

    @Override
    public boolean isEntitlementBlockedIn(List<EntitlementActionData> list, EntitlementActionType entitlementAction, boolean z, ScreenAppearAnalyticsData screenAppearAnalyticsData) {
        Intrinsics.checkParameterIsNotNull(entitlementAction, "enum");
        return ExtensionsKt.isEntitlementBlockedIn(this, list, entitlementAction, z, screenAppearAnalyticsData);
    }

    @Override
    public boolean isEntitlementBlocked(EntitlementActionType entitlementAction, ScreenAppearAnalyticsData screenAppearAnalyticsData) {
        Intrinsics.checkParameterIsNotNull(entitlementAction, "enum");
        return ExtensionsKt.isEntitlementBlocked(this, entitlementAction, screenAppearAnalyticsData);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode) {
        if (requestCode == PayABillActivity.REQ_CODE_CONFIRM_PAYMENT_SUCCESS && resultCode == 2) {
            BillPayView view = getView();
            if (view != null) {
                view.showResultCode(2);
            }
        } else if (requestCode != PayABillActivity.REQ_CODE_CONFIRM_PAYMENT_SUCCESS || resultCode != 7) {
            super.onActivityResult(requestCode, resultCode);
        } else {
            BillPayView view2 = getView();
            if (view2 != null) {
                view2.showResultCode(7);
            }
        }
    }

    public BillPayPresenter(AnalyticsManager analyticsManager, AccountRepository accountSummaryRepository, BillPayInteractor interactor, TwoFactorInterceptor twoFAInterceptor, SettingsStore preferencesStore, LogoutCoordinator sessionInteractor) {
        super(twoFAInterceptor, preferencesStore, sessionInteractor);
        // Every collaborator is null-checked here; the launch data arrives later through init.
        Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
        Intrinsics.checkParameterIsNotNull(accountSummaryRepository, "accountSummaryRepository");
        Intrinsics.checkParameterIsNotNull(interactor, "interactor");
        Intrinsics.checkParameterIsNotNull(twoFAInterceptor, "twoFAInterceptor");
        Intrinsics.checkParameterIsNotNull(preferencesStore, "preferencesStore");
        Intrinsics.checkParameterIsNotNull(sessionInteractor, "sessionInteractor");
        this.analyticsManager = analyticsManager;
        this.accountSummaryRepository = accountSummaryRepository;
        this.interactor = interactor;
        this.canManage = true;
    }

    /**
     * The screen's launch data; runs before the view first attaches, which reads moneyFlowMode.
     */
    public final void init(String fromAccountId, String toAccountId, String toAccountName, String customerBillerId, String scheduledInstructionId, AccountAction moneyFlowMode) {
        // None of these is checked, so any may be null; fromAccountId may stay null on purpose so
        // that loadAccounts picks an account.
        this.fromAccountId = fromAccountId;
        this.toAccountId = toAccountId;
        this.toAccountName = toAccountName;
        this.customerBillerId = customerBillerId;
        this.scheduledInstructionId = scheduledInstructionId;
        this.moneyFlowMode = moneyFlowMode;
    }

    /**
     * Opens the choice of the account to pay from: the client's chequing accounts, with the
     * current one preselected.
     */
    @SuppressLint("CheckResult")
    public final void onFromAccountClicked() {
        setLoading();
        // setLoading hides the account section until EligibleAccountsHandler shows it again with
        // the filtered list.
        this.accountSummaryRepository.fetchAccountSummaries(new String[]{this.fromAccountId}).subscribe(new EligibleAccountsHandler(this));
    }

    public final void onDateRangeSelected(boolean isStartDateMode, Calendar preSelectedDate, Calendar calendarStartDate, int dateRange, int requestCode) {
        BillPayView view = getView();
        if (view != null) {
            // The date-picker arguments reach the view unchanged; none are checked here.
            view.showDateRange(isStartDateMode, preSelectedDate, calendarStartDate, dateRange, requestCode);
        }
    }

    /**
     * The form tells whether all its fields are valid; the pay button follows it (and the
     * entitlement, see PayButtonStateUpdater).
     */
    public final void onEndDateToggled(boolean allValid) {
        // Stored so that checkEntitlements can re-apply the last validity when entitlements
        // arrive.
        this.pendingFlag = allValid;
        withView(new PayButtonStateUpdater(this, allValid));
    }

    /**
     * EDIT mode: the form starts with the scheduled payment's frequency and dates.
     */
    public final void prefillFrequencyRepeatCycle(FrequencyOption frequency, Calendar startDate, Calendar endDate) {
        withView(new PaymentDateUpdater(frequency, this, startDate, endDate));
    }

    public final void selectDateInFrequencyFormRv(Calendar startDate, Calendar endDate) {
        // Only endDate reaches the view, through DateUpdater's setDate.
        withView(new DateUpdater(this, startDate, endDate));
    }
}
