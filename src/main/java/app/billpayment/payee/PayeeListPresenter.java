/*
 * Presents the bill payee list and gates its actions on server entitlements. onStateRefreshed
 * shows a loading state, then zips two requests: the customer's billers and an entitlement check
 * for EDIT on the customer-biller feature for the stored customer id. When both succeed, the
 * mapped entitlement list is stored in payees and the billers result goes to the inherited
 * handleResponse. canEditPayee and getActions read that stored list, so they see null until the
 * first refresh completes. The other methods turn view events into navigation, edit-screen
 * arguments or calls to the shared entitlement helpers.
 */
package app.billpayment.payee;

import android.annotation.SuppressLint;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import ca.pcfinancial.bank.R;

import com.android.tools.r8.GeneratedOutlineSupport;
import com.garvolia.phoenix.api.swagger.models.CustomerDalnoTo;
import com.garvolia.phoenix.api.swagger.models.EntitlementActionsRequestJO;
import com.garvolia.phoenix.api.swagger.models.EntitlementsRequestJO;
import com.garvolia.phoenix.api.swagger.models.InAppMessageJO;

import app.api.entitlements.GetEntitlementsCall;
import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import dalnoto.edit.PayeeDetailsData;
import dalnoto.edit.PayeeType;
import app.common.ui.ResourceProvider;
import app.dashboard.model.EntitlementActionType;
import app.dashboard.model.EntitlementActionData;
import app.dashboard.model.ServiceFeature;
import app.balancetransfer.accountselect.ExternalAccountData;
import app.inapp.handler.ActionHost;
import app.inapp.handler.ErrorStateListener;
import app.moneytransfer.payees.list.PayeeEntitlementsMapper;
import app.moneytransfer.payees.list.PayeeInteractor;
import app.moneytransfer.payees.list.PayeePresenter;
import app.network.interceptor.TwoFactorInterceptor;
import app.network.result.ApiResult;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;
import app.util2.ExtensionsKt;

import io.reactivex.Single;
import io.reactivex.functions.BiFunction;

import java.util.List;

public final class PayeeListPresenter extends PayeePresenter<PayeeListView> implements ActionHost {
    /**
     * Set only in the zip callback of onStateRefreshed and read by canEditPayee and getActions; it
     * stays null until a refresh gets both responses, and each refresh replaces the whole list.
     */
    public List<EntitlementActionData> payees;
    public final AnalyticsManager analytics;
    public final PayeeInteractor payeeInteractor;

    public PayeeListPresenter(AnalyticsManager analyticsManager, PayeeInteractor interactor, ResourceProvider resourceProvider, TwoFactorInterceptor twoFAInterceptor, SettingsStore preferencesStore, LogoutCoordinator sessionInteractor) {
        super(analyticsManager, interactor, resourceProvider, twoFAInterceptor, preferencesStore, sessionInteractor);
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        Intrinsics.checkNotNullParameter(twoFAInterceptor, "twoFAInterceptor");
        Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
        Intrinsics.checkNotNullParameter(sessionInteractor, "sessionInteractor");
        this.analytics = analyticsManager;
        this.payeeInteractor = interactor;
    }

    /**
     * Checks EDIT against payees as last stored by onStateRefreshed and passes no analytics data,
     * so the answer depends on a refresh having completed first.
     */
    @Override
    public boolean canEditPayee() {
        // Passes true as isBlockedByDefault, then negates the isEntitlementBlockedIn result.
        return !ExtensionsKt.isEntitlementBlockedIn$default(this, this.payees, EntitlementActionType.EDIT, true, null, 8, null);
    }

    @Override
    @SuppressLint("CheckResult")
    public void onStateRefreshed() {
        // The loading state is shown before either request is built; a detached (null) view skips
        // it.
        PayeeListView view = (PayeeListView) getView();
        if (view != null) {
            view.showLoadingState();
        }
        Single customerBillersSingle = this.payeeInteractor.customerBillersCommand.toSingle();
        PayeeInteractor interactor = this.payeeInteractor;
        GetEntitlementsCall entitlementsCall = interactor.accountEntitlementsCommand;
        EntitlementsRequestJO request = new EntitlementsRequestJO();
        // The stored customer id must be non-null; the parameter check two lines down throws
        // otherwise, before any request is sent.
        String customerId = interactor.localStore.getCustomerId();
        Intrinsics.checkNotNullParameter(request, "$this$fillForBillPaymentHome");
        Intrinsics.checkNotNullParameter(customerId, "customerId");
        EntitlementActionsRequestJO action = new EntitlementActionsRequestJO();
        action.setAction("EDIT");
        action.setTarget(ServiceFeature.CUSTOMER_BILLER.featureCode);
        // The single EDIT action, aimed at the customer-biller feature code, is attached to the
        // request along with the CUSTOMER resource and that customer id.
        shared.outline.RequestOutlines.addAction(action, EntitlementActionsRequestJO.ResourceEnum.CUSTOMER, customerId, request, action);
        // The request has to be set before toSingle, because the same call field is used on every
        // refresh and carries whatever request was last set.
        entitlementsCall.setRequest(request);
        // PayeeEntitlementsMapper turns the entitlement response into the list that arrives as the
        // second zip argument.
        Single entitlementsSingle = entitlementsCall.toSingle().flatMap(new PayeeEntitlementsMapper(interactor));
        Intrinsics.checkExpressionValueIsNotNull(entitlementsSingle, "getAccountPartialEntitle\u2026tsResponse(it))\n        }");
        // Combine the billers with the entitlements before updating the list
        Single.zip(customerBillersSingle, entitlementsSingle, new BiFunction() {
            @Override
            public Object apply(Object o, Object o1) {
                // Runs only once both sources have emitted; if either one errors, zip errors and
                // this function is not called, so payees keeps its previous value.
                ApiResult customerBillersResponse = (ApiResult) o;
                List list = (List) o1;
                Intrinsics.checkNotNullParameter(customerBillersResponse, "customerBillersResponse");
                Intrinsics.checkNotNullParameter(list, "entitlementResponse");
                PayeeListPresenter presenter = PayeeListPresenter.this;
                // payees is assigned before handleResponse, so anything it triggers that reads
                // entitlements sees the new list.
                presenter.payees = list;
                presenter.handleResponse(customerBillersResponse);
                // The Unit result is discarded, since subscribe() is called without consumers.
                return Unit.INSTANCE;
            }
        }).subscribe();
    }

    @Override
    public PayeeType getPayeeType() {
        return PayeeType.BILL_PAYEE;
    }

    @Override
    public void requireTwoFactor() {
        // Responds by sending the view to the pay-bills screen; nothing happens when the view is
        // detached.
        PayeeListView view = (PayeeListView) getView();
        if (view != null) {
            view.navigateToPayBills();
        }
    }

    @Override
    public void showProgress() {
        AnalyticsManager analyticsManager = this.analytics;
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        // Records the bill-payment screen appearance before navigating to the PAY_BILLS page, so
        // each call logs one screen event.
        analyticsManager.trackState(new ScreenAppearAnalyticsData("android:card management:bill payment", "android:card management:bill payment", "card management", null, null, null, 24));
        navigateToPage(InAppMessageJO.PagesEnum.PAY_BILLS);
    }

    @Override
    public List<EntitlementActionData> getActions() {
        return this.payees;
    }

    @Override
    public void onAddPayee() {
        PayeeListView view = (PayeeListView) getView();
        if (view != null) {
            view.showAddPayee();
        }
    }

    @Override
    public PayeeDetailsData buildPayeeDetails(CustomerDalnoTo selectedPayee) {
        Intrinsics.checkNotNullParameter(selectedPayee, "selectedPayee");
        Intrinsics.checkNotNullParameter(selectedPayee, "$this$getPayeeDetailsDataForEditDalnoTo");
        String customerBillerId = selectedPayee.getCustomerBillerId();
        String billerNumber = selectedPayee.getBillerNumber();
        Intrinsics.checkExpressionValueIsNotNull(billerNumber, "billerNumber");
        String billerName = selectedPayee.getBillerName();
        Intrinsics.checkExpressionValueIsNotNull(billerName, "billerName");
        String billerAccountNumber = selectedPayee.getBillerAccountNumber();
        String nickname = selectedPayee.getNickname();
        return new PayeeDetailsData(customerBillerId, billerNumber, billerAccountNumber, billerName, R.drawable.close_black, R.string.payee_details_title, R.string.payee_details_cta, R.string.payee_label, R.string.payee_nickname_label, 0, 0, nickname, 1536);
    }

    @Override
    public void onPayeeSelected(ExternalAccountData externalAccountData) {
        Intrinsics.checkNotNullParameter(externalAccountData, "externalAccountData");
        PayeeListView view = (PayeeListView) getView();
        if (view != null) {
            // selectedAccountId is inherited state and is passed unchanged, together with the
            // external account's number and nickname.
            String selectedAccountId = this.selectedAccountId;
            String accountNumber = externalAccountData.accountNumber;
            String nickname = externalAccountData.nickname;
            String customerBillerId = externalAccountData.customerBillerId;
            // Request code 68 opens the edit screen; a null customerBillerId is sent as an empty
            // string.
            view.showEditPayee(selectedAccountId, accountNumber, nickname, 68, customerBillerId == null ? "" : customerBillerId);
        }
    }

    @Override
    public ErrorStateListener getErrorListener() {
        // The view must implement ErrorStateListener or the cast throws; a detached view yields
        // null.
        return (ErrorStateListener) getView();
    }

    @Override
    public boolean isEntitlementBlocked(EntitlementActionType entitlement, ScreenAppearAnalyticsData analyticsData) {
        Intrinsics.checkNotNullParameter(entitlement, "enum");
        // Delegates to the shared helper with this presenter as host; "enum" is only the name the
        // null check reports.
        return ExtensionsKt.isEntitlementBlocked(this, entitlement, analyticsData);
    }

    @Override
    public boolean isEntitlementBlockedIn(List<EntitlementActionData> actionData, EntitlementActionType entitlement, boolean isBlockedByDefault, ScreenAppearAnalyticsData analyticsData) {
        Intrinsics.checkNotNullParameter(entitlement, "enum");
        // Same delegation, for an explicit actionData list and blocked-by-default flag.
        return ExtensionsKt.isEntitlementBlockedIn(this, actionData, entitlement, isBlockedByDefault, analyticsData);
    }
}
