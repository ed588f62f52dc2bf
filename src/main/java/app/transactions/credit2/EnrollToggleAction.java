/*
 * Callback taking a Boolean that opens the credit balance refund screen for the presenter's
 * account, passing the captured entitlement's error state and the Boolean as the enabled flag.
 */
package app.transactions.credit2;

import app.dashboard.model.EntitlementActionData;
import app.transactions.list2.TransactionsListView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EnrollToggleAction extends Lambda implements Function1 {
    public final CreditTransactionPresenter presenter;
    public final EntitlementActionData transaction;

    public EnrollToggleAction(CreditTransactionPresenter creditTransactionPresenter, EntitlementActionData entitlementActionData) {
        super(1);
        this.presenter = creditTransactionPresenter;
        this.transaction = entitlementActionData;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a Boolean; unboxing a null throws.
        boolean booleanValue = (Boolean) obj;
        EntitlementActionData entitlementActionData = this.transaction;
        // With no captured entitlement or no attached view nothing opens, but Unit is still
        // returned.
        if (entitlementActionData != null) {
            TransactionsListView listView = presenter.getAttachedView();
            if (listView != null) {
                listView.openCreditBalanceRefund(CreditTransactionPresenter.getAccountDataFrom(presenter).accountId, entitlementActionData.errorState, booleanValue);
            }
        }
        return Unit.INSTANCE;
    }
}
