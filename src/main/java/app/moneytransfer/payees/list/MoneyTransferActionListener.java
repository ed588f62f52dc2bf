/*
 * Routes clicks from the money-transfer home view to the activity's presenter, which is fetched
 * from presenterHost at each event rather than stored. Adding and editing a payee are both gated
 * by canEditPayee and use request codes 50 and 47, which BasePayeeActivity.onActivityResult
 * matches to reload the list. Row menu actions look up the clicked row in the presenter's
 * customerBillPayees by customer biller id, so they depend on loadPayees having stored a list
 * first.
 */
package app.moneytransfer.payees.list;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.CustomerDalnoTo;
import com.garvolia.phoenix.manage.accounts.accountmanagement.cbr.ExternalAccountView;
import com.garvolia.phoenix.ui.moneytransferview.MoneyTransferHomeView;

import app.analytics.ActionAnalyticsData;
import app.analytics.AnalyticsManager;
import app.balancetransfer.accountselect.ExternalAccountData;
import dalnoto.edit.PayeeAction;
import dalnoto.edit.PayeeDetailsData;
import app.util.AppUtils;

import java.util.NoSuchElementException;

public final class MoneyTransferActionListener implements MoneyTransferHomeView.Listener {
    public final BasePayeeActivity activity;

    public MoneyTransferActionListener(BasePayeeActivity basePayeeActivity) {
        this.activity = basePayeeActivity;
    }

    @Override
    public void onLinkExternalAccountClicked() {
        PayeePresenter payeePresenter = (PayeePresenter) this.activity.presenterHost.presenter;
        // Analytics is tracked before the permission check, so the attempt is recorded even when
        // canEditPayee is false and nothing opens.
        payeePresenter.analyticsManager.trackSelfServeInitiation("add a payee");
        if (payeePresenter.canEditPayee()) {
            PayeeView payeeView = (PayeeView) payeePresenter.getView();
            if (payeeView != null) {
                payeeView.startAddPayee(50);
            }
        }
    }

    @Override
    public void onAccountClicked(ExternalAccountData externalAccountData) {
        Intrinsics.checkParameterIsNotNull(externalAccountData, "externalAccountData");
        ((PayeePresenter) this.activity.presenterHost.presenter).onPayeeSelected(externalAccountData);
    }

    @Override
    public void onPendingViewClicked() {
        ((PayeePresenter) this.activity.presenterHost.presenter).onAddPayee();
    }

    @Override
    public void onAccountActionClicked(ExternalAccountData externalAccountData, ExternalAccountView.MenuAction menuAction) {
        Intrinsics.checkParameterIsNotNull(externalAccountData, "externalAccountData");
        Intrinsics.checkParameterIsNotNull(menuAction, "menuAction");
        PayeePresenter payeePresenter = (PayeePresenter) this.activity.presenterHost.presenter;
        if (payeePresenter == null) {
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(menuAction, "action");
        // customerBillPayees stays null until a non-empty list has loaded. A menu click before
        // that throws an uninitialized-property exception.
        Iterable<CustomerDalnoTo> iterable = payeePresenter.customerBillPayees;
        if (iterable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("customerDalnoToList");
            throw null;
        }
        // The payee whose customer biller id equals the row's partyId is used. For example, a row
        // with partyId "B1" matches the payee whose getCustomerBillerId() returns "B1".
        for (CustomerDalnoTo customerDalnoTo : iterable) {
            if (Intrinsics.areEqual(customerDalnoTo.getCustomerBillerId(), externalAccountData.partyId)) {
                // Ordinal 0 opens the payee for editing, ordinal 2 asks to delete it.
                int ordinal = menuAction.ordinal();
                // An ordinal other than 0 or 2 finds a payee but does nothing. Delete only asks
                // the view to confirm here.
                if (ordinal != 0) {
                    if (ordinal == 2) {
                        if (payeePresenter.canEditPayee()) {
                            PayeeView payeeView = (PayeeView) payeePresenter.getView();
                            if (payeeView != null) {
                                payeeView.showDeleteConfirmation(externalAccountData);
                            }
                        }
                    }
                } else {
                    AnalyticsManager analyticsManager = payeePresenter.analyticsManager;
                    // Edit is tracked as a link click named "edit payee" before the canEditPayee
                    // check.
                    analyticsManager.trackActionData(new ActionAnalyticsData("linkClick", AppUtils.createTrackingMap(analyticsManager, "analyticsManager", "cd.linkName", "edit payee")));
                    if (payeePresenter.canEditPayee()) {
                        // The details are built from the matched CustomerDalnoTo, not from the
                        // row's ExternalAccountData.
                        PayeeDetailsData buildPayeeDetails = payeePresenter.buildPayeeDetails(customerDalnoTo);
                        PayeeView payeeView2 = (PayeeView) payeePresenter.getView();
                        if (payeeView2 != null) {
                            payeeView2.openPayeeDetails(PayeeAction.EDIT, payeePresenter.getPayeeType(), buildPayeeDetails, 47);
                        }
                    }
                }
                // Returning after the first match means duplicate biller ids act only on the
                // earliest entry.
                return;
            }
        }
        // This is reached only when no stored payee has the row's id.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
